package o

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The ad network behind an offer's click URL, for the install-redirect tests: a loopback server that
 * answers each path with the redirect the test gives it (302 with Location), or 200 for a page.
 */
class AdNetworkServer {
    val redirects = HashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val location = redirects[exchange.requestURI.path]
            if (location != null) exchange.responseHeaders.add("Location", location)
            exchange.sendResponseHeaders(if (location != null) 302 else 200, -1)
            exchange.close()
        }
        start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    fun stop() = server.stop(0)
}
