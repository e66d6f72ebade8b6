// Stand-in for the MinoLin survey provider's service: the orchestrator page the SDK loads into its
// hidden web view (https://sdk-orchestrator.example) and the survey pages behind it. A plain HTTP server
// on loopback, in memory. It answers each page load and each script the SDK evaluates with the calls the
// page makes on the SDK's JavaScript bridge ("Android"), worked out from what the SDK sent: the api token
// and user of the load, the placement of the script, the surveys each user has completed.
// Nothing fixed points at it: whoever runs the page (a test's page runner) is given its address.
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

class MinoLinServiceStandIn(private val apiToken: String) : AutoCloseable {

    /**
     * One survey a placement offers: its reward in the app's currency. A survey with a dialog height
     * is an offer shown in a dialog of that height (dp) over the app instead of the survey wall.
     */
    class Survey(val tag: String, val surveyIdentifier: String, val lengthInMinutes: Int, val rewardAmount: Float, val currencyName: String,
                 val dialogHeight: Int? = null)

    private val surveys = ConcurrentHashMap<String, Survey>()
    private val completed = ConcurrentHashMap<String, MutableSet<String>>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** http://127.0.0.1:port of this stand-in. */
    val address: String get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/orchestrator") { exchange -> answer(exchange) { query, _ -> load(query) } }
        server.createContext("/evaluate") { exchange -> answer(exchange) { query, body -> evaluate(query, body) } }
        server.createContext("/complete") { exchange -> answer(exchange) { query, _ -> complete(query) } }
        server.createContext("/survey") { exchange ->
            val page = "<html><body>survey ${query(exchange)["tag"]}</body></html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html")
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        server.start()
    }

    /** Puts a survey on offer under its placement tag. */
    fun offer(survey: Survey) {
        surveys[survey.tag] = survey
    }

    override fun close() {
        server.stop(0)
    }

    /** Page load: the orchestrator starts for the token and user of the URL and lists what it offers. */
    private fun load(query: Map<String, String>): JSONObject {
        val calls = JSONArray()
        if (query["api_token"] != apiToken) {
            calls.put(call("onMinoLinDidError", JSONObject().put("error_code", 1000).put("message", "Invalid API token").toString()))
            return JSONObject().put("calls", calls)
        }
        val user = query["user_identifier"].orEmpty()
        calls.put(call("onAppInitialized", JSONObject().put("status", 200).put("user_identifier", user).put("log_level", 1).toString()))
        surveys.values.forEach { survey ->
            if (completedBy(user).contains(survey.tag)) {
                calls.put(call("onPlacementUnavailable", unavailable(survey.tag).toString()))
            } else {
                calls.put(call("onPlacementReady", placement(survey).toString()))
            }
        }
        return JSONObject().put("calls", calls)
    }

    /** A script the SDK evaluated in the page: the health probe, a placement to show, or anything else. */
    private fun evaluate(query: Map<String, String>, script: String): JSONObject {
        val user = query["user_identifier"].orEmpty()
        if (script.startsWith("typeof window.appDidBecomeActive")) {
            return JSONObject().put("result", "\"function\"").put("calls", JSONArray())
        }
        val calls = JSONArray()
        val shown = Regex("^showContentForPlacement\\(\"([^\"]*)\"").find(script)
        if (shown != null) {
            val tag = shown.groupValues[1]
            val survey = surveys[tag]
            if (survey == null || completedBy(user).contains(tag)) {
                calls.put(call("onPlacementUnavailable", unavailable(tag).toString()))
                calls.put(call("onMinoLinDidError", JSONObject().put("error_code", 2001).put("message", "There is no content available for this placement").toString()))
            } else {
                // the page opens the survey in a child window, then asks the SDK to present it
                calls.put(call("window.open", "$address/survey?tag=$tag&user_identifier=$user"))
                calls.put(call("presentContentWithConfiguration", configuration(survey).toString()))
                calls.put(call("onMinoLinContentShownForPlacement", JSONObject().put("tag", tag).toString()))
            }
        }
        return JSONObject().put("result", "null").put("calls", calls)
    }

    /** The user finished the survey of a placement: the reward, then the wall closes. */
    private fun complete(query: Map<String, String>): JSONObject {
        val user = query["user_identifier"].orEmpty()
        val tag = query["tag"].orEmpty()
        val calls = JSONArray()
        val survey = surveys[tag]
        if (survey == null || !completedBy(user).add(tag)) {
            return JSONObject().put("calls", calls)
        }
        val reward = JSONObject()
            .put("transactionIdentifier", UUID.randomUUID().toString())
            .put("placementIdentifier", survey.surveyIdentifier)
            .put("currencyName", survey.currencyName)
            .put("rewardAmount", survey.rewardAmount.toDouble())
            .put("payoutEventType", 3)
            .put("placementTag", tag)
        calls.put(call("onMinoLinDidReceiveRewards", JSONObject().put("rewards", JSONArray().put(reward)).toString()))
        calls.put(call("onPlacementUnavailable", unavailable(tag).toString()))
        calls.put(call("closeWebView", "{}"))
        calls.put(call("onMinoLinContentDismissedForPlacement", JSONObject().put("tag", tag).toString()))
        return JSONObject().put("calls", calls)
    }

    private fun completedBy(user: String): MutableSet<String> = completed.getOrPut(user) { ConcurrentHashMap.newKeySet() }

    private fun placement(survey: Survey): JSONObject {
        val placement = JSONObject().put("tag", survey.tag)
        val height = survey.dialogHeight ?: return placement
        // an offer: the dialog's frame for each orientation, full width at the bottom
        val portrait = JSONObject().put("webview", JSONObject().put("frame", JSONObject().put("width", 360).put("height", height).put("x", 0).put("y", 640 - height)))
            .put("view", JSONObject().put("alpha", 0.5).put("allows_touch_passthrough", 0))
        val landscape = JSONObject().put("webview", JSONObject().put("frame", JSONObject().put("width", 640).put("height", height).put("x", 0).put("y", 360 - height)))
            .put("view", JSONObject().put("alpha", 0.5).put("allows_touch_passthrough", 0))
        val event = JSONObject().put("tag", survey.tag).put("identifier", survey.surveyIdentifier).put("placement_type", "offer")
            .put("offer_event_configuration", JSONObject().put("portrait", portrait).put("landscape", landscape))
        return placement.put("offer", JSONObject().put("offer_event", event))
    }

    private fun unavailable(tag: String): JSONObject = JSONObject().put("tag", tag)
        .put("error", JSONObject().put("error_code", 2001).put("message", "There is no content available for this placement"))

    private fun configuration(survey: Survey): JSONObject = JSONObject()
        .put("navigation_bar", JSONObject().put("show", 1).put("background_color", "#FFFFFF").put("title", "${survey.rewardAmount.toInt()} ${survey.currencyName}"))
        .put("webview", JSONObject().put("scrolling", 1))

    private fun call(method: String, argument: String): JSONObject = JSONObject().put("method", method).put("argument", argument)

    private fun answer(exchange: HttpExchange, handler: (Map<String, String>, String) -> JSONObject) {
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val response = handler(query(exchange), body).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, response.size.toLong())
        exchange.responseBody.use { it.write(response) }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
}
