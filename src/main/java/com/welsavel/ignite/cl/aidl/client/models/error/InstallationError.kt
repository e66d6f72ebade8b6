package com.welsavel.ignite.cl.aidl.client.models.error

import com.welsavel.ignite.cl.aidl.client.models.Application

/**
 * A class that represents an installation error.
 *
 * @property code The error code.
 * @property message The detailed error message.
 * @property taskId The unique id of the installation job for installing single or multiple
 * applications.
 * @property partnerMetaData The metadata provided by the host application during the task creation by
 * SDK.
 * @property application The application info associated with the task.
 * @property errorData Detailed error data.
 */
class InstallationError(
    code: Int,
    message: String?,
    taskId: String? = null,
    partnerMetaData: String? = null,
    var application: Application? = null,
    val errorData: ErrorData? = null
) : Error(code, message, taskId, partnerMetaData) {
    /**
     * A class that holds the detailed system usage error data.
     *
     * @property invalidInputData A string containing reason of invalid input.
     */
    data class ErrorData(
        val invalidInputData: String? = null
    )
}
