// Stand-in for Firebase Performance Monitoring's entry point (com.google.firebase:firebase-perf,
// not served): Firebase.performance, getInstance (app.TraceManager) and newTrace, as the gender
// selection's view model calls them.
// Traces are timed in memory and reported nowhere.
package com.google.firebase.perf

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        internal val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.instance
