/*
 * A Response carrying package names; taskId defaults to empty and metadata to null.
 */
package com.welsavel.ignite.cl.aidl.client.models

class AppsPackagesResponse(
    val packages: List<String>,
    taskId: String = "",
    partnerMetaData: String? = null,
) : Response(taskId, partnerMetaData)
