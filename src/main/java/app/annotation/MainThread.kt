package app.annotation

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread: directly if already on it, else by posting it.
 *
 * @param action The block to invoke on the main thread.
 */
internal fun runOnMainThread(action: () -> Unit) {
    // A thread without a Looper has a null myLooper, so the block is posted.
    if (Looper.myLooper() == Looper.getMainLooper()) action() else postToMainThread(action)
}

/**
 * Posts a block onto the main thread.
 *
 * @param action The block to invoke on the main thread.
 */
internal fun postToMainThread(action: () -> Unit) {
    // The block runs later, so a caller returns before it has run.
    Handler(Looper.getMainLooper()).post { action() }
}
