package app.task

import android.os.Bundle
import app.callback.ResultCallback
import app.install.ResponseHandler
import ignite.aidl.IgniteServiceAPI

abstract class TaskCommand(
    service: IgniteServiceAPI?,
    logger: ResultCallback?
) : ResponseHandler(service, logger) {

    /**
     * Implementations receive Params whose taskId may be null; each implementation decides what a
     * missing id means.
     */
    abstract fun execute(params: Params)

    /**
     * Holds the parameters for cancelling a task.
     *
     * @property taskId A unique identifier of the task.
     * @property metadata A bundle containing metadata about the task.
     */
    data class Params(
        val taskId: String?,
        val metadata: Bundle,
    )
}
