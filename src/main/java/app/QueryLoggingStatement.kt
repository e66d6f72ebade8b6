/*
 * Wraps a compiled SQL statement. Each bind is recorded in a local list and then forwarded to the
 * delegate. Each execute hands the SQL and the recorded values to the listener through the given
 * executor, then runs the delegate. Values must be bound before execute is called for the callback
 * to receive them.
 */
package app

import java.io.IOException
import java.util.concurrent.Executor

class QueryLoggingStatement(private val delegate: SqlStatement, private val sql: String, private val executor: Executor, private val listener: Database.QueryCallback) : SqlStatement {
    /**
     * Bound arguments by zero-based position; slots for indices never bound stay null.
     */
    private val values = mutableListOf<Any?>()

    override fun executeUpdateDelete(): Int {
        // The callback is submitted before the delegate runs, so it is queued even if the delegate
        // then throws.
        executor.execute { listener.onQuery(sql, values) }
        return delegate.executeUpdateDelete()
    }

    override fun executeInsert(): Long {
        executor.execute { listener.onQuery(sql, values) }
        return delegate.executeInsert()
    }

    override fun bindNull(index: Int) {
        store(index, null)
        delegate.bindNull(index)
    }

    override fun bindLong(index: Int, value: Long) {
        store(index, value)
        delegate.bindLong(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        store(index, value)
        delegate.bindDouble(index, value)
    }

    override fun bindString(index: Int, value: String) {
        store(index, value)
        delegate.bindString(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        store(index, value)
        delegate.bindBlob(index, value)
    }

    // Bind indices are 1-based; the list grows with nulls up to the requested slot.
    private fun store(index: Int, value: Any?) {
        val arrayIndex = index - 1
        if (arrayIndex < values.size) {
            values[arrayIndex] = value
        } else {
            // With an empty list and index 3, arrayIndex is 2, three nulls are appended and slot 2
            // is then overwritten.
            repeat(arrayIndex - values.size + 1) { values.add(null) }
            values[arrayIndex] = value
        }
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }
}
