// Stand-in for Firebase Performance's URL-connection instrumentation (com.google.firebase:firebase-perf,
// not served): it hands the connection back as it is, so requests run unmeasured.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    /** Returns the connection it is given; nothing is measured here. */
    @JvmStatic
    fun instrument(connection: Any?): Any? = connection
}
