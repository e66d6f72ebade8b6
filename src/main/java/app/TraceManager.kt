/*
 * Tracks Firebase Performance traces by name in one list. open creates and starts a trace with
 * four zeroed counters unless the name exists. update adds to one trace's counter, and bump adds 1
 * to a counter on every live trace. remove stops and drops the first match, and clearAll stops and
 * drops all.
 */
package app

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class TraceManager {
    private val entries = ArrayList<Trace?>()

    fun open(s: String) {
        // A name already present is left running, so a repeated open does not reset its counters.
        if (entries.any { it?.getName() == s })
            return

        entries.add(FirebasePerformance.getInstance().newTrace(s))

        // Start the newly added trace with all counters reset
        val trace = entries.last { it?.getName() == s }
        trace?.start()
        trace?.putMetric("failed", 0)
        trace?.putMetric("successful", 0)
        trace?.putMetric("killed", 0)
        trace?.putMetric("paused", 0)
    }

    fun remove(s: String) {
        val entry = entries.firstOrNull { it?.getName() == s }
        entry?.let {
            val index = entries.indexOf(it)
            entries[index]?.let {
                it.stop()
                entries.remove(it)
            }
        }
    }

    fun update(s: String, s2: String, t: Long) {
        val entry = entries.firstOrNull { it?.getName() == s }
        entry?.let {
            val index = entries.indexOf(it)
            entries[index]?.incrementMetric(s2, t)
        }
    }

    fun invalidate(s: String) {
        val entry = entries.firstOrNull { it?.getName() == s }
        entry?.let {
            val index = entries.indexOf(it)
            // The slot becomes null without stopping the trace, so later lookups by this name miss
            // it and open may create a new one.
            entries[index] = null
        }
    }

    fun bump(s: String) {
        // Adds 1 to the metric on every live trace.
        entries.forEach { trace -> trace?.incrementMetric(s, 1L) }
    }

    fun clearAll() {
        entries.forEach { it?.stop() }
        entries.clear()
    }
}
