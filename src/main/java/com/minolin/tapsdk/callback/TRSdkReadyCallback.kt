package com.minolin.tapsdk.callback

/**
 * Called once the orchestrator page has initialized and no calls were waiting for it.
 */
fun interface TRSdkReadyCallback {
    fun onMinoLinSdkReady()
}
