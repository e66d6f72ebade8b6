/*
 * Declares the contract for commands that fetch application details. Its execute method takes one
 * DetailsParams value, which holds the input string, the response callback, the metadata and
 * action Bundles and an optional Context.
 */
package app.details

import android.content.Context
import android.os.Bundle
import app.callback.ResultCallback
import app.install.ResponseHandler
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.AppDetailsResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

abstract class ApplicationDetailsCommand(
    serviceClient: IgniteServiceAPI?,
    logger: ResultCallback?
) : ResponseHandler(serviceClient, logger) {

    abstract fun execute(params: DetailsParams)

    data class DetailsParams(
        val data: String,
        val callback: IResponseCallback<AppDetailsResponse, Error, Progress>?,
        val metadata: Bundle,
        val action: Bundle,
        val context: Context?
    ) {
        // The output is labelled Params and lists every field, including the nullable callback and
        // context.
        override fun toString(): String =
            "Params(data=$data, callback=$callback, metadata=$metadata, action=$action, context=$context)"
    }
}
