package com.welsavel.ignite.cl.aidl.client.models.error

/**
 * A base class for all errors.
 *
 * @property code The type of the error that occurred during the certain operation.
 * @property message The detailed description of the error.
 * @property taskId The unique id of the task in the installation job.
 * @property partnerMetaData optional partner's metadata, e.g. trackId.
 */
open class Error(
    val code: Int,
    val message: String?,
    var taskId: String?,
    var partnerMetaData: String?
)
