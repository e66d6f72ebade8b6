// Stand-in for Firebase Performance's URL-connection instrumentation (the app's network.ConnectionWrapper),
// which is not served: it hands the connection back as it is, so requests run unmeasured.
package network

object ConnectionWrapper {
    /** Returns the connection it is given; nothing is measured here. */
    @JvmStatic
    fun wrapConnection(connection: Any?): Any? = connection
}
