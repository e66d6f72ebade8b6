package com.welsavel.ignite.cl.aidl.client.models

/**
 * A response from the Content Locker to be used to convey information about a single application.
 * @param appDetails information about a specific application.
 * @param appSummary a summary of information about a specific application.
 * @param taskId relevant server side task id.
 * @param partnerMetaData relevant metadata to be conveyed to clients.
 */
class AppDetailsResponse(
    val appDetails: ApplicationDetails?,
    val appSummary: ApplicationSummary?,
    taskId: String = "",
    partnerMetaData: String? = null
) : Response(taskId, partnerMetaData)
