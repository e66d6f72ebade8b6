/*
 * Adapts a java.util.Random from getImpl() to the BaseRandom API. Most methods pass straight to
 * that instance. nextBits and nextInt() instead get a method name from decodeString, look up that
 * no-argument method on Random by reflection and invoke it on the instance. decodeString loads
 * helper classes through ReflectionCache and stores each Method it finds in
 * ReflectionCache.methods under a fixed integer key, so later calls skip the lookup. Each
 * reflective failure is unwrapped so that the underlying cause is thrown.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Random

/**
 * Subclasses supply only getImpl(). Every operation asks for the instance again, and nothing here
 * caches it.
 */
abstract class ReflectiveRandom : BaseRandom() {

    abstract fun getImpl(): Random

    override fun nextBits(bitCount: Int): Int {
        val impl = getImpl()
        val value = try {
            val offset = 127 - TextUtils.getTrimmedLength("")
            val result = arrayOfNulls<Any>(1)
            decodeString(offset, null, null, byteArrayOf(), result)
            // getMethod is given no parameter types, so the name must match a public no-argument
            // method of Random whose result is an Integer, or the lookup or the cast throws.
            Random::class.java.getMethod(result[0] as String).invoke(impl) as Int
        } catch (e: Throwable) {
            // Unwrapping one level makes an InvocationTargetException from invoke surface as the
            // exception raised inside the invoked method. A throwable with no cause is rethrown as
            // is.
            throw e.cause ?: e
        }
        return RandomBits.takeUpperBits(value, bitCount)
    }

    override fun nextInt(): Int {
        val impl = getImpl()
        try {
            val complexToFloat = TypedValue.complexToFloat(0)
            // Maps the sign of complexToFloat(0) to -1, 0 or 1 and adds 127, giving the table
            // offset passed to decodeString.
            val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127
            val result = arrayOfNulls<Any>(1)
            decodeString(offset, null, null, byteArrayOf(), result)
            return Random::class.java.getMethod(result[0] as String).invoke(impl) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun nextInt(until: Int): Int = getImpl().nextInt(until)

    override fun nextLong(): Long = getImpl().nextLong()

    override fun nextBoolean(): Boolean = getImpl().nextBoolean()

    override fun nextDouble(): Double = getImpl().nextDouble()

    override fun nextFloat(): Float = getImpl().nextFloat()

    /**
     * Fills the caller's array in place and returns that same array.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        getImpl().nextBytes(array)
        return array
    }

    /**
     * This state is shared by every instance: the fixed inputs plus the flags that pick which
     * decodeString branch runs.
     */
    private companion object {
        private val encodedBytes = byteArrayOf()
        private const val seedOffset = 121
        private var cacheSeed = -1456903528
        private var encodedChars: CharArray? = CharArray(0)
        private var reverseMode = true
        /**
         * useBytes is tested before reverseMode, so while it is true the bytes branch runs
         * whatever reverseMode holds.
         */
        private var useBytes = true

        // Decodes an obfuscated string into out[0].
        private fun decodeString(offset: Int, ints: IntArray?, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val counter = DecodeCounter()
            var table = encodedChars
            // When encodedChars is non-null, each of its characters is first passed through a
            // static Char-returning method found by reflection, and the mapped copy replaces table
            // for the lookups below.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in decoded.indices) {
                    val c = table[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once and stored under this key, and later calls
                        // reuse it without loading the class again.
                        var method = ReflectionCache.methods.get(1876129923)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 270,
                                13 - (ViewConfiguration.getEdgeSlop() shr 16),
                                View.resolveSizeAndState(0, 0, 0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1876129923, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                }
                table = decoded
            }
            val seed = cacheSeed
            // key is the result of invoking a static Int-to-Int method with cacheSeed, and the
            // name of that method comes from decodeKey.
            val key = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methods.get(895879998)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val type = ReflectionCache.loadClass(
                        1848 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        37 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                        (-16777216 - Color.rgb(0, 0, 0)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(zero.toInt(), zero.toShort(), zero, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(895879998, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Each branch reads its input from the last element to the first. It uses that element
            // plus offset (bytes) or minus offset (chars, ints) as an index into table, then
            // subtracts key. For example, with limit 3, decoded[0] comes from input[2]. The
            // matching array must be non-null, or the !! throws.
            if (useBytes) {
                counter.limit = bytes!!.size
                val decoded = CharArray(counter.limit)
                counter.index = 0
                // counter.index is not incremented in this loop body, so the loop ends only if the
                // reflected call given counter changes it.
                while (counter.index < counter.limit) {
                    decoded[counter.index] =
                        (table!![bytes[counter.limit - 1 - counter.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = ReflectionCache.methods.get(431703951)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0', 0) + 527,
                                29 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (11329 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            // The bytes and chars branches both store under 431703951, so
                            // whichever branch runs first fills the cache for both.
                            ReflectionCache.methods.put(431703951, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (reverseMode) {
                counter.limit = chars!!.size
                val decoded = CharArray(counter.limit)
                counter.index = 0
                while (counter.index < counter.limit) {
                    decoded[counter.index] =
                        (table!![chars[counter.limit - 1 - counter.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = ReflectionCache.methods.get(431703951)
                        if (method == null) {
                            val first = 526 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                first,
                                28 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 11329).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(431703951, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Only this last branch advances the index itself. In every branch, a zero-length
            // input gives a zero-length string.
            counter.limit = ints!!.size
            val decoded = CharArray(counter.limit)
            counter.index = 0
            while (counter.index < counter.limit) {
                decoded[counter.index] =
                    (table!![ints[counter.limit - 1 - counter.index] - offset].code - key).toChar()
                counter.index++
            }
            out[0] = String(decoded)
        }

        // Decodes a string from encodedBytes into out[0].
        private fun decodeKey(offset: Int, extraDigits: Short, secondary: Byte, out: Array<Any?>) {
            // idx starts at 4 - offset*2, and buf holds 1 - 4*extraDigits bytes. For example,
            // extraDigits = -1 gives a 5-byte buf and end 4, so the loop writes acc, then four
            // times reads arr[idx], subtracts it from acc and writes the next byte.
            var idx = 4 - offset * 2
            val arr = encodedBytes
            var acc = secondary * 3 + 115
            val scaled = extraDigits * 4
            val buf = ByteArray(1 - scaled)
            val end = 0 - scaled
            var pos: Int
            if (arr == null) {
                val next = idx + 1
                pos = 0
                acc = -idx + end
                idx = next
            } else {
                pos = 0
            }
            while (true) {
                // The byte is written before pos is tested against end, so buf always gets at
                // least one byte before the method returns.
                buf[pos] = acc.toByte()
                if (pos == end) {
                    // The deprecated String(byte[], int) constructor uses 0 as the high byte of
                    // each char, so each byte becomes exactly one char.
                    out[0] = java.lang.String(buf, 0).toString()
                    return
                }
                pos++
                val b = arr[idx]
                idx++
                acc = -b + acc
            }
        }
    }

}
