/*
 * Fills a MatteCursor on invoke with start index 1, core as source, and an end index from the
 * first ErrorCode.Inventory in root.
 */
package app.connect

import aidl.ServiceApi
import app.command2.ErrorCode
import app.container.ServiceContainer

internal class InventoryMapper(
    factory: ConnectFactory,
    val root: List<ErrorCode>?,
    val core: ServiceApi?,
) :
    Function1<ServiceContainer.Builder.MatteCursor, Unit> {

    override fun invoke(cursor: ServiceContainer.Builder.MatteCursor) {
        cursor.startIndex = 1
        // A null root or no Inventory entry makes endIndex 0.
        cursor.endIndex = root
            ?.filterIsInstance<ErrorCode.Inventory>()
            ?.firstOrNull()
            ?.code ?: 0

        cursor.source = core
    }
}
