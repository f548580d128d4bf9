/*
 * getInstance is synchronized, so only the first call builds the manager. Its constructor opens
 * the database for writing, which makes the helper create or upgrade the USER table, and then
 * closes it straight away, so no connection is held afterwards.
 */
package com.velrovo.resident.db;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Opens the app's database (file resident.db, table USER) once, creating its table, and closes it.
 */
public class TestDaoManager {

    private static final String DB_NAME = "resident.db";
    /**
     * Raising this runs onUpgrade, which drops USER with its rows and creates it anew.
     */
    private static final int SCHEMA_VERSION = 1;
    private static TestDaoManager instance;

    private TestDaoManager(Context context) {
        OpenHelper helper = new OpenHelper(context.getApplicationContext());
        helper.getWritableDb();
        helper.close();
    }

    public static synchronized TestDaoManager getInstance(Context context) {
        if (instance == null) {
            instance = new TestDaoManager(context);
        }
        return instance;
    }

    private static class OpenHelper extends DatabaseOpenHelper {

        OpenHelper(Context context) {
            super(context, DB_NAME, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false means no IF NOT EXISTS, which works because onCreate only runs for a new
            // database file.
            UserDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            UserDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
