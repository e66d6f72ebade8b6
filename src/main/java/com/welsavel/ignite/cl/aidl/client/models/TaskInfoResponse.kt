package com.welsavel.ignite.cl.aidl.client.models

/**
 * A class that holds the information of an existing task.
 *
 * @param taskInfo The task info of an existing task requested by the host
 * @param taskId The unique id of the task associated with the created installation job.
 * @param partnerMetaData Optional metadata provided by the partner, e.g. track id.
 */
class TaskInfoResponse(
    val taskInfo: TaskInfo,
    taskId: String = "",
    partnerMetaData: String? = null
) : Response(taskId, partnerMetaData)
