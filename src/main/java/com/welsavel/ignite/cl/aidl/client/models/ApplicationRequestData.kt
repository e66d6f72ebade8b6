package com.welsavel.ignite.cl.aidl.client.models

/**
 * An object containing metadata describing an application.
 * @param data the application that is described by the metadata.
 * @param taskId relevant server side task id.
 */
data class ApplicationRequestData(
    val data: Application,
    val taskId: String? = null
)
