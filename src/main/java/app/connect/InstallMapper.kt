/*
 * Configures a MaskCursor on invoke: start index 2, end index from the first ErrorCode.Install in
 * root, and core as the source.
 */
package app.connect

import aidl.ServiceApi
import app.command2.ErrorCode
import app.container.ServiceContainer

internal class InstallMapper(
    factory: ConnectFactory,
    val root: List<ErrorCode>?,
    val core: ServiceApi?,
) :
    Function1<ServiceContainer.Builder.MaskCursor, Unit> {

    override fun invoke(cursor: ServiceContainer.Builder.MaskCursor) {
        // The start index is 2 here, not the 1 that the sibling mappers use.
        cursor.startIndex = 2
        cursor.endIndex = root
            ?.filterIsInstance<ErrorCode.Install>()
            ?.firstOrNull()
            ?.code ?: 0

        cursor.source = core
    }
}
