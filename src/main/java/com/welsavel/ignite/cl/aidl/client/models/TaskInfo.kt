package com.welsavel.ignite.cl.aidl.client.models

import app.annotation.ExternalName

/**
 * A model class representing task status.
 *
 * @property taskId The unique id of the task in the installation job.
 * @property status The status of the installation task after its creation by the service.
 * @property application The application installed by the task.
 * @property progressValue The progress value if there is any (optional).
 * @property partnerMetadata The metadata provided to the SDK by the host application during the task
 * creation.
 */
data class TaskInfo(
    @ExternalName("taskId")
    val taskId: String,
    @ExternalName("status")
    val status: Int,
    @ExternalName("application")
    val application: Application? = null,
    @ExternalName("progressValue")
    val progressValue: Double? = null,
    @ExternalName("partnerMetadata")
    val partnerMetadata: String? = null
)
