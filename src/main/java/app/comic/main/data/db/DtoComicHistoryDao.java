/*
 * Maps reading-history entities to rows of one SQLite table for greenDAO, with columns _id,
 * COMIC_ID and READ_TIME in that order. Writes bind the entity's fields to statement slots 1 to 3.
 * Reads take them from the cursor at the given offset plus 0 to 2. Inserts copy the new row id
 * back into the entity. The Properties ordinals, the table's column order and these indices must
 * stay in step.
 */
package app.comic.main.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renbelix.comic.mvvm.model.bean.dto.DtoComicHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** greenDAO's DAO of the reading history, table DTO_COMIC_HISTORY. */
public class DtoComicHistoryDao extends AbstractDao<DtoComicHistory, Long> {
    public static final String TABLENAME = "DTO_COMIC_HISTORY";

    public static class Properties {
        /**
         * Ordinal 0 and the primary key; a null id lets SQLite assign one on insert.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ComicId = new Property(1, String.class, "comicId", false, "COMIC_ID");
        public static final Property ReadTime = new Property(2, long.class, "readTime", false, "READ_TIME");
    }

    public DtoComicHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement adds IF NOT EXISTS, so calling it on an existing
        // table does nothing instead of failing.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DTO_COMIC_HISTORY\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"COMIC_ID\" TEXT,\"READ_TIME\" INTEGER NOT NULL );");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DtoComicHistory entity) {
        // The statement is reused, so clearing comes first: a null id or comicId then leaves its
        // slot unbound, which is NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.comicId != null) {
            stmt.bindString(2, entity.comicId);
        }
        // readTime is a primitive and its column is NOT NULL, so it is always bound.
        stmt.bindLong(3, entity.readTime);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DtoComicHistory entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The column at offset is _id; the key is null when that column is null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected DtoComicHistory readEntity(Cursor cursor, int offset) {
        DtoComicHistory entity = new DtoComicHistory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, DtoComicHistory entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.comicId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        // No null check is needed because READ_TIME is NOT NULL.
        entity.readTime = cursor.getLong(offset + 2);
    }

    @Override
    protected Long updateKeyAfterInsert(DtoComicHistory entity, long rowId) {
        // Stores the id SQLite assigned, so that later updates and deletes of this entity find its
        // row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(DtoComicHistory entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean hasKey(DtoComicHistory entity) {
        // An entity without an id was never inserted or loaded, so greenDAO's save inserts it
        // rather than updating it.
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
