/*
 * Fills a GradientCursor on invoke with start index 1, an end index derived from root, and core as
 * the source.
 */
package app.connect

import aidl.ServiceApi
import app.command2.ErrorCode
import app.container.ServiceContainer

internal class PerformActionMapper(
    factory: ConnectFactory,
    val root: List<ErrorCode>?,
    val core: ServiceApi?,
) :
    Function1<ServiceContainer.Builder.GradientCursor, Unit> {

    override fun invoke(cursor: ServiceContainer.Builder.GradientCursor) {
        cursor.startIndex = 1
        // If root holds PerformAction entries coded 4 and then 9, endIndex becomes 4, and a null
        // root gives 0.
        cursor.endIndex = root
            ?.filterIsInstance<ErrorCode.PerformAction>()
            ?.firstOrNull()
            ?.code ?: 0

        cursor.source = core
    }
}
