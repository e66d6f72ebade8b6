package o

import android.os.Bundle
import app.callback.ResultCallback
import app.install.ResponseHandler
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.PropertiesResponse
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

/**
 * Base of the Ignite client's property endpoint (PropertiesCommand), like the other endpoint
 * bases (InventoryEndpointBase, ApplicationsTask). Written from its callers: PropertiesCommand,
 * IgniteServiceConnection.getProperty and ServiceContainer.
 */
abstract class BaseCommand(
    val ignite: IgniteServiceAPI?,
    val callback: ResultCallback?
) : ResponseHandler(ignite, callback) {

    abstract fun execute(params: Params)

    /**
     * @property data the names of the properties asked for
     * @property request metadata of the request
     * @property action action metadata
     * @property responseCallback receives the properties, may be null
     */
    data class Params(
        val data: String,
        val request: Bundle,
        val action: Bundle,
        val responseCallback: IResponseCallback<PropertiesResponse, Error, Progress>?
    )
}
