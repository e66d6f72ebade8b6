/*
 * Posts runnables to a handler on the main looper, either at once or after a delay in
 * milliseconds.
 */
package app

import android.os.Handler
import android.os.Looper

object MainThread {
    private val mainHandler = Handler(Looper.getMainLooper())
    
    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }
    
    fun postDelayed(runnable: Runnable, delay: Long) {
        mainHandler.postDelayed(runnable, delay)
    }
}
