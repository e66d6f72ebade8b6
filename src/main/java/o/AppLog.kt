package o

import android.util.Log

/** The survey SDK helpers' log lines, under the tag each gives. */
object AppLog {
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
