/*
 * Wraps another DatabaseOpenDelegate: it opens the inner helper first, then hands it, along with
 * the name, file, stream provider and callback version from config, to a PrepopulatedOpenHelper.
 */
package app

import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable

class FileDatabaseOpenDelegate(
    private val name: String?,
    private val file: File?,
    private val inputStreamProvider: Callable<InputStream>?,
    private val delegate: DatabaseOpenHelper.DatabaseOpenDelegate,
) : DatabaseOpenHelper.DatabaseOpenDelegate {
    override fun open(config: DatabaseOpenHelper.Config): DatabaseOpenHelper {
        val context = config.context
        val version = config.callback.version
        val openHelper = delegate.open(config)
        return PrepopulatedOpenHelper(context, name, file, inputStreamProvider, version, openHelper)
    }
}
