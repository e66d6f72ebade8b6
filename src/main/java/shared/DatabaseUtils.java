package shared;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database helpers AppDatabase_Impl calls, on Room's DBUtil.
 */
public final class DatabaseUtils {
    private DatabaseUtils() {
    }

    /** Drops the FTS sync triggers before a migration, as Room's generated code does. */
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
