/*
 * Configures a ShapeCursor on invoke: start index 1, end index from root, and source set to core.
 */
package app.connect

import aidl.ServiceApi
import app.command2.ErrorCode
import app.container.ServiceContainer

internal class LoggerMapper(
    factory: ConnectFactory,
    val root: List<ErrorCode>?,
    val core: ServiceApi?,
) :
    Function1<ServiceContainer.Builder.ShapeCursor, Unit> {

    override fun invoke(cursor: ServiceContainer.Builder.ShapeCursor) {
        cursor.startIndex = 1
        // Takes the code of the first ErrorCode.Logger only, so later Logger entries are ignored,
        // and finding none gives 0.
        cursor.endIndex = root
            ?.filterIsInstance<ErrorCode.Logger>()
            ?.firstOrNull()
            ?.code ?: 0

        cursor.source = core
    }
}
