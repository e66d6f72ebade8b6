// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf, not
// served): start and stop, as the gender selection's view model calls them. A trace keeps its
// own start and stop times and sends nothing.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace internal constructor(val name: String) {
    private var startedAt = -1L
    private var stoppedAt = -1L

    fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt >= 0 && stoppedAt < 0) stoppedAt = SystemClock.elapsedRealtime()
    }
}
