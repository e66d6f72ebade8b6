/*
 * Holds an error from the installation launch flow, with the affected application or list of
 * applications, and converts it to the client-side InstallationError.
 */
package com.welsavel.ignite.cl.aidl.internal.models

import com.welsavel.ignite.cl.aidl.client.models.Application
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.client.models.error.InstallationError

/** A class that represents an error during an installation launch call flow. */
class AIDLInstallationError(
    code: Int,
    message: String?,
    taskId: String? = null,
    partnerMetaData: String? = null,
    var application: Application? = null,
    val applicationsList: List<Application>? = null
) : Error(code, message, taskId, partnerMetaData) {
    /**
     * Copies the code, message, task id, metadata and single application; applicationsList is not
     * passed on, and errorData keeps its null default.
     */
    fun toInstallationError() = InstallationError(
        code = code,
        message = message,
        taskId = taskId,
        partnerMetaData = partnerMetaData,
        application = application
    )
}
