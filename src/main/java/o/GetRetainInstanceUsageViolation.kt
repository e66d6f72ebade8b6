package o

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import java.io.File

/**
 * Wrappers around Android database, cursor and system APIs.
 */
class GetRetainInstanceUsageViolation {
    /**
     * A collection of compatibility calls on top of `Context` APIs.
     */
    object NoBackupDirCompat {
        /**
         * Return root of `noBackupFilesDir` directory.
         *
         * @see Context.noBackupFilesDir
         */
        @JvmStatic
        fun getNoBackupDir(context: Context): File {
            // Files here are left out of automatic backup.
            return context.getNoBackupFilesDir()
        }
    }

    /**
     * Compatibility calls for `Cursor` extras APIs.
     */
    object CursorExtrasCompat {
        /**
         * Sets extra values which are associated with the cursor.
         *
         * @see Cursor.setExtras
         */
        @JvmStatic
        fun setCursorExtras(cursor: Cursor, extras: Bundle) {
            cursor.setExtras(extras)
        }
    }

    /**
     * A collection of compatibility calls on top of `Cursor` notification URI APIs.
     */
    object CursorNotificationUrisCompat {
        /**
         * Get the list of Uris the [Cursor] has setup for
         * this cursor's notifications.
         *
         * @see Cursor.setNotificationUris
         * @see Cursor.getNotificationUris
         */
        @JvmStatic
        fun getNotificationUris(cursor: Cursor): List<Uri> {
            // Cursor returns null when no notification URIs were set. The !! then throws instead
            // of returning an empty list.
            return cursor.getNotificationUris()!!
        }

        /**
         * Set the list of Uris associated with this Cursor's notifications.
         *
         * @see Cursor.setNotificationUris
         * @see Cursor.getNotificationUris
         */
        @JvmStatic
        fun setNotificationUris(cursor: Cursor, cr: ContentResolver, notifyUris: List<Uri>) {
            // The whole list is registered with cr in one call.
            cursor.setNotificationUris(cr, notifyUris)
        }
    }

    /**
     * A collection of compatibility calls on top of `SQLiteDatabase` APIs.
     */
    object DatabaseCompat {
        /**
         * Runs the provided SQL and returns a [Cursor] over the result set.
         *
         * @see SQLiteDatabase.rawQueryWithFactory
         */
        @JvmStatic
        fun queryWithFactory(
                db: SQLiteDatabase,
                sql: String,
                selectionArgs: Array<String?>,
                editTable: String?,
                cancellationSignal: CancellationSignal,
                factory: SQLiteDatabase.CursorFactory
        ): Cursor {
            // The Android call takes the factory first. The parameters here are ordered
            // differently, so keep the mapping when editing.
            return db.rawQueryWithFactory(factory, sql, selectionArgs, editTable, cancellationSignal)
        }

        /**
         * Deletes a database.
         *
         * @param file The database file path
         * @return `true` if the database was successfully deleted
         * @see Context.deleteDatabase
         */
        @JvmStatic
        fun deleteDatabase(file: File): Boolean {
            // This also removes the database's journal and WAL side files, not only the main file.
            // It returns false when nothing was deleted.
            return SQLiteDatabase.deleteDatabase(file)
        }

        /**
         * Method that enables WAL.
         *
         * @param helper The helper class managing the database.
         * @param enabled Set to `true` to enable Write-Ahead Logging (WAL).
         * Set to `false` to disable.
         */
        @JvmStatic
        fun setWriteAheadLoggingEnabled(helper: SQLiteOpenHelper, enabled: Boolean) {
            // The setting is applied through the helper, so it also covers connections the helper
            // opens later.
            helper.setWriteAheadLoggingEnabled(enabled)
        }

        /**
         * Method that returns whether WAL is enabled or not.
         *
         * @param db The `SQLiteDatabase`
         * @return Whether WAL is enabled for `db`
         */
        @JvmStatic
        fun isWriteAheadLoggingEnabled(db: SQLiteDatabase): Boolean {
            return db.isWriteAheadLoggingEnabled()
        }
    }

    /**
     * A collection of compatibility calls on top of `ActivityManager` and `Cursor` APIs.
     */
    object SystemCompat {
        /**
         * Determine whether the device is running in low RAM mode.
         *
         * @param am ActivityManager instance.
         * @return true if the device's hardware configuration is considered low RAM.
         */
        @JvmStatic
        fun isLowRamDevice(am: ActivityManager): Boolean {
            return am.isLowRamDevice()
        }

        /**
         * Return the [android.net.Uri] in a [Cursor] from which the
         * contents of the cursor was loaded.
         * @see Cursor.getNotificationUri
         * @param cursor the cursor from which the Uri is retrieved
         * @return the Uri that can be watched for changes of this cursor.
         */
        @JvmStatic
        fun getCursorNotificationUri(cursor: Cursor): Uri {
            // The return type is non-null, so a null from the cursor throws here instead of
            // reaching callers.
            return cursor.getNotificationUri()
        }
    }
}
