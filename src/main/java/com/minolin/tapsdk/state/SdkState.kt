package com.minolin.tapsdk.state

/**
 * Where the SDK is in its start-up; the names are lower case as the holder and orchestrator use them.
 */
@Suppress("EnumEntryName")
enum class SdkState {
    not_started_yet,
    initializing,
    initialized,
    initialization_failed
}
