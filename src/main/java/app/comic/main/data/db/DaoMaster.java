/*
 * Sets up greenDAO for the app's one table, the reading history. The master registers the history
 * DAO's config, and its OpenHelper creates the table when the database is first opened. Each new
 * session then gets its own copy of that config.
 */
package app.comic.main.data.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** greenDAO's master of the app's database (schema version 1). */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        // DaoSession's constructor clones the config registered here, so the history DAO must stay
        // registered or that lookup finds null.
        super(db, SCHEMA_VERSION);
        registerDaoClass(DtoComicHistoryDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session is the default identity scope: within one session, a row loaded twice gives back
        // the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens the database, creating its tables the first time. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false leaves out IF NOT EXISTS; onCreate only runs on a database that has no tables
            // yet.
            DtoComicHistoryDao.createTable(db, false);
        }
    }
}
