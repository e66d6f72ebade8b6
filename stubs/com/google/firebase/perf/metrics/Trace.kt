// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf, not
// served): start and stop, as the gender selection's view model calls them, and the named
// counters app.TraceManager puts and increments. A trace keeps its own start and stop times and
// counters and sends nothing.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace internal constructor(private val name: String) {
    private var startedAt = -1L
    private var stoppedAt = -1L
    private val metrics = HashMap<String, Long>()

    fun getName(): String = name

    fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt >= 0 && stoppedAt < 0) stoppedAt = SystemClock.elapsedRealtime()
    }

    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics[metricName] = (metrics[metricName] ?: 0L) + incrementBy
    }
}
