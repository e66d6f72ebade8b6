/*
 * Fills a TextLayerCursor on invoke: start index 1, end index from root, and core as its source,
 * which may be null.
 */
package app.connect

import aidl.ServiceApi
import app.command2.ErrorCode
import app.container.ServiceContainer

internal class TaskInfoMapper(
    factory: ConnectFactory,
    val root: List<ErrorCode>?,
    val core: ServiceApi?
) :
    Function1<ServiceContainer.Builder.TextLayerCursor, Unit> {

    override fun invoke(cursor: ServiceContainer.Builder.TextLayerCursor) {
        cursor.startIndex = 1
        // Filters root to ErrorCode.TaskInfo entries and uses the first one's code, or 0 if there
        // is none.
        cursor.endIndex = root
            ?.filterIsInstance<ErrorCode.TaskInfo>()
            ?.firstOrNull()
            ?.code ?: 0

        cursor.source = core
    }
}
