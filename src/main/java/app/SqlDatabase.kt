/*
 * Declares a Closeable database connection: path access, open and transaction state, cursor
 * queries (optionally cancellable through a CancellationSignal), table updates with a conflict
 * algorithm, raw SQL execution and compiled statements. Transactions are expressed through
 * separate begin, setTransactionSuccessful and end calls.
 */
package app

import android.content.ContentValues
import android.database.Cursor
import android.os.CancellationSignal
import java.io.Closeable

/**
 * A database connection that runs queries, updates and compiled statements.
 */
interface SqlDatabase : Closeable {

    fun getPath(): String?

    fun setPath(path: String?)

    val isOpen: Boolean

    fun beginTransaction()

    val isInTransaction: Boolean

    fun isDbLockedByCurrentThread(): Boolean

    fun query(query: SqlQuery): Cursor

    fun queryWithSignal(query: SqlQuery, cancellationSignal: CancellationSignal): Cursor

    fun rawQuery(sql: String): Cursor

    fun update(table: String, conflictAlgorithm: Int, values: ContentValues, whereClause: String, whereArgs: Array<Any?>): Int

    fun endTransaction()

    fun execSQL(sql: String, bindArgs: Array<Any?>)

    fun setTransactionSuccessful()

    fun setVersion(version: Int)

    /**
     * The returned SqlStatement is the type that QueryLoggingStatement wraps and forwards to.
     */
    fun compileStatement(sql: String): SqlStatement

    fun reset()

    val attachedDbs: List<android.util.Pair<String, String>>?
}
