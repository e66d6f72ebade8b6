/*
 * Configures an ImageCursor on invoke: start index 1, end index from the first ErrorCode.Property
 * in root, and core as the source.
 */
package app.connect

import aidl.ServiceApi
import app.command2.ErrorCode
import app.container.ServiceContainer

internal class PropertyMapper(
    factory: ConnectFactory,
    val root: List<ErrorCode>?,
    val core: ServiceApi?,
) :
    Function1<ServiceContainer.Builder.ImageCursor, Unit> {

    override fun invoke(cursor: ServiceContainer.Builder.ImageCursor) {
        cursor.startIndex = 1
        // If root is null or holds no Property entry, endIndex falls back to 0.
        cursor.endIndex = root
            ?.filterIsInstance<ErrorCode.Property>()
            ?.firstOrNull()
            ?.code ?: 0

        cursor.source = core
    }
}
