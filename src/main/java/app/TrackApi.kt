/*
 * Retrofit interface that posts one tracking event to /api/v1/track.json. The correlation id goes
 * in a header, the member identifiers and event name go in query parameters, and the payload is
 * the request body. The build version, program id and API key parameters have defaults. The key
 * default comes from the companion's decode, which rebuilds a string from a char array. It
 * transforms each character after the first four through a method found by reflection and cached
 * in ClassLoaderHelper.methodCache, then calls a second cached method that updates the shared
 * DecodeState. methodName builds that second method's name.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import okhttp3.ResponseBody
import java.lang.reflect.Method
import app.EventRequestBody as TrackPayload
import app.StringCipherState as DecodeState
import o.ActiveAnnouncementTileFragment as ClassLoaderHelper
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TrackApi {

    /**
     * The defaults are evaluated on each Kotlin call that omits them. For apiKey, 1 -
     * Color.blue(0) is 1 - 0 = 1, so decode runs with count 1 and its result is interned.
     */
    @POST("/api/v1/track.json")
    suspend fun sendEvent(
        @Header("IM-Correlation-Id") correlationId: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("member_guid") memberGuid: String,
        @Query("name") name: String,
        @Body payload: TrackPayload,
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("program_id") programId: String = "rewarded-play",
        @Query("api_key") apiKey: String = decode(charArrayOf(), 1 - Color.blue(0)).intern(),
    ): ApiResponse<ResponseBody>

    companion object {
        private const val DECODE_KEY = 4909548362499639449L
        private val NAME_BYTES = byteArrayOf()

        // Restores an encoded string literal; the transform steps are looked up by reflection and cached.
        private fun decode(chars: CharArray, count: Int): String {
            // The state holds index and keyIndex. The advance method receives this same object as
            // both arguments.
            val state = DecodeState()
            val decoded = DecodeState.prepare(DECODE_KEY xor 0x3a801f2d16ad3984L, chars, count)
            state.index = 4
            // Each character from index 4 onward is XORed with one of the first four characters,
            // chosen by index mod 4, so index 6 pairs with index 2. It then goes to the transform
            // together with its offset past the prefix and DECODE_KEY.
            while (state.index < decoded.size) {
                state.keyIndex = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.keyIndex.toLong()
                try {
                    // The lookup is keyed by a fixed int, so the reflective search runs only when
                    // the cache has no entry.
                    var transform = ClassLoaderHelper.methodCache[-1030679118]
                    if (transform == null) {
                        transform = (ClassLoaderHelper.loadClass(
                            48 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            Color.argb(0, 0, 0, 0) + 25,
                            View.resolveSizeAndState(0, 0, 0).toChar()
                        ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ClassLoaderHelper.methodCache.put(-1030679118, transform)
                    }
                    // The transform's return value is cast to Char and written back in place.
                    decoded[position] = (transform as Method).invoke(null, mixed, offset, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to surface the
                    // original exception.
                    throw e.cause ?: e
                }
                try {
                    var advance = ClassLoaderHelper.methodCache[-1098761024]
                    if (advance == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val holder = ClassLoaderHelper.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2005,
                            44 - ImageFormat.getBitsPerPixel(0),
                            (24149 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>
                        // These give the methodName arguments -1, 0 and 0.
                        val minusOne: Byte = -1
                        val zero = (minusOne + 1).toByte()
                        advance = holder.getMethod(
                            methodName(minusOne.toInt(), zero.toInt(), zero.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ClassLoaderHelper.methodCache.put(-1098761024, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four-character prefix is left out of the result.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds a method name from the encoded name bytes.
        private fun methodName(first: Int, second: Int, third: Int): String {
            // With decode's arguments (-1, 0, 0), length is 1 and value starts at 106. The loop
            // returns right after writing that first byte and never indexes NAME_BYTES.
            val length = 1 - second * 3
            var source = first + 4
            var value = third * 3 + 106
            val bytes = NAME_BYTES
            val result = ByteArray(length)
            var index = 0
            while (true) {
                source++
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous one minus the next source byte.
                value += -bytes[source]
                index = next
            }
        }
    }
}
