package com.velrovo.resident.db;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Opens the app's database (file resident.db, table USER) once and hands out its session.
 */
public class TestDaoManager {

    private static final String DB_NAME = "resident.db";
    private static final int SCHEMA_VERSION = 1;
    private static TestDaoManager instance;

    private final DaoSession daoSession;

    private TestDaoManager(Context context) {
        Database db = new OpenHelper(context.getApplicationContext()).getWritableDb();
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
        daoConfigMap.put(UserDao.class, new DaoConfig(db, UserDao.class));
        daoSession = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public static synchronized TestDaoManager getInstance(Context context) {
        if (instance == null) {
            instance = new TestDaoManager(context);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    private static class OpenHelper extends DatabaseOpenHelper {

        OpenHelper(Context context) {
            super(context, DB_NAME, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            UserDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            UserDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
