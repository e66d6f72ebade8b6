package com.welsavel.ignite.cl.aidl.client.models

/**
 * A response from the Content Locker to be used to convey a list of information about a set of applications.
 * @param appList list of application summaries.
 * @param taskId relevant server side task id.
 * @param partnerMetaData relevant metadata to be conveyed to clients.
 */
class AppListResponse(
    val appList: List<ApplicationSummary>,
    taskId: String = "",
    partnerMetaData: String? = null
) : Response(taskId, partnerMetaData)
