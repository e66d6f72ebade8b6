/*
 * Connects the ElviTo survey SDK to a UsedRewardsTileFragment callback object. initialize builds
 * the API key string through decryptString, starts the SDK with that key, the user id and the
 * activity, and registers this object for reward and survey-availability events. The SDK's
 * availability reports set a flag that decides whether resume and pause are forwarded. Opened,
 * closed and reward events are passed to callbacks under the provider name "elvito". Before
 * initialize registers the listener the flag stays false, so resumeRewards and pauseRewards make
 * no SDK calls.
 */
package o

import android.app.Activity
import androidx.annotation.Keep
import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import elvito.com.elvito.ElviTo
import elvito.com.elvito.ElviToRewardListener
import elvito.com.elvito.ElviToSurveyAvailableListener
import elvito.com.elvito.ElviToSurveyListener

@Keep
class EarnedRewardsAuthTileFragment(private val callbacks: UsedRewardsTileFragment) : ElviToSurveyListener, ElviToRewardListener,
    ElviToSurveyAvailableListener {

    /**
     * Only elvitoSurveyAvailable writes this flag. It starts false, so lifecycle forwarding stays
     * off until the SDK reports a survey.
     */
    private var isRewardsAvailable: Boolean = false
    fun initialize(activity: Activity, userId: String) {
        // A one-slot array serves as an out-parameter, because decryptString returns its string in
        // key[0].
        val key = arrayOfNulls<Any>(1)
        // alphaOffset and chars are null here. This works only because useReverse is true, so the
        // bytes branch returns before either is dereferenced.
        decryptString(null, null, View.resolveSizeAndState(0, 0, 0) + 127, byteArrayOf(), key)
        // Every branch of decryptString stores a String, so the cast holds unless decryptString
        // throws first.
        ElviTo.initWithApiKeyAndUserIdAndActivityContext((key[0] as String).intern(), userId, activity)
        // getInstance is called only after the SDK was started with the key, so both listeners
        // attach to the initialized instance.
        ElviTo.getInstance().setElviToRewardListener(this)
        ElviTo.getInstance().setElviToSurveyAvailableListener(this)
    }

    override fun elvitoSurveyAvailable(surveyAvailable: Boolean) {
        isRewardsAvailable = surveyAvailable
    }

    /**
     * The SDK's onResume is forwarded only while the last availability report was true.
     */
    fun resumeRewards(activity: Activity) {
        if (hasSurveyAvailable()) {
            ElviTo.getInstance().onResume(activity)
        }
    }

    fun pauseRewards() {
        if (hasSurveyAvailable())
            ElviTo.getInstance().onPause()
    }

    fun hasSurveyAvailable(): Boolean {
        return isRewardsAvailable
    }

    override fun onRewardCenterClosed() {
        callbacks.onProviderClosed("elvito")
    }

    override fun onRewardCenterOpened() {
        callbacks.onProviderOpened("elvito")
    }

    /**
     * The quantity is dropped, and only the provider name reaches the callback.
     */
    override fun onReward(quantity: Int) {
        callbacks.onProviderRewarded("elvito")
    }

    /**
     * These companion fields are shared by all instances. None of the flags or tables is
     * reassigned anywhere in the class.
     */
    private companion object {

        private val KEY_TABLE = byteArrayOf()
        private val STATE_SEED = 53

        /**
         * When non-null, each char is remapped through a reflected method before it is used as the
         * lookup table.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * This is not used directly: it is passed through a reflected int method, and the result
         * is subtracted from every output char.
         */
        private var xorKey = -1456903635

        private var rewardsForward = true

        /**
         * useReverse is checked first, so rewardsForward matters only when useReverse is false.
         */
        private var useReverse = true

        // Builds a string from KEY_TABLE; each byte becomes one char with a zero high byte.
        private fun decodeBytes(startOffset: Short, sp: Int, ti: Short, dest: Array<Any?>) {
            val b = KEY_TABLE
            // Each argument is scaled by 3 plus a fixed offset. With sp 0 the loop stores only the
            // start value and never reads KEY_TABLE, as in the all-zero call below.
            val loopLen = sp * 3
            val total = startOffset * 3 + 115
            val offset = ti * 3 + 4
            val out = ByteArray(loopLen + 1)
            var v = total
            var o = offset
            var i = 0
            if (b == null) { v += o; o++ }
            // Builds a running sum: out[i] is the previous value plus the table byte at o. toByte
            // keeps only the low 8 bits.
            while (true) { out[i] = v.toByte(); i++; if (i == loopLen + 1) break; v += b[o].toInt(); o++ }
            // Masking with 0xff maps negative bytes to chars 128 to 255 instead of sign-extending
            // them.
            dest[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }

        // Decodes an obfuscated string into dest[0] from one of the three sources.
        private fun decryptString(alphaOffset: CharArray?, chars: IntArray?, len: Int, bytes: ByteArray, dest: Array<Any?>) {
            // The cursor holds index and length as an object, so the reflected stepping method can
            // advance the loop index.
            val cursor = DecodeCursor()
            var table = encodedChars
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val charValue = try {
                        // Reflected methods are looked up once and cached under a fixed int key.
                        // Later calls skip the class resolution.
                        var method = ActiveAnnouncementTileFragment.methodCache.get(1876129923)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ActiveAnnouncementTileFragment.resolveClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 271,
                                TextUtils.indexOf("", '0') + 14,
                                KeyEvent.normalizeMetaState(0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ActiveAnnouncementTileFragment.methodCache.put(1876129923, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown to surface the
                        // target method's own exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                table = mapped
            }
            val seed = xorKey
            // The name of the shift method comes from decodeBytes called with all-zero arguments.
            val shift = try {
                var method = ActiveAnnouncementTileFragment.methodCache.get(895879998)
                if (method == null) {
                    val type = ActiveAnnouncementTileFragment.resolveClass(
                        Color.red(0) + 1847,
                        TextUtils.getTrimmedLength("") + 38,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toShort(), zero.toInt(), zero.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ActiveAnnouncementTileFragment.methodCache.put(895879998, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The three branches are tried in order, and the first one whose flag is set writes
            // dest[0] and returns.
            if (useReverse) {
                cursor.length = bytes.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The input is read from its last byte, so the output comes out reversed.
                    // Bytes are signed, so with len 127 a byte of -5 selects table[122], and shift
                    // is then subtracted.
                    out[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + len].code - shift).toChar()
                    try {
                        var method = ActiveAnnouncementTileFragment.methodCache.get(431703951)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            // Both flag-driven branches share cache key 431703951 but compute the
                            // resolveClass arguments differently. Whichever branch runs first
                            // fills the cache for the other.
                            method = (ActiveAnnouncementTileFragment.resolveClass(
                                526 - (Process.myTid() shr 22),
                                29 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 11328).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ActiveAnnouncementTileFragment.methodCache.put(431703951, method)
                        }
                        // advances cursor.index
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                dest[0] = String(out)
                return
            }
            if (rewardsForward) {
                // The !! throws NullPointerException if this branch is reached with a null
                // alphaOffset.
                cursor.length = alphaOffset!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Here the input char code minus len gives the table index, instead of adding
                    // len as the bytes branch does.
                    out[cursor.index] = (table!![alphaOffset[cursor.length - 1 - cursor.index].code - len].code - shift).toChar()
                    try {
                        var method = ActiveAnnouncementTileFragment.methodCache.get(431703951)
                        if (method == null) {
                            method = (ActiveAnnouncementTileFragment.resolveClass(
                                ExpandableListView.getPackedPositionGroup(0L) + 526,
                                28 - TextUtils.lastIndexOf("", '0', 0),
                                (11329 - Color.green(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ActiveAnnouncementTileFragment.methodCache.put(431703951, method)
                        }
                        // advances cursor.index
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                dest[0] = String(out)
                return
            }
            // This fallback advances the index directly rather than through the reflected stepper.
            cursor.length = chars!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index] - len].code - shift).toChar()
                cursor.index = cursor.index + 1
            }
            dest[0] = String(out)
        }
    }
}
