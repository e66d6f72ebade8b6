/*
 * Handles a broadcast whose extra lists changed property names, and passes a null PropertyDetails
 * to SettingsStore.saveDetails when DTID is among them; then it runs two reflective check passes.
 * Each pass reads a stored long from a static field of a class found through
 * ReflectionCache.classFor. If that long is not -1 and, plus a fixed offset, is not earlier than a
 * clock value, a cached result array is reused. Otherwise a check method runs with the application
 * context, asset paths and an id for this receiver, and the result and its time are written back.
 * Class, field and method names are rebuilt by decodeChars and decodeName, and methods fetched
 * with getMethod on those classes are kept in ReflectionCache.methodCache under integer ids. The
 * second pass compares the first ints of its result's first two slots.
 */
package com.welsavel.ignite.cl.aidl.utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.welsavel.ignite.cl.aidl.client.models.PropertyDetails
import com.welsavel.ignite.cl.aidl.client.models.PropertyType
import app.annotation.SettingsStore
import support.DecodeState
import support.ReflectionCache
import java.lang.reflect.Method

/**
 * The receiver has no instance fields; state carried between broadcasts lives in the companion's
 * mutable fields and in ReflectionCache.
 */
class PropertyChangedBroadcastReceiver : BroadcastReceiver() {

    /**
     * Holds the tables and keys read by decodeChars, decodeName and decodeMethodName, plus
     * counters that onReceive and decodeChars rewrite modulo 128.
     */
    companion object {
        // Same bits as 0xdac8e95880667331
        private const val XOR_MASK = -0x253716a77f998ccfL

        /**
         * Per-byte deltas for decodeMethodName, read from index i * 4 + 4 onward; element 3 is
         * also passed as the start byte b in one lookup inside decodeChars.
         */
        private val stringDataD = byteArrayOf()
        private val stringSeedE = 209
        /**
         * decodeChars reads cursorA and stores (cursorA + 97) % 128 and (cursorA + 111) % 128 into
         * cursorB.
         */
        private var cursorA = 0
        private var cursorB = 1
        /**
         * Delta table for decodeName; onReceive also takes its bytes at indexes 0, 5, 12, 17, 30
         * and 34 as lengths and offsets for those decodes.
         */
        private val stringData = byteArrayOf()
        /**
         * ORed with 8 and narrowed to a byte, it gives the length argument of one recurring
         * decodeName call: 19 or 8 is 27, so that name has 28 bytes.
         */
        private val stringSeed = 19
        /**
         * Most steps in onReceive store (stateIndex + k) % 128 into stateCounter, and one stores
         * (stateCounter + 23) % 128 into stateIndex; the parity of stateIndex + 25 picks one of
         * two branches in the second pass.
         */
        private var stateIndex = 0
        private var stateCounter = 1
        /**
         * maskLong, keyInt and keyChar are each XORed with XOR_MASK inside decodeChars before they
         * enter the per-character XOR, so the stored values only take effect together with that
         * mask.
         */
        private var maskLong = -2681637011778538703L
        private var keyInt = -2140769487
        private var keyChar = '\uEB33'

        // Rebuilds a string from the char tables, using reflectively resolved helpers for each step.
        private fun decodeChars(i: Int, c: Char, cs: CharArray, cs1: CharArray, cs2: CharArray, out: Array<Any?>) {
            // decodeState carries the running index and the char produced by the reflective mix
            // step; its index drives the loop and picks the output position.
            val decodeState = DecodeState()
            val length = cs2.size
            val keyChars = CharArray(length)
            val length1 = cs1.size
            val tableChars = CharArray(length1)
            // Working copies leave the caller's key and table arrays unchanged, since both are
            // rewritten inside the loop.
            System.arraycopy(cs2, 0, keyChars, 0, length)
            System.arraycopy(cs1, 0, tableChars, 0, length1)
            // Seeds the decode from the arguments: c is XORed into the first key char and i is
            // added to table entry 2, with the sum wrapping to 16 bits. The same tables therefore
            // give different output for different (i, c), and cs2 and cs1 need at least one and
            // three entries.
            keyChars[0] = (keyChars[0].code xor c.code).toChar()
            tableChars[2] = (tableChars[2].code + i).toChar()
            val length2 = cs.size
            val decoded = CharArray(length2)
            decodeState.index = 0
            val startStep = cursorA + 97
            cursorB = startStep % 128
            // One output char per char of cs; the loop stops when decodeState.index reaches
            // cs.size, so an empty cs yields an empty string.
            while (decodeState.index < length2) {
                val loopStep = cursorA + 111
                cursorB = loopStep % 128
                val tableIndex: Int
                val keyIndex: Int
                try {
                    // The index helper is looked up once and cached under its id. It takes
                    // decodeState and returns the index used into tableChars for this step.
                    var indexMethod = ReflectionCache.methodCache[-217741347]
                    if (indexMethod == null) {
                        val indexClass = ReflectionCache.classFor(
                            KeyEvent.normalizeMetaState(0) + 2006,
                            Color.alpha(0) + 45,
                            (24149 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, nameOut)
                        indexMethod = indexClass.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-217741347] = indexMethod
                    }
                    tableIndex = (indexMethod as Method).invoke(null, decodeState) as Int
                    // A second cached helper returns the key slot, which is read for scrambledNext
                    // and overwritten at the end of the step, so it must fit both keyChars and
                    // tableChars.
                    var keyMethod = ReflectionCache.methodCache[-935775168]
                    if (keyMethod == null) {
                        keyMethod = (ReflectionCache.classFor(
                            464 - ImageFormat.getBitsPerPixel(0),
                            Color.argb(0, 0, 0, 0) + 30,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache[-935775168] = keyMethod
                    }
                    keyIndex = (keyMethod as Method).invoke(null, decodeState) as Int
                } catch (t: Throwable) {
                    // Reflection wraps a callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and a throwable
                    // with no cause propagates unchanged.
                    throw t.cause ?: t
                }
                // The key cycles with period 4 over decodeState.index; the product is Int
                // arithmetic and can exceed the char range before the helper receives it.
                val scrambled = keyChars[decodeState.index % 4].code * 32718
                val tableChar = tableChars[tableIndex]
                try {
                    var mixMethod = ReflectionCache.methodCache[749647163]
                    if (mixMethod == null) {
                        val mixClass = ReflectionCache.classFor(
                            971 - ExpandableListView.getPackedPositionGroup(0L),
                            Color.argb(0, 0, 0, 0) + 28,
                            KeyEvent.keyCodeFromString("").toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, stringDataD[3], nameOut)
                        mixMethod = mixClass.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        ReflectionCache.methodCache[749647163] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, decodeState, scrambled, tableChar.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The call above returns nothing used here, so its effect comes back through
                // decodeState.value at the end of the step; this call instead returns the new
                // table char directly.
                val scrambledNext = keyChars[keyIndex].code * 32718
                val tableCharNext = tableChars[tableIndex]
                val mixedChar: Char = try {
                    var charMethod = ReflectionCache.methodCache[-662660797]
                    if (charMethod == null) {
                        val charClass = ReflectionCache.classFor(
                            (android.os.Process.myPid() shr 22) + 918,
                            (ViewConfiguration.getTapTimeout() shr 16) + 24,
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 40249).toChar()
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameOut)
                        charMethod = charClass.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[-662660797] = charMethod
                    }
                    (charMethod as Method).invoke(null, scrambledNext, tableCharNext.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Both writes go to keyIndex, so later steps landing on that slot see the mixed
                // values, and this step's output char already uses the freshly written key char.
                tableChars[keyIndex] = mixedChar
                keyChars[keyIndex] = decodeState.value
                val position = decodeState.index
                // XORs the input char, the updated key char and the mask pair. keyInt and keyChar
                // then add two more XOR terms, and the final toInt().toChar() keeps only the low
                // 16 bits.
                val mixed = cs[decodeState.index].code.toLong() xor keyChars[keyIndex].code.toLong() xor
                        (maskLong xor XOR_MASK)
                decoded[position] = ((keyInt.toLong() xor XOR_MASK).toInt().toLong() xor mixed xor
                        (keyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                decodeState.index++
            }
            // The result is returned through out[0], the same out-array pattern used by decodeName
            // and decodeMethodName.
            out[0] = String(decoded)
        }

        // Rebuilds a name from stringData; each byte is derived from the previous one.
        private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // The name has s + 1 bytes. The first is 119 - i, and each later byte is the previous
            // one minus stringData at b + 5, b + 6 and onward. Example: s = 0 gives one byte and
            // no table read, while s = 2 reads data[b + 5] and data[b + 6].
            val size = s + 1
            val data = stringData
            var value = 119 - i
            var pos = b + 4
            val bytes = ByteArray(size)
            var written: Int
            if (data == null) {
                value = -value + pos
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                // toByte keeps the low 8 bits, so the running Int difference wraps modulo 256 in
                // the output.
                bytes[written] = value.toByte()
                pos++
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length always
                    // equals size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = -data[pos] + value
                written = next
            }
        }

        // Rebuilds a method name from stringDataD; each byte is derived from the previous one.
        private fun decodeMethodName(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            // Uses the same running-difference scheme as decodeName, but with start byte 122 - b,
            // length 1 - 3 * s, and deltas taken from stringDataD starting at i * 4 + 4. Each
            // shown call passes s = 0, so the result is the single byte 122 - b and the table is
            // not read. Only s <= 0 gives a positive length.
            var value = 122 - b
            val data = stringDataD
            val size = 1 - s * 3
            var pos = i * 4 + 4
            val bytes = ByteArray(size)
            var written: Int
            if (data == null) {
                pos++
                value = -value + size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val current = data[pos]
                pos++
                value = -current + value
                written = next
            }
        }
    }

    /**
     * Runs for each broadcast; with a null intent only the logs and the two check passes run.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        val action: String?
        if (intent != null) {
            val actionStep = stateIndex + 89
            stateCounter = actionStep % 128
            action = intent.action
        } else {
            action = null
        }
        Log.d("[AIDL]", "PropertyChangedBroadcastReceiver $action")
        // PROPERTIES_CHANGED is read as a string list of property names; a missing extra or an
        // empty list leads to no saveDetails call.
        intent?.let { propertyChangedIntent ->
            val propertyChanges =
                propertyChangedIntent.getStringArrayListExtra("PROPERTIES_CHANGED")
            Log.d(
                "[AIDL]",
                "PropertyChangedBroadcastReceiver: Property Changed : $propertyChanges"
            )
            propertyChanges?.let { updates ->
                val updatesStep = stateIndex + 83
                stateCounter = updatesStep % 128
                if (updates.isNotEmpty()) {
                    // Each name is compared with PropertyType.DTID.name by exact string match.
                    // Other names are only logged, and a repeated DTID entry calls saveDetails
                    // again.
                    for (property in updates) {
                        Log.d("[AppUpdaterJobUtils]", "$property changed in Ignite. Clearing the value")
                        // A fresh SettingsStore is built for each listed property; the cast fixes
                        // the null argument's type as PropertyDetails? for overload resolution.
                        SettingsStore(context).apply {
                            if (property == PropertyType.DTID.name) {
                                val dtidStep = stateIndex + 3
                                stateCounter = dtidStep % 128
                                saveDetails(null as PropertyDetails?)
                            }
                        }
                    }
                }
            }
        }

        // Helper classes and methods below are resolved by reflection and cached in ReflectionCache by id.
        val data = stringData
        // The first pass starts by reading a static long field. A value of -1 skips the reuse
        // check and forces a fresh check.
        val storedTime: Long = try {
            val timeHolder = ReflectionCache.classFor(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 664,
                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 22,
                (9114 - android.os.Process.getGidForName("")).toChar()
            ) as Class<*>
            val fieldOut = arrayOfNulls<Any>(1)
            // The first argument is the name length minus one, the second offsets the start byte
            // 119 - i, and the third sets the delta start. This same triple names the time field
            // in both passes and the check method of the second pass.
            decodeName(data[30].toShort(), data[34].toInt(), (-data[17]).toByte(), fieldOut)
            timeHolder.getField(fieldOut[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any failure here, including a missing class or field, becomes a RuntimeException
            // with no message or cause.
            throw RuntimeException()
        }

        // The run block yields this pass's result: return@resolve exits early with a cached array,
        // and falling through recomputes, stores and returns checked.
        val checkResult: Array<Any?>? = run resolve@{
            if (storedTime != -1L) {
                val timeStep = stateIndex + 13
                stateCounter = timeStep % 128
                // The stored time plus 1928 is compared with a clock value from a reflectively
                // resolved static no-argument method. Example: with a stored 1000, now = 2928
                // still reuses the cache and now = 2929 recomputes.
                val expiry = storedTime + 1928L
                val now: Long = try {
                    val classOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        Color.argb(0, 0, 0, 0),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        charArrayOf(), charArrayOf(), charArrayOf(), classOut
                    )
                    val clockClass = Class.forName(classOut[0] as String)
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        AndroidCharacter.getMirror('0').code - 1452111772,
                        (54663 - TextUtils.indexOf("", "", 0)).toChar(),
                        charArrayOf(), charArrayOf(), charArrayOf(), methodOut
                    )
                    clockClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (expiry >= now) {
                    val cachedHolder = ReflectionCache.classFor(
                        TextUtils.indexOf("", '0', 0, 0) + 665,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 22,
                        (9115 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    ) as Class<*>
                    val cachedOut = arrayOfNulls<Any>(1)
                    // The cached array is read from a field whose name uses the same decodeName
                    // arguments as the field written at the store step below.
                    decodeName((stringSeed or 8).toByte().toShort(), (data[12] + 1).toByte().toInt(), data[0], cachedOut)
                    val cachedValue = cachedHolder.getField(cachedOut[0] as String).get(null)
                    try {
                        var codeMethod = ReflectionCache.methodCache[-276236385]
                        if (codeMethod == null) {
                            val codeClass = ReflectionCache.classFor(
                                Color.blue(0) + 664,
                                22 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (9115 - (android.os.Process.myTid() shr 22)).toChar()
                            ) as Class<*>
                            val first = data[5]
                            val second = (first - 4).toByte()
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), (second.toInt() or 0x1d).toByte(), methodOut)
                            codeMethod = codeClass.getMethod(methodOut[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[-276236385] = codeMethod
                        }
                        // The helper turns 1347233497 into a code; the read method receives the
                        // cached value with that code, and its return is this pass's result.
                        val code = (codeMethod as Method).invoke(null, 1347233497, 0) as Int
                        var readMethod = ReflectionCache.methodCache[-1578158481]
                        if (readMethod == null) {
                            readMethod = (ReflectionCache.classFor(
                                2346 - ImageFormat.getBitsPerPixel(0),
                                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 26,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            ) as Class<*>).getMethod("RemoteActionCompatParcelizer", Array<Any>::class.java, Int::class.java)
                            ReflectionCache.methodCache[-1578158481] = readMethod
                        }
                        return@resolve (readMethod as Method).invoke(null, cachedValue, code) as Array<Any?>?
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            // Recompute path. If applicationContext is null, the check still runs, but neither the
            // result nor its time is stored.
            val applicationContext: Context? = context.applicationContext
            val helperOut = arrayOfNulls<Any>(1)
            decodeChars(
                TextUtils.indexOf("", ""),
                (11002 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar(),
                charArrayOf(), charArrayOf(), charArrayOf(), helperOut
            )
            val helperClass = Class.forName(helperOut[0] as String)
            val idOut = arrayOfNulls<Any>(1)
            decodeChars(
                ViewConfiguration.getEdgeSlop() shr 16,
                (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 8264).toChar(),
                charArrayOf(), charArrayOf(), charArrayOf(), idOut
            )
            // A helper resolved by decoded name maps this receiver instance to an int id, which
            // the check receives.
            val receiverId = helperClass.getMethod(idOut[0] as String, Any::class.java).invoke(null, this) as Int
            // The check receives the application context, this asset path, the id and 1347233497,
            // the same value the cached path passes to its code helper.
            val configPaths = arrayOf("assets/config.json")
            val checked: Array<Any?>? = try {
                var checkMethod = ReflectionCache.methodCache[-1424053974]
                if (checkMethod == null) {
                    val checkClass = ReflectionCache.classFor(
                        664 - Color.red(0),
                        AudioTrack.getMaxVolume().compareTo(0.0f) + 21,
                        (9115 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                    ) as Class<*>
                    val seed = (data[17] - 1).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), (seed.toInt() or 0x16).toByte().toInt(), 33, methodOut)
                    checkMethod = checkClass.getMethod(
                        methodOut[0] as String,
                        Context::class.java,
                        Array<String>::class.java,
                        Int::class.java,
                        Int::class.java
                    )
                    ReflectionCache.methodCache[-1424053974] = checkMethod
                }
                (checkMethod as Method).invoke(null, applicationContext, configPaths, receiverId, 1347233497) as Array<Any?>?
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            if (applicationContext != null) {
                val storeStep = stateIndex + 99
                stateCounter = storeStep % 128
                val resultHolder = ReflectionCache.classFor(
                    TextUtils.lastIndexOf("", '0') + 665,
                    Drawable.resolveOpacity(0, 0) + 22,
                    (TextUtils.indexOf("", '0', 0, 0) + 9116).toChar()
                ) as Class<*>
                val resultOut = arrayOfNulls<Any>(1)
                decodeName((stringSeed or 8).toByte().toShort(), (data[12] + 1).toByte().toInt(), data[0], resultOut)
                // The array is stored before its timestamp, so a time is only recorded once the
                // result has been stored.
                resultHolder.getField(resultOut[0] as String).set(null, checked)
                val checkedAt: Long = try {
                    val classOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        TextUtils.indexOf("", "", 0, 0),
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        charArrayOf(), charArrayOf(), charArrayOf(), classOut
                    )
                    val clockClass = Class.forName(classOut[0] as String)
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 1452111724,
                        (54663 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        charArrayOf(), charArrayOf(), charArrayOf(), methodOut
                    )
                    clockClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeHolder = ReflectionCache.classFor(
                    664 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    AudioTrack.getMaxVolume().compareTo(0.0f) + 21,
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 9116).toChar()
                ) as Class<*>
                val timeOut = arrayOfNulls<Any>(1)
                decodeName(data[30].toShort(), data[34].toInt(), (-data[17]).toByte(), timeOut)
                // Records the check time in the field read at the start of the pass, which
                // restarts the reuse window.
                timeHolder.getField(timeOut[0] as String).set(null, checkedAt)
            }
            // checked may be null, in which case the !! below throws NullPointerException.
            checked
        }

        // Slots 0 and 1 must hold IntArray values with at least one element, and slot 2 a String
        // when they differ, or a cast or index throws; the second pass runs either way.
        val expectedCode = (checkResult!![1] as IntArray)[0]
        if ((checkResult[0] as IntArray)[0] != expectedCode) {
            ArrayList<String>().add(checkResult[2] as String)
            val mismatchStep = stateIndex + 81
            stateCounter = mismatchStep % 128
        }

        // The second pass mirrors the first with its own classes, window offset 1933, value
        // 356885742 and an asset path built by decodeChars, leaving its result in verification.
        val secondStoredTime: Long = try {
            val timeHolder = ReflectionCache.classFor(
                TextUtils.indexOf("", "", 0, 0) + 590,
                View.combineMeasuredStates(0, 0) + 19,
                (Color.green(0) + 62754).toChar()
            ) as Class<*>
            val fieldOut = arrayOfNulls<Any>(1)
            decodeName(data[30].toShort(), data[34].toInt(), (-data[17]).toByte(), fieldOut)
            timeHolder.getField(fieldOut[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val verification: Array<Any?>? = run verify@{
            if (secondStoredTime != -1L) {
                val timeStep = stateCounter + 23
                stateIndex = timeStep % 128
                // Example: a stored 5000 stays reusable while now is at most 6933.
                val expiry = secondStoredTime + 1933L
                val now: Long = try {
                    val classOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        -1 - ExpandableListView.getPackedPositionChild(0L),
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        charArrayOf(), charArrayOf(), charArrayOf(), classOut
                    )
                    val clockClass = Class.forName(classOut[0] as String)
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        AndroidCharacter.getMirror('0').code - 1452111772,
                        (KeyEvent.normalizeMetaState(0) + 54663).toChar(),
                        charArrayOf(), charArrayOf(), charArrayOf(), methodOut
                    )
                    clockClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (expiry >= now) {
                    val branchStep = stateIndex + 25
                    stateCounter = branchStep % 128
                    // Both parity branches read the cached value and call the same cached ids
                    // -1110263225 and 1691558156, so once those are cached the branches differ
                    // only in the classFor arguments used to find the holder class.
                    val verified: Any?
                    if (branchStep % 2 == 0) {
                        val cachedHolder = ReflectionCache.classFor(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 591,
                            19 - TextUtils.indexOf("", "", 0, 0),
                            (62754 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>
                        val first = data[5]
                        val second = (first - 4).toByte()
                        val cachedOut = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second.toInt() or 0x1d).toByte(), cachedOut)
                        val cachedValue = cachedHolder.getField(cachedOut[0] as String).get(null)
                        verified = try {
                            var codeMethod = ReflectionCache.methodCache[-1110263225]
                            if (codeMethod == null) {
                                val codeClass = ReflectionCache.classFor(
                                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 591,
                                    TextUtils.lastIndexOf("", '0', 0) + 20,
                                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 62753).toChar()
                                ) as Class<*>
                                val methodOut = arrayOfNulls<Any>(1)
                                decodeName((stringSeed or 8).toByte().toShort(), (data[12] + 1).toByte().toInt(), data[0], methodOut)
                                codeMethod = codeClass.getMethod(methodOut[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache[-1110263225] = codeMethod
                            }
                            // write receives the cached value and a code derived from 356885742,
                            // and its return value becomes this pass's result.
                            val code = (codeMethod as Method).invoke(null, 356885742, 0) as Int
                            var writeMethod = ReflectionCache.methodCache[1691558156]
                            if (writeMethod == null) {
                                writeMethod = (ReflectionCache.classFor(
                                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 2311,
                                    TextUtils.lastIndexOf("", '0', 0) + 36,
                                    Color.red(0).toChar()
                                ) as Class<*>).getMethod("write", Array<Any>::class.java, Int::class.java)
                                ReflectionCache.methodCache[1691558156] = writeMethod
                            }
                            (writeMethod as Method).invoke(null, cachedValue, code)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        val cachedHolder = ReflectionCache.classFor(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 590,
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 19,
                            (62754 - Drawable.resolveOpacity(0, 0)).toChar()
                        ) as Class<*>
                        val first = data[5]
                        val second = (first - 4).toByte()
                        val cachedOut = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second.toInt() or 0x1d).toByte(), cachedOut)
                        val cachedValue = cachedHolder.getField(cachedOut[0] as String).get(null)
                        verified = try {
                            var codeMethod = ReflectionCache.methodCache[-1110263225]
                            if (codeMethod == null) {
                                val codeClass = ReflectionCache.classFor(
                                    590 - View.MeasureSpec.getSize(0),
                                    KeyEvent.normalizeMetaState(0) + 19,
                                    (62754 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar()
                                ) as Class<*>
                                val methodOut = arrayOfNulls<Any>(1)
                                decodeName((stringSeed or 8).toByte().toShort(), (data[12] + 1).toByte().toInt(), data[0], methodOut)
                                codeMethod = codeClass.getMethod(methodOut[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache[-1110263225] = codeMethod
                            }
                            val code = (codeMethod as Method).invoke(null, 356885742, 0) as Int
                            var writeMethod = ReflectionCache.methodCache[1691558156]
                            if (writeMethod == null) {
                                writeMethod = (ReflectionCache.classFor(
                                    2312 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    AndroidCharacter.getMirror('0').code - 13,
                                    TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar()
                                ) as Class<*>).getMethod("write", Array<Any>::class.java, Int::class.java)
                                ReflectionCache.methodCache[1691558156] = writeMethod
                            }
                            (writeMethod as Method).invoke(null, cachedValue, code)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // The cast requires write to return an array or null; anything else throws
                    // ClassCastException.
                    return@verify verified as Array<Any?>?
                }
            }
            val appContext: Context? = context.applicationContext
            val helperOut = arrayOfNulls<Any>(1)
            decodeChars(
                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                (11001 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                charArrayOf(), charArrayOf(), charArrayOf(), helperOut
            )
            val helperClass = Class.forName(helperOut[0] as String)
            val idOut = arrayOfNulls<Any>(1)
            decodeChars(
                View.combineMeasuredStates(0, 0),
                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 8265).toChar(),
                charArrayOf(), charArrayOf(), charArrayOf(), idOut
            )
            val receiverId = helperClass.getMethod(idOut[0] as String, Any::class.java).invoke(null, this) as Int
            // Here the path comes from decodeChars, and the check method takes an extra int
            // argument, 1, before 356885742.
            val paths = arrayOfNulls<String>(1)
            val pathOut = arrayOfNulls<Any>(1)
            decodeChars(
                SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1,
                (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                charArrayOf(), charArrayOf(), charArrayOf(), pathOut
            )
            paths[0] = pathOut[0] as String
            val reported: Array<Any?>? = try {
                var checkMethod = ReflectionCache.methodCache[-2026926716]
                if (checkMethod == null) {
                    val checkClass = ReflectionCache.classFor(
                        590 - Drawable.resolveOpacity(0, 0),
                        MotionEvent.axisFromString("") + 20,
                        (TextUtils.getOffsetBefore("", 0) + 62754).toChar()
                    ) as Class<*>
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeName(data[30].toShort(), data[34].toInt(), (-data[17]).toByte(), methodOut)
                    checkMethod = checkClass.getMethod(
                        methodOut[0] as String,
                        Context::class.java,
                        Array<String>::class.java,
                        Int::class.java,
                        Int::class.java,
                        Int::class.java
                    )
                    ReflectionCache.methodCache[-2026926716] = checkMethod
                }
                (checkMethod as Method).invoke(null, appContext, paths, receiverId, 1, 356885742) as Array<Any?>?
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // reported!! throws if the check returned null, before anything is stored.
            val reportedExpected = (reported!![1] as IntArray)[0]
            val reportedActual = (reported[0] as IntArray)[0]
            if (appContext != null) {
                val resultHolder = ReflectionCache.classFor(
                    589 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19,
                    (62754 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                ) as Class<*>
                val first = data[5]
                val second = (first - 4).toByte()
                val resultOut = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second.toInt(), (second.toInt() or 0x1d).toByte(), resultOut)
                // The result is stored under the data[5]-based name, the same one used to read the
                // cached value in both branches above, and the time field is written next.
                resultHolder.getField(resultOut[0] as String).set(null, reported)
                val checkedAt: Long = try {
                    val classOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        TextUtils.indexOf("", '0', 0, 0) + 1,
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        charArrayOf(), charArrayOf(), charArrayOf(), classOut
                    )
                    val clockClass = Class.forName(classOut[0] as String)
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        TypedValue.complexToFloat(0).compareTo(0.0f) - 1452111724,
                        (54663 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        charArrayOf(), charArrayOf(), charArrayOf(), methodOut
                    )
                    clockClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeHolder = ReflectionCache.classFor(
                    TextUtils.lastIndexOf("", '0') + 591,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19,
                    (TextUtils.indexOf("", '0', 0, 0) + 62755).toChar()
                ) as Class<*>
                val timeOut = arrayOfNulls<Any>(1)
                decodeName(data[30].toShort(), data[34].toInt(), (-data[17]).toByte(), timeOut)
                timeHolder.getField(timeOut[0] as String).set(null, checkedAt)
            }
            reported
        }

        // Slots 0, 1 and 2 of the verification result must be IntArray values; equal first ints
        // lead to the write call without the step in the else branch.
        val verifiedExpected = (verification!![1] as IntArray)[0]
        val verifiedActual = (verification[0] as IntArray)[0]
        if (verifiedActual == verifiedExpected) {
            val slot = (verification[2] as IntArray)[0]
            try {
                var codeMethod = ReflectionCache.methodCache[-1110263225]
                if (codeMethod == null) {
                    val codeClass = ReflectionCache.classFor(
                        590 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19,
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 62754).toChar()
                    ) as Class<*>
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeName((stringSeed or 8).toByte().toShort(), (data[12] + 1).toByte().toInt(), data[0], methodOut)
                    codeMethod = codeClass.getMethod(methodOut[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache[-1110263225] = codeMethod
                }
                // The first int of slot 2 becomes a code through the cached helper, and write
                // receives the whole verification array with it; its return value is not used.
                val code = (codeMethod as Method).invoke(null, slot, 0) as Int
                var writeMethod = ReflectionCache.methodCache[1691558156]
                if (writeMethod == null) {
                    writeMethod = (ReflectionCache.classFor(
                        SystemClock.uptimeMillis().compareTo(0L) + 2311,
                        (KeyEvent.getMaxKeyCode() shr 16) + 35,
                        ExpandableListView.getPackedPositionType(0L).toChar()
                    ) as Class<*>).getMethod("write", Array<Any>::class.java, Int::class.java)
                    ReflectionCache.methodCache[1691558156] = writeMethod
                }
                (writeMethod as Method).invoke(null, verification, code)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        } else {
            // With n = verifiedActual, n * (n - 1) is always even, so the index is -1 and
            // codes[-1] throws ArrayIndexOutOfBoundsException before Toast.makeText runs. n = 0
            // fails at the codes[last] write, and a negative n fails at IntArray. The exception
            // leaves onReceive, so the write below is not reached.
            val codes = IntArray(verifiedActual)
            val last = verifiedActual - 1
            codes[last] = 1
            Toast.makeText(null, codes[verifiedActual * last % 2 - 1], 1).show()
            val slot = (verification[2] as IntArray)[0]
            try {
                var codeMethod = ReflectionCache.methodCache[-1110263225]
                if (codeMethod == null) {
                    val codeClass = ReflectionCache.classFor(
                        Drawable.resolveOpacity(0, 0) + 590,
                        TextUtils.indexOf("", "", 0) + 19,
                        (TextUtils.indexOf("", '0', 0) + 62755).toChar()
                    ) as Class<*>
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeName((stringSeed or 8).toByte().toShort(), (data[12] + 1).toByte().toInt(), data[0], methodOut)
                    codeMethod = codeClass.getMethod(methodOut[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache[-1110263225] = codeMethod
                }
                val code = (codeMethod as Method).invoke(null, slot, 0) as Int
                var writeMethod = ReflectionCache.methodCache[1691558156]
                if (writeMethod == null) {
                    writeMethod = (ReflectionCache.classFor(
                        2312 - KeyEvent.getDeadChar(0, 0),
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 35,
                        (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar()
                    ) as Class<*>).getMethod("write", Array<Any>::class.java, Int::class.java)
                    ReflectionCache.methodCache[1691558156] = writeMethod
                }
                (writeMethod as Method).invoke(null, verification, code)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
    }
}
