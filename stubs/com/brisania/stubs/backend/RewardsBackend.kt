// Stand-in for the rewards backend that the app's Retrofit services (di/ApiModule) call: a small
// in-memory HTTP server on loopback. Members, agreements, clicks, redemptions and viewed messages
// are kept from what the app sends (and the messages it asks to be created); offers, programmes, battle series and battles, messages, message templates, contests, terms and the runtime config come
// from seed.json beside this file. The app reaches it through interceptors.EnvironmentSelectionInterceptor
// with the system property environment.url set to this server's address.
package com.brisania.stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class RewardsBackend(private val seed: JsonObject = loadSeed()) {

    private val gson = Gson()
    private val roomFeed = RoomFeed()
    private var server: HttpServer? = null

    private val nextId = AtomicInteger(1)
    private val members = LinkedHashMap<Int, JsonObject>()
    private val agreements = ArrayList<JsonObject>()
    private val clicks = ArrayList<JsonObject>()
    private val impressions = ArrayList<JsonObject>()
    private val redemptions = ArrayList<JsonObject>()
    /** Per player: message id to the time the app marked it viewed. */
    private val viewedMessages = HashMap<Int, MutableMap<Int, String>>()
    private val installedApps = ArrayList<JsonObject>()
    private val pushRegistrations = ArrayList<JsonObject>()
    private val events = ArrayList<JsonObject>()
    private val rewards = ArrayList<JsonObject>()
    private val verificationCodes = HashMap<Int, String>()
    private val optOuts = HashMap<Int, MutableSet<Int>>()
    private val answers = ArrayList<JsonObject>()
    private val surveyDenials = ArrayList<JsonObject>()
    private val rewardRushPlayers = HashMap<String, String>()
    private val appUsage = ArrayList<JsonObject>()
    private val playerChallenges = ArrayList<JsonObject>()
    private val devPurchases = ArrayList<JsonObject>()
    private val battleEntries = ArrayList<JsonObject>()
    private val purchaseChallenges = ArrayList<JsonObject>()
    private val challengeGroups = ArrayList<JsonObject>()
    private val testViews = ArrayList<JsonObject>()
    private val surveyCompletions = ArrayList<JsonObject>()
    /** The messages the app asked to be created, each for its player. */
    private val createdMessages = ArrayList<JsonObject>()
    private val missingPointsReports = ArrayList<JsonObject>()

    /** One request as the server saw it: its path, query, form and JSON fields in one map. */
    class Call(val method: String, val path: String, val params: Map<String, String>, val body: JsonElement?, val headers: Map<String, String>)

    private class Answer(val code: Int, val body: JsonElement)

    private val routes: List<Pair<Regex, (Call, MatchResult) -> Answer>> = listOf(
        Regex("/api/v4/login/device_id") to { c, _ -> login(c) },
        Regex("/member/update\\.json") to { c, _ -> updateMember(c) },
        Regex("/api/v3/member/attributes\\.json") to { c, _ -> memberOrError(c) { it.add("features", features(it)); ok(it) } },
        Regex("/api/v[23]/members?/pii\\.json") to { c, _ -> memberOrError(c) { m -> if (c.method == "GET") ok(pii(m)) else { merge(m, c); ok(pii(m)) } } },
        Regex("/member/attributions") to { c, _ -> memberOrError(c) { m -> merge(m, c); m.addProperty("has_attribution", true); ok(JsonObject().apply { add("attributions", JsonArray()) }) } },
        Regex("/programs/([^/]+)/config/runtime\\.json") to { _, r -> program(r.groupValues[1])?.let { ok(it.get("runtime_config")) } ?: notFound("program") },
        Regex("/api/v1/terms_of_use_versions/latest") to { _, _ -> ok(latestTerms()) },
        Regex("/api/v1/terms_of_use_agreements") to { c, _ -> agree(c) },
        Regex("/api/v1/terms_of_use_agreements/needed") to { c, _ -> ok(JsonObject().apply { addProperty("needed", !hasAgreed(c)); add("terms_of_use_version", latestTerms()) }) },
        Regex("/api/v1/required_agreements(.*)") to { c, _ -> ok(JsonArray().apply { if (!hasAgreed(c)) add(latestTerms()) }) },
        Regex("/api/v1/players/([^/]+)/onboarding/([^/]+)") to { c, r -> onboarding(c, r.groupValues[1].toIntOrNull(), r.groupValues[2]) },
        Regex("/api/v1/players/([^/]+)/tlc_credits") to { c, _ -> memberOrError(c) { m -> ok(m.get("credits")) } },
        Regex("/api/v2/onboarding/skip_initial_redemption") to { c, _ -> onboarding(c, c.params["player_id"]?.toIntOrNull(), "skip_initial_redemption") },
        Regex("/api/v2/offers\\.json") to { _, _ -> ok(JsonObject().apply { add("result", seedArray("offers")); addProperty("fill_status", if (seedArray("offers").size() > 0) "filled" else "empty") }) },
        Regex("/api/v2/offers/([^/]+)\\.json") to { _, r -> seedItem("offers", r.groupValues[1])?.let { ok(JsonObject().apply { add("offer", it) }) } ?: notFound("offer") },
        Regex("/api/v1/offers/([^/]+)/track_(click|impression|blacklist)") to { c, r -> track(c, r.groupValues[1], r.groupValues[2]) },
        Regex("/api/v[12]/installed_apps\\.json") to { c, _ -> installed(c) },
        Regex("/api/v2/messages") to { c, _ -> ok(inbox(c)) },
        Regex("/api/v1/messages/([0-9]+)\\.json") to { c, r -> seedItem("messages", r.groupValues[1])?.let { if (c.method == "PUT") complete(c, it) else ok(withViewed(c, it)) } ?: notFound("message") },
        Regex("/api/v1/messages\\.json") to { c, _ -> memberOrError(c) { m -> createMessage(c, m) } },
        Regex("/api/v1/missing_points\\.json") to { c, _ -> memberOrError(c) { m -> missingPoints(c, m) } },
        Regex("/api/v1/contests/([^/]+)") to { c, r -> memberOrError(c) { _ -> contest(r.groupValues[1]) } },
        Regex("/api/v1/messages/([0-9]+)/viewed\\.json") to { c, r -> viewed(c, r.groupValues[1].toInt()) },
        Regex("/api/v1/push_registrations\\.json") to { c, _ -> record(pushRegistrations, c) },
        Regex("/api/v1/track\\.json") to { c, _ -> record(events, c) },
        Regex("/api/v2/gift_cards") to { c, _ -> ok(giftCards(c)) },
        Regex("/api/v[34]/redemptions") to { c, _ -> redeem(c) },
        Regex("/api/v1/battle/series") to { _, _ -> ok(seedArray("battle_series")) },
        Regex("/api/v1/battle/battles") to { _, _ -> ok(seedArray("battles")) },
        Regex("/rewards") to { c, _ -> reward(c) },
        Regex("/member/reward_history\\.json") to { c, _ -> memberOrError(c) { m -> ok(JsonArray().apply { playerRecords(rewards, m).forEach { add(it) } }) } },
        Regex("/member/daily_points_history\\.json") to { c, _ -> memberOrError(c) { m -> ok(dailyPointsHistory(m)) } },
        Regex("/rewards/daily_points_by_type\\.json") to { c, _ -> memberOrError(c) { m -> ok(dailyPoints(m, byType = true)) } },
        Regex("/api/v3/phone_numbers") to { c, _ -> memberOrError(c) { m -> merge(m, c); m.addProperty("phone_verified", false); sendCode(c); ok(pii(m).apply { addProperty("phone_verification_status", "unverified_phone_number") }) } },
        Regex("/api/v3/phone_numbers/send_verification_code") to { c, _ -> sendCode(c) },
        Regex("/api/v3/phone_numbers/confirm") to { c, _ -> confirmCode(c) },
        Regex("/api/v3/phone_numbers/merge") to { c, _ -> mergeAccounts(c) },
        Regex("/api/v[34]/redemptions/archived_redemptions") to { c, _ -> memberOrError(c) { m -> ok(JsonArray().apply { playerRecords(redemptions, m).filter { it.asJsonObject.get("archived")?.asBoolean == true }.forEach { add(it) } }) } },
        Regex("/api/v4/redemptions/([0-9]+)") to { c, r -> redemptions.firstOrNull { it.get("id").asString == r.groupValues[1] }?.let { if (c.method == "PUT") updateRedemption(c, it) else ok(envelope(it)) } ?: notFound("redemption") },
        Regex("/redemptions/([0-9]+)/fulfil") to { c, r -> redemptions.firstOrNull { it.get("id").asString == r.groupValues[1] }?.let { fulfil(c, it) } ?: notFound("redemption") },
        Regex("/api/v4/redemptions/([0-9]+)/archive") to { _, r -> redemptions.firstOrNull { it.get("id").asString == r.groupValues[1] }?.let { it.addProperty("archived", true); ok(it) } ?: notFound("redemption") },
        Regex("/api/v2/gift_cards/([0-9]+)\\.json") to { _, r -> seedItem("gift_cards", r.groupValues[1])?.let { ok(it) } ?: notFound("gift card") },
        Regex("/api/v1/giftcards/claim_all\\.json") to { c, _ -> memberOrError(c) { m -> claimAll(m) } },
        Regex("/api/v1/giftcards/(claimed|unclaimed)\\.json") to { c, r -> memberOrError(c) { m -> ok(JsonArray().apply { playerRecords(redemptions, m).filter { (it.asJsonObject.get("claimed")?.asBoolean == true) == (r.groupValues[1] == "claimed") }.forEach { add(it) } }) } },
        Regex("/api/v1/installed_apps/([^/]+)\\.json") to { c, r -> installedApps.firstOrNull { it.str("app_id") == r.groupValues[1] || it.get("id").asString == r.groupValues[1] }?.let { if (c.method == "PUT") saveInstalled(it, c); ok(it) } ?: notFound("installed app") },
        Regex("/api/v1/installed_apps/([^/]+)/end_session") to { c, r -> memberOrError(c) { m -> endSession(c, m, r.groupValues[1]) } },
        Regex("/api/v2/installed_apps/offer/([^/]+)\\.json") to { c, r -> memberOrError(c) { m -> playerRecords(installedApps, m).map { it.asJsonObject }.lastOrNull { it.str("offer_id") == r.groupValues[1] }?.let { ok(envelope(withOffer(it))) } ?: notFound("installed app") } },
        Regex("/api/v2/installed_apps/([^/]+)/uninstall") to { _, r -> installedApps.firstOrNull { it.str("app_id") == r.groupValues[1] || it.get("id").asString == r.groupValues[1] }?.let { it.addProperty("uninstalled", true); ok(it) } ?: notFound("installed app") },
        Regex("/api/v1/categories/([0-9]+)/opt_out") to { c, r -> memberOrError(c) { m -> optOut(m, r.groupValues[1].toInt()) } },
        Regex("/api/v1/bonuses/available\\.json") to { c, _ -> memberOrError(c) { m -> ok(JsonArray().apply { seedArray("messages").filter { !isViewed(m, it.asJsonObject) }.forEach { add(it) } }) } },
        Regex("/api/v[12]/actions(/today)?\\.json") to { c, _ -> memberOrError(c) { m -> (c.body as? JsonObject)?.getAsJsonObject("action")?.let { actionClaimed(it) } ?: ok(JsonObject().apply { add("actions", JsonArray().apply { (playerRecords(clicks, m) + playerRecords(installedApps, m)).forEach { add(it) } }) }) } },
        Regex("/api/v3/players/(cheer|recruits|set_referrer|share_permission|referral_dashboard)(\\.json)?") to { c, r -> memberOrError(c) { m -> players(c, m, r.groupValues[1]) } },
        Regex("/api/v1/rewards/([0-9]+)") to { c, r -> memberOrError(c) { m -> playerRecords(rewards, m).firstOrNull { it.asJsonObject.get("id").asString == r.groupValues[1] }?.let { ok(it) } ?: notFound("reward") } },
        Regex("/reward_rush/v1/(status|register)") to { c, r -> rewardRush(c, r.groupValues[1]) },
        Regex("/api/v2/feed_question/([^/]+)") to { c, r -> question(c, r.groupValues[1]) },
        Regex("/api/v2/(player_answers|skip_question|survey_question)") to { c, r -> answer(c, r.groupValues[1]) },
        Regex("/inmo/surveydenied") to { c, _ -> record(surveyDenials, c) },
        Regex("/api/v4/players/([^/]+)/onboarding/track_app_usage") to { c, r -> memberOrError(c) { m -> usage(c, m, r.groupValues[1]) } },
        Regex("/api/v1/player_challenge") to { c, _ -> memberOrError(c) { m -> record(playerChallenges, c).also { m.addProperty("player_challenge_count", playerRecords(playerChallenges, m).size) } } },
        Regex("/api/v1/players/([^/]+)/dev/iap") to { c, r -> devIap(c, r.groupValues[1]) },
        Regex("/api/v1/players/([^/]+)/dev/signout") to { c, r -> signOut(r.groupValues[1]) },
        Regex("/member/backdate\\.json") to { c, _ -> memberOrError(c) { m -> backdate(m, c.params["days"]?.toLongOrNull() ?: 1) } },
        Regex("/api/v1/battle/entries/player_battle\\.json") to { c, _ -> joinBattle(c) },
        Regex("/api/v1/battle/entries/player\\.json") to { c, _ -> ok(JsonArray().apply { battleEntries.filter { it.str("player_id") == c.params["player_id"] }.forEach { add(it) } }) },
        Regex("/api/v1/battle/entries/winners\\.json") to { _, _ -> ok(JsonArray().apply { battleEntries.groupBy { it.str("battle_id") }.values.mapNotNull { e -> e.maxByOrNull { it.get("score").asInt } }.forEach { add(it) } }) },
        Regex("/api/v1/battle/battles/([^/]+)/leaderboard\\.json") to { _, r -> ok(JsonObject().apply { add("entries", JsonArray().apply { battleEntries.filter { it.str("battle_id") == r.groupValues[1] }.sortedByDescending { it.get("score").asInt }.forEach { add(it) } }) }) },
        Regex("/api/v2/offer_challenges\\.json|/api/v3/offer_challenges_unlimited") to { c, _ -> memberOrError(c) { m -> ok(offerChallenges(m, c.params["count"]?.toIntOrNull())) } },
        Regex("/api/v3/purchase_challenge") to { c, _ -> memberOrError(c) { m -> ok(JsonObject().apply { add("challenges", JsonArray().apply { playerRecords(purchaseChallenges, m).forEach { add(it) } }) }) } },
        Regex("/api/dev/create_in_app_purchase_challenge") to { c, _ -> record(purchaseChallenges, c) },
        Regex("/api/v4/offers/spotlight/([^/]+)") to { _, _ -> seedArray("offers").map { it.asJsonObject }.firstOrNull { it.get("featureable")?.asBoolean == true }?.let { ok(JsonObject().apply { add("offer", it) }) } ?: notFound("spotlight offer") },
        Regex("/api/v2/installed_apps/test_view") to { c, _ -> seedItem("offers", c.params["offer_id"] ?: "")?.let { record(testViews, c) } ?: notFound("offer") },
        Regex("/api/v1/installed_apps/manual_complete_bonus") to { c, _ -> memberOrError(c) { m -> completeInstall(m, c.params["installed_app_id"], "manual_complete_bonus") } },
        Regex("/api/dev/set_postback") to { c, _ -> memberOrError(c) { m -> completeInstall(m, c.params["installed_app_id"], "postback") } },
        Regex("/api/dev/backdate_installs") to { c, _ -> ok(JsonObject().apply { addProperty("backdated", installedApps.count { i -> i.str("device_id") == c.params["device_id"] && i.addProperty("created_at", Instant.now().minusSeconds(86400).toString()).let { true } }) }) },
        Regex("/api/dev/create_challenge_group") to { c, _ -> record(challengeGroups, c) },
        Regex("/dev/reset") to { _, _ -> reset() },
        Regex("/api/v3/surveys-inv/retrieve-partner-survey") to { c, _ -> memberOrError(c) { m -> ok(JsonObject().apply { addProperty("player_id", m.get("player_id").asInt); addProperty("available", surveyDenials.none { it.str("player_id") == m.get("player_id").asString }) }) } },
        // A survey provider's completion call: the path is the provider's name.
        Regex("/([a-z0-9_-]+)") to { c, r -> record(surveyCompletions, c).also { (it.body as JsonObject).getAsJsonObject("data").addProperty("provider", r.groupValues[1]) } },
    )

    /** The paths whose service methods take the model itself, not the ApiResponse around it. */
    private val bareAnswers = listOf(
        "/api/v2/gift_cards", "/api/v2/onboarding/skip_initial_redemption", "/api/v1/players/[^/]+/onboarding/[^/]+",
        "/api/v1/giftcards/((un)?claimed|claim_all)\\.json", "/api/v3/players/(cheer|recruits|set_referrer|share_permission).*", "/api/v1/terms_of_use_versions/latest",
        "/api/v3/redemptions", "/api/v1/terms_of_use_agreements(/needed)?", "/api/v[23]/members?/pii\\.json",
        "/api/v3/member/attributes\\.json", "/member/reward_history\\.json", "/api/v3/phone_numbers/confirm",
        "/api/v1/players/[^/]+/dev/.*", "/api/v2/gift_cards/[0-9]+\\.json", "/member/backdate\\.json", "/api/v1/battle/.*",
        "/api/v[23]/offer_challenges.*", "/api/v1/offers/.*", "/api/v1/installed_apps.*", "/api/dev/.*", "/dev/reset",
        "/api/v2/offers.*", "/api/v2/installed_apps/.+", "/api/v[12]/actions.*", "/api/v3/purchase_challenge",
        "/api/v2/(player_answers|skip_question|survey_question|feed_question/.*)", "/api/v3/surveys-inv/.*",
    ).map { Regex(it) }

    /** Starts on loopback; port 0 (the default) or an unset "backend.port" property lets the system pick a free port. */
    fun start(port: Int = System.getProperty("backend.port")?.toIntOrNull() ?: 0): RewardsBackend {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    val port: Int get() = server!!.address.port

    /** The address to put in the system property environment.url. */
    val url: String get() = "http://127.0.0.1:$port/"

    @Synchronized
    private fun answer(call: Call): Answer {
        for ((pattern, handler) in routes) {
            val match = pattern.matchEntire(call.path) ?: continue
            val result = handler(call, match)
            val bare = bareAnswers.any { it.matches(call.path) }
            return when {
                bare && result.code == 200 -> Answer(200, (result.body as JsonObject).get("data"))
                // The ApiResponse's own error field carries a refusal; the call itself succeeds.
                !bare && result.code in 400..499 -> Answer(200, (result.body as JsonObject).apply { add("data", JsonNull.INSTANCE) })
                else -> result
            }
        }
        return Answer(404, error(404, "no endpoint ${call.method} ${call.path}"))
    }

    private fun handle(exchange: HttpExchange) {
        val call = readCall(exchange)
        val result = try {
            answer(call)
        } catch (e: Exception) {
            Answer(500, error(500, e.toString()))
        }
        val bytes = gson.toJson(result.body).toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(result.code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun readCall(exchange: HttpExchange): Call {
        val params = LinkedHashMap<String, String>()
        parseForm(exchange.requestURI.rawQuery, params)
        val text = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        var body: JsonElement? = null
        if (text.isNotBlank()) {
            if (contentType.contains("json")) {
                body = JsonParser.parseString(text)
                if (body.isJsonObject) {
                    for ((key, value) in body.asJsonObject.entrySet()) {
                        if (value.isJsonPrimitive) params.putIfAbsent(key, value.asString)
                    }
                }
            } else {
                parseForm(text, params)
            }
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        // A leading slash or none: Retrofit sends both forms depending on the service's path.
        val path = "/" + exchange.requestURI.path.trimStart('/')
        return Call(exchange.requestMethod, path, params, body, headers)
    }

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        if (text.isNullOrEmpty()) return
        for (pair in text.split('&')) {
            if (pair.isEmpty()) continue
            val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            into.putIfAbsent(key, value)
        }
    }

    // ---- members ----

    /**
     * A device login finds the member the request names (member_id), else the member of this device
     * and program, or creates one from the request's member fields. Agreements sent with it are kept.
     */
    private fun login(call: Call): Answer {
        val deviceId = call.params["device_id"] ?: return Answer(422, error(422, "device_id missing"))
        val programId = call.params["program_id"]
        val member = call.params["member_id"]?.toIntOrNull()?.let { members[it] }
            ?: members.values.firstOrNull { it.str("device_id") == deviceId && it.str("program_slug") == programId }
            ?: createMember(call, deviceId, programId)
        ((call.body as? JsonObject)?.get("agreements") as? JsonArray)?.forEach { sent ->
            val agreement = (sent as? JsonObject)?.deepCopy() ?: return@forEach
            agreement.addProperty("player_id", member.get("player_id").asString)
            agreement.get("version")?.let { agreement.add("terms_of_use_version_id", it) }
            agreement.addProperty("created_at", Instant.now().toString())
            agreements.add(agreement)
        }
        member.addProperty("last_mobile_app_checkin", Instant.now().toString())
        member.addProperty("checkin_count", ((member.str("checkin_count")?.toIntOrNull() ?: 0) + 1).toString())
        return ok(envelope(memberResponse(member)))
    }

    private fun createMember(call: Call, deviceId: String, programId: String?): JsonObject {
        val id = nextId.getAndIncrement()
        val now = Instant.now().toString()
        val member = JsonObject()
        ((call.body as? JsonObject)?.get("member") as? JsonObject)?.entrySet()?.forEach { (key, value) -> member.add(key, value) }
        member.addProperty("id", id)
        member.addProperty("player_id", id)
        member.addProperty("member_id", id)
        member.addProperty("guid", UUID.randomUUID().toString())
        member.addProperty("jwt", UUID.randomUUID().toString().replace("-", ""))
        member.addProperty("device_id", deviceId)
        call.params["advertising_id"]?.let { member.addProperty("advertising_id", it) }
        call.params["platform"]?.let { member.addProperty("platform", it) }
        call.params["build_version"]?.let { member.addProperty("build_version", it) }
        // The app sends its program's slug as program_id; the member carries the program's number.
        if (programId != null) {
            member.addProperty("program_slug", programId)
            program(programId)?.let { member.add("program_id", it.get("id")); it.get("feature_flags")?.let { flags -> member.add("feature_flags", flags.deepCopy()) } }
        }
        member.addProperty("points", 0)
        member.addProperty("xp", 0)
        member.addProperty("account_age", 0)
        member.addProperty("created_at", now)
        member.addProperty("updated_at", now)
        member.addProperty("disabled", false)
        members[id] = member
        return member
    }

    /** Copies the fields the app sent (body and form/query values that name member fields) onto the member. */
    private fun merge(member: JsonObject, call: Call) {
        val skip = setOf("player_id", "member_id", "device_id", "advertising_id", "time_zone", "device_time",
            "connection", "platform", "platform_version", "program_id", "program_slug", "build_version", "api_key", "id", "jwt", "guid")
        val body = call.body as? JsonObject
        if (body != null) {
            val fields = (body.get("member") as? JsonObject) ?: body
            for ((key, value) in fields.entrySet()) if (key !in skip) member.add(key, value)
        }
        for ((key, value) in call.params) if (key !in skip && (body == null || !body.has(key))) member.addProperty(key, value)
        if (member.has("gender")) member.addProperty("has_gender", !member.get("gender").isJsonNull)
        member.addProperty("updated_at", Instant.now().toString())
    }

    private fun updateMember(call: Call): Answer = memberOrError(call) { member ->
        merge(member, call)
        ok(memberResponse(member))
    }

    private fun findMember(call: Call): JsonObject? {
        call.params["member_id"]?.toIntOrNull()?.let { id -> members[id]?.let { return it } }
        call.params["player_id"]?.toIntOrNull()?.let { id -> members.values.firstOrNull { it.get("player_id").asInt == id }?.let { return it } }
        val token = call.headers["authorization"]?.removePrefix("Bearer ")?.trim()
        members.values.firstOrNull { token != null && it.str("jwt") == token }?.let { return it }
        // Calls that name only the device (a category opt-out) find the member logged in on it.
        val deviceId = call.params["device_id"]?.takeIf { it.isNotEmpty() } ?: return null
        return members.values.firstOrNull { it.str("device_id") == deviceId }
    }

    private fun memberOrError(call: Call, action: (JsonObject) -> Answer): Answer =
        findMember(call)?.let(action) ?: Answer(404, error(404, "member not found"))

    private fun memberResponse(member: JsonObject) = JsonObject().apply {
        member.add("features", features(member))
        add("member", member)
        add("meta", JsonObject().apply { addProperty("server_time", Instant.now().toString()) })
    }

    /**
     * The member's features: the program's onboarding steps (seed), each completed once the app
     * has sent its onboarding action for this player.
     */
    private fun features(member: JsonObject): JsonArray {
        val done = (member.get("onboarding_actions") as? JsonArray)?.map { it.asString }.orEmpty()
        val steps = JsonArray()
        val program = member.str("program_slug")?.let { program(it) }
        (program?.get("onboarding_steps") as? JsonArray)?.forEach { seedStep ->
            val step = seedStep.asJsonObject.deepCopy()
            step.addProperty("status", if (step.str("action") in done) "completed" else "open")
            steps.add(step)
        }
        return JsonArray().apply {
            add(JsonObject().apply {
                addProperty("slug", "onboarding_steps"); addProperty("available", steps.size() > 0)
                addProperty("favorite", false); addProperty("ask_to_favorite", false); addProperty("weight", 0); addProperty("conversion_event", "")
                add("data", steps)
            })
            roomFeed.features(member.str("program_slug")).forEach { add(it) }
        }
    }

    private fun pii(member: JsonObject) = JsonObject().apply {
        for (key in listOf("first_name", "last_name", "email", "phone_number", "birthday", "gender")) add(key, member.get(key) ?: JsonNull.INSTANCE)
    }

    private fun onboarding(call: Call, playerId: Int?, action: String): Answer {
        val member = members.values.firstOrNull { it.get("player_id").asInt == playerId } ?: return Answer(404, error(404, "player not found"))
        val done = (member.get("onboarding_actions") as? JsonArray) ?: JsonArray().also { member.add("onboarding_actions", it) }
        if (done.none { it.asString == action }) done.add(action)
        // The onboarding completes once every step of the member's program has been taken.
        val steps = (member.str("program_slug")?.let { program(it) }?.get("onboarding_steps") as? JsonArray)?.map { it.asJsonObject.str("action") }.orEmpty()
        if (steps.isNotEmpty() && steps.all { step -> done.any { it.asString == step } } && !member.has("onboarding_completed_at"))
            member.addProperty("onboarding_completed_at", Instant.now().toString())
        merge(member, call)
        // The step's bonus: the step taken, with the member's points as the stand-in holds them.
        val bonus = JsonObject().apply { addProperty("status", "completed"); add("total_points", member.get("points")) }
        return ok(JsonObject().apply { addProperty("success", true); addProperty("action", action); add("app_bonus", bonus) })
    }

    // ---- terms / GDPR ----

    private fun latestTerms(): JsonObject = seedArray("terms_of_use_versions").last().asJsonObject

    private fun hasAgreed(call: Call): Boolean {
        val player = call.params["player_id"] ?: findMember(call)?.get("player_id")?.asString
        val version = latestTerms().get("id").asString
        return agreements.any { it.str("player_id") == player && it.str("terms_of_use_version_id") == version }
    }

    private fun agree(call: Call): Answer {
        if (call.method == "GET") return ok(JsonArray().apply { agreements.filter { it.str("player_id") == call.params["player_id"] }.forEach { add(it) } })
        val player = call.params["player_id"] ?: findMember(call)?.get("player_id")?.asString ?: return Answer(422, error(422, "player_id missing"))
        val sent = (call.body as? JsonObject)?.get("terms_of_use_agreement") as? JsonObject
        val agreement = sent?.deepCopy() ?: JsonObject()
        agreement.addProperty("id", agreements.size + 1)
        agreement.addProperty("player_id", player)
        agreement.addProperty("terms_of_use_version_id", sent?.get("terms_of_use_version_id")?.asString ?: call.params["terms_of_use_version_id"] ?: latestTerms().get("id").asString)
        agreement.addProperty("accepted", call.params["accepted"]?.toBoolean() ?: true)
        agreement.addProperty("created_at", Instant.now().toString())
        agreements.add(agreement)
        return ok(agreement)
    }

    // ---- offers, installs, messages, rewards ----

    private fun track(call: Call, offerId: String, kind: String): Answer {
        seedItem("offers", offerId) ?: return Answer(404, error(404, "offer not found"))
        val entry = JsonObject().apply {
            addProperty("offer_id", offerId); addProperty("kind", kind)
            call.params["player_id"]?.let { addProperty("player_id", it) }
            addProperty("created_at", Instant.now().toString())
        }
        (if (kind == "impression") impressions else clicks).add(entry)
        return ok(entry)
    }

    private fun installed(call: Call): Answer {
        if (call.method == "POST") return record(installedApps, call)
        val player = call.params["player_id"]
        val apps = installedApps.filter { player == null || it.str("player_id") == player }
        // The player's apps as o.UserApps reads them: the installed-app records with their offers, still installed or not.
        return ok(JsonObject().apply {
            add("active", JsonArray().apply { apps.filter { it.get("uninstalled")?.asBoolean != true }.forEach { add(withOffer(it)) } })
            add("inactive", JsonArray().apply { apps.filter { it.get("uninstalled")?.asBoolean == true }.forEach { add(withOffer(it)) } })
        })
    }

    /** An installed-app record with its offer (from the seed) under "offer", as o.App reads it. */
    private fun withOffer(entry: JsonObject): JsonObject = entry.deepCopy().apply {
        entry.str("offer_id")?.let { seedItem("offers", it) }?.let { add("offer", it.deepCopy()) }
    }

    /** Ends the player's app session of one of the player's installed apps: the app keeps when it ended. */
    private fun endSession(call: Call, member: JsonObject, installedAppId: String): Answer {
        val app = playerRecords(installedApps, member).map { it.asJsonObject }.firstOrNull { it.get("id").asString == installedAppId }
            ?: return notFound("installed app")
        app.addProperty("session_ended_at", Instant.now().toString())
        return ok(JsonObject().apply { addProperty("status", "ok"); addProperty("installed_app_id", installedAppId) })
    }

    /** Keeps the fields the app sent for an installed app (PUT); its id, offer and player stay. */
    private fun saveInstalled(entry: JsonObject, call: Call) {
        (call.body as? JsonObject)?.entrySet()?.forEach { (key, value) -> if (key !in setOf("id", "offer_id", "player_id", "offer")) entry.add(key, value) }
        entry.addProperty("updated_at", Instant.now().toString())
    }

    private fun record(into: MutableList<JsonObject>, call: Call): Answer {
        val entry = JsonObject()
        (call.body as? JsonObject)?.entrySet()?.forEach { (key, value) -> entry.add(key, value) }
        for ((key, value) in call.params) if (!entry.has(key)) entry.addProperty(key, value)
        entry.addProperty("id", into.size + 1)
        entry.addProperty("created_at", Instant.now().toString())
        into.add(entry)
        return ok(entry)
    }

    private fun messages(call: Call): JsonArray {
        val optedOut = findMember(call)?.let { optOuts[it.get("player_id").asInt] }.orEmpty()
        return JsonArray().apply {
            val player = findMember(call)?.get("player_id")?.asString
            (seedArray("messages").map { it.asJsonObject } + createdMessages.filter { it.str("player_id") == player })
                .filter { it.getAsJsonObject("category")?.get("id")?.asInt !in optedOut }.forEach { add(withViewed(call, it)) }
        }
    }

    private fun withViewed(call: Call, message: JsonObject): JsonObject {
        val player = findMember(call)?.get("player_id")?.asInt
        return message.deepCopy().apply { player?.let { viewedMessages[it]?.get(get("id").asInt) }?.let { addProperty("viewed_at", it) } }
    }

    private fun viewed(call: Call, messageId: Int): Answer {
        val player = findMember(call)?.get("player_id")?.asInt ?: return Answer(404, error(404, "member not found"))
        seedItem("messages", messageId.toString()) ?: return Answer(404, error(404, "message not found"))
        viewedMessages.getOrPut(player) { HashMap() }.putIfAbsent(messageId, Instant.now().toString())
        return ok(inbox(call))
    }

    /** The member's messages with the badge: how many of them the member has not viewed yet. */
    private fun inbox(call: Call): JsonObject {
        val messages = messages(call)
        return JsonObject().apply {
            add("messages", messages)
            addProperty("badge", messages.count { !it.asJsonObject.has("viewed_at") })
        }
    }

    private fun giftCards(call: Call): JsonArray {
        val country = call.params["country"]
        return JsonArray().apply { seedArray("gift_cards").filter { country == null || it.asJsonObject.str("country") == country }.forEach { add(it) } }
    }

    /** A redemption spends the prize's points; a member without enough points gets error 402. */
    private fun redeem(call: Call): Answer = memberOrError(call) { member ->
        val own = redemptions.filter { it.str("player_id") == member.get("player_id").asString }
        if (call.method == "GET" && call.path.startsWith("/api/v4")) return@memberOrError ok(envelope(JsonObject().apply {
            add("redemptions", JsonArray().apply { own.filter { it.get("archived")?.asBoolean != true }.forEach { add(it) } })
            addProperty("has_archived_redemptions", own.any { it.get("archived")?.asBoolean == true })
        }))
        if (call.method == "GET") return@memberOrError ok(JsonArray().apply { own.forEach { add(it) } })
        val prize = call.params["prize_id"]?.let { seedItem("gift_cards", it) }
        val cost = prize?.get("points")?.asInt ?: call.params["points"]?.toIntOrNull() ?: 0
        val points = member.get("points").asInt
        if (cost > points) return@memberOrError Answer(402, error(402, "not enough points"))
        member.addProperty("points", points - cost)
        val redemption = JsonObject().apply {
            addProperty("id", redemptions.size + 1)
            addProperty("player_id", member.get("player_id").asString)
            addProperty("points", cost)
            prize?.let { add("prize", it) }
            // The prize the app sent (o.RedemptionRequest) as o.TwoStatePreference reads it back.
            for (key in listOf("prize_id", "prize_type")) call.params[key]?.let { addProperty(key, it) }
            addProperty("status", "pending")
            add("friendly_status", JsonObject().apply { addProperty("status", "Pending") })
            addProperty("created_at", Instant.now().toString())
            addProperty("updated_at", Instant.now().toString())
        }
        redemptions.add(redemption)
        ok(envelope(redemption))
    }

    /**
     * A redemption of the member's player takes the status the app sends. Cancelling (status_cd 6)
     * gives its points back once: a redemption already cancelled or fulfilled stays as it is and
     * the answer's error says so.
     */
    private fun updateRedemption(call: Call, redemption: JsonObject): Answer = memberOrError(call) { member ->
        if (redemption.str("player_id") != member.get("player_id").asString) return@memberOrError Answer(403, error(403, "not this player's redemption"))
        val statusCd = call.params["status_cd"]?.toIntOrNull()
        if (statusCd == 6) {
            if (redemption.str("status_cd") == "6" || redemption.str("fulfilled_at") != null) {
                return@memberOrError ok(JsonObject().apply { addProperty("success", false); addProperty("error", "redemption can no longer be cancelled") })
            }
            member.addProperty("points", member.get("points").asInt + redemption.get("points").asInt)
        }
        statusCd?.let { redemption.addProperty("status_cd", it) }
        call.params["status"]?.let { redemption.addProperty("status", it); redemption.add("friendly_status", JsonObject().apply { addProperty("status", it) }) }
        redemption.addProperty("updated_at", Instant.now().toString())
        ok(JsonObject().apply { addProperty("success", true); addProperty("status", redemption.str("status")) })
    }

    /** Claiming all marks each gift card the unclaimed list holds for the player claimed; the answer lists them. */
    private fun claimAll(member: JsonObject): Answer {
        val claimed = playerRecords(redemptions, member).map { it.asJsonObject }.filter { it.get("claimed")?.asBoolean != true }
        claimed.forEach { it.addProperty("claimed", true); it.addProperty("claimed_at", Instant.now().toString()) }
        return ok(JsonArray().apply { claimed.forEach { add(it) } })
    }

    /** A reward adds its points to the member and is kept in the member's reward history. */
    /**
     * The prize's fulfilment at the backend (the operator's side, as /rewards credits points): the
     * redemption takes the status code and what was delivered (claim code, card link, instructions,
     * shipping and tracking) as sent, and is fulfilled now.
     */
    private fun fulfil(call: Call, redemption: JsonObject): Answer {
        call.params["status_cd"]?.toIntOrNull()?.let { redemption.addProperty("status_cd", it) }
        for (key in listOf("status", "gift_card_token", "gift_card_url", "instructions", "shipping_info", "tracking")) call.params[key]?.let { redemption.addProperty(key, it) }
        redemption.addProperty("fulfilled_at", Instant.now().toString())
        return ok(redemption)
    }

    private fun reward(call: Call): Answer = memberOrError(call) { member ->
        val points = call.params["points"]?.toIntOrNull() ?: return@memberOrError Answer(422, error(422, "points missing"))
        member.addProperty("points", member.get("points").asInt + points)
        val entry = JsonObject().apply {
            addProperty("id", rewards.size + 1)
            addProperty("player_id", member.get("player_id").asString)
            addProperty("points", points)
            for (key in listOf("name", "notes", "message", "point_type")) call.params[key]?.let { addProperty(key, it) }
            addProperty("created_at", Instant.now().toString())
        }
        rewards.add(entry)
        ok(JsonObject().apply {
            add("reward", entry); addProperty("points", member.get("points").asInt)
            addProperty("balance", member.get("points").asInt); addProperty("status", "ok")
        })
    }

    private fun playerRecords(records: List<JsonObject>, member: JsonObject): List<JsonElement> =
        records.filter { it.str("player_id") == member.get("player_id").asString }

    /** The member's reward points summed per day (or per point type). */
    private fun dailyPoints(member: JsonObject, byType: Boolean): JsonObject {
        val totals = LinkedHashMap<String, Int>()
        for (reward in playerRecords(rewards, member)) {
            val entry = reward.asJsonObject
            val key = if (byType) entry.str("point_type") ?: "other" else entry.str("created_at")!!.substring(0, 10)
            totals[key] = (totals[key] ?: 0) + entry.get("points").asInt
        }
        return JsonObject().apply { totals.forEach { (key, points) -> addProperty(key, points) } }
    }

    /** The member's daily totals as the daily points history (o.ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl) reads them. */
    private fun dailyPointsHistory(member: JsonObject) = JsonObject().apply {
        add("dailyPointsHistory", dailyPoints(member, byType = false))
    }

    private fun sendCode(call: Call): Answer = memberOrError(call) { member ->
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        verificationCodes[member.get("id").asInt] = code
        call.params["phone_number"]?.let { member.addProperty("phone_number", it) }
        // a development backend: the answer carries the code it texted (code verify's dev SMS send shows it)
        ok(JsonObject().apply { addProperty("sent", true); addProperty("phone_number", member.str("phone_number")); addProperty("verification_code", code) })
    }

    /** The code the app sends must be the last one sent to this member. */
    private fun confirmCode(call: Call): Answer = memberOrError(call) { member ->
        val expected = verificationCodes[member.get("id").asInt]
        if (expected == null || expected != (call.params["confirmation_code"] ?: call.params["code"] ?: call.params["verification_code"])) {
            return@memberOrError Answer(422, error(422, "wrong verification code"))
        }
        member.addProperty("phone_verified", true)
        ok(pii(member).apply { addProperty("phone_verified", true) })
    }

    /** Moves the points of the other member with this phone number onto the caller and disables it. */
    private fun mergeAccounts(call: Call): Answer = memberOrError(call) { member ->
        val phone = call.params["phone_number"] ?: member.str("phone_number")
        val other = members.values.firstOrNull { it !== member && phone != null && it.str("phone_number") == phone }
            ?: return@memberOrError Answer(404, error(404, "no account to merge"))
        member.addProperty("points", member.get("points").asInt + other.get("points").asInt)
        other.addProperty("points", 0)
        other.addProperty("disabled", true)
        ok(memberResponse(member))
    }

    /** Completing a message counts as viewing it and keeps the time the app sent. */
    private fun complete(call: Call, message: JsonObject): Answer = memberOrError(call) { member ->
        viewedMessages.getOrPut(member.get("player_id").asInt) { HashMap() }.putIfAbsent(message.get("id").asInt, Instant.now().toString())
        ok(withViewed(call, message).apply { addProperty("completed_at", call.params["completed_at"] ?: Instant.now().toString()) })
    }

    private fun isViewed(member: JsonObject, message: JsonObject): Boolean =
        viewedMessages[member.get("player_id").asInt]?.containsKey(message.get("id").asInt) == true

    private fun optOut(member: JsonObject, categoryId: Int): Answer {
        optOuts.getOrPut(member.get("player_id").asInt) { HashSet() }.add(categoryId)
        return ok(JsonObject().apply { addProperty("category_id", categoryId); addProperty("opted_out", true) })
    }

    private fun players(call: Call, member: JsonObject, action: String): Answer {
        when (action) {
            "set_referrer" -> {
                // The app names the referrer by member id (referrer_id); the recruit keeps the referrer's code.
                val referrer = call.params["referrer_id"]?.toIntOrNull()?.let { members[it] }
                val code = call.params["referrer_code"] ?: referrer?.let { it.str("referrer_code") ?: it.str("guid") }
                    ?: return ok(metaResponse(member, listOf("referrer not found")))
                member.addProperty("referral_source", code)
            }
            "share_permission" -> member.addProperty("share_permission", call.params["share_permission"]?.toBoolean() ?: true)
            "cheer" -> member.addProperty("cheers", (member.get("cheers")?.asInt ?: 0) + 1)
        }
        if (action == "referral_dashboard") {
            val code = member.str("referrer_code") ?: member.str("guid")
            call.params["referrer_code"]?.let { member.addProperty("referrer_code", it) }
            return ok(JsonObject().apply {
                addProperty("referrer_code", member.str("referrer_code") ?: code)
                addProperty("recruits", members.values.count { it.str("referral_source") == code })
                addProperty("cheers", member.get("cheers")?.asInt ?: 0)
            })
        }
        if (action == "recruits") {
            val code = member.str("referrer_code") ?: member.str("guid")
            // The recruits as recruit.Recruit reads them: one entry per member who signed up with this
            // member's code, converted once that member has earned points.
            val recruits = members.values.filter { it.str("referral_source") == code }
            return ok(JsonObject().apply {
                addProperty("installs", recruits.size.toString())
                addProperty("conversions", recruits.count { it.get("points").asInt > 0 })
                add("recruits", JsonArray().apply {
                    recruits.forEach { r ->
                        add(JsonObject().apply {
                            add("id", r.get("id")); add("first_name", r.get("first_name") ?: JsonNull.INSTANCE)
                            addProperty("recruitment_status", if (r.get("points").asInt > 0) "completed" else "in_progress")
                            addProperty("recruitment_progress", r.get("points").asInt)
                            add("recruitment_started_at", r.get("created_at"))
                            if (r.get("points").asInt > 0) add("recruitment_completed_at", r.get("updated_at"))
                        })
                    }
                })
                add("bonus_schedule", member.str("program_slug")?.let { program(it) }?.get("recruit_bonus_schedule") ?: JsonArray())
            })
        }
        return ok(metaResponse(member, emptyList()))
    }

    /** The member with the reply's meta: success when there are no errors, and the errors. */
    private fun metaResponse(member: JsonObject, errors: List<String>) = memberResponse(member).apply {
        getAsJsonObject("meta").addProperty("success", errors.isEmpty())
        getAsJsonObject("meta").add("errors", JsonArray().apply { errors.forEach { add(it) } })
    }

    /**
     * The current contest of the type the app asks for (the seed's contests, by offer_type): the
     * hourly one runs from the start of this hour to the next.
     */
    private fun contest(offerType: String): Answer {
        val contest = seedArray("contests").map { it.asJsonObject }.firstOrNull { it.str("offer_type") == offerType }?.deepCopy()
            ?: return notFound("contest")
        val hour = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.HOURS)
        contest.addProperty("start_at", hour.toString())
        contest.addProperty("end_at", hour.plusSeconds(3600).toString())
        return ok(contest)
    }

    /** Creates the message of the seed's template with the name the app sent, for the member's player. */
    private fun createMessage(call: Call, member: JsonObject): Answer {
        val template = seedArray("message_templates").map { it.asJsonObject }.firstOrNull { it.str("name") == call.params["name"] }
            ?: return notFound("message template")
        val message = template.deepCopy().apply {
            remove("id")
            addProperty("id", 1000 + createdMessages.size + 1)
            add("message_template_id", template.get("id"))
            addProperty("player_id", member.get("player_id").asString)
            addProperty("created_at", Instant.now().toString())
        }
        createdMessages.add(message)
        return ok(message)
    }

    /**
     * A missing-points report of one of the member's installed apps, refused once the app's offer
     * has expired: a ticket, "points_awarded" with the bonus's points where the installed app
     * records the activity (bonus_id) as completed, else "ticket_created".
     */
    private fun missingPoints(call: Call, member: JsonObject): Answer {
        val app = playerRecords(installedApps, member).map { it.asJsonObject }.firstOrNull { it.get("id").asString == call.params["installed_app_id"] }
            ?: return notFound("installed app")
        if (app.str("expires_at")?.let { Instant.parse(it).isBefore(Instant.now()) } == true) return Answer(422, error(422, "offer expired"))
        val earned = (app.get("bonuses") as? JsonArray)?.map { it.asJsonObject }?.firstOrNull { it.str("id") == call.params["bonus_id"] && it.get("completed")?.asBoolean == true }
        record(missingPointsReports, call)
        return ok(JsonObject().apply {
            addProperty("ticket_id", missingPointsReports.size)
            addProperty("result", if (earned != null) "points_awarded" else "ticket_created")
            add("points", earned?.get("points"))
        })
    }

    private fun rewardRush(call: Call, action: String): Answer {
        val player = call.headers["im-player-id"] ?: call.params["player_id"] ?: findMember(call)?.get("player_id")?.asString
            ?: return Answer(422, error(422, "player missing"))
        if (action == "register") rewardRushPlayers.getOrPut(player) { Instant.now().toString() }
        val programme = seedArray("programmes").map { it.asJsonObject }.first { it.str("slug") == "reward_rush" }
        val registeredAt = rewardRushPlayers[player]
        // the statuses the app's reward rush view model tells apart: "none" before registering
        val status = JsonObject().apply {
            addProperty("rr_status", if (registeredAt != null) "registered" else "none")
            addProperty("rr_registered_at", registeredAt)
            addProperty("rr_tour_start", programme.str("starts_at"))
            addProperty("rr_tour_end", programme.str("ends_at"))
        }
        // the status comes in a data envelope; the registration answers its fields as the data itself
        return ok(if (action == "register") status else envelope(status))
    }

    /** The next question is the first one of the seed that this player has neither answered nor skipped. */
    private fun question(call: Call, playerPath: String): Answer {
        val player = call.params["player_id"] ?: playerPath
        val done = answers.filter { it.str("player_id") == player }.mapNotNull { it.str("question_id") }.toSet()
        val next = seedArray("questions").map { it.asJsonObject }.firstOrNull { it.get("id").asString !in done }
        return ok(next ?: JsonNull.INSTANCE)
    }

    private fun answer(call: Call, kind: String): Answer {
        val entry = JsonObject()
        (call.body as? JsonObject)?.entrySet()?.forEach { (key, value) -> entry.add(key, value) }
        for ((key, value) in call.params) if (!entry.has(key)) entry.addProperty(key, value)
        entry.addProperty("kind", kind)
        if (!entry.has("question_id")) (entry.get("answers") as? JsonArray)?.firstOrNull()?.asJsonObject?.get("question_id")?.let { entry.add("question_id", it) }
        answers.add(entry)
        return ok(entry)
    }

    private fun usage(call: Call, member: JsonObject, playerId: String): Answer {
        if (member.get("player_id").asString != playerId) return Answer(403, error(403, "not this player"))
        return record(appUsage, call)
    }

    private fun devIap(call: Call, playerId: String): Answer {
        val member = members.values.firstOrNull { it.get("player_id").asString == playerId } ?: return Answer(404, error(404, "player not found"))
        val entry = record(devPurchases, call)
        member.addProperty("iap_revenue", (member.get("iap_revenue")?.asDouble ?: 0.0) + (call.params["revenue"]?.toDoubleOrNull() ?: 0.0))
        return entry
    }

    /** Signing out gives the member a new token, so the old one no longer finds it. */
    private fun signOut(playerId: String): Answer {
        val member = members.values.firstOrNull { it.get("player_id").asString == playerId } ?: return Answer(404, error(404, "player not found"))
        member.addProperty("jwt", UUID.randomUUID().toString().replace("-", ""))
        return ok(JsonObject().apply { addProperty("signed_out", true) })
    }

    private fun backdate(member: JsonObject, days: Long): Answer {
        val created = Instant.parse(member.str("created_at")).minusSeconds(days * 86400)
        member.addProperty("created_at", created.toString())
        member.addProperty("account_age", (member.get("account_age")?.asInt ?: 0) + days.toInt())
        return ok(JsonObject().apply { addProperty("created_at", created.toString()) })
    }

    /** Enters the player in the battle once; the score is the points the player has. */
    private fun joinBattle(call: Call): Answer {
        val playerId = call.params["player_id"] ?: return Answer(422, error(422, "player_id missing"))
        val battleId = call.params["battle_id"] ?: return Answer(422, error(422, "battle_id missing"))
        val member = members.values.firstOrNull { it.get("player_id").asString == playerId }
        val entry = battleEntries.firstOrNull { it.str("player_id") == playerId && it.str("battle_id") == battleId } ?: JsonObject().apply {
            addProperty("id", battleEntries.size + 1); addProperty("player_id", playerId); addProperty("battle_id", battleId)
            battleEntries.add(this)
        }
        entry.addProperty("score", member?.get("points")?.asInt ?: 0)
        entry.addProperty("total_score", entry.get("score").asInt)
        entry.add("player", JsonObject().apply { addProperty("id", playerId); addProperty("name", member?.get("first_name")?.takeIf { it.isJsonPrimitive }?.asString) })
        return ok(entry)
    }

    /** One challenge per seeded offer; an offer the member has installed counts as completed. */
    private fun offerChallenges(member: JsonObject, count: Int?): JsonObject {
        val installed = playerRecords(installedApps, member).map { it.asJsonObject.str("offer_id") }.toSet()
        val challenges = JsonArray()
        for (offer in seedArray("offers").map { it.asJsonObject }.take(count ?: Int.MAX_VALUE)) {
            challenges.add(JsonObject().apply {
                add("offer", offer)
                addProperty("points", offer.get("points").asInt)
                addProperty("completed", offer.get("id").asString in installed)
            })
        }
        return JsonObject().apply { add("challenges", challenges) }
    }

    /** Marks the member's installed app complete and credits the offer's points once. */
    private fun completeInstall(member: JsonObject, installedAppId: String?, how: String): Answer {
        val app = installedApps.firstOrNull { it.get("id").asString == installedAppId && it.str("player_id") == member.get("player_id").asString }
            ?: return Answer(404, error(404, "installed app not found"))
        if (app.get("completed")?.asBoolean != true) {
            app.addProperty("completed", true)
            app.addProperty("completed_by", how)
            val points = app.str("offer_id")?.let { seedItem("offers", it) }?.get("points")?.asInt ?: 0
            member.addProperty("points", member.get("points").asInt + points)
        }
        return ok(app)
    }

    private fun reset(): Answer {
        for (list in listOf(agreements, clicks, impressions, redemptions, installedApps, pushRegistrations, events, rewards, answers,
            surveyDenials, appUsage, playerChallenges, devPurchases, battleEntries, purchaseChallenges, challengeGroups, testViews, surveyCompletions, createdMessages, missingPointsReports)) list.clear()
        members.clear(); viewedMessages.clear(); verificationCodes.clear(); optOuts.clear(); rewardRushPlayers.clear()
        return ok(JsonObject().apply { addProperty("reset", true) })
    }

    // ---- helpers ----

    private fun program(idOrSlug: String): JsonObject? =
        seedArray("programs").map { it.asJsonObject }.firstOrNull { it.get("id").asString == idOrSlug || it.str("slug") == idOrSlug }

    private fun seedArray(name: String): JsonArray = seed.getAsJsonArray(name) ?: JsonArray()

    private fun seedItem(name: String, id: String): JsonObject? =
        seedArray(name).map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    /** The body of a successful call: the app's ApiResponse, data with error 0. */
    /** A claimed action (the app's usage step claim): "ok", granted the points the app sent. */
    private fun actionClaimed(action: JsonObject) = Answer(200, JsonObject().apply {
        addProperty("status", "ok")
        add("action_reward", JsonObject().apply { addProperty("points_granted", action.get("points")?.asInt ?: 0) })
    })

    private fun ok(data: JsonElement?) = Answer(200, JsonObject().apply { add("data", data ?: JsonNull.INSTANCE); addProperty("error", 0) })

    private fun envelope(data: JsonElement) = JsonObject().apply { add("data", data) }

    private fun notFound(what: String) = Answer(404, error(404, "$what not found"))

    private fun error(code: Int, message: String) = JsonObject().apply { addProperty("error", code); addProperty("message", message) }

    companion object {
        /** Reads seed.json from the path in the property "backend.seed", else from the stubs folder of the working directory. */
        fun loadSeed(): JsonObject {
            val path = System.getProperty("backend.seed") ?: "stubs/com/brisania/stubs/backend/seed.json"
            return JsonParser.parseString(File(path).readText()).asJsonObject
        }

        /** Runs the stand-in until the process ends; prints its address for environment.url. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = RewardsBackend().start(args.firstOrNull()?.toIntOrNull() ?: System.getProperty("backend.port")?.toIntOrNull() ?: 0)
            println("environment.url=${backend.url}")
        }
    }
}
