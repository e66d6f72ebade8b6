/*
 * Declares the contract for task-info requests, in which subclasses take a Params bundle in handle
 * and inherit the service client and logger from ResponseHandler.
 */
package taskinfo

import android.os.Bundle
import app.callback.ResultCallback
import app.install.ResponseHandler
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.TaskInfoResponse
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

abstract class TaskInfoCommand(

    serviceClient: IgniteServiceAPI?,

    logger: ResultCallback?

) : ResponseHandler(serviceClient, logger) {
    abstract fun handle(param: Params)

    /**
     * taskId and callback are nullable, so implementations of handle must check them before use,
     * while metadata is always present.
     */
    data class Params(
        val taskId: String?,
        val callback: IResponseCallback<TaskInfoResponse, Error, Progress>?,
        val metadata: Bundle
    )
}
