/*
 * Adapts an Android SQLiteProgram to the StatementBinder interface by forwarding each bind and
 * close call unchanged.
 */
package o

import android.database.sqlite.SQLiteProgram

/**
 * Indexes pass straight through, so they follow SQLiteProgram's 1-based parameter numbering.
 */
open class SqliteBinder(private val program: SQLiteProgram) : StatementBinder {
    override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        program.bindBlob(index, value)

    }

    override fun close() {
        program.close()
    }
}
