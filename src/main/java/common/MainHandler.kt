package common

import android.os.Handler
import android.os.Looper

/** The main thread's handler, for work posted with a delay. */
object MainHandler : Handler(Looper.getMainLooper())
