/*
 * Declares suspend Retrofit endpoints to fetch, answer and skip feed and survey questions, and to
 * retrieve a partner survey. Each call sends the caller's Authorization token and player and
 * member ids. Default arguments fill in device, time zone, device time, connection, platform and
 * build fields, and Kotlin evaluates them afresh on every call. Four endpoints also send an
 * X-API-Key header built by decryptString. decryptString transforms a char buffer through two
 * methods that it loads by reflection and caches in ReflectionCache.methods, and buildMethodName
 * supplies the name of one of those methods.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.ActiveAnnouncementTileFragment as ReflectionCache
import o.DeviceIdentity
import o.PlatformInfo
import o.TimeInfo
import o.TimeZoneUtils
import o.DefaultConnection
import o.DefaultAdvertisingId
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SurveyApi {

    /**
     * Posts the answers as the JSON body while every id and metadata value travels as a query
     * parameter; the raw ResponseBody is returned, so the caller parses it and must close it to
     * release the OkHttp connection.
     */
    @POST("api/v2/player_answers")
    suspend fun playerAnswers(
        @Header("Authorization") token: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Body answers: PlayerAnswersRequest,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Header("X-API-Key") apiKey: String = decryptString(charArrayOf(), 1 - (ViewConfiguration.getTapTimeout() shr 16))
    ): Response<ResponseBody>

    /**
     * The player id is passed twice, once as the path segment through path and once as the
     * player_id query, and the two are separate arguments with no link between them in this
     * interface.
     */
    @GET("api/v2/feed_question/{player_id_path}")
    suspend fun getSurvey(
        @Path("player_id_path") path: String,
        @Header("Authorization") token: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Header("X-API-Key") apiKey: String = decryptString(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0))
    ): Response<SurveyQuestionResponse>

    /**
     * Identifies the skipped question only through the question_id query and sends no body; like
     * playerAnswers it hands back an unparsed ResponseBody.
     */
    @POST("api/v2/skip_question")
    suspend fun skipQuestion(
        @Header("Authorization") token: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("question_id") questionId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Header("X-API-Key") apiKey: String = decryptString(charArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L))
    ): Response<ResponseBody>

    /**
     * Sends question and survey ids as query parameters with no request body, and the reply is
     * parsed into the same SurveyQuestionResponse type that getSurvey returns.
     */
    @POST("api/v2/survey_question")
    suspend fun surveyQuestion(
        @Header("Authorization") token: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("question_id") questionId: String,
        @Query("survey_id") surveyId: String,
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("time_zone") timeZone: String = TimeZoneUtils.timeZoneId(),
        @Query("device_time") deviceTime: Int = TimeInfo.deviceTime(),
        @Query("connection") connection: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Header("X-API-Key") apiKey: String = decryptString(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1)
    ): Response<SurveyQuestionResponse>

    /**
     * Unlike the other endpoints this one uses the v3 path, sends event and advertising ids, omits
     * time zone, device time and connection, and sets no X-API-Key header; theEPId fills player_id
     * and theEPId2 fills member_id.
     */
    @POST("api/v3/surveys-inv/retrieve-partner-survey")
    suspend fun getSurveyExternal(
        @Header("Authorization") theAccessToken: String,
        @Query("player_id") theEPId: String,
        @Query("member_id") theEPId2: String,
        @Query("event_id") theProductId: String = EventInfo.eventId(),
        @Query("device_id") theDeviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("advertising_id") advertisingId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("platform") thePlatform: String = "android",
        @Query("platform_version") theDevice: String = PlatformInfo.platformVersion(),
        @Query("program_id") theEmployerId: String = "rewarded-play",
        @Query("program_slug") theEmployerId2: String = "rewarded-play",
        @Query("build_version") theAppVersion: String = "12.11.1"
    ): Response<PartnerSurveyResponse>
}

/** Key of the string cipher used by [decryptString]. */
private const val CIPHER_KEY = 4638481956631537699L

/** Byte table from which [buildMethodName] derives a method name. */
private val METHOD_NAME_BYTES = byteArrayOf()

/**
 * Decodes an obfuscated string constant. The first four chars of the prepared
 * buffer only serve as key material and are not part of the result.
 */
private fun decryptString(encrypted: CharArray, offset: Int): String {
    // The state object carries index and keyIndex between this loop and the reflectively called
    // advance method.
    val state = StringCipherState()
    // prepare returns the working buffer; its first four chars act as key material for the XOR
    // step below.
    val chars = StringCipherState.prepare(CIPHER_KEY xor 0x3a801f2d16ad3984L, encrypted, offset)
    // Decoding starts after the four key chars.
    state.index = 4
    while (state.index < chars.size) {
        // keyIndex counts from the start of the payload, so the char at buffer index 4 gets
        // keyIndex 0.
        state.keyIndex = state.index - 4
        val position = state.index
        // Each payload char is XORed with one of the four key chars, chosen by index mod 4; for
        // example index 6 uses chars[2].
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val keyIndex = state.keyIndex.toLong()
        try {
            // Both methods are looked up once by a fixed id and then served from the cache on
            // later calls and later loop steps.
            var decode = ReflectionCache.methods[-1030679118]
            if (decode == null) {
                decode = (ReflectionCache.loadClass(
                    48 - (ViewConfiguration.getTapTimeout() shr 16),
                    25 - TextUtils.indexOf("", "", 0),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                ) as Class<*>).getMethod(
                    "",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                )
                ReflectionCache.methods[-1030679118] = decode
            }
            // The decoded char overwrites the input char in place, so the buffer holds plain text
            // once the loop ends.
            chars[position] = (decode as Method).invoke(null, mixed, keyIndex, CIPHER_KEY) as Char

            // The loop body never changes state.index itself, so moving to the next char depends
            // entirely on this method updating the state it receives.
            var advance = ReflectionCache.methods[-1098761024]
            if (advance == null) {
                val holder = ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionChild(0L) + 2007,
                    93 - AndroidCharacter.getMirror('0').code,
                    (24149 - Color.green(0)).toChar()
                ) as Class<*>
                advance = holder.getMethod(buildMethodName(0, 0, 0), Any::class.java, Any::class.java)
                ReflectionCache.methods[-1098761024] = advance
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            // Reflection wraps failures; surface the underlying cause when there is one.
            throw e.cause ?: e
        }
    }
    // The four key chars are dropped; a 10-char buffer yields a 6-char string, and a buffer
    // shorter than four chars makes this constructor throw.
    return String(chars, 4, chars.size - 4)
}

/** Builds a method name from [METHOD_NAME_BYTES]; each step subtracts the next table byte. */
private fun buildMethodName(first: Short, second: Int, third: Short): String {
    // The call from decryptString passes (0, 0, 0), giving length 1, start index 3 and start value
    // 106.
    val source: ByteArray? = METHOD_NAME_BYTES
    // Length must be at least 1 for the loop to return, which holds only when third is zero or
    // negative.
    val length = 1 - third * 2
    var sourceIndex = 3 - first * 2
    var value = second * 3 + 106
    val result = ByteArray(length)
    var index = 0
    // A null table only shifts the starting value.
    if (source == null) {
        value = -sourceIndex + value
    }
    while (true) {
        val next = index + 1
        // The index is advanced before the table read, so the first byte read sits at 4 - 2 *
        // first.
        sourceIndex++
        result[index] = value.toByte()
        // The string is returned once length bytes are written; with length 1 this happens before
        // any table byte is read.
        if (next == length) {
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }
        index = next
        // Each further byte is the previous value minus the next signed table byte; for example
        // 106 minus 5 gives 101.
        value = -source!![sourceIndex] + value
    }
}
