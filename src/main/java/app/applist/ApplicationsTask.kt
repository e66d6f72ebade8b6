package app.applist

import android.os.Bundle
import app.callback.ResultCallback
import app.install.ResponseHandler
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.AppListResponse
import com.welsavel.ignite.cl.aidl.client.models.Progress
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import ignite.aidl.IgniteServiceAPI

abstract class ApplicationsTask(
    service: IgniteServiceAPI?,
    logger: ResultCallback?
) : ResponseHandler(service, logger) {

    /**
     * Implementations receive Params whose callback may be null; the metadata and action bundles
     * are always non-null.
     */
    abstract fun execute(params: Params)

    /**
     * Holds the parameters for getting the list of applications.
     *
     * @property callback Callback for application list.
     * @property metadata A bundle containing metadata about the task.
     * @property action A bundle containing action metadata.
     */
    data class Params(
        val callback: IResponseCallback<AppListResponse, Error, Progress>?,
        val metadata: Bundle,
        val action: Bundle
    )
}
