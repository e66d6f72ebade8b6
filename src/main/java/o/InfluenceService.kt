/*
 * Declares a Retrofit call that fetches the member's installed apps, sending the token as the
 * Authorization header and the player and member ids as query parameters. Every other parameter
 * has a default, filled from device helpers or fixed strings. The api_key default comes from
 * decodeApiKey in the companion, which runs a 16-round block routine over packed ints. That
 * routine's key mapping, round function and block finishing are static methods found by reflection
 * on first use and then kept in ActiveAnnouncementTileFragment.methodCache, each under its own int
 * key.
 */
package o

import app.ApiResponse
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.UserApps as CreatedOfferData
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface InfluenceService {
    /**
     * Callers need only the first three arguments. Kotlin evaluates defaults at each call, so the
     * advertising id, device id, connection type, platform version and key are read again for
     * every request.
     */
    @GET("api/v2/installed_apps.json")
    suspend fun getUserApps(
        @Header("Authorization") authString: String,
        @Query("player_id") playerId: String,
        @Query("member_id") memberId: String,
        @Query("advertising_id") adId: String = DefaultAdvertisingId.currentAdvertisingId(),
        @Query("device_id") deviceId: String = DeviceIdentity.currentDeviceId(),
        @Query("connection") connectionType: String = DefaultConnection.read(),
        @Query("platform") platform: String = "android",
        @Query("platform_version") platformVersion: String = PlatformInfo.platformVersion(),
        @Query("program_id") programId: String = "rewarded-play",
        @Query("program_slug") programSlug: String = "rewarded-play",
        @Query("build_version") buildVersion: String = "12.11.1",
        @Query("api_key") apiKey: String = decodeApiKey()
    ): ApiResponse<CreatedOfferData>

    /**
     * keys is read on every decode, and the three reflective helpers share the one method cache.
     */
    companion object {
        // Each entry goes through mapKey into xorKeys. A block uses indices 0 to 17, so at least
        // 18 entries are needed whenever there is a block to decode.
        private var keys:           IntArray = intArrayOf()
        // Byte table that decodeName steps through. Each output byte after the first is the
        // previous one minus the next table byte.
        private val encodedBytes:   ByteArray = byteArrayOf()

        // Unwraps the single element of decryptStrings' result. The string is interned, so equal
        // decoded text gives the same pooled instance on every call.
        fun decodeApiKey() = (decryptStrings(
            intArrayOf(),
            View.resolveSize(0, 0) + 32
        )[0] as String).intern()

        // Decodes a string packed into ints with a 16-round block cipher.
        private fun decryptStrings(encrypted: IntArray, size: Int): Array<Any?> {
            // block carries the two 32-bit halves (left and state) and the int position index. The
            // loop below never advances index itself, so it relies on finishBlock to move it on.
            val block = SecurityHashCompanion()
            val buffer = CharArray(4)
            // There are two chars per input int. For the block at index i (ints i and i+1), the
            // chars land at 2i to 2i+3, so blocks at 0 and 2 fill chars 0-3 and 4-7.
            val subKeys = CharArray(encrypted.size * 2)
            val xorKeys = IntArray(keys.size)
            // Keys are mapped once per call, before any block, not once per block.
            for ((i, key) in keys.iterator().withIndex()) {
                xorKeys[i] = mapKey(key)
            }
            block.index = 0
            while (block.index < encrypted.size) {
                // Each int is split into its high and low 16-bit halves as chars, and the halves
                // are rejoined below. For example, 0x00010002 gives chars 1 and 2 and rejoins as
                // (1 shl 16) + 2.
                buffer[0] = ((encrypted[block.index] shr 16).toChar())
                buffer[1] = (encrypted[block.index].toChar())
                buffer[2] = ((encrypted[block.index + 1] shr 16).toChar())
                buffer[3] = (encrypted[block.index + 1].toChar())
                block.left = (buffer[0].toInt() shl 16) + buffer[1].toInt()
                block.state = (buffer[2].toInt() shl 16) + buffer[3].toInt()
                SecurityHashCompanion.prepareKeys(xorKeys)
                // Each round XORs left with key j and computes a round value from mix(left). The
                // also block runs before the assignment, so left takes the old state and state
                // takes the round value.
                for (j in 0..15) {
                    block.left = block.left xor xorKeys[j]
                    block.state = roundStep(
                        block, SecurityHashCompanion.mix(block.left)
                    ).also {
                        block.left = block.state
                    }
                }
                // Swaps the halves: also stores the old left into state, then left takes state's
                // previous value.
                block.left = block.state.also { block.state = block.left }
                // After round keys 0 to 15, keys 16 and 17 are applied once per block.
                block.state = block.state xor xorKeys[16]
                block.left = block.left xor xorKeys[17]
                // ushr shifts zeros into the top, and toChar keeps the low 16 bits, so each half
                // yields exactly two chars.
                buffer[0] = ((block.left ushr 16).toChar())
                buffer[1] = (block.left.toChar())
                buffer[2] = ((block.state ushr 16).toChar())
                buffer[3] = (block.state.toChar())
                SecurityHashCompanion.prepareKeys(xorKeys)
                subKeys[2 * block.index] = buffer[0]
                subKeys[2 * block.index + 1] = buffer[1]
                subKeys[2 * block.index + 2] = buffer[2]
                subKeys[2 * block.index + 3] = buffer[3]
                // The block loop ends only once block.index reaches encrypted.size.
                finishBlock(block)
            }
            // Only the first size chars become the string, which is wrapped in a one-element array
            // that decodeApiKey unwraps.
            return arrayOf(String(subKeys, 0, size))
        }

        // Maps one key through a static int-to-int method, which is looked up only when the cache
        // has nothing under its key.
        private fun mapKey(value: Int): Int {
            try {
                var method: Any? = ActiveAnnouncementTileFragment.methodCache.get(2110981700)
                if (method == null) {
                    val type = ActiveAnnouncementTileFragment.loadClass(
                        2191 - (ViewConfiguration.getEdgeSlop() shr 16),
                        Color.rgb(0, 0, 0) + 16777247,
                        (15757 - android.os.Process.getGidForName("")).toChar()
                    ) as Class<*>
                    method = type.getMethod(decodeName(0, 1, 0), Int::class.java)
                    ActiveAnnouncementTileFragment.methodCache.put(2110981700, method)
                }
                // The null receiver means the target must be static. The boxed result is cast back
                // to Int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // InvocationTargetException wraps whatever the target threw, so its cause is
                // rethrown to surface that exception. Failures without a cause, such as a missing
                // method, are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Uses the same cached lookup under its own key, for a static method taking (Object, int,
        // Object, Object). Its int result becomes the new state for the round.
        private fun roundStep(
            block: SecurityHashCompanion,
            keyPart: Int
        ): Int {
            try {
                var method: Any? = ActiveAnnouncementTileFragment.methodCache.get(-1687683191)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ActiveAnnouncementTileFragment.loadClass(
                        799 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        29 - TextUtils.getOffsetAfter("", 0),
                        (packedPosition.sign + 24524).toChar()
                    ) as Class<*>
                    method = type.getMethod(
                        decodeName(0, 0, 0),
                        Any::class.java,
                        Int::class.java,
                        Any::class.java,
                        Any::class.java
                    )
                    ActiveAnnouncementTileFragment.methodCache.put(-1687683191, method)
                }
                return (method as Method).invoke(null, block, keyPart, block, block) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Invokes a cached static two-argument method with block as both arguments. It returns
        // nothing, so its effect reaches decryptStrings only through block.
        private fun finishBlock(block: SecurityHashCompanion) {
            try {
                var method: Any? = ActiveAnnouncementTileFragment.methodCache.get(-1167452331)
                if (method == null) {
                    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = ActiveAnnouncementTileFragment.loadClass(
                        338 - (android.os.Process.myTid() shr 22),
                        37 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                        (7768 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                    ) as Class<*>
                    method = type.getMethod("", Any::class.java, Any::class.java)
                    ActiveAnnouncementTileFragment.methodCache.put(-1167452331, method)
                }
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflected method name from encodedBytes.
        private fun decodeName(length: Short, start: Short, offset: Byte): String {
            // Produces length * 4 + 1 bytes. The first comes from start, and each later one
            // subtracts the next table byte, beginning at index 4 - offset * 2. For example,
            // length 1 with offset 0 gives five bytes, using table bytes 4 to 7.
            val bytes = encodedBytes
            val size = length * 4 + 1
            var index = 3 - offset * 2
            var current = start * 3 + 108
            val out = ByteArray(size)
            var i = 0
            while (true) {
                index++
                out[i] = current.toByte()
                if (++i == size) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so one
                    // byte becomes one char.
                    return String(out, Charsets.ISO_8859_1)
                }
                // current is an Int and may leave the byte range between steps; only its low eight
                // bits are kept when it is stored.
                current += -bytes[index]
            }
        }
    }
}
