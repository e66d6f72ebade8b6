package com.minolin.tapsdk.callback

import com.minolin.tapsdk.models.TRError

/**
 * Receives SDK and page errors; the SDK builds it from a lambda, so it is a fun interface.
 */
fun interface TRErrorCallback {
    fun onMinoLinDidError(trError: TRError)
}
