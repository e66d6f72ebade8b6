/*
 * A Response carrying one Application; taskId and partner metadata go to Response.
 */
package com.welsavel.ignite.cl.aidl.client.models

class InstallationResponse(
    taskId: String,
    val application: Application,
    partnerMetaData: String?,
) : Response(taskId, partnerMetaData)
