/*
 * Groups four state providers built on the application context and a shared executor. Each one can
 * be replaced through the constructor, and the accessors return the same stored instances on every
 * call.
 */
package sdk

import android.content.Context

class StateSources(
    context: Context,
    executor: BackgroundExecutor,
    private val flag: StateSource<Boolean> = FlagSource(context.applicationContext, executor),
    private val statusService: StatusService = StatusService(context.applicationContext, executor),
    private val syncState: StateSource<SyncState> = SyncStateSourceFactory.create(context.applicationContext, executor),
    private val debugFlag: StateSource<Boolean> = DebugFlagSource(context.applicationContext, executor),
) {
    fun flag() = flag
    fun getService() = statusService
    fun syncState() = syncState
    fun debugFlag() = debugFlag
}
