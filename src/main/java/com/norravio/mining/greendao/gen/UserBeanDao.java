/*
 * Maps UserBean objects to rows of USER_BEAN and back for greenDAO. Properties, createTable,
 * bindValues and both readEntity methods use the same nine-column order, with UsrId first as the
 * primary key. A column added in one of them must therefore be added at the same position in all
 * of them. Writing goes through bindValues, reading goes through readEntity or readKey, and the
 * key methods tell the base class that every entity already carries its key.
 */
package com.norravio.mining.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norravio.mining.net.model.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEAN", keyed by the user's id (UserBean has no id field of its own).
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean; the ordinals are the column positions.
     */
    public static class Properties {
        /**
         * The true flag marks UsrId as the primary key. The ordinals 0 to 8 are the offsets
         * readEntity adds, and each is one less than the index bindValues binds.
         */
        public static final Property UsrId = new Property(0, int.class, "UsrId", true, "USR_ID");
        public static final Property Name = new Property(1, String.class, "Name", false, "NAME");
        public static final Property IdentityId = new Property(2, int.class, "IdentityId", false, "IDENTITY_ID");
        public static final Property IdentityName = new Property(3, String.class, "IdentityName", false, "IDENTITY_NAME");
        public static final Property OpenBank = new Property(4, String.class, "OpenBank", false, "OPEN_BANK");
        public static final Property BankAddress = new Property(5, String.class, "BankAddress", false, "BANK_ADDRESS");
        public static final Property CardNumber = new Property(6, String.class, "CardNumber", false, "CARD_NUMBER");
        public static final Property Sex = new Property(7, String.class, "Sex", false, "SEX");
        public static final Property Phone = new Property(8, String.class, "Phone", false, "PHONE");
    }

    public UserBeanDao(DaoConfig config) {
        super(config);
    }

    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USR_ID is an INTEGER PRIMARY KEY, so SQLite uses it as the row id. IDENTITY_ID is NOT
        // NULL like the other int column, while the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" +
                "\"USR_ID\" INTEGER PRIMARY KEY NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"IDENTITY_ID\" INTEGER NOT NULL ," +
                "\"IDENTITY_NAME\" TEXT," +
                "\"OPEN_BANK\" TEXT," +
                "\"BANK_ADDRESS\" TEXT," +
                "\"CARD_NUMBER\" TEXT," +
                "\"SEX\" TEXT," +
                "\"PHONE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Clearing first matters because bindText skips nulls. For a user with UsrId 7 and no
        // name, index 1 gets 7 and index 2 stays unbound, which after clearBindings means NULL
        // rather than a previous row's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUsrId());
        bindText(stmt, 2, entity.getName());
        stmt.bindLong(3, entity.getIdentityId());
        bindText(stmt, 4, entity.getIdentityName());
        bindText(stmt, 5, entity.getOpenBank());
        bindText(stmt, 6, entity.getBankAddress());
        bindText(stmt, 7, entity.getCardNumber());
        bindText(stmt, 8, entity.getSex());
        bindText(stmt, 9, entity.getPhone());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Wraps the platform statement so that both statement types share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, read as a long to match the Long key type.
        return cursor.getLong(offset + 0);
    }

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the column order, and offset lets the entity start anywhere in a
        // wider cursor row.
        return new UserBean(
                cursor.getInt(offset + 0),
                readText(cursor, offset + 1),
                cursor.getInt(offset + 2),
                readText(cursor, offset + 3),
                readText(cursor, offset + 4),
                readText(cursor, offset + 5),
                readText(cursor, offset + 6),
                readText(cursor, offset + 7),
                readText(cursor, offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        entity.setUsrId(cursor.getInt(offset + 0));
        entity.setName(readText(cursor, offset + 1));
        entity.setIdentityId(cursor.getInt(offset + 2));
        entity.setIdentityName(readText(cursor, offset + 3));
        entity.setOpenBank(readText(cursor, offset + 4));
        entity.setBankAddress(readText(cursor, offset + 5));
        entity.setCardNumber(readText(cursor, offset + 6));
        entity.setSex(readText(cursor, offset + 7));
        entity.setPhone(readText(cursor, offset + 8));
    }

    private static String readText(Cursor cursor, int index) {
        // Keeps a NULL column as null in the entity.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // Writes SQLite's row id back as the user's id; in an INTEGER PRIMARY KEY table the row id
        // equals the key inserted.
        entity.setUsrId((int) rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserBean entity) {
        return entity != null ? Long.valueOf(entity.getUsrId()) : null;
    }

    @Override
    public boolean hasKey(UserBean entity) {
        // UsrId is a primitive int, so every entity counts as having a key, and insert stores its
        // current value.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update and refresh calls on loaded users.
        return true;
    }
}
