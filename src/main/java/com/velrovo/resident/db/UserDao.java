/*
 * Maps User objects to and from the USER table of a local SQLite database through greenDAO's
 * AbstractDao. Properties fixes each field's ordinal and column name, createTable lays out the
 * columns in that same order, the bindValues overloads write a User into a statement at index
 * ordinal + 1, and the readEntity methods read a cursor row at offset + ordinal. These three
 * orders must stay in step, or values land in the wrong column. The table has no primary key (the
 * key type is Void), so the key methods return null or false for every entity.
 */
package com.velrovo.resident.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velrovo.resident.mvp.model.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Void> {

    /**
     * Kept unquoted here; createTable and dropTable quote it as "USER" in their SQL.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * Every flag here is false, so no column acts as a key, and ordinals 0 to 13 must match
         * the column order in createTable.
         */
        public final static Property Access_token = new Property(0, String.class, "access_token", false, "ACCESS_TOKEN");
        public final static Property CreateTime = new Property(1, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Gesture = new Property(2, String.class, "gesture", false, "GESTURE");
        public final static Property HeadImg = new Property(3, String.class, "headImg", false, "HEAD_IMG");
        /**
         * Id is an ordinary nullable INTEGER column, not a row key, so the table accepts duplicate
         * or null ids.
         */
        public final static Property Id = new Property(4, Long.class, "id", false, "ID");
        public final static Property IsGesture = new Property(5, String.class, "isGesture", false, "IS_GESTURE");
        public final static Property IsVerify = new Property(6, String.class, "isVerify", false, "IS_VERIFY");
        public final static Property NickName = new Property(7, String.class, "nickName", false, "NICK_NAME");
        public final static Property Password = new Property(8, String.class, "password", false, "PASSWORD");
        public final static Property PasswordType = new Property(9, String.class, "passwordType", false, "PASSWORD_TYPE");
        /**
         * PersonId is an Integer in Java but INTEGER in SQLite; bindValues widens it with bindLong
         * and readEntity narrows it back with getInt.
         */
        public final static Property PersonId = new Property(10, Integer.class, "personId", false, "PERSON_ID");
        public final static Property Tel = new Property(11, String.class, "tel", false, "TEL");
        public final static Property UpdateTime = new Property(12, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Valcode = new Property(13, String.class, "valcode", false, "VALCODE");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "USER" (...), so
        // calling it when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order is the contract for cursor offsets and bind indexes. No column has NOT
        // NULL, UNIQUE or PRIMARY KEY, so any field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"ACCESS_TOKEN\" TEXT," + // 0: access_token
                "\"CREATE_TIME\" TEXT," + // 1: createTime
                "\"GESTURE\" TEXT," + // 2: gesture
                "\"HEAD_IMG\" TEXT," + // 3: headImg
                "\"ID\" INTEGER," + // 4: id
                "\"IS_GESTURE\" TEXT," + // 5: isGesture
                "\"IS_VERIFY\" TEXT," + // 6: isVerify
                "\"NICK_NAME\" TEXT," + // 7: nickName
                "\"PASSWORD\" TEXT," + // 8: password
                "\"PASSWORD_TYPE\" TEXT," + // 9: passwordType
                "\"PERSON_ID\" INTEGER," + // 10: personId
                "\"TEL\" TEXT," + // 11: tel
                "\"UPDATE_TIME\" TEXT," + // 12: updateTime
                "\"VALCODE\" TEXT);"); // 13: valcode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite raise an error; true
        // turns that into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement from one User. The bind index is ordinal + 1 because SQLite parameters
     * count from 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first matters if the statement is reused. A null field is skipped below, and
        // without this reset it would keep the value bound for the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(1, access_token);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String gesture = entity.getGesture();
        if (gesture != null) {
            stmt.bindString(3, gesture);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(4, headImg);
        }
 
        Long id = entity.getId();
        if (id != null) {
            // For example, a User with id 7 binds 7 at index 5, the fifth column ID. A null id
            // leaves index 5 cleared, so ID is stored as NULL.
            stmt.bindLong(5, id);
        }
 
        String isGesture = entity.getIsGesture();
        if (isGesture != null) {
            stmt.bindString(6, isGesture);
        }
 
        String isVerify = entity.getIsVerify();
        if (isVerify != null) {
            stmt.bindString(7, isVerify);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(9, password);
        }
 
        String passwordType = entity.getPasswordType();
        if (passwordType != null) {
            stmt.bindString(10, passwordType);
        }
 
        Integer personId = entity.getPersonId();
        if (personId != null) {
            // The Integer unboxes and widens to long for bindLong.
            stmt.bindLong(11, personId);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(12, tel);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(13, updateTime);
        }
 
        String valcode = entity.getValcode();
        if (valcode != null) {
            stmt.bindString(14, valcode);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement; keep the two identical when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(1, access_token);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
 
        String gesture = entity.getGesture();
        if (gesture != null) {
            stmt.bindString(3, gesture);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(4, headImg);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(5, id);
        }
 
        String isGesture = entity.getIsGesture();
        if (isGesture != null) {
            stmt.bindString(6, isGesture);
        }
 
        String isVerify = entity.getIsVerify();
        if (isVerify != null) {
            stmt.bindString(7, isVerify);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(8, nickName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(9, password);
        }
 
        String passwordType = entity.getPasswordType();
        if (passwordType != null) {
            stmt.bindString(10, passwordType);
        }
 
        Integer personId = entity.getPersonId();
        if (personId != null) {
            stmt.bindLong(11, personId);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(12, tel);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(13, updateTime);
        }
 
        String valcode = entity.getValcode();
        if (valcode != null) {
            stmt.bindString(14, valcode);
        }
    }

    /**
     * The table has no key column, so there is no key to read and null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Each column is read at offset + ordinal, so with offset 0 the ID value comes from cursor
        // column 4. The offset shifts every read when the User columns do not start at column 0.
        // SQL NULL maps to Java null rather than 0 or an empty string.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // access_token
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gesture
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headImg
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isGesture
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isVerify
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nickName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // password
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // passwordType
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // personId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // tel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // updateTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // valcode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing User in place, using the same offset + ordinal mapping as the
        // constructor path. It overwrites every field and sets null wherever the column is NULL.
        entity.setAccess_token(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGesture(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setIsGesture(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsVerify(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNickName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPassword(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPasswordType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPersonId(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setValcode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(User entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(User entity) {
        // No key value exists for any User, so null is returned for every entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(User entity) {
        // Returning false tells the base class that no User carries a key, which matches getKey
        // returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports User objects as updateable to the base class, even though no key is available to
        // locate a row.
        return true;
    }
    
}
