package com.welsavel.ignite.cl.aidl.client.models

/**
 * A base response class that holds the task id and optional partner-provided metadata for
 * installation.
 *
 * @property taskId The unique id of the task associated with the created installation job.
 * @property partnerMetaData optional partner's metadata, e.g. track id.
 */
open class Response(
    val taskId: String,
    var partnerMetaData: String? = null
)
