/*
 * Builds three single-element int arrays from a seed and an offset, using companion state that
 * persists between calls. The static lookup first advances the shared cursor and nextIndex
 * counters. With a null context it hashes the seed directly. Otherwise it masks the seed with the
 * clock, sends it through a method that Transport finds by reflection, and checks that the reply
 * unmasks back to the seed. A mismatch and a match fill the arrays in different ways. Names for
 * reflection come from decode, which rebuilds a string from encodedBytes. The instance listener
 * method does nothing.
 */
package com.brisania.lr_android.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Field
import java.lang.reflect.Method
import o.StringIntListener
import common.Transport

internal class StringDecoder : StringIntListener {

    /**
     * Ignores every result; all of the class's behaviour is in the companion's static lookup.
     */
    override fun onResult(text: String, label: Int) {
    }

    companion object {
        /**
         * Source table for decode: each decoded byte is a running sum over a run of these entries,
         * and entry 6 supplies the key and length bytes for the field lookups.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Used only after masking with 0x17, which gives the key byte 0x12 (18) for decoding the
         * method name.
         */
        private val xorKey = 0x7a
        /**
         * cursor and nextIndex are counters at companion level, kept in 0..127 by mod 128. Every
         * lookup reads and rewrites them, and the parity of sums built from them chooses branches,
         * so a result depends on the calls made before it in the process.
         */
        private var cursor = 0x0
        /**
         * Starts at 1, but lookup overwrites it from cursor on entry before reading it.
         */
        private var nextIndex = 0x1

        // Opaque integrity check: returns three single-element int arrays derived from the seed.
        @JvmStatic
        fun lookup(
            context: Context?,
            seed: Int,
            offset: Int
        ): Array<Any?> {
            val unusedParity = 2 % 2
            // Entry step: ((c or 0x53) shl 1) - (c xor 0x53) equals c + 0x53, because (a or b)*2 -
            // (a xor b) = a + b. With cursor 0 this gives 83, which goes into nextIndex.
            val startCursor = cursor
            val startMix = ((startCursor or 0x53) shl 1) - (startCursor xor 0x53)
            var startIndex = startMix % 128
            nextIndex = startIndex
            // A NullPointerException is thrown whenever cursor + 83 is even, which for a cursor in
            // 0..127 means an odd cursor; callers receive it as an ordinary exception from lookup.
            if (startMix % 2 == 0) {
                throw NullPointerException()
            }
            // Without a context no reflection runs: slots 0 and 1 both receive the seed, and slot
            // 2 receives a hash of the seed, the offset and the counter state.
            if (context == null) {
                val result = arrayOfNulls<Any>(3)
                val seedSlot = IntArray(1)
                result[0] = seedSlot
                // Counter trace from cursor 0: startIndex 83 + 67 = 150 gives cursor 22, firstStep
                // 29 gives nextIndex 29 and evenFlag 0, secondStep 22 + 35 = 57, and thirdStep 130
                // leaves cursor at 2.
                startIndex += 67
                val firstCursor = startIndex % 128
                cursor = firstCursor
                val firstParity = startIndex % 2
                val copySlot = IntArray(1)
                result[1] = copySlot
                val hashSlot = IntArray(1)
                result[2] = hashSlot
                val firstStep = firstCursor + 7
                nextIndex = firstStep % 128
                // evenFlag is 1 only when firstStep is even, and it is added into mixed, so the
                // hash depends on the counters as well as on the seed and offset.
                val evenFlag = if (firstStep % 2 == 0) 1 else 0
                seedSlot[0] = seed
                copySlot[0] = seed
                // (a xor b) + ((a and b) shl 1) is the sum a + b with its carries written out, so
                // secondStep is firstCursor + 35.
                val secondStep = (firstCursor xor 0x23) + ((firstCursor and 0x23) shl 1)
                nextIndex = secondStep % 128
                val secondIndex = nextIndex
                val secondParity = secondStep % 2
                val notSeed = seed.inv()
                val mixed = offset + (-956399676 +
                    ((0xe99e3e5e.toInt() or notSeed).inv() or 0xf4ecf241.toInt()) * -983 +
                    ((notSeed or 0xf4ecf241.toInt()).inv() or 0x9120c1e) * 983 + evenFlag)
                // These are xorshift32 steps (13 left, 17 unsigned right, 5 left); the final
                // masked expression is an exclusive or, so slot 2 gets shifted17 xor (shifted17
                // shl 5).
                val shifted13 = mixed xor (mixed shl 13)
                val shifted17 = shifted13 xor (shifted13 ushr 17)
                val shifted5 = shifted17 shl 5
                val thirdStep = secondIndex + 73
                cursor = thirdStep % 128
                val thirdParity = thirdStep % 2
                hashSlot[0] = (shifted17.inv() and shifted5) or (shifted5.inv() and shifted17)
                return result
            }

            // The low 32 bits of the wall clock act as a key for this call. The two constants are
            // bitwise complements, so timeKey is timeBits xor a fixed mask, and maskedSeed is seed
            // xor timeKey.
            val timeBits = System.currentTimeMillis().toInt()
            val timeKey = (timeBits.inv() and 0x1476e95c) or (0xeb8916a3.toInt() and timeBits)
            val maskedSeed = (seed and timeKey).inv() and (seed or timeKey)
            // The masked seed and an empty int array go to a static method found by reflection.
            // That method is taken from Transport's cache under a fixed id and resolved by its
            // decoded name only on a miss; its return value is cast to Long.
            val longValue: Long = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = intArrayOf()
                args[0] = maskedSeed
                var method = Transport.getCached(123227634)
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    // first is 8 plus the sign of the elapsed CPU time: 9 when positive, 8 at
                    // zero, 7 when negative.
                    val first = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 8
                    val second = (ViewConfiguration.getPressedStateDuration() shr 16) + 1620
                    val marker = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                    val keyByte = (xorKey and 0x17).toByte()
                    val lengthByte = (-encodedBytes[6]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decode(keyByte, lengthByte, lengthByte, name)
                    method = Transport.resolve(
                        first, second, marker, 499499168, false, name[0] as String,
                        arrayOf<Class<*>>(Int::class.java, IntArray::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException, so
                // the underlying cause is rethrown when there is one and the caught throwable
                // otherwise.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // folded mixes the fixed key, the reflected reply and the seed into one Long; its bits
            // are then packed back into an Int in one of two ways.
            val constKey = -27132441L
            val allOnes = -1L
            val notConstKey = constKey xor allOnes
            val notValue = longValue xor allOnes
            val seedLong = seed.toLong()
            val folded = 592 * constKey + -590 * longValue + -1182 * ((notConstKey or longValue) xor allOnes) +
                -591 * (((notConstKey or notValue or (seedLong xor allOnes)) xor allOnes) or ((constKey or longValue) xor allOnes)) +
                591 * (seedLong or notConstKey or notValue) + 147134219
            // checkStep is nextIndex + 19 and its parity picks the packing. When odd, the bits
            // shifted down by 24 are combined with the low word. When even, the high word and the
            // low word are combined. Each part is masked with constants derived from the seed.
            val checkStep = nextIndex + 19
            var checkCursor = checkStep % 128
            cursor = checkCursor
            val expected: Int
            if (checkStep % 2 != 0) {
                val notSeed = seed.inv()
                val highMask = (0xc1b884f2.toInt() or notSeed).inv()
                val highPart = (folded shr 24).toInt() and (1828801954 + (0x93f1d0b8.toInt() or highMask) * 764 +
                    ((0x93f1d0b8.toInt() or notSeed).inv() or 0x40080442) * -1528 + (highMask or 0x5249544a) * 764)
                val lowPart = folded.toInt() and (1453938690 + ((0xaa4b3853.toInt() or notSeed).inv() or 0x54a0e2a9) * 519 +
                    ((notSeed or 0xfeebfafb.toInt()).inv() or (0x55b4e7ad or seed).inv()) * -519 +
                    ((0x54a0e2a9 or seed).inv() or 0x55b4c7ac) * 519)
                // (a and b) or (a xor b) is a or b, so expected is highPart or lowPart.
                expected = (highPart and lowPart) or (highPart xor lowPart)
            } else {
                val notSeed = seed.inv()
                expected = ((folded shr 32).toInt() and (-771147510 + (0xd37fb3f9.toInt() or notSeed).inv() * 52 +
                    ((0x937ba3b9.toInt() or notSeed).inv() or ((0x3dd14e0e or notSeed).inv() or 0x40041040)) * -52 +
                    ((0x6c845c46 or notSeed).inv() or 0x11510208) * 52)) or
                    (folded.toInt() and (1153123995 + (notSeed or 0xadeaba56.toInt()) * 1444 +
                        ((0xee21335f.toInt() or seed).inv() or 0x1ca8800 or (0xbc3476f6.toInt() or seed).inv()) * -1444 +
                        2147382946))
            }
            // The masked expression is an exclusive or, so decoded = expected xor timeKey; it
            // equals seed only when the reflected reply undoes the clock mask applied earlier.
            val decoded = (expected.inv() and timeKey) or (timeKey.inv() and expected)
            // On a mismatch, slot 0 keeps the seed and slot 1 the decoded value; the even-parity
            // path below stores a hash of the seed and offset in slot 2.
            if (decoded != seed) {
                // mismatchStep equals checkCursor + 67, by the same or/xor sum identity as the
                // entry step.
                val mismatchStep = ((checkCursor or 0x43) shl 1) - (checkCursor xor 0x43)
                nextIndex = mismatchStep % 128
                val mismatchParity = mismatchStep % 2
                val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                (result[0] as IntArray)[0] = seed
                (result[1] as IntArray)[0] = decoded
                val notSeed = seed.inv()
                val base = 1072904176 + ((0xfe6affff.toInt() or seed).inv() or (0xedfd3ded.toInt() or notSeed).inv()) * 497 +
                    ((0xf222f2b2.toInt() or notSeed).inv() or 0xc480d4d or (0xedfd3ded.toInt() or seed).inv()) * 497
                val scaled = -1744 + base * 111
                val baseOrSeed = (base xor seed) or (base and seed)
                val notBaseOrSeed = baseOrSeed.inv()
                val termA = ((notBaseOrSeed and 0x10.inv()) or (0xffffffef.toInt() xor notBaseOrSeed)) * -220
                // (a and b) + (a or b) equals a + b, so sumA is scaled + termA; sumB and sumC are
                // built as sums through the same kinds of identity.
                val sumA = (scaled and termA) + (scaled or termA)
                val notBaseOr16 = ((base xor 0x10) or (base and 0x10)).inv()
                val notBaseOrSeedAgain = baseOrSeed.inv()
                val termB = ((notBaseOrSeedAgain and notBaseOr16) or (notBaseOr16 xor notBaseOrSeedAgain)) * 220
                val sumB = (sumA and termB) + (termB or sumA)
                val notBaseOrMask = (0xffffffef.toInt() or base).inv()
                // Trace: if checkCursor is 20, nextIndex becomes 91 and finalStep 110, so cursor
                // is set to 110 and the even path runs.
                checkCursor += 71
                nextIndex = checkCursor % 128
                val mismatchIndex = nextIndex
                val secondParity = checkCursor % 2
                val notBase = base.inv()
                val notNotBaseOr16 = ((notBase and 0x10) or (notBase xor 0x10)).inv()
                val termC = 110 * ((notBaseOrMask and notNotBaseOr16) or (notBaseOrMask xor notNotBaseOr16))
                val sumC = ((sumB or termC) shl 1) - (termC xor sumB)
                val notSumC = sumC.inv()
                val notSumCOrSeed = (notSumC or seed).inv()
                val notOffset = offset.inv()
                val notOffsetOrSeed = (notOffset or seed).inv()
                val combined = sumC * 141 + offset * -139 -
                    (-(-(((notSumC or offset).inv() or ((notSumC xor seed) or (notSumC and seed)).inv()) * -280))).inv() - 1 +
                    ((notSumCOrSeed and notOffsetOrSeed) or (notSumCOrSeed xor notOffsetOrSeed)) * 140
                val notSumCOrNotOffset = (notSumC xor notOffset) or (notOffset and notSumC)
                val termD = ((notSumCOrNotOffset and seed) or (notSumCOrNotOffset xor seed)).inv()
                val notSeedAgain = seed.inv()
                val notSeedOrNotSumC = (notSeedAgain and notSumC) or (notSumC xor notSeedAgain)
                val termE = ((notSeedOrNotSumC and offset) or (notSeedOrNotSumC xor offset)).inv()
                val termF = (termE and termD) or (termD xor termE)
                val notOffsetAgain = offset.inv()
                val finalStep = mismatchIndex + 19
                cursor = finalStep % 128
                if (finalStep % 2 != 0) {
                    val shiftMask = notOffsetAgain or notSeed
                    val shiftedValue = combined shl ((termF or ((shiftMask and sumC) or (shiftMask xor sumC)).inv()) + 140)
                    val multiplied = shiftedValue xor (shiftedValue * 23)
                    val divided = multiplied / 91
                    val mixedValue = (multiplied or divided) and (multiplied and divided).inv()
                    val shiftedMix = mixedValue shl 5
                    (result[4] as IntArray)[1] = (mixedValue.inv() and shiftedMix) or (shiftedMix.inv() and mixedValue)
                    return result
                }
                // Even path: total is combined + weighted, and the same 13/17/5 xorshift steps as
                // the null-context branch turn it into the hash stored in slot 2 before returning.
                val mask = (notOffsetAgain and notSeed) or (notOffsetAgain xor notSeed)
                val maskTerm = ((mask and sumC) or (mask xor sumC)).inv()
                val weighted = ((termF and maskTerm) or (termF xor maskTerm)) * 140
                val total = (combined and weighted) + (weighted or combined)
                val shifted13 = total shl 13
                val mixed13 = (shifted13 or total) and (total and shifted13).inv()
                val shifted17 = mixed13 ushr 17
                val mixed17 = (mixed13 or shifted17) and (mixed13 and shifted17).inv()
                val shifted5 = mixed17 shl 5
                (result[2] as IntArray)[0] = (mixed17 or shifted5) and (mixed17 and shifted5).inv()
                return result
            }

            // On a match, two static int fields read by reflection adjust the result. When the
            // first is nonzero it flips bits 0 and 3 of the seed (seed xor 9, so 12 becomes 5).
            // When the second is nonzero, flag becomes 16 instead of 0.
            var firstField = Transport.getCached(1661485772)
            if (firstField == null) {
                val minVolume = AudioTrack.getMinVolume()
                // first is 47 when the minimum volume is exactly 0.0, 46 if it is positive and 48
                // if it is negative.
                val first = 47 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val second = 318 - KeyEvent.getModifierMetaStateMask().toByte()
                val marker = (37624 - ImageFormat.getBitsPerPixel(0)).toChar()
                val keyByte = encodedBytes[6]
                val lengthByte = (keyByte + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decode(keyByte, lengthByte, lengthByte, name)
                firstField = Transport.resolve(first, second, marker, 2039861150, false, name[0] as String, null)
            }
            val adjustedSeed = if ((firstField as Field).getInt(null) != 0) (seed and 9.inv()) or (seed.inv() and 9) else seed
            // The second field is read from the cache under the same id as the first, and resolved
            // again only on a miss.
            var secondField = Transport.getCached(1661485772)
            if (secondField == null) {
                // Color.green(0) is 0, so first is 47 here.
                val first = 47 - Color.green(0)
                val second = 319 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val marker = (37625 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                val keyByte = encodedBytes[6]
                val lengthByte = (keyByte + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decode(keyByte, lengthByte, lengthByte, name)
                secondField = Transport.resolve(first, second, marker, 2039861150, false, name[0] as String, null)
            }
            val flag: Int
            if ((secondField as Field).getInt(null) != 0) {
                flag = 16
            } else {
                val current = cursor
                val flagStep = ((current or 0x1d) shl 1) - (current xor 0x1d)
                nextIndex = flagStep % 128
                val flagParity = flagStep % 2
                flag = 0
            }
            // Slot 0 holds the seed, slot 1 the seed after any adjustment, and slot 2 the final
            // hash; slot 2 gets a fresh one-element array whatever the parity.
            val result = arrayOfNulls<Any>(3)
            val seedSlot = IntArray(1)
            result[0] = seedSlot
            val adjustedSlot = IntArray(1)
            result[1] = adjustedSlot
            val index = nextIndex
            val slotStep = index + 23
            cursor = slotStep % 128
            if (slotStep % 2 != 0) {
                result[2] = IntArray(1)
            } else {
                result[2] = IntArray(1)
            }
            seedSlot[0] = seed
            adjustedSlot[0] = adjustedSeed
            // base depends only on seed; weighted is 71*flag - 69*base, so a flag of 16 adds 1136
            // before the base term.
            val base = ((0xb96c6ac or seed).inv() or 0xd962af5f.toInt()) * 398 + 746890235 +
                ((0xb96c6ac or seed.inv()).inv() or 0xd962af5f.toInt()) * 398
            // cursorStep is index + 41 and branchStep is index + 57, by the or/xor sum identity.
            // The second overwrites cursor, and its parity chooses the formula for mixed: index 10
            // gives 67, which is odd, so the first formula is used.
            val cursorStep = ((index or 0x29) shl 1) - (index xor 0x29)
            cursor = cursorStep % 128
            val cursorParity = cursorStep % 2
            val weighted = flag * 71 + base * -69
            var notFlag = flag.inv()
            val notFlagOrBase = ((notFlag xor base) or (notFlag and base)).inv()
            val baseOrSeed = (base xor seed) or (base and seed)
            val branchStep = ((index or 0x39) shl 1) - (index xor 0x39)
            cursor = branchStep % 128
            val mixed: Int
            if (branchStep % 2 != 0) {
                val flagOrBase = (flag xor base) or (flag and base)
                mixed = weighted * (-140 ushr (notFlagOrBase or baseOrSeed.inv())) -
                    (-(-(((flagOrBase and seed) or (flagOrBase xor seed)).inv() * 70))).inv() - 1
            } else {
                val notBaseOrSeed = baseOrSeed.inv()
                val flagOrBase = (flag xor base) or (flag and base)
                mixed = weighted + ((notBaseOrSeed and notFlagOrBase) or (notFlagOrBase xor notBaseOrSeed)) * -140 +
                    ((flagOrBase and seed) or (flagOrBase xor seed)).inv() * 70
                notFlag = flag.inv()
            }
            // termA, termB and notSeedOrFlag feed weightedTerms. total is mixed + weightedTerms +
            // offset through the (a and b) + (a or b) sum identity, so the offset enters the hash
            // input directly.
            val termA = ((notFlag and base) or (notFlag xor base)).inv()
            val notBase = base.inv()
            val termB = ((notBase and flag) or (notBase xor flag)).inv()
            val termsCombined = (termB and termA) or (termA xor termB)
            val notSeedOrFlag = (seed or flag).inv()
            val weightedTerms = 70 * ((notSeedOrFlag and termsCombined) or (termsCombined xor notSeedOrFlag))
            val total = (mixed and weightedTerms) + (mixed or weightedTerms) + offset
            // Same 13/17/5 xorshift32 steps as the other paths; every masked pair here is an
            // exclusive or, and the result is written to slot 2.
            val shifted13 = total shl 13
            val mixed13 = (total or shifted13) and (total and shifted13).inv()
            val shifted17 = mixed13 ushr 17
            val mixed17 = (mixed13.inv() and shifted17) or (shifted17.inv() and mixed13)
            val shifted5 = mixed17 shl 5
            val hash = (mixed17.inv() and shifted5) or (shifted5.inv() and mixed17)
            (result[2] as IntArray)[0] = hash
            return result
        }

        /**
         * Rebuilds a string of 20 - 19*third bytes and returns it through out[0], since the method
         * returns nothing. The first byte is second*24 + 73, and each later byte adds the next
         * entry of encodedBytes, starting at index first + 5; every byte is cut to eight bits.
         * With third 0 it writes 20 bytes. With third 1 it writes a single byte and reads no table
         * entry.
         */
        private fun decode(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            val span = third * 19
            val source: ByteArray? = encodedBytes
            var position = first + 4
            var current = second * 24 + 73
            val bytes = ByteArray(20 - span)
            val last = 19 - span
            var index: Int
            if (source == null) {
                index = 0
                current = last + current
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = current.toByte()
                // The loop stops right after writing index last, so exactly last + 1 bytes are
                // filled and only entries first + 5 through first + 4 + last are read.
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += source!![position]
            }
        }
    }
}
