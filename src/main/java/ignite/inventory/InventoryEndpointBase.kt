package ignite.inventory

import android.os.Bundle
import app.callback.ResultCallback
import app.install.ResponseHandler
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.AppsPackagesResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

/**
 * Base class for inventory operations (app listing).
 */
abstract class InventoryEndpointBase(
    serviceClient: IgniteServiceAPI?,
    logger: ResultCallback?
) : ResponseHandler(serviceClient, logger) {

    /**
     * Parameter object for inventory retrieval calls.
     *
     * @property callback Response callback, may be null
     * @property metadata Bundle with request metadata
     * @property action Bundle describing the action
     */
    internal data class Params(
        val callback: IResponseCallback<AppsPackagesResponse, Error, Progress>?,
        val metadata: Bundle,
        val action: Bundle,
    )

    /**
     * Executes the inventory retrieval operation.
     *
     * @param params The parameters for the inventory operation
     */
    internal abstract fun execute(params: Params)
}
