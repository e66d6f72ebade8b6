/*
 * Fills a FrameCursor on invoke: start index 1, end index from the first
 * ErrorCode.ApplicationDetails in root, and core as the source.
 */
package app.connect

import aidl.ServiceApi
import app.command2.ErrorCode
import app.container.ServiceContainer

internal class ApplicationDetailsMapper(
    factory: ConnectFactory,
    val root: List<ErrorCode>?,
    val core: ServiceApi?,
) :
    Function1<ServiceContainer.Builder.FrameCursor, Unit> {

    override fun invoke(cursor: ServiceContainer.Builder.FrameCursor) {
        cursor.startIndex = 1
        // A null root or no ApplicationDetails entry leaves endIndex at 0.
        cursor.endIndex = root
            ?.filterIsInstance<ErrorCode.ApplicationDetails>()
            ?.firstOrNull()
            ?.code ?: 0

        cursor.source = core
    }
}
