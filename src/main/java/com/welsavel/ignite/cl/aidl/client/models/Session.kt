package com.welsavel.ignite.cl.aidl.client.models

/**
 * The session the service grants after authentication; its token goes with every request as
 * "clientToken". Written from its callers (JsonResponseDispatcher, SessionAuthCommand).
 */
data class Session(
    val token: String
)
