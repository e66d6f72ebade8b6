package com.welsavel.ignite.cl.aidl.client.models

/**
 * A format of an application which can be returned from the Content Locker.
 * @param applicationId id of an application that resides on the in the Content Locker.
 * @param uri uri at which an application business is cataloged in the Content Locker.
 * @param packageName identifier for an application that can be found across devices.
 */
data class Application(
    val applicationId: Int? = null,
    val uri: String? = null,
    val packageName: String? = null
)
