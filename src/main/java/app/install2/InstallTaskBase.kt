package app.install2

import ignite.aidl.IgniteServiceAPI
import android.content.Context
import android.os.Bundle
import app.callback.ResultCallback
import com.welsavel.ignite.cl.aidl.client.callbacks.IResponseCallback
import com.welsavel.ignite.cl.aidl.client.models.InstallationProgress
import com.welsavel.ignite.cl.aidl.client.models.InstallationResponse
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError
import app.install.ResponseHandler

/**
 * Base class for tasks that are performed with a set of [Params].
 */
abstract class InstallTaskBase(
    service: IgniteServiceAPI?,
    logger: ResultCallback?
) : ResponseHandler(service, logger) {

    /**
     * Contains the parameters required for the task.
     *
     * @property callback the instance of [IResponseCallback]
     * @property metadata the metadata bundle
     * @property action the action bundle
     * @property context the instance of the [Context] class
     * @property data the list of package names
     */
    data class Params(
        val callback: IResponseCallback<InstallationResponse, InstallationError, InstallationProgress>?,
        val metadata: Bundle,
        val action: Bundle,
        val context: Context?,
        val data: List<String>
    ) {
        /**
         * Uses the same five fields as equals, so equal instances hash alike; a null callback or
         * context contributes 0. The result is (((c*31 + m)*31 + a)*31 + x)*31 + d, so swapping
         * field values changes the hash.
         */
        override fun hashCode(): Int {
            var result = callback?.hashCode() ?: 0
            result = 31 * result + metadata.hashCode()
            result = 31 * result + action.hashCode()
            result = 31 * result + (context?.hashCode() ?: 0)
            result = 31 * result + data.hashCode()
            return result
        }

        /**
         * Two instances are equal only if all five fields match; the package list is compared
         * element by element in order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (callback != other.callback) return false
            if (metadata != other.metadata) return false
            if (action != other.action) return false
            if (context != other.context) return false
            if (data != other.data) return false

            return true
        }
    }

    /**
     * Performs the task with the given params.
     * Must be implemented by the inheritor class.
     *
     * @param params the params provided for the operation
     */
    abstract fun perform(params: Params)
}
