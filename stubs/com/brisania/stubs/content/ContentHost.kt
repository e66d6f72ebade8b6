// Stand-in for the content host that the web view's page model (o.WebPageViewModel) reads the rules
// and privacy pages from: an in-memory page server on loopback. The setting
// "content.host.<host name>" (a system property) names the loopback address that https requests to
// that host go to; hosts without the setting keep the JVM's own https handler.
package com.brisania.stubs.content

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.Collections

class ContentHost {
    private val pages = Collections.synchronizedMap(HashMap<String, String>())
    private val cutPages = Collections.synchronizedSet(HashSet<String>())
    private var server: HttpServer? = null

    /** The paths requested so far, in order. */
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    val url: String get() = "http://127.0.0.1:" + server!!.address.port

    /** Serves [html] at [path]; any other path answers 404. */
    fun put(path: String, html: String) {
        pages[path] = html
    }

    /** Sends [html] at [path], then drops the connection before the body's end, as a network that drops partway. */
    fun putCut(path: String, html: String) {
        put(path, html)
        cutPages.add(path)
    }

    fun start(): ContentHost {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add(path)
            val page = pages[path]
            val body = (page ?: "").toByteArray(Charsets.UTF_8)
            if (path in cutPages) {
                exchange.sendResponseHeaders(200, 0)
                exchange.responseBody.run { write(body); flush() }
                // The server closes the connection without the body's last chunk.
                throw IOException("connection dropped")
            }
            exchange.sendResponseHeaders(if (page != null) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
            exchange.close()
        }
        server.start()
        this.server = server
        return this
    }

    /** Points https requests to [host] at this server (the setting), until [stop]. */
    fun serve(host: String): ContentHost {
        installRouting()
        System.setProperty(SETTING_PREFIX + host, url)
        routedHosts.add(host)
        return this
    }

    fun stop() {
        routedHosts.forEach { System.clearProperty(SETTING_PREFIX + it) }
        server?.stop(0)
        server = null
    }

    private val routedHosts = ArrayList<String>()

    companion object {
        const val SETTING_PREFIX = "content.host."

        /** The JVM takes one URL handler factory; it is set once and reads the setting per request. */
        @Synchronized
        private fun installRouting() {
            if (System.getProperty(INSTALLED) != null) return
            // A URL made before the factory keeps the JVM's own https handler; URLs built on it use it.
            val plainHttps = URL("https://localhost/")
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    override fun getDefaultPort() = 443

                    override fun openConnection(url: URL): URLConnection = target(url).openConnection()

                    override fun openConnection(url: URL, proxy: Proxy): URLConnection = target(url).openConnection(proxy)

                    private fun target(url: URL): URL {
                        val routed = System.getProperty(SETTING_PREFIX + url.host)
                            ?: return URL(plainHttps, url.toExternalForm())
                        return URL(routed + url.file)
                    }
                }
            }
            System.setProperty(INSTALLED, "true")
        }

        private const val INSTALLED = "content.host.routing"
    }
}
