/*
 * Gives static access to the app's greenDAO session and reads the whole reading history through
 * it.
 */
package app.comic.main.data.db;

import com.renbelix.comic.mvvm.model.bean.dto.DtoComicHistory;

import java.util.List;

/** The app's database: the greenDAO session that the App builds, and the reading history. */
public final class DbManager {
    /**
     * Null until assigned, so it must be set before getComicHistoryList is called.
     */
    public static DaoSession daoSession;

    private DbManager() {
    }

    /** The reading history, the latest read first. */
    public static List<DtoComicHistory> getComicHistoryList() {
        return daoSession.getDtoComicHistoryDao().queryBuilder()
                .orderDesc(DtoComicHistoryDao.Properties.ReadTime)
                .list();
    }
}
