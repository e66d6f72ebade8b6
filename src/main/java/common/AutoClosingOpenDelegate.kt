/*
 * Wraps another open delegate so that each DatabaseHelper it creates is wrapped in an
 * AutoClosingDatabaseHelper sharing one autoCloseCallback; create returns exactly what
 * createAutoClosing builds.
 */
package common

class AutoClosingOpenDelegate(
    private val delegate: DatabaseHelper.DatabaseOpenDelegate,
    private val autoCloseCallback: AutoCloseCallback
) : DatabaseHelper.DatabaseOpenDelegate {

    override fun create(databaseConfiguration: DatabaseHelper.Configuration): DatabaseHelper {
        return createAutoClosing(databaseConfiguration)
    }

    fun createAutoClosing(databaseConfiguration: DatabaseHelper.Configuration):AutoClosingDatabaseHelper = AutoClosingDatabaseHelper(delegate.create(configuration = databaseConfiguration), autoCloseCallback)
}
