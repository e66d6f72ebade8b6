package com.welsavel.ignite.cl.aidl.client.models

/**
 * Progress of a task reported by the service: the amount done, the action under way and the
 * partner's metadata. Written from its implementers (InstallationProgress) and callers.
 */
interface Progress {
    val value: Double
    val action: Int
    val partnerMetaData: String?
}
