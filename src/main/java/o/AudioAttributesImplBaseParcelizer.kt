/*
 * Holds the fields of a request body that Gson maps to snake_case JSON keys, with value equality,
 * hashing and a hand-written toString. The only computed default is apiKey, which comes from
 * decodeDefault. decodeDefault calls decodeString, which runs each character after a
 * four-character prefix through a static method looked up by reflection, then calls a second
 * reflective method on a shared cursor object. Both Method objects are cached in one shared map
 * under integer keys, so the lookups run only on the first miss. decodeDefaultB builds the second
 * method's name from the byte table.
 */
package o

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.brisania.lr_android.data.model.member.Member as Rstyle
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Method
import kotlin.math.sign
import model.TermsOfUseAgreement as ViewModelProviderNewInstanceFactoryCompanion
import o.DeviceInfo as ViewModelProviderFactoryCompanion

data class AudioAttributesImplBaseParcelizer(
    @field:SerializedName(value = "api_key") @JvmField var apiKey: String? = decodeDefault(),
    @field:SerializedName(value = "device_info") @JvmField var deviceInfo: ViewModelProviderFactoryCompanion? = ViewModelProviderFactoryCompanion(),
    @field:SerializedName(value = "device_status") @JvmField var deviceStatus: Long? = null,
    @field:SerializedName(value = "firebase_instance_id") @JvmField var firebaseInstanceId: String? = null,
    @field:SerializedName(value = "live_update_version") @JvmField var liveUpdateVersion: String? = null,
    @field:SerializedName(value = "member") @JvmField var member: Rstyle = Rstyle(),
    @field:SerializedName(value = "member_id") @JvmField var memberId: String? = null,
    @field:SerializedName(value = "player_id") @JvmField var playerId: String? = null,
    @field:SerializedName(value = "appsflyer_id") @JvmField var appsflyerId: String? = null,
    @field:SerializedName(value = "agreements") @JvmField var agreements: ArrayList<ViewModelProviderNewInstanceFactoryCompanion> = ArrayList()
) : Serializable {
    companion object {
        /**
         * Passed unchanged to the per-character transform, and xor-ed with a constant for the
         * setup call; nothing shown reassigns it.
         */
        private var xorSeed: Long = -403356777155947333L
        /**
         * The key passed on is the sign of AudioTrack.getMaxVolume(): 1, 0 or -1. The result is
         * interned so that equal decoded strings share one instance.
         */
        private inline fun decodeDefault(): String {
            val maxVolume = AudioTrack.getMaxVolume()
            val result = arrayOfNulls<Any?>(1)
            decodeString(charArrayOf(), if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1, result)
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string; each character goes through a transform resolved reflectively and cached.
        private fun decodeString(charInputArray: CharArray, secretKey: Int, outputArray: Array<Any?>) {
            // The cursor object: RemoteActionCompatParcelizer is the current index and
            // IconCompatParcelizer is that index minus 4, the position within the output.
            val declaredFields = TapInitOptions()
            // The first four characters act as a repeating key. Each later character is xor-ed
            // with chars[index % 4]; for example, index 6 uses chars[2] and index 9 uses chars[1].
            val chars = TapInitOptions.IconCompatParcelizer(xorSeed xor 0x3a801f2d16ad3984L, charInputArray, secretKey)
            // Starts at 4 so that the key prefix is never transformed.
            declaredFields.RemoteActionCompatParcelizer = 4
            while (declaredFields.RemoteActionCompatParcelizer < chars.size) {
                declaredFields.IconCompatParcelizer = declaredFields.RemoteActionCompatParcelizer - 4
                // The loop body never advances RemoteActionCompatParcelizer itself. Termination
                // depends on the second invoked method, which receives the cursor. The index is
                // saved first so that the write at the end of the iteration lands on the character
                // just transformed.
                val index = declaredFields.RemoteActionCompatParcelizer
                val mixed = (chars[declaredFields.RemoteActionCompatParcelizer].code xor chars[declaredFields.RemoteActionCompatParcelizer % 4].code).toLong()
                val position = declaredFields.IconCompatParcelizer.toLong()
                val seed = xorSeed
                val charValue = try {
                    // On a cache miss, this resolves a class, takes its static method with three
                    // long parameters, and stores it under this key for later iterations and
                    // calls.
                    var createMap = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(-1030679118)
                    if (createMap == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        createMap = (ActiveAnnouncementTileFragment.IconCompatParcelizer(
                            uptimeMillis.sign + 47,
                            25 - View.resolveSizeAndState(0, 0, 0),
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(-1030679118, createMap)
                    }
                    (createMap as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so the cause is rethrown to surface
                    // the original error. The exception itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // The string is built in place. Positions 0–3 are only ever read as the key, and
                // they are dropped from the result.
                chars[index] = charValue
                try {
                    var createMap1 = ActiveAnnouncementTileFragment.createFullyDrawnExecutor.get(-1098761024)
                    if (createMap1 == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val first = 2006 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        val second = 44 - TextUtils.lastIndexOf("", '0')
                        val minVolume = AudioTrack.getMinVolume()
                        val stepClass = ActiveAnnouncementTileFragment.IconCompatParcelizer(
                            first,
                            second,
                            (24149 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val firstByte: Byte = -1
                        val secondByte = (firstByte + 1).toByte()
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decodeDefaultB(firstByte.toInt(), secondByte.toInt(), secondByte.toShort(), nameHolder)
                        // The method name comes from decodeDefaultB. The method takes two Object
                        // parameters and is invoked with the cursor for both.
                        createMap1 = stepClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ActiveAnnouncementTileFragment.createFullyDrawnExecutor.put(-1098761024, createMap1)
                    }
                    (createMap1 as Method).invoke(null, declaredFields, declaredFields)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four-character prefix. If chars is shorter than 4, the loop never runs and
            // this constructor throws IndexOutOfBoundsException because the length is negative.
            outputArray[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a string from the encoded byte table, one byte per character.
        private fun decodeDefaultB(metaList: Int, hexSpreads: Int, testnetsIncluded: Short, derivedKeys: Array<Any?>) {
            // The length is 1 - 4 * testnetsIncluded, so the shown call with 0 gives a
            // one-character name.
            val byteArray = ByteArray(1 - testnetsIncluded * 4)
            var metaIndex = 3 + metaList + 1
            var interactionCount = (99 - hexSpreads * 3) + 7
            var finalStringIndex = 0
            var rawHashByte = byteArray
            val keyPixel = encodedBytes
            // Each character is the previous value minus the next table byte. toByte keeps only
            // the low 8 bits, and ISO_8859_1 maps each byte to exactly one char, which keeps the
            // byte and character counts equal. When the last position is filled, the method
            // returns before reading the table again.
            do {
                rawHashByte[finalStringIndex] = interactionCount.toByte()
                if (++finalStringIndex != rawHashByte.size) {
                    metaIndex++
                    interactionCount -= keyPixel[metaIndex]
                } else {
                    derivedKeys[0] = String(rawHashByte, Charsets.ISO_8859_1)
                    return
                }
            } while (true)
        }
        private val encodedBytes: ByteArray =
            kotlin.byteArrayOf()
    }
    /**
     * The label text differs from the class name but lists every property in declaration order.
     */
    override fun toString(): String {
        return "DeviceIdLoginRequestBody(apiKey=" + apiKey + ", deviceInfo=" + deviceInfo + ", deviceStatus=" +
            deviceStatus + ", firebaseInstanceId=" + firebaseInstanceId + ", liveUpdateVersion=" +
            liveUpdateVersion + ", member=" + member + ", memberId=" + memberId + ", playerId=" + playerId +
            ", appsflyerId=" + appsflyerId + ", agreements=" + agreements + ")"
    }
    /**
     * Hashes the same properties that equals compares, with null counting as 0. Equal objects
     * therefore always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = apiKey?.hashCode() ?: 0
        result = 31 * result + (deviceInfo?.hashCode() ?: 0)
        result = 31 * result + (deviceStatus?.hashCode() ?: 0)
        result = 31 * result + (firebaseInstanceId?.hashCode() ?: 0)
        result = 31 * result + (liveUpdateVersion?.hashCode() ?: 0)
        result = 31 * result + member.hashCode()
        result = 31 * result + (memberId?.hashCode() ?: 0)
        result = 31 * result + (playerId?.hashCode() ?: 0)
        result = 31 * result + (appsflyerId?.hashCode() ?: 0)
        result = 31 * result + agreements.hashCode()
        return result
    }
    /**
     * Compares every property with ==. For agreements this is ArrayList equality, which is
     * element-wise and order-sensitive.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioAttributesImplBaseParcelizer) return false
        if (apiKey != other.apiKey) return false
        if (deviceInfo != other.deviceInfo) return false
        if (deviceStatus != other.deviceStatus) return false
        if (firebaseInstanceId != other.firebaseInstanceId) return false
        if (liveUpdateVersion != other.liveUpdateVersion) return false
        if (member != other.member) return false
        if (memberId != other.memberId) return false
        if (playerId != other.playerId) return false
        if (appsflyerId != other.appsflyerId) return false
        if (agreements != other.agreements) return false
        return true
    }
}
