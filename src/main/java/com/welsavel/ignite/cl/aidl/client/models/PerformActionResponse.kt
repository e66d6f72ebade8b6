/*
 * A Response carrying one Application, built the same way as InstallationResponse.
 */
package com.welsavel.ignite.cl.aidl.client.models

class PerformActionResponse(
    taskId: String,
    val application: Application,
    partnerMetaData: String?,
) : Response(taskId, partnerMetaData)
