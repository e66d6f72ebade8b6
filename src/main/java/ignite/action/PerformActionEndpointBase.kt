package ignite.action

import android.os.Bundle
import app.callback.ResultCallback
import app.install.ResponseHandler
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.PerformActionResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

/**
 * Base implementation for Ignite action endpoints.
 */
abstract class PerformActionEndpointBase(
    serviceClient: IgniteServiceAPI?,
    logger: ResultCallback?
) : ResponseHandler(serviceClient, logger) {

    /**
     * Inputs required to dispatch an Ignite action.
     *
     * @param packageName Package name to act upon.
     * @param actionType Action type.
     * @param metadata Bundle containing additional metadata.
     * @param callback Response callback.
     */
    internal data class Params(
        val packageName: String,
        val actionType: String,
        val metadata: Bundle,
        val callback: IResponseCallback<PerformActionResponse, Error, Progress>?,
    )

    /**
     * Entry point for action requests.
     *
     * @param params Action parameters.
     */
    internal abstract fun execute(params: Params)
}
