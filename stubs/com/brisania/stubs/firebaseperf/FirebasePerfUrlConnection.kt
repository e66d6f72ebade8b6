// Stand-in for Firebase Performance Monitoring's com.google.firebase.perf.network.FirebasePerfUrlConnection
// (firebase-perf is not served): instrument hands the connection back as it is, untraced.
package com.brisania.stubs.firebaseperf

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
