/*
 * Builds three strings once, when the object is first used. Each one comes from `decode`, which
 * offsets each input character by a base value and passes it with `seed` through a method found by
 * reflection. It can then rotate and reverse the buffer. `decode` also needs a second reflected
 * method, called with the shared state object. Both `Method` objects are cached in
 * `ActiveAnnouncementTileFragment.methodCache`. `initSeed` must run before any decode, because
 * each character call passes `seed`. The platform release string is captured in the same init and
 * served by `getSdkRelease`.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object HourlyPrizeTileFragment {

    /**
     * The byte source that `decodeName` reads from; init assigns it an empty array.
     */
    private val encodedBytes : ByteArray

    private var indexA : Int = 0
    private var indexB : Int = 1
    /**
     * Only the low bit is used, in `decode`: 175 and 1 gives 1.
     */
    private val keyBase : Int = 175 // 0xaf
    /**
     * Passed as the second argument to the reflected per-character method, so it must be set
     * before `decode` runs.
     */
    private var seed : Int = 0
    private var stateA : Int = 0
    private var stateB : Int = 1


    @JvmField
    val iconValue : String
    @JvmField
    val readValue : String
    private val remoteActionValue : String

    private val sdkRelease : String

    /**
     * The counters are reset and `seed` is set before the three decodes, since each decode reads
     * them.
     */
    init {
        encodedBytes = byteArrayOf()
        indexA = 0
        indexB = 1
        stateA = 0
        stateB = 1


        initSeed()

        // `decode` returns nothing; it writes its string into slot 0 of this one-element array.
        val readOut = arrayOfNulls<Any>(1)
        decode(KeyEvent.getModifierMetaStateMask().toByte() + 18, false, 31 - MotionEvent.axisFromString(""), (ViewConfiguration.getFadingEdgeLength() shr 16) + 81, charArrayOf(), readOut)
        readValue = (readOut[0] as String).intern()

        val iconOut = arrayOfNulls<Any>(1)
        decode((ViewConfiguration.getKeyRepeatDelay() shr 16) + 22, false, KeyEvent.getModifierMetaStateMask().toByte() + 33, 74 - TextUtils.lastIndexOf("", '0'), charArrayOf(), iconOut)
        iconValue = (iconOut[0] as String).intern()

        val remoteActionOut = arrayOfNulls<Any>(1)
        decode(25 - MotionEvent.axisFromString(""), true, TextUtils.lastIndexOf("", '0', 0, 0) + 33, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 88, charArrayOf(), remoteActionOut)
        remoteActionValue = (remoteActionOut[0] as String).intern()

        // Read once here, so `getSdkRelease` returns this stored copy rather than reading `Build`
        // again.
        sdkRelease = Build.VERSION.RELEASE

        val counter = stateA + 121
        stateB = counter % 128
    }


    /**
     * Java callers see this as a static method named `release`.
     */
    @JvmStatic
    @JvmName(name = "release")
    fun getSdkRelease(): String {
        val start = stateA
        // Updates `stateB` modulo 128 on each call; the returned value does not depend on it.
        stateB = (start + 29) % 128
        val release = sdkRelease
        stateB = (start + 89) % 128
        return release
    }

    /**
     * Sets `seed` to its fixed value; init calls this before any `decode`.
     */
    internal fun initSeed() {
        seed = 1585588043
    }

    // Rebuilds a string: each char is offset by base and passed with the seed through a reflectively
    // loaded method, then the result is optionally rotated by shift and reversed.
    private fun decode(shift: Int, reverse: Boolean, length: Int, base: Int, charArray: CharArray, outputArray: Array<Any?>) {
        try {
            // The shared state holds the loop `index`, the current char and the `shift`. Nothing
            // in the loop body increments `index` except the reflected call that is given `state`.
            val state = getUserAttributes()
            var buffer = CharArray(length)
            state.index = 0
            val entryCounter = indexA + 73
            indexB = entryCounter % 128
            while (state.index < length) {
                state.current = charArray[state.index]
                // Adds `base` to the input char code; for example, base 81 and code 10 give 91.
                buffer[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val encoded = buffer[position]
                val decoded = try {
                    // The `Method` is looked up once and cached under a fixed key, so later
                    // characters skip the class load and name lookup.
                    var method = ActiveAnnouncementTileFragment.methodCache.get(692496830)
                    if (method == null) {
                        val clazz = ActiveAnnouncementTileFragment.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1308,
                            -16777185 - Color.rgb(0, 0, 0),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 32204).toChar()) as Class<*>
                        // With `keyBase` 175, `nameFirst` is 1 and `nameSecond` is 0; both go to
                        // `decodeName`.
                        val nameFirst = (keyBase and 1).toByte()
                        val nameSecond = (nameFirst - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameFirst, nameSecond.toInt(), nameSecond, nameOut)
                        // Needs a public method taking two ints; it is invoked statically with a
                        // null receiver.
                        method = clazz.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ActiveAnnouncementTileFragment.methodCache.put(692496830, method)
                    }
                    (method as Method).invoke(null, encoded.code, seed) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause when there is one, so callers see the exception
                    // raised inside the reflected method.
                    throw e.cause ?: e
                }
                // Replaces the offset char with the value the reflected method returned.
                buffer[position] = decoded
                try {
                    var method = ActiveAnnouncementTileFragment.methodCache.get(-1940829270)
                    if (method == null) {
                        val clazz = ActiveAnnouncementTileFragment.loadClass(Drawable.resolveOpacity(0, 0) + 573,
                            17 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            TextUtils.getTrimmedLength("").toChar()) as Class<*>
                        val nameByte: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameByte, nameByte.toInt(), nameByte, nameOut)
                        method = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ActiveAnnouncementTileFragment.methodCache.put(-1940829270, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by `shift`. For length 5 "abcde" with shift 2, the first two chars go
            // to positions 3–4 and the rest to 0–2, giving "cdeab". `shift` must not exceed
            // `length`.
            if (shift > 0) {
                state.shift = shift
                val buffer2 = CharArray(length)
                System.arraycopy(buffer, 0, buffer2, 0, length)
                System.arraycopy(buffer2, 0, buffer, length - state.shift, state.shift)
                System.arraycopy(buffer2, state.shift, buffer, 0, length - state.shift)
            }

            if (reverse) {
                val lastBuffer = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // `indexA` is only ever set to 0, so `step` is 35, which is odd, and the else
                    // branch is the one taken.
                    val step = indexA + 35
                    indexB = step % 128
                    if (step % 2 == 0) {
                        lastBuffer[state.index] = buffer[length shr state.index]
                        try {
                            var method = ActiveAnnouncementTileFragment.methodCache.get(-1940829270)
                            if (method == null) {
                                val clazz = ActiveAnnouncementTileFragment.loadClass(572 - TextUtils.indexOf("", '0', 0, 0),
                                    17 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar()) as Class<*>
                                val nameByte: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameByte, nameByte.toInt(), nameByte, nameOut)
                                method = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ActiveAnnouncementTileFragment.methodCache.put(-1940829270, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Fills from the end; for length 3, index 0 takes `buffer[2]`.
                        lastBuffer[state.index] = buffer[length - state.index - 1]
                        try {
                            var method = ActiveAnnouncementTileFragment.methodCache.get(-1940829270)
                            if (method == null) {
                                val clazz = ActiveAnnouncementTileFragment.loadClass((ViewConfiguration.getLongPressTimeout() shr 16) + 573,
                                    TextUtils.indexOf("", '0', 0) + 18,
                                    (ViewConfiguration.getTapTimeout() shr 16).toChar()) as Class<*>
                                val nameByte: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameByte, nameByte.toInt(), nameByte, nameOut)
                                method = clazz.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ActiveAnnouncementTileFragment.methodCache.put(-1940829270, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The reversed copy replaces `buffer`, so the output is built from it.
                buffer = lastBuffer
            }
            outputArray[0] = String(buffer)
            return
        } catch (e: Throwable) {
            // Any failure from the steps above is passed on unchanged to the caller.
            throw e
        }

    }

    // Builds a reflected method name from encodedBytes.
    private fun decodeName(first: Byte, count: Int, offset: Byte, out: Array<Any?>) {
        // The result holds `count*4+1` bytes. With `count` 0, the loop stores the start value and
        // returns before reading `bytes`.
        val last = count * 4
        val bytes: ByteArray? = encodedBytes
        // The start value and read position come from `first` and `offset`.
        var value = 110 - first * 8
        var position = 4 - offset * 3
        val result = ByteArray(last + 1)
        var index = -1
        if (bytes == null) {
            value = -value + position
            position++
            index = -1
        }
        while (true) {
            index++
            result[index] = value.toByte()
            if (index == last) {
                // Each byte is read unsigned (0 to 255) and turned into one char.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val next = bytes!![position]
            position++
            value = -next + value
        }
    }
}
