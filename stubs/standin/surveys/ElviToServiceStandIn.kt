// Stand-in for the ElviTo survey service (https://surveys.example): app users, whether surveys are
// available to them, the reward center page, and the rewards earned there. A plain HTTP server on
// loopback, in memory; the SDK reaches it through the system property elvito.url set to its address.
package standin.surveys

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

class ElviToServiceStandIn(private val apiKey: String) : AutoCloseable {

    private class Appuser(val id: String) {
        val pendingRewards = mutableListOf<Int>()
    }

    private val appusers = ConcurrentHashMap<String, Appuser>()
    private val surveysLeft = ConcurrentHashMap<String, Int>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The address to put in the system property elvito.url. */
    val address: String get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/sdk/v1/appusers") { exchange ->
            val query = query(exchange)
            if (query["api_key"] != apiKey) {
                respond(exchange, 401, JSONObject().put("error", "invalid api key"))
            } else {
                val userId = query["user_id"].orEmpty()
                val appuser = appusers.getOrPut(userId) { Appuser(UUID.randomUUID().toString()) }
                respond(exchange, 200, JSONObject().put("id", appuser.id).put("survey_available", surveysLeft.getOrDefault(userId, 0) > 0))
            }
        }
        server.createContext("/sdk/v1/appuser_rewards") { exchange ->
            val appuser = byId(query(exchange)["id"])
            val rewards = JSONArray()
            if (appuser != null) {
                synchronized(appuser) {
                    appuser.pendingRewards.forEach { rewards.put(JSONObject().put("id", UUID.randomUUID().toString()).put("quantity", it)) }
                    appuser.pendingRewards.clear()
                }
            }
            respond(exchange, if (appuser == null) 404 else 200, JSONObject().put("rewards", rewards))
        }
        server.createContext("/sdk/v1/reward_center") { exchange ->
            val page = "<html><body>reward center ${query(exchange)["id"]}</body></html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html")
            exchange.sendResponseHeaders(if (byId(query(exchange)["id"]) == null) 404 else 200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        // the user finished a survey in the reward center page: it pays the given quantity
        server.createContext("/sdk/v1/complete") { exchange ->
            val query = query(exchange)
            val appuser = byId(query["id"])
            val userId = appusers.entries.firstOrNull { it.value === appuser }?.key
            if (appuser == null || userId == null || surveysLeft.getOrDefault(userId, 0) <= 0) {
                respond(exchange, 404, JSONObject().put("error", "no survey"))
            } else {
                surveysLeft.merge(userId, -1, Int::plus)
                synchronized(appuser) { appuser.pendingRewards += query["quantity"]!!.toInt() }
                respond(exchange, 200, JSONObject())
            }
        }
        server.start()
    }

    /** Puts surveys on offer for a user of the app. */
    fun offerSurveys(userId: String, count: Int) {
        surveysLeft[userId] = count
    }

    override fun close() {
        server.stop(0)
    }

    private fun byId(id: String?): Appuser? = appusers.values.firstOrNull { it.id == id }

    private fun respond(exchange: HttpExchange, status: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
}
