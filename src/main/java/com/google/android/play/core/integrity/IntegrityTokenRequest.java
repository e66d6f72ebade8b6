/*
 * Declares an abstract request that carries a nonce and a cloud project number, an abstract fluent
 * Builder, and a static routine, matchDigests, that checks hex digests against hashes gathered at
 * run time. matchDigests parses each digest into a LongBuffer and then reaches platform objects
 * through reflection. The class, method and field names it uses come from the private decoders
 * decodeWithKey, decodeString, decodeName and decodeStringInto. Both char decoders find their
 * per-character helpers through MethodCache: they look up an integer id first and resolve the
 * method only on a miss. The decoders, matchDigests and builder also step the shared static
 * counter pairs, so parity-driven branches depend on the order of earlier calls. Every value
 * matchDigests returns is three one-element int arrays, and the second element's relation to the
 * seed tells which outcome was reached.
 */
package com.google.android.play.core.integrity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import runtime.CharCipherState;
import runtime.KeyCipherState;
import runtime.MethodCache;
import runtime.TokenRequestBuilder;

/**
 * Subclasses supply the nonce and the cloud project number; builder() hands out the concrete
 * TokenRequestBuilder, whose build() yields an instance.
 */
public abstract class IntegrityTokenRequest {

    // Encoded tables and state used by the string decoders below.
    private static final byte[] nameTable = {};
    private static final int stringSeed;
    /**
     * cipherIndex and cipherValue form a counter pair that decodeString and decodeWithKey step by
     * fixed constants. Every update is reduced modulo 128, and both start non-negative with only
     * positive constants added, so both stay within 0..127.
     */
    private static int cipherIndex;
    private static int cipherValue;
    /**
     * Byte deltas read by decodeStringInto, starting at start * 3 + 4 and consuming one entry per
     * produced byte after the first.
     */
    private static final byte[] stringTable;
    private static final int stringLimit;
    /**
     * stateIndex and stateValue are the counter pair used by matchDigests and builder; each step
     * mixes one of them with a constant, reduces modulo 128, and its parity picks between
     * branches.
     */
    private static int stateIndex;
    private static int stateValue;
    /**
     * Character source that decodeWithKey maps one character at a time before slicing params[1]
     * characters from position params[0].
     */
    private static char[] stringChars;
    /**
     * Combined with a fixed constant in decodeString to unmask each long produced by the
     * per-character helper.
     */
    private static long seedKey;

    static {
        // Runs once at class initialization, so the counters start from 0 and 1 in each process,
        // and the tables and key are assigned before any static method can read them.
        stringSeed = 72;
        cipherIndex = 0;
        cipherValue = 1;
        stringTable = new byte[]{};
        stringLimit = 150;
        stateIndex = 0;
        stateValue = 1;
        stringChars = new char[]{};
        seedKey = 6879529815374381254L;
    }

    /**
     * Two-pass decoder. The first pass turns each input char into a long through a reflectively
     * resolved helper that receives the CharCipherState, and the second pass narrows those longs
     * back to chars. The string is written to out[0] instead of being returned, matching the
     * out-parameter convention of the other decoders.
     */
    private static void decodeString(int seed, char[] chars, Object[] out) {
        try {
            int i = 2 % 2;
            // The state object carries the seed and a shared index; each helper receives it twice
            // as its Object arguments, so any progress a helper makes shows up here through
            // state.index.
            CharCipherState state = new CharCipherState();
            state.seed = seed;
            int length = chars.length;
            // decoded holds one long per input char. For a zero-length array both passes end
            // immediately and out[0] gets a string built from a zero-length char array.
            long[] decoded = new long[length];
            // state.index is never incremented in this method. Each pass moves forward only
            // because the helper resolved under id -98559464 updates the state it is given, so
            // loop termination relies on that helper advancing the index.
            state.index = 0;
            Throwable error;
            while (true) {
                // The end of the first pass starts the second pass with state.index set back to 0.
                // This reset is required because the first pass left the index at the array
                // length, and the second pass would otherwise end at once.
                if (state.index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    int counter = cipherIndex + 115;
                    cipherValue = counter % 128;
                    if (counter % 2 == 0) {
                        int ignored = 4 / 2;
                    }
                    while (true) {
                        if (state.index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The cast keeps only the low 16 bits of the unmasked long; for example
                        // 0x10041 narrows to 0x0041, so only values already within char range pass
                        // through unchanged.
                        result[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // Lookups are cached by integer id. Only when lookup returns null is
                            // the method resolved: its name is decoded with decodeName, and an
                            // offset, span, key and a second id are passed to MethodCache.resolve
                            // with the expected parameter types.
                            Object cached = MethodCache.lookup(-98559464);
                            if (cached == null) {
                                // These platform calls give fixed values: indexOf of an empty
                                // string within an empty string is 0, so offset is 390, and
                                // searching a char in an empty string gives -1, so span is 15 -
                                // (-1) = 16.
                                int offset = TextUtils.indexOf("", "") + 390;
                                int span = 15 - TextUtils.indexOf("", '0', 0);
                                // For any static ViewConfiguration value below 65536 the shift by
                                // 16 yields 0, leaving the key at 46128.
                                char key = (char) (46128 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                // This resolution and the one in the first pass's advance step
                                // share the id and name arguments. With the shifted platform
                                // values at 0, both compute offset 390, span 16 and key 46128, so
                                // whichever path misses the cache first resolves the same method.
                                cached = MethodCache.resolve(offset, span, key, -494307482, false,
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 3)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any throwable from the reflective call, including the
                            // InvocationTargetException wrapper, ends both loops; it is unwrapped
                            // after the outer loop.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int counter = cipherIndex + 105;
                cipherValue = counter % 128;
                int parity = counter % 2;
                // position is captured before the helpers run because the advance step later in
                // this iteration changes state.index; the decoded value must land at the index of
                // the char that produced it.
                int position = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // Arguments are the char widened to int and the state twice, matching the
                    // (int, Object, Object) parameter list given on resolution.
                    args[0] = (int) current;
                    Object cached = MethodCache.lookup(-946163407);
                    if (cached == null) {
                        // Gravity.getAbsoluteGravity(0, 0) and View.resolveSize(0, 0) both give 0,
                        // so offset is 1349 and span is 25.
                        int offset = Gravity.getAbsoluteGravity(0, 0) + 1349;
                        int span = View.resolveSize(0, 0) + 25;
                        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        cached = MethodCache.resolve(offset, span, key, -550249393, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, Object.class, Object.class});
                    }
                    // The helper's boxed Long is unboxed here. A null return would fail during
                    // unboxing inside this try, and the catch below handles it like any other
                    // throwable.
                    longValue = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Unmasking XORs with seedKey combined with a fixed constant. XOR is its own
                // inverse, so a value masked with the same combined key k comes back unchanged: (v
                // ^ k) ^ k == v.
                decoded[position] = longValue ^ (seedKey ^ 0xb739d2c8a6fa6a3dL);
                try {
                    Object[] args = {state, state};
                    Object cached = MethodCache.lookup(-98559464);
                    if (cached == null) {
                        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 390;
                        int span = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 46128);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        cached = MethodCache.resolve(offset, span, key, -494307482, false,
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 3)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) cached).invoke(null, args);
                    // continue resumes the first pass only when the advance step succeeded. A
                    // throwable falls through to the break below and leaves the loop with error
                    // set.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // The cause is preferred, so the exception raised inside the reflected helper reaches
            // the caller rather than the reflection wrapper around it.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Checked and unchecked throwables alike leave through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string from stringChars in stages: map every source char through a helper, slice
     * params[1] chars from params[0], chain-decode each char against the previous output when
     * flags is non-null, rotate left by params[3], reverse when asked, and finally lower every
     * char by params[2]. The result goes to out[0].
     */
    private static void decodeWithKey(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            KeyCipherState state = new KeyCipherState();
            // params must hold at least four ints in the order start, count, shift, rotation, and
            // start + count must fit within the mapped source, or the arraycopy below throws.
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = stringChars;
            Throwable error;
            // Failures inside this labeled block break out with error set and are rethrown after
            // it; normal completion returns from inside the block.
            fail: {
                // When stringChars is null the mapping stage is skipped entirely.
                if (source != null) {
                    int length = source.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int counter = cipherValue + 43;
                        cipherIndex = counter % 128;
                        if (counter % 2 != 0) {
                            char current = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Object cached = MethodCache.lookup(2089830326);
                                if (cached == null) {
                                    int offset = 774 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int span = TextUtils.getTrimmedLength("") + 22;
                                    char key = (char) (Color.red(0) + 52605);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    cached = MethodCache.resolve(offset, span, key, 1681468104, false,
                                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 7)), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break fail;
                            }
                            mapped[index] = charValue;
                            index %= 0;
                            continue;
                        }
                        // The mapping helper takes one int and returns a Character. Both parity
                        // paths use the same id 2089830326, so the first successful resolution
                        // serves both.
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object cached = MethodCache.lookup(2089830326);
                            if (cached == null) {
                                int offset = 774 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                // A child's packed position has its top bit set, so it is
                                // negative, the sign term is -1 and span becomes 22. Offset 774
                                // and key 52605 also come out the same as on the other parity
                                // path, where Color.red(0) is 0.
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int span = 21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                char key = (char) (52605 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                cached = MethodCache.resolve(offset, span, key, 1681468104, false,
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 7)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break fail;
                        }
                        mapped[index] = charValue;
                        // index advances by one per mapped char; the loop ends once every source
                        // char has been mapped.
                        index++;
                    }
                    int counter = cipherValue + 103;
                    cipherIndex = counter % 128;
                    if (counter % 2 != 0) {
                        int ignored = 2 % 5;
                    }
                    // From here on the mapped copy replaces the source, so the slice reads mapped
                    // chars while the stringChars array itself is left unchanged.
                    source = mapped;
                }
                char[] chars = new char[count];
                // For example, with start 2 and count 3 over a mapped source of length 8, chars
                // receives source[2], source[3] and source[4].
                System.arraycopy(source, start, chars, 0, count);
                // A null flags array skips chain decoding. Otherwise flags needs at least count
                // entries, since it is indexed by state.index for each char.
                if (flags != null) {
                    int counter = cipherIndex + 65;
                    cipherValue = counter % 128;
                    int parity = counter % 2;
                    char[] decoded = new char[count];
                    state.index = 0;
                    // previous starts at '\0', so the first char is decoded against zero. Each
                    // later char is decoded against the already decoded char before it, which
                    // makes every output char depend on the whole decoded prefix.
                    char previous = '\0';
                    while (true) {
                        if (state.index >= count) {
                            chars = decoded;
                            break;
                        }
                        int step = cipherIndex + 115;
                        cipherValue = step % 128;
                        int stepParity = step % 2;
                        // A flag of 1 selects the helper with id 1217707902, and any other value
                        // selects the helper with id 1653896585. Both take (current, previous) as
                        // two ints and return a char.
                        if (flags[state.index] == 1) {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = MethodCache.lookup(1217707902);
                                if (cached == null) {
                                    int offset = 1159 - TextUtils.getTrimmedLength("");
                                    int span = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
                                    char key = (char) (TextUtils.getOffsetAfter("", 0) + 60047);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    cached = MethodCache.resolve(offset, span, key, 1346228736, false,
                                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 6)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                // This failure is rethrown at once instead of breaking out, but
                                // the outer catch still routes it through sneakyThrow, so callers
                                // see the same unwrapped exception either way.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = MethodCache.lookup(1653896585);
                                if (cached == null) {
                                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1753;
                                    // For a positive timeout the sign term is 1, so span becomes
                                    // 28.
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int span = 29
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    cached = MethodCache.resolve(offset, span, key, 2050824439, false,
                                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 9)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break fail;
                            }
                            decoded[position] = charValue;
                            int tail = cipherValue + 13;
                            cipherIndex = tail % 128;
                            int tailParity = tail % 2;
                        }
                        // previous is read at the current index before the advance step moves
                        // state.index, so it holds the char just produced.
                        previous = decoded[state.index];
                        // The advance helper in this method has its own id, -507940136. As in
                        // decodeString, the index moves only through this call.
                        try {
                            Object[] args = {state, state};
                            Object cached = MethodCache.lookup(-507940136);
                            if (cached == null) {
                                int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1217;
                                // PointF.length(0, 0) is 0, so the sign term is 0 and span is 21.
                                // makeMeasureSpec(0, 0) is 0, giving offset 1217, and the char
                                // search in an empty string returns -1, making the key 23538.
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int span = 21 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                char key = (char) (23537 - TextUtils.indexOf("", '0', 0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                cached = MethodCache.resolve(offset, span, key, -116383834, false,
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 8)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break fail;
                        }
                    }
                }
                // Rotation moves the first rotation chars to the end. For count 5, chars 'abcde'
                // and rotation 2, split is 3, copy[0..2) lands at positions 3..4 and copy[2..5) at
                // 0..2, giving 'cdeab'. rotation above count makes split negative, and arraycopy
                // then throws.
                if (rotation > 0) {
                    int counter = cipherValue + 57;
                    cipherIndex = counter % 128;
                    int parity = counter % 2;
                    char[] copy = new char[count];
                    // A copy is needed because both arraycopy calls write into chars while reading
                    // the original order.
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal maps position i to count - 1 - i; for example, 'cdeab' becomes 'baedc'.
                if (reverse) {
                    int counter = cipherValue + 93;
                    cipherIndex = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[count];
                    int next = 0;
                    while (true) {
                        // The state's index serves only as the loop variable here; next carries
                        // the increment so the bound check sees the updated value.
                        state.index = next;
                        if (state.index >= count) {
                            break;
                        }
                        reversed[state.index] = chars[count - state.index - 1];
                        next = state.index + 1;
                    }
                    chars = reversed;
                }
                // A positive shift lowers each char by params[2]. Chars wrap within 16 bits, so
                // char 3 lowered by 5 becomes 65534.
                if (shift > 0) {
                    int counter = cipherValue + 33;
                    cipherIndex = counter % 128;
                    int parity = counter % 2;
                    state.index = 0;
                    int step = cipherIndex + 113;
                    cipherValue = step % 128;
                    int stepParity = step % 2;
                    while (state.index < count) {
                        int loopStep = cipherValue + 57;
                        cipherIndex = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            chars[state.index] = (char) (chars[state.index] * params[3]);
                            state.index = state.index;
                            continue;
                        }
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                }
                // After reversal chars refers to a new array, so the string always reflects every
                // stage that ran.
                out[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Compares the given hex digests (32 or 64 characters) against hashes obtained through reflection
    // and returns three single-int holders, the last one holding a derived check value.
    public static Object[] matchDigests(Context context, String[] digests, int seed, int flags, int bias) {
        int i = 2 % 2;
        int previousValue = stateValue;
        // Adds 0x5f to stateValue through ((a | b) << 1) - (a ^ b), an identity for a + b because
        // a | b equals (a ^ b) + (a & b). For stateValue 5: 95 << 1 is 190, 5 ^ 95 is 90, and 190
        // - 90 = 100, which is stored as stateIndex.
        int counter = ((previousValue | 0x5f) << 1) - (previousValue ^ 0x5f);
        int indexValue = counter % 128;
        stateIndex = indexValue;
        if (counter % 2 != 0) {
            throw null;
        }
        // A null context returns before digests is touched, so digests may even be null here. Both
        // of the first two slots carry seed unchanged, and the third carries a mixed value.
        if (context == null) {
            Object[] result = {new int[1], new int[1], new int[1]};
            ((int[]) result[0])[0] = seed;
            int[] second = (int[]) result[1];
            // This step sets stateValue from stateIndex + 89; its parity picks one of two formulas
            // for mixed and the factor that enters mix3.
            int step = indexValue + 89;
            stateValue = step % 128;
            int mixed;
            int factor;
            if (step % 2 == 0) {
                second[0] = seed;
                mixed = 1224950368 + (~(0xabf3a55f | seed) | 0x1a80) * 576 + (~(~seed | 0xabf3bfdf) | 0x29d22540) * 576 + 3907584;
                factor = 628;
            } else {
                second[0] = seed;
                int inverted = ~seed;
                mixed = 198396894 + (~(0x7b40ca11 | inverted) | 0x9d104e) * -108
                        + (~(inverted | 0x29dd04f) | (~(0xfd622fb0 | seed) | 0x79400a10)) * 54 + (seed | 0x79400a10) * 54;
                factor = 0;
            }
            // The same identities recur throughout the method. (a ^ b) + ((a & b) << 1), (a & b) +
            // (a | b) and a - ~b - 1 all equal a + b. (a | b) & ~(a & b) and ~a & b | ~b & a both
            // equal a ^ b. a & b | a ^ b equals a | b.
            int mix1 = -(-(mixed * 628));
            int mix2 = ~mixed;
            int mix3 = ((factor | mix1) << 1) - (factor ^ mix1) + 627 - ~(~(mix2 & seed | mix2 ^ seed) * -627) - 1;
            int mix4 = ~seed;
            int mix5 = (~(mixed & mix4 | mix4 ^ mixed) | ~seed) * 627;
            int mix6 = (mix3 & mix5) + (mix5 | mix3);
            // A further step decides how bias is folded in. On even parity mix8 is shifted by -885
            // / bias; Java uses only the low five bits of a shift count, so for bias 1 the count
            // -885 acts as 11, and a zero bias raises ArithmeticException from the division. On
            // odd parity mix8 is mix6 * 1773 plus bias * -885.
            indexValue += 65;
            int mix7 = indexValue % 128;
            stateValue = mix7;
            int mix8;
            if (indexValue % 2 == 0) {
                int negated = -mix6;
                mix8 = (negated ^ 0x6ed) + ((negated & 0x6ed) << 1) << -885 / bias;
            } else {
                int scaled = mix6 * 1773;
                int biasScaled = bias * -885;
                mix8 = ((scaled | biasScaled) << 1) - (scaled ^ biasScaled);
            }
            int mix9 = ~mix6;
            int mix10 = ~bias;
            int mix11 = ~(mix9 & mix10 | mix9 ^ mix10);
            int mix12 = ~bias;
            int mix13 = ~(mix12 & seed | mix12 ^ seed);
            int mix14 = mix11 & mix13 | mix11 ^ mix13;
            int mix15 = ~seed | mix6;
            int mix16 = ~(mix15 & bias | mix15 ^ bias);
            int mix17 = -(-((mix14 & mix16 | mix14 ^ mix16) * 886));
            int mix18 = ((mix8 | mix17) << 1) - (mix8 ^ mix17);
            int mix19 = ~seed;
            int mix20 = ~(mix19 & bias | mix19 ^ bias);
            int mix21 = (mix20 & mix6 | mix6 ^ mix20) * -1772;
            int mix22 = (mix18 & mix21) + (mix21 | mix18);
            int mix23 = ~(mix4 & mix6 | mix4 ^ mix6) * 886;
            int mix24 = ((mix22 | mix23) << 1) - (mix23 ^ mix22);
            // The last three steps form a 32-bit xorshift with shifts 13, 17 and 5, and every
            // value this method returns has its third slot finished this way. For x = 1: x ^ x <<
            // 13 is 8193, 8193 >>> 17 is 0 and leaves 8193, and 8193 ^ 8193 << 5 is 270369.
            int mix25 = mix24 << 13 ^ mix24;
            // The unsigned shift keeps the sign bit from spreading through the value.
            int mix26 = mix25 >>> 17;
            int mix27 = (mix25 | mix26) & ~(mix25 & mix26);
            int mix28 = mix27 << 5;
            int mix29 = ~mix27 & mix28 | ~mix28 & mix27;
            ((int[]) result[2])[0] = mix29;
            int mix30 = (mix7 ^ 0x4d) + ((mix7 & 0x4d) << 1);
            stateIndex = mix30 % 128;
            if (mix30 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }
        // An empty digest list returns before any parsing. The second slot is seed ^ 4, written as
        // ~(seed & 4) & (seed | 4); for example, seed 6 gives 2.
        if (digests.length == 0) {
            Object[] result = {new int[1], new int[1], new int[1]};
            int step = (previousValue ^ 0x59) + ((previousValue & 0x59) << 1);
            stateIndex = step % 128;
            int parity = step % 2;
            ((int[]) result[0])[0] = seed;
            ((int[]) result[1])[0] = ~(seed & 4) & (seed | 4);
            int mix1 = ~(0xaefffba3 | seed);
            int mix2 = 2118541064 + (0x28208102 | mix1) * -476 + mix1 * 952 + ~(~seed | 0xaefffba3) * 476;
            int mix3 = -(-(((mix2 | 0x10) << 1) - (mix2 ^ 0x10)));
            // bias enters by plain addition just before the xorshift.
            int mix4 = (bias & mix3) + (mix3 | bias);
            int mix5 = mix4 << 13 ^ mix4;
            int mix6 = mix5 >>> 17;
            int mix7 = (mix5 | mix6) & ~(mix5 & mix6);
            ((int[]) result[2])[0] = mix7 ^ mix7 << 5;
            return result;
        }
        int length = digests.length;
        // One buffer per digest, filled in input order, so buffers[i] corresponds to digests[i].
        LongBuffer[] buffers = new LongBuffer[length];
        int loopCounter = (indexValue & 0x21) + (indexValue | 0x21);
        stateValue = loopCounter % 128;
        int loopParity = loopCounter % 2;
        for (int index = 0; index < digests.length; index++) {
            // Case is folded before the pattern removal below, so the pattern always sees
            // lowercase text.
            String digest = digests[index].toLowerCase();
            byte[] flagBytes = {0};
            int[] params = {};
            Object[] decoded = new Object[1];
            // The decoded string is used as a regular expression, and every match is removed from
            // the digest. The lengths 32 and 64 checked below therefore refer to the cleaned text.
            decodeWithKey(flagBytes, true, params, decoded);
            String hex = digest.replaceAll((String) decoded[0], "");
            // Sixteen hex digits can exceed Long.MAX_VALUE. longValue keeps the low 64 bits as
            // two's complement, so 'ffffffffffffffff' becomes -1, whereas Long.parseLong would
            // reject it.
            long low = new BigInteger(hex.substring(16, 32), 16).longValue();
            // The first 16 digits form the high-order long, so a 32-digit digest is stored as
            // [high, low] and later compares in big-endian order against the hash bytes.
            long high = new BigInteger(hex.substring(0, 16), 16).longValue();
            int hexLength = hex.length();
            // Both halves are parsed before this check, so cleaned text shorter than 32 characters
            // throws from substring instead of reaching the bad-length result.
            if (hexLength != 32) {
                // Any cleaned length other than 32 or 64 ends the whole call at once with the
                // second slot set to seed ^ 3, even when earlier digests were valid.
                if (hexLength != 64) {
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = seed ^ 3;
                    int mix1 = ~seed;
                    int mix2 = 508827936 + (~(0xf9dd357d | mix1) | ~(0x77bbcfde | seed)) * -272
                            + (~(0xf8c53039 | seed) | 0x1180544) * -272 + (~(0x73acfc6 | seed) | 0x76a3ca9a) * 272;
                    int mix3 = -(-(mix2 * -159));
                    int mix4 = (0xfffff610 ^ mix3) + ((mix3 & ~0x9ef) << 1);
                    int mix5 = -(-((mix2 ^ 0xffffffef | mix2 & ~0x10) * 160));
                    int mix6 = (mix4 & mix5) + (mix5 | mix4);
                    int mix7 = ~seed;
                    int mix8 = ~(mix7 & 0x10 | mix7 ^ 0x10);
                    int mix9 = ~(mix2 ^ 0x10 | mix2 & 0x10);
                    int mix10 = -(-((mix8 & mix9 | mix8 ^ mix9) * -160));
                    int mix11 = ~mix2;
                    int mix12 = ~(mix1 & mix11 | mix11 ^ mix1);
                    int mix13 = (mix6 ^ mix10) + ((mix10 & mix6) << 1) + (mix12 & 0x10 | mix12 ^ 0x10) * 160;
                    int mix14 = (bias ^ mix13) + ((bias & mix13) << 1);
                    int mix15 = mix14 ^ mix14 << 13;
                    int mix16 = mix15 >>> 17;
                    int mix17 = (mix15 | mix16) & ~(mix15 & mix16);
                    ((int[]) result[2])[0] = mix17 ^ mix17 << 5;
                    return result;
                }
                // A 64-digit digest adds two more longs, from digits 32..48 and 48..64, and gets a
                // four-long buffer. Buffer capacity is what later tells 256-bit digests from
                // 128-bit ones.
                long third = new BigInteger(hex.substring(32, 48), 16).longValue();
                long fourth = new BigInteger(hex.substring(48), 16).longValue();
                // After the puts the buffer's position sits at its capacity; the comparison later
                // rewinds it before use.
                buffers[index] = LongBuffer.allocate(4).put(high).put(low).put(third).put(fourth);
            } else {
                // A 32-digit digest gets a two-long buffer holding high, then low.
                LongBuffer buffer = LongBuffer.allocate(2).put(high);
                int step = stateValue + 85;
                stateIndex = step % 128;
                int parity = step % 2;
                LongBuffer filled = buffer.put(low);
                if (parity != 0) {
                    buffers[index] = filled;
                    int ignored = 88 / 0;
                } else {
                    buffers[index] = filled;
                }
            }
        }
        verify: {
            Throwable error;
            if (context != null) {
                byte[][] digestBytes;
                int position;
                int digestCount;
                try {
                    // digestBytes collects the 256-bit digests as 32-byte arrays, packed from
                    // index 0 and counted by digestCount; slots past digestCount stay null.
                    digestBytes = new byte[length][];
                    position = 0;
                    digestCount = 0;
                } catch (Throwable thrown) {
                    error = thrown;
                    break verify;
                }
                // The scan loop has two phases. While position < length it converts each four-long
                // buffer to bytes. Once every buffer has been seen it evaluates them through a
                // reflective helper, falling back to the hash comparison in signatureLookup when
                // no 256-bit digest exists or the helper's code matches none of the expected
                // values.
                scan: while (true) {
                    collect: {
                        evaluate: {
                            int invertedSeed;
                            int unmasked;
                            modeCheck: {
                                try {
                                    // break collect jumps to the conversion code after the labeled
                                    // blocks, which handles buffers[position] and then loops back.
                                    if (position < length) {
                                        break collect;
                                    }
                                    // With no 256-bit digest collected, the helper is skipped and
                                    // evaluation goes straight to the hash comparison.
                                    if (digestCount <= 0) {
                                        break evaluate;
                                    }
                                    // The int cast keeps only the low 32 bits of the wall-clock
                                    // time; the value serves only to build the timeKey mask.
                                    int now = (int) System.currentTimeMillis();
                                    // 0x1476e95c is the bitwise complement of 0xeb8916a3, so
                                    // timeKey equals ~(now ^ 0xeb8916a3), a mask that changes with
                                    // the current time.
                                    int timeKey = 0xeb8916a3 & now | ~now & 0x1476e95c;
                                    // mixedSeed is seed ^ timeKey, written as ~(a & b) & (a | b).
                                    // The same timeKey is XORed back out of the folded result
                                    // below.
                                    int mixedSeed = ~(seed & timeKey) & (seed | timeKey);
                                    long digestHash;
                                    try {
                                        Object[] args = new Object[4];
                                        // Arguments match the resolved signature (int, byte[][],
                                        // int, int): the masked seed, the collected arrays, how
                                        // many of them are filled, and flags.
                                        args[3] = flags;
                                        args[2] = digestCount;
                                        args[1] = digestBytes;
                                        args[0] = mixedSeed;
                                        Object cached = MethodCache.lookup(-76488678);
                                        if (cached == null) {
                                            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 390;
                                            int span = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
                                            char key = (char) (46176 - AndroidCharacter.getMirror('0'));
                                            // The helper's name comes from decodeStringInto, with
                                            // both start and base taken as stringTable[5] - 1.
                                            byte nameStart = (byte) (stringTable[5] - 1);
                                            byte nameBase = (byte) nameStart;
                                            Object[] name = new Object[1];
                                            decodeStringInto(nameStart, nameBase, (byte) nameBase, name);
                                            cached = MethodCache.resolve(offset, span, key, -472281756,
                                                    false, (String) name[0],
                                                    new Class[]{int.class, byte[][].class, int.class, int.class});
                                        }
                                        // The cause unwrapping below surfaces the helper's own
                                        // exception; the enclosing handler catches it and ends the
                                        // scan.
                                        digestHash = (Long) ((Method) cached).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    long constant = -1467113785;
                                    long weight = -755;
                                    long allOnes = -1;
                                    // andTerm is constant & digestHash, written through De Morgan
                                    // as ~(~c | ~h), and orTerm is their OR.
                                    long andTerm = (constant ^ allOnes | digestHash ^ allOnes) ^ allOnes;
                                    long orTerm = digestHash | constant;
                                    long seedLong = seed;
                                    long combined = weight * constant + weight * digestHash + 1512 * andTerm
                                            + -756 * (andTerm | (orTerm | seedLong) ^ allOnes)
                                            + 756 * (orTerm | allOnes ^ seedLong) + 1956203209;
                                    invertedSeed = ~seed;
                                    // Precedence matters here. + binds tighter than &, which binds
                                    // tighter than |, so folded is (the low 32 bits of combined &
                                    // one sum) | (the high 32 bits & another sum).
                                    int folded = (int) combined & -501357939 + (~(0x34ce18b1 | seed) | 0xcb21c306) * 336
                                            + (~(0xdf23c307 | seed) | 0x20cc18b0) * -168
                                            + (0x34ce18b1 | ~(0xdf23c307 | invertedSeed)) * 168 | (int) (combined >> 32) & 314447130
                                            + (~(0xd5acde3c | invertedSeed) | 0xd4a8cc18 | ~(0x2b5323c7 | seed)) * -68
                                            + ~(0xfffbefdf | invertedSeed) * -68 + (~(0xd4acdc38 | invertedSeed) | 0xd5a8ce1c) * 68;
                                    // unmasked is folded ^ timeKey, in the XOR form ~a & b | a &
                                    // ~b.
                                    unmasked = ~timeKey & folded | timeKey & ~folded;
                                    // Bit 0 of flags enables the first check; with it clear,
                                    // evaluation moves directly to the 17, 0 and 11 checks.
                                    if ((flags & 1) != 1) {
                                        break modeCheck;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int currentIndex = stateIndex;
                                int step = ((currentIndex | 0x6d) << 1) - (currentIndex ^ 0x6d);
                                stateValue = step % 128;
                                int parity = step % 2;
                                try {
                                    // check is unmasked ^ seed. Whether 81 or 15 counts as a match
                                    // depends on the parity of the shared counter step, so
                                    // identical inputs can resolve differently depending on
                                    // earlier calls.
                                    int check = unmasked & invertedSeed | ~unmasked & seed;
                                    if (parity == 0 ? check == 81 : check == 15) {
                                        Object[] result = new Object[3];
                                        int[] first = (int[]) (result[0] = new int[1]);
                                        int[] second = (int[]) (result[1] = new int[1]);
                                        int[] third = (int[]) (result[2] = new int[1]);
                                        first[0] = seed;
                                        // The second slot carries unmasked itself, so the caller
                                        // receives the helper-derived code directly.
                                        second[0] = unmasked;
                                        int mix1 = (~(0xb0ea0015 | seed) | 0x61dd659c) * 262 - 669737276
                                                + (~(0xb0ea0015 | invertedSeed) | 0x61dd659c) * 262 + 16;
                                        int mix2 = (bias ^ mix1) + ((mix1 & bias) << 1);
                                        int mix3 = mix2 << 13;
                                        int mix4 = (mix2 | mix3) & ~(mix2 & mix3);
                                        int mix5 = mix4 >>> 17;
                                        int mix6 = (mix4 | mix5) & ~(mix4 & mix5);
                                        int mix7 = mix6 << 5;
                                        third[0] = (mix6 | mix7) & ~(mix6 & mix7);
                                        return result;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            int[] zeroFirst;
                            int[] zeroSecond;
                            int[] zeroThird;
                            Object[] zeroResult;
                            zeroMatch: {
                                Object[] matchResult;
                                try {
                                    // Same XOR, unmasked ^ seed, now compared with 17, 0 and 11 in
                                    // that order. For example, seed 0x20 and unmasked 0x31 give
                                    // 0x11, which is 17.
                                    int check = ~(unmasked & seed) & (unmasked | seed);
                                    if (check == 17) {
                                        Object[] result = new Object[3];
                                        int[] first = (int[]) (result[0] = new int[1]);
                                        int[] second = (int[]) (result[1] = new int[1]);
                                        int[] third = (int[]) (result[2] = new int[1]);
                                        first[0] = seed;
                                        second[0] = unmasked;
                                        int mix1 = 0xefcd6bc | invertedSeed;
                                        int mix2 = -1186578125 + mix1 * 495 + (~mix1 | 0xee0c2a4) * 495;
                                        int mix3 = (mix2 ^ 0x10) + ((0x10 & mix2) << 1) + bias;
                                        int mix4 = mix3 ^ mix3 << 13;
                                        int mix5 = mix4 >>> 17;
                                        int mix6 = (mix4 | mix5) & ~(mix4 & mix5);
                                        int mix7 = mix6 << 5;
                                        third[0] = (mix6 | mix7) & ~(mix6 & mix7);
                                        return result;
                                    }
                                    // A zero check means unmasked equals seed. The result arrays
                                    // are allocated here and filled after the labeled block.
                                    if (check == 0) {
                                        zeroResult = new Object[3];
                                        zeroFirst = (int[]) (zeroResult[0] = new int[1]);
                                        zeroSecond = (int[]) (zeroResult[1] = new int[1]);
                                        zeroThird = (int[]) (zeroResult[2] = new int[1]);
                                        break zeroMatch;
                                    }
                                    // Any value other than 17, 0 or 11 falls back to the hash
                                    // comparison path rather than failing the call.
                                    if ((unmasked & invertedSeed | ~unmasked & seed) != 11) {
                                        break evaluate;
                                    }
                                    matchResult = new Object[3];
                                    int[] first = (int[]) (matchResult[0] = new int[1]);
                                    int[] second = (int[]) (matchResult[1] = new int[1]);
                                    int[] third = (int[]) (matchResult[2] = new int[1]);
                                    first[0] = seed;
                                    second[0] = unmasked;
                                    int mix1 = ~(0xb02e19f9 | seed);
                                    int mix2 = -812178436 + (~(0xb02e19f9 | invertedSeed) | 0x41d14204) * -245 + mix1 * -245
                                            + (mix1 | 0x2e0cb45a) * 245;
                                    int mix3 = (mix2 ^ 0x10) + ((0x10 & mix2) << 1);
                                    int mix4 = mix3 * 829 - ~-(-(bias * 829)) - 1;
                                    int mix5 = ~mix3;
                                    int mix6 = ~bias;
                                    int mix7 = ~(mix5 & mix6 | mix5 ^ mix6);
                                    int mix8 = ~seed;
                                    int mix9 = mix8 & mix3 | mix8 ^ mix3;
                                    int mix10 = ~(mix9 & bias | mix9 ^ bias);
                                    int mix11 = (mix7 & mix10 | mix7 ^ mix10) * -828;
                                    int mix12 = (mix4 & mix11) + (mix4 | mix11);
                                    int mix13 = (mix3 | bias | invertedSeed) * -828;
                                    int mix14 = ((mix12 | mix13) << 1) - (mix13 ^ mix12) - ~-(-(~(mix3 & bias | mix3 ^ bias) * 828)) - 1;
                                    int mix15 = mix14 << 13 ^ mix14;
                                    int mix16 = mix15 >>> 17;
                                    int mix17 = ~mix15 & mix16 | ~mix16 & mix15;
                                    int mix18 = mix17 << 5;
                                    third[0] = ~mix17 & mix18 | ~mix18 & mix17;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                int currentValue = stateValue;
                                int step = (currentValue ^ 0xb) + ((currentValue & 0xb) << 1);
                                stateIndex = step % 128;
                                if (step % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return matchResult;
                            }
                            int currentValue = stateValue;
                            int step = ((currentValue | 0x47) << 1) - (currentValue ^ 0x47);
                            stateIndex = step % 128;
                            int parity = step % 2;
                            try {
                                // In this branch unmasked equals seed, so both of the first two
                                // slots hold the same number.
                                zeroFirst[0] = seed;
                                zeroSecond[0] = unmasked;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            int mix1 = (~(0x9e209a39 | seed) | 0x7a20515c) * 262 - 1722239740
                                    + (~(0x9e209a39 | invertedSeed) | 0x7a20515c) * 262;
                            int mix2 = -(-(mix1 * 408));
                            int mix3 = (mix2 << 1) - mix2;
                            int mix4 = ~mix1;
                            int mix5 = ~mix4;
                            int mix6 = ~seed;
                            int mix7 = -(-((mix5 & mix6 | mix5 ^ mix6) * -814));
                            int mix8 = (mix3 & mix7) + (mix3 | mix7);
                            int mix9 = ~seed;
                            int mix10 = ~(mix4 & mix9 | mix4 ^ mix9) | ~(0xffffffff ^ mix1 | mix1);
                            int nextStep = (currentValue & 0x21) + (0x21 | currentValue);
                            stateIndex = nextStep % 128;
                            int nextParity = nextStep % 2;
                            try {
                                int mix11 = ~seed;
                                int mix12 = 407 * (mix10 & mix11 | mix10 ^ mix11);
                                int mix13 = ~(0xffffffff ^ seed | seed);
                                int mix14 = ~(mix1 & seed | mix1 ^ seed);
                                int mix15 = (mix8 ^ mix12) + ((mix12 & mix8) << 1) + (mix14 & mix13 | mix13 ^ mix14) * 407;
                                int mix16 = ~mix15;
                                int mix17 = ~bias;
                                int mix18 = ~(mix16 & mix17 | mix16 ^ mix17);
                                int mix19 = ~mix15;
                                int mix20 = ~(mix19 ^ seed | mix19 & seed);
                                int mix21 = mix18 & mix20 | mix18 ^ mix20;
                                int mix22 = ~(mix17 & seed | mix17 ^ seed);
                                int mix23 = mix15 * 881 + bias * 881 - ~-(-((mix21 & mix22 | mix21 ^ mix22) * -880)) - 1;
                                int mix24 = ~(mix19 ^ invertedSeed | mix19 & invertedSeed);
                                int mix25 = ~(mix15 & seed | mix15 ^ seed);
                                int mix26 = (mix24 & bias | bias ^ mix24 | mix25) * -880;
                                int mix27 = ((mix23 | mix26) << 1) - (mix23 ^ mix26);
                                int mix28 = mix25 * 880;
                                int mix29 = ((mix27 | mix28) << 1) - (mix28 ^ mix27);
                                int mix30 = mix29 << 13;
                                int mix31 = mix30 & ~mix29 | ~mix30 & mix29;
                                int mix32 = mix31 ^ mix31 >>> 17;
                                int mix33 = mix32 << 5;
                                zeroThird[0] = ~mix32 & mix33 | ~mix33 & mix32;
                                return zeroResult;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        // signatureLookup reaches the comparison data in two reflective steps on
                        // context: one no-argument call yields the receiver object, and another
                        // yields the String argument for the query.
                        Throwable lookupError;
                        signatureLookup: {
                            Class contextClass;
                            int invertedSeed;
                            int complement;
                            String methodName;
                            try {
                                try {
                                    byte[] keyFlags = {};
                                    int[] keyParams = {};
                                    Object[] className = new Object[1];
                                    decodeWithKey(keyFlags, false, keyParams, className);
                                    // A failure from here through the name decoding is kept in
                                    // lookupError, unwrapped after the block, and ends the scan
                                    // with the fallback result.
                                    contextClass = Class.forName((String) className[0]);
                                    int zero = -TextUtils.indexOf("", "");
                                    int mix1 = zero * 51 - 2962393 - ~-(-((zero ^ seed | zero & seed) * -50)) - 1;
                                    int mix2 = ~zero;
                                    int mix3 = mix2 & ~0xec29 | mix2 ^ 0xffff13d6;
                                    int mix4 = ~(mix3 & seed | mix3 ^ seed);
                                    invertedSeed = ~seed;
                                    int mix5 = 0x5893a249 | ~(0xc577f97 ^ invertedSeed | 0xc577f97 & invertedSeed);
                                    int mix6 = ~(0xf3a88068 ^ seed | 0xf3a88068 & seed);
                                    int mix7 = (mix5 ^ mix6 | mix5 & mix6) * -564;
                                    int mix8 = ((0x8f914e46 | mix7) << 1) - (mix7 ^ 0x8f914e46);
                                    int mix9 = -(-(~(0xfbbba269 | seed) * 1128));
                                    int mix10 = (mix8 ^ mix9) + ((mix8 & mix9) << 1);
                                    complement = ~seed;
                                    int mix11 = ~(0x5893a249 ^ complement | 0x5893a249 & complement);
                                    int mix12 = (mix11 ^ 0x8132201 | mix11 & 0x8132201) * 564;
                                    int mix13 = ~(0x8ead4f49 ^ complement | 0x8ead4f49 & complement);
                                    int mix14 = ~(0x8b388c2b | invertedSeed);
                                    int mix15 = (mix13 ^ mix14 | mix13 & mix14) * -867;
                                    int mix16 = (0x30a3e3e8 ^ mix15) + ((mix15 & 0x30a3e3e8) << 1);
                                    int mix17 = ~(0x8ead4f49 & seed | 0x8ead4f49 ^ seed) | 0x70423094;
                                    int mix18 = ~(0x8b388c2b & seed | 0x8b388c2b ^ seed);
                                    int mix19 = (mix17 & mix18 | mix17 ^ mix18) * -1734;
                                    int nameSeed;
                                    // This comparison only chooses between two formulas for
                                    // nameSeed; either result is then added to mix22 before the
                                    // method name is decoded.
                                    if ((mix10 ^ mix12) + ((mix10 & mix12) << 1) > (mix16 ^ mix19) + ((mix16 & mix19) << 1)
                                            + (~(0x8fbdcf6b & invertedSeed | 0x8fbdcf6b ^ invertedSeed)
                                            | ~(0xfeef7fdd ^ seed | 0xfeef7fdd & seed) | ~(0xfb7abcbf | seed)) * 867) {
                                        int branchMask = ~(0xffff13d6 | invertedSeed | zero);
                                        nameSeed = mix1 << (50 >>> (branchMask & mix4 | mix4 ^ branchMask));
                                    } else {
                                        int branchMask = 0xffff13d6 ^ invertedSeed | ~0xec29 & invertedSeed;
                                        int branchTerm = ~(branchMask & zero | branchMask ^ zero);
                                        nameSeed = (branchTerm & mix4 | mix4 ^ branchTerm) * 50 + mix1;
                                    }
                                    int mix20 = ~(0xffff13d6 | invertedSeed) | ~(0xffff13d6 ^ zero | ~0xec29 & zero);
                                    int mix21 = ~(complement | zero);
                                    int mix22 = 50 * (mix20 & mix21 | mix20 ^ mix21);
                                    // ((a | b) << 1) - (a ^ b) is a + b, so the decode seed is
                                    // nameSeed + mix22.
                                    int mix23 = ((nameSeed | mix22) << 1) - (nameSeed ^ mix22);
                                    char[] encoded = {};
                                    Object[] decodedName = new Object[1];
                                    decodeString(mix23, encoded, decodedName);
                                    methodName = (String) decodedName[0];
                                } catch (Throwable thrown) {
                                    lookupError = thrown;
                                    break signatureLookup;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            int currentValue = stateValue;
                            int step = ((currentValue | 0x69) << 1) - (currentValue ^ 0x69);
                            stateIndex = step % 128;
                            int parity = step % 2;
                            Object receiver;
                            try {
                                // A null parameter-type array and a null argument array both mean
                                // no parameters, so only a public no-argument method of the
                                // decoded class qualifies.
                                receiver = contextClass.getMethod(methodName, null).invoke(context, null);
                            } catch (Throwable thrown) {
                                lookupError = thrown;
                                break signatureLookup;
                            }
                            Object queryArgument;
                            try {
                                byte[] keyFlags = {};
                                int[] keyParams = {};
                                Object[] className = new Object[1];
                                decodeWithKey(keyFlags, false, keyParams, className);
                                Class<?> ownerClass = Class.forName((String) className[0]);
                                byte[] methodFlags = {};
                                int[] methodParams = {};
                                Object[] decodedName = new Object[1];
                                decodeWithKey(methodFlags, true, methodParams, decodedName);
                                // This second no-argument method is also invoked on context, not
                                // on the receiver obtained above. Because it feeds a (String, int)
                                // method, its result must be a String or null.
                                queryArgument = ownerClass.getMethod((String) decodedName[0], null).invoke(context, null);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    error = rethrown;
                                    break;
                                }
                            }
                            Throwable queryError;
                            packageQuery: {
                                Object[] queryArgs;
                                long currentThreadTimeMillis;
                                try {
                                    queryArgs = new Object[2];
                                    // The query receives the String argument and the int 64, and
                                    // it is invoked on the receiver obtained from context.
                                    queryArgs[1] = 64;
                                    queryArgs[0] = queryArgument;
                                    currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                } catch (Throwable thrown) {
                                    queryError = thrown;
                                    break packageQuery;
                                }
                                // The sign of the thread CPU time relative to -1 seeds the
                                // class-name arithmetic; any reading above -1 gives 1.
                                int sign = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
                                int latestValue = stateValue;
                                int nextStep = ((latestValue | 0x6d) << 1) - (latestValue ^ 0x6d);
                                int latestIndex = stateIndex = nextStep % 128;
                                int nextParity = nextStep % 2;
                                int notSign = ~sign;
                                int signMask = ~(notSign & ~0x3138 | notSign ^ 0xffffcec7);
                                int signOr = complement ^ sign | complement & sign;
                                int signMix = ~(signOr & 0x3138 | signOr ^ 0x3138);
                                int signBase = sign * 221 - 2759400 - ~-(-((signMask & signMix | signMask ^ signMix) * 220)) - 1;
                                int branchStep = latestIndex + 31;
                                stateValue = branchStep % 128;
                                int branchParity = branchStep % 2;
                                Class queryClass;
                                String queryName;
                                try {
                                    char[] encoded;
                                    int nameSeed;
                                    // Both parity branches derive the class-name seed from sign,
                                    // seed and fixed constants; they differ only in how the terms
                                    // are combined.
                                    if (branchParity == 0) {
                                        int left = signBase - ~-(-440 / (~(invertedSeed ^ 0x3138 | invertedSeed & 0x3138) | sign)) - 1;
                                        int right = -(220 % (sign | 0x3138 | seed));
                                        encoded = new char[]{};
                                        nameSeed = (left & right) + (right | left);
                                    } else {
                                        int left = ~(invertedSeed ^ 0x3138 | invertedSeed & 0x3138);
                                        int right = signBase - ~((left & sign | sign ^ left) * -440) - 1;
                                        int extra = (sign | 0x3138 | seed) * 220;
                                        encoded = new char[]{};
                                        nameSeed = ((right | extra) << 1) - (extra ^ right);
                                    }
                                    Object[] className = new Object[1];
                                    decodeString(nameSeed, encoded, className);
                                    queryClass = Class.forName((String) className[0]);
                                    // PointF.length(0, 0) is 0, so the sign term is 0 and the
                                    // method-name seed is 5880 - ~0, which is 5881.
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int methodSeed = 5880 - ~(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    char[] encodedMethod = {};
                                    Object[] methodNameOut = new Object[1];
                                    decodeString(methodSeed, encodedMethod, methodNameOut);
                                    queryName = (String) methodNameOut[0];
                                } catch (Throwable thrown) {
                                    queryError = thrown;
                                    break packageQuery;
                                }
                                int methodStep = stateValue + 89;
                                stateIndex = methodStep % 128;
                                int methodParity = methodStep % 2;
                                int bufferIndex;
                                Object queryResult;
                                try {
                                    Method method;
                                    if (methodParity != 0) {
                                        Class[] parameterTypes = new Class[5];
                                        parameterTypes[0] = String.class;
                                        parameterTypes[0] = int.class;
                                        method = queryClass.getMethod(queryName, parameterTypes);
                                    } else {
                                        // The query method is looked up by exact parameter types
                                        // (String, int); reflection unboxes the boxed 64 in
                                        // queryArgs to fit the int parameter.
                                        method = queryClass.getMethod(queryName, String.class, int.class);
                                    }
                                    queryResult = method.invoke(receiver, queryArgs);
                                    bufferIndex = 0;
                                } catch (Throwable thrown) {
                                    queryError = thrown;
                                    break packageQuery;
                                }
                                // Comparison loop with one pass per expected buffer. When every
                                // buffer has been tried without a match, the call returns with the
                                // second slot set to seed ^ 1.
                                while (true) {
                                    LongBuffer expected;
                                    String algorithm;
                                    nameReady: {
                                        try {
                                            if (bufferIndex >= length) {
                                                Object[] result = new Object[3];
                                                int[] first = (int[]) (result[0] = new int[1]);
                                                int[] second = (int[]) (result[1] = new int[1]);
                                                int[] third = (int[]) (result[2] = new int[1]);
                                                first[0] = seed;
                                                // ~(seed & 1) & (seed | 1) is seed ^ 1; for example,
                                                // seed 8 gives 9.
                                                second[0] = ~(seed & 1) & (seed | 1);
                                                int mix1 = 3892768 + (0x6012c01 | complement) * 1324
                                                        + (~(0x16052c0f | seed) | ~(0x67d96e51 | seed)) * -1324 + 1871945492;
                                                int mix2 = -(-(mix1 * -209));
                                                int mix3 = ((0xfffff2f0 | mix2) << 1) - (mix2 ^ 0xfffff2f0);
                                                int mix4 = ~mix1;
                                                int mix5 = -(-(~(0xffffffef | mix4) * 210));
                                                int mix6 = (mix3 ^ mix5) + ((mix5 & mix3) << 1);
                                                int mix7 = ~(mix4 | complement);
                                                int mix8 = ~(0xffffffef | seed);
                                                int mix9 = -(-((mix7 & mix8 | mix7 ^ mix8) * 210));
                                                int mix10 = ((mix6 | mix9) << 1) - (mix9 ^ mix6);
                                                int mix11 = complement | 0xffffffef;
                                                int mix12 = ~(mix11 & mix1 | mix11 ^ mix1);
                                                int mix13 = mix4 & 0x10 | mix4 ^ 0x10;
                                                int mix14 = ~(mix13 & seed | mix13 ^ seed);
                                                int mix15 = (mix14 & mix12 | mix12 ^ mix14) * 210;
                                                int mix16 = bias + ((mix10 ^ mix15) + ((mix15 & mix10) << 1));
                                                int mix17 = mix16 << 13;
                                                int mix18 = ~mix16 & mix17 | ~mix17 & mix16;
                                                int mix19 = mix18 >>> 17;
                                                int mix20 = (mix18 | mix19) & ~(mix18 & mix19);
                                                int mix21 = mix20 << 5;
                                                third[0] = (mix20 | mix21) & ~(mix20 & mix21);
                                                return result;
                                            }
                                            expected = buffers[bufferIndex];
                                            // Buffer capacity picks the digest algorithm name: a
                                            // two-long buffer uses the name from decodeString, and
                                            // a four-long buffer the name from decodeWithKey
                                            // below, so the algorithm is chosen per expected
                                            // buffer.
                                            if (expected.capacity() != 4) {
                                                // makeMeasureSpec(0, 0) is 0, so mix1 is 0 and the
                                                // other terms come from seed and fixed constants.
                                                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                                int mix1 = measureSpec * -755;
                                                int mix2 = ~(0xfdf9effe & complement | 0xfdf9effe ^ complement);
                                                int mix3 = mix2 & 0x5dd8c248 | mix2 ^ 0x5dd8c248;
                                                int mix4 = ~(0xa2061817 ^ seed | 0xa2061817 & seed);
                                                int mix5 = (mix3 & mix4 | mix3 ^ mix4) * -68;
                                                int mix6 = ((0x2cf92660 | mix5) << 1) - (mix5 ^ 0x2cf92660);
                                                int mix7 = 0xfdd8ca5e & invertedSeed | 0xfdd8ca5e ^ invertedSeed;
                                                int mix8 = -(-(~(mix7 & 0xa2061817 | mix7 ^ 0xa2061817) * -68));
                                                int mix9 = ~(0x575630c2 | seed);
                                                int mix10 = mix9 & 0x14f05 | 0x14f05 ^ mix9;
                                                int mix11 = complement ^ 0x1115f47 | complement & 0x1115f47;
                                                int mix12 = ~(mix11 ^ 0xa8a9cf3d | mix11 & 0xa8a9cf3d);
                                                int mix13 = -(-((mix10 ^ mix12 | mix12 & mix10) * 886));
                                                int mix14 = (0x524770da & mix13) + (mix13 | 0x524770da);
                                                int mix15 = ~(complement ^ 0xa8a9cf3d | complement & 0xa8a9cf3d);
                                                int mix16 = (mix15 & 0x1115f47 | 0x1115f47 ^ mix15) * -1772;
                                                int mix17;
                                                if (((mix6 | mix8) << 1) - (mix8 ^ mix6)
                                                        - ~((~(0x5df9e7e8 & invertedSeed | 0x5df9e7e8 ^ invertedSeed) | 0xfdd8ca5e) * 68)
                                                        - 1 > (mix14 ^ mix16) + ((mix14 & mix16) << 1) - ~(~mix11 * 886) - 1) {
                                                    // A shift count of 511 acts as 511 & 31 = 31,
                                                    // leaving only the top bit of mix1.
                                                    mix17 = mix1 >>> 511;
                                                } else {
                                                    mix17 = ((mix1 | 0xfec897ab) << 1) - (mix1 ^ 0xfec897ab);
                                                }
                                                int mix18 = ~measureSpec;
                                                int mix19 = -(-(1512 * ~(mix18 & ~0x6997 | mix18 ^ 0xffff9668)));
                                                int mix20 = (mix17 & mix19) + (mix17 | mix19);
                                                int mix21 = ~(~measureSpec | 0xffff9668);
                                                int mix22 = measureSpec ^ 0x6997 | measureSpec & 0x6997;
                                                int mix23 = ~(mix22 ^ seed | mix22 & seed);
                                                int mix24 = (mix21 & mix23 | mix21 ^ mix23) * -756;
                                                int mix25 = ((mix20 | mix24) << 1) - (mix24 ^ mix20);
                                                int mix26 = (mix22 ^ complement | mix22 & complement) * 756;
                                                int mix27 = (mix25 ^ mix26) + ((mix26 & mix25) << 1);
                                                char[] encoded = {};
                                                Object[] decodedName = new Object[1];
                                                decodeString(mix27, encoded, decodedName);
                                                algorithm = (String) decodedName[0];
                                                break nameReady;
                                            }
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                        // Both parity branches decode from the same seven flags
                                        // and empty params; they differ only in whether the
                                        // decoded text is reversed.
                                        int currentIndex = stateIndex;
                                        int nameStep = ((currentIndex | 0x3b) << 1) - (currentIndex ^ 0x3b);
                                        stateValue = nameStep % 128;
                                        int nameParity = nameStep % 2;
                                        try {
                                            if (nameParity == 0) {
                                                byte[] keyFlags = {0, 1, 1, 1, 1, 1, 0};
                                                int[] keyParams = {};
                                                Object[] decodedName = new Object[1];
                                                decodeWithKey(keyFlags, true, keyParams, decodedName);
                                                algorithm = (String) decodedName[0];
                                            } else {
                                                byte[] keyFlags = {0, 1, 1, 1, 1, 1, 0};
                                                int[] keyParams = {};
                                                Object[] decodedName = new Object[1];
                                                decodeWithKey(keyFlags, false, keyParams, decodedName);
                                                algorithm = (String) decodedName[0];
                                            }
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                    }
                                    int tapTimeout;
                                    try {
                                        // getTapTimeout shifted right by 16 feeds the class-name
                                        // seed; for any timeout below 65536, tapShift is 0.
                                        tapTimeout = ViewConfiguration.getTapTimeout();
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                    int tapShift = tapTimeout >> 16;
                                    int valueSnapshot = stateValue;
                                    int tapStep = (valueSnapshot & 0x27) + (valueSnapshot | 0x27);
                                    stateIndex = tapStep % 128;
                                    int tapParity = tapStep % 2;
                                    int scaledTap = tapShift * 934;
                                    int tapSum = (scaledTap ^ 0xfce3cc54) + ((scaledTap & 0xfce3cc54) << 1);
                                    int notTap = ~tapShift;
                                    int fieldStep = valueSnapshot + 85;
                                    stateIndex = fieldStep % 128;
                                    int fieldParity = fieldStep % 2;
                                    int entryIndex;
                                    Object[] entries;
                                    int entryCount;
                                    // Through the addition identities, the class-name seed reduces
                                    // to tapSum plus three terms weighted by 933 that are built
                                    // from tapShift and seed.
                                    try {
                                        int mix1 = ~(notTap ^ invertedSeed | notTap & invertedSeed);
                                        int mix2 = -(-(-933 * (mix1 & ~0xdab3 | 0xffff254c ^ mix1)));
                                        int mix3 = ((tapSum | mix2) << 1) - (tapSum ^ mix2);
                                        int mix4 = ~(0xffff254c ^ complement | ~0xdab3 & complement);
                                        int mix5 = ~(0xffff254c ^ tapShift | ~0xdab3 & tapShift);
                                        int mix6 = -(-((mix4 ^ mix5 | mix5 & mix4) * 933));
                                        int mix7 = (mix3 & mix6) + (mix6 | mix3);
                                        int mix8 = ~(0xdab3 | tapShift) * 933;
                                        char[] encoded = {};
                                        Object[] className = new Object[1];
                                        decodeString(((mix7 | mix8) << 1) - (mix8 ^ mix7), encoded, className);
                                        Class<?> resultClass = Class.forName((String) className[0]);
                                        byte[] keyFlags = {};
                                        int[] keyParams = {};
                                        Object[] fieldName = new Object[1];
                                        decodeWithKey(keyFlags, false, keyParams, fieldName);
                                        // The decoded field of the query result is read as an
                                        // Object array. It is read again on every outer pass, once
                                        // per expected buffer.
                                        entries = (Object[]) resultClass.getField((String) fieldName[0]).get(queryResult);
                                        entryCount = entries.length;
                                        entryIndex = 0;
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                    while (true) {
                                        Object entry;
                                        try {
                                            if (entryIndex >= entryCount) {
                                                // Running out of entries for one buffer moves on to
                                                // the next buffer; this break leaves only the inner
                                                // loop.
                                                bufferIndex++;
                                                break;
                                            }
                                            entry = entries[entryIndex];
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break scan;
                                        }
                                        int entryStep = stateIndex + 29;
                                        stateValue = entryStep % 128;
                                        int entryParity = entryStep % 2;
                                        Object digester;
                                        try {
                                            // The digester is obtained again for every entry,
                                            // through a static factory method on the decoded class
                                            // that takes the algorithm name as its one String
                                            // parameter.
                                            Object[] digesterArgs = {algorithm};
                                            int cacheShift = -(-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                            char[] encoded = {};
                                            Object[] className = new Object[1];
                                            // getMaximumDrawingCacheSize shifted right by 24 is
                                            // added to 0x8321. The hash step below uses the same
                                            // base, so both decode the same class name when the
                                            // shifted value and the fraction sign are 0.
                                            decodeString((cacheShift ^ 0x8321) + ((cacheShift & 0x8321) << 1), encoded, className);
                                            Class<?> digesterClass = Class.forName((String) className[0]);
                                            // convertQuartSecToDecDegrees(0) is 0.0, so the sign
                                            // term is 0 and the factory-name seed is 27329.
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int factorySeed = (degrees > 0.0 ? 1
                                                    : degrees == 0.0 ? 0 : -1) + 27329;
                                            char[] encodedFactory = {};
                                            Object[] factoryName = new Object[1];
                                            decodeString(factorySeed, encodedFactory, factoryName);
                                            digester = digesterClass.getMethod((String) factoryName[0], String.class).invoke(null, digesterArgs);
                                        } catch (Throwable thrown) {
                                            try {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            } catch (Throwable rethrown) {
                                                error = rethrown;
                                                break scan;
                                            }
                                        }
                                        Throwable entryError;
                                        entryHash: {
                                            Method encodeMethod;
                                            try {
                                                byte[] keyFlags = {};
                                                int[] keyParams = {};
                                                Object[] className = new Object[1];
                                                decodeWithKey(keyFlags, true, keyParams, className);
                                                Class<?> entryClass = Class.forName((String) className[0]);
                                                byte[] methodFlags = {0, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1};
                                                int[] methodParams = {};
                                                Object[] decodedName = new Object[1];
                                                decodeWithKey(methodFlags, true, methodParams, decodedName);
                                                // The entry method takes no parameters, and its
                                                // result is the input handed to the digester.
                                                encodeMethod = entryClass.getMethod((String) decodedName[0], null);
                                            } catch (Throwable thrown) {
                                                entryError = thrown;
                                                break entryHash;
                                            }
                                            int entryValue = stateValue;
                                            int encodeStep = (entryValue ^ 0x77) + ((entryValue & 0x77) << 1);
                                            stateIndex = encodeStep % 128;
                                            int encodeParity = encodeStep % 2;
                                            Object entryData;
                                            try {
                                                entryData = encodeMethod.invoke(entry, null);
                                            } catch (Throwable thrown) {
                                                entryError = thrown;
                                                break entryHash;
                                            }
                                            int hashValue = stateValue;
                                            int hashStep = (hashValue ^ 0x43) + ((hashValue & 0x43) << 1);
                                            stateIndex = hashStep % 128;
                                            int hashParity = hashStep % 2;
                                            byte[] hash;
                                            try {
                                                Object[] hashArgs;
                                                int fractionInput;
                                                if (hashParity != 0) {
                                                    hashArgs = new Object[0];
                                                    hashArgs[1] = entryData;
                                                    fractionInput = 1;
                                                } else {
                                                    // entryData is the single element of the argument
                                                    // array, so reflection passes it as the byte[]
                                                    // parameter of the hash method.
                                                    hashArgs = new Object[]{entryData};
                                                    fractionInput = 0;
                                                }
                                                // complexToFraction(0, 0, 0) returns 0.0, so
                                                // fractionSign is 0 and the class seed below is
                                                // 0x8321 + 0.
                                                float fraction = TypedValue.complexToFraction(fractionInput, 0.0F, 0.0F);
                                                int fractionSign = -(fraction > 0.0F ? 1
                                                        : fraction == 0.0F ? 0 : -1);
                                                char[] encoded = {};
                                                Object[] className = new Object[1];
                                                decodeString(((0x8321 | fractionSign) << 1) - (fractionSign ^ 0x8321), encoded, className);
                                                Class<?> digesterClass = Class.forName((String) className[0]);
                                                byte[] keyFlags = {0, 0, 1, 0, 0, 0};
                                                int[] keyParams = {};
                                                Object[] hashName = new Object[1];
                                                decodeWithKey(keyFlags, false, keyParams, hashName);
                                                hash = (byte[]) digesterClass.getMethod((String) hashName[0], byte[].class)
                                                        .invoke(digester, hashArgs);
                                            } catch (Throwable thrown) {
                                                try {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                } catch (Throwable rethrown) {
                                                    error = rethrown;
                                                    break scan;
                                                }
                                            }
                                            try {
                                                // ByteBuffer.wrap uses big-endian order, so the hash
                                                // reads as longs in the same high-to-low order the
                                                // hex digits were parsed into. LongBuffer.equals
                                                // compares only the remaining elements and needs
                                                // equal counts, so rewind first moves the expected
                                                // buffer's position from its end back to 0.
                                                if (ByteBuffer.wrap(hash).asLongBuffer()
                                                        .equals(((Buffer) expected).rewind())) {
                                                    Object[] result = new Object[3];
                                                    int[] first = (int[]) (result[0] = new int[1]);
                                                    int[] second = (int[]) (result[1] = new int[1]);
                                                    int[] third = (int[]) (result[2] = new int[1]);
                                                    first[0] = seed;
                                                    // A hash match leaves the second slot equal to seed.
                                                    second[0] = seed;
                                                    int mix1 = -1713772320 + (~(0x7ddd77f8 | complement) | 0x12268) * -828
                                                            + (0x7ddd77f8 | complement) * -828 - 407898460;
                                                    int mix2 = 0xffffffff ^ mix1 | mix1;
                                                    int mix3 = ~mix1;
                                                    int mix4 = ~mix3;
                                                    int mix5 = ~mix2 | mix4;
                                                    int mix6 = ~(mix3 ^ seed | mix3 & seed);
                                                    int mix7 = ~(complement & mix3 | mix3 ^ complement);
                                                    int mix8 = ~mix2;
                                                    int mix9 = mix7 & mix8 | mix7 ^ mix8;
                                                    int mix10 = ~~mix1;
                                                    int mix11 = -(-(mix1 * 263 - ~((mix5 & mix6 | mix5 ^ mix6) * 262) - 1
                                                            + mix4 * -786 - ~((mix9 & mix10 | mix9 ^ mix10) * 262) - 1));
                                                    int mix12 = (bias ^ mix11) + ((mix11 & bias) << 1);
                                                    int mix13 = mix12 << 13;
                                                    int mix14 = mix13 & ~mix12 | ~mix13 & mix12;
                                                    int mix15 = mix14 >>> 17;
                                                    int mix16 = (mix14 | mix15) & ~(mix14 & mix15);
                                                    int mix17 = mix16 << 5;
                                                    third[0] = ~mix16 & mix17 | ~mix17 & mix16;
                                                    return result;
                                                }
                                                // (e & 1) + (e | 1) is e + 1, stepping to the next
                                                // entry.
                                                entryIndex = (entryIndex & 1) + (entryIndex | 1);
                                                continue;
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break scan;
                                            }
                                        }
                                        // A failure while resolving or invoking the entry method
                                        // lands here: its cause is rethrown, captured as error,
                                        // and the scan ends.
                                        try {
                                            Throwable cause = entryError.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw entryError;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break scan;
                                        }
                                    }
                                }
                                // Reached only when the comparison loop ends by break after a
                                // throwable. Leaving the scan loop skips to the fallback result at
                                // the end of the method.
                                break;
                            }
                            // A failure before the comparison loop, while building the query or
                            // resolving its class and method, is unwrapped here and also ends the
                            // scan.
                            try {
                                Throwable cause = queryError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw queryError;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        // Failures from the receiver lookup are unwrapped here the same way, so
                        // they too end with the fallback result.
                        try {
                            Throwable cause = lookupError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw lookupError;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Conversion step for buffers[position]. Only four-long buffers are copied
                    // into 32-byte arrays; two-long buffers are passed over.
                    int currentValue = stateValue;
                    int step = (currentValue ^ 0x23) + ((currentValue & 0x23) << 1);
                    stateIndex = step % 128;
                    int parity = step % 2;
                    try {
                        LongBuffer candidate = buffers[position];
                        if (candidate.capacity() == 4) {
                            ByteBuffer bytes = ByteBuffer.allocate(32);
                            LongBuffer view = bytes.asLongBuffer();
                            // array() returns the backing array, so all four longs are read no
                            // matter where the buffer's position was left after the puts.
                            long[] values = candidate.array();
                            int valueCount = values.length;
                            // slot advances by one through ((slot | 1) << 1) - (slot ^ 1).
                            for (int slot = 0; slot < valueCount; slot = ((slot | 1) << 1) - (slot ^ 1)) {
                                view.put(values[slot]);
                            }
                            // The two steps add ~0x22, which is -35, and then 0x24, which is 36,
                            // for a net increment of one: digestCount 0 becomes -35 and then 1.
                            int adjusted = (digestCount & ~0x22) + (digestCount | 0xffffffdd);
                            // The array is stored at the old digestCount before the increment,
                            // keeping filled entries contiguous from index 0.
                            digestBytes[digestCount] = bytes.array();
                            digestCount = (adjusted & 0x24) + (adjusted | 0x24);
                        }
                        // position advances for every buffer, so each parsed digest is visited
                        // once before evaluation.
                        position++;
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
            } else {
                int currentIndex = stateIndex;
                int step = (currentIndex & 0x57) + (currentIndex | 0x57);
                stateValue = step % 128;
                int parity = step % 2;
                try {
                    Object[] result = new Object[3];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    int[] third = (int[]) (result[2] = new int[1]);
                    first[0] = seed;
                    second[0] = seed;
                    int mix1 = ~seed;
                    int mix2 = ~(0x7bde77df | seed);
                    int mix3 = (~(0xb4e98d78 | mix1) | 0x2002281 | mix2) * -252 + 1979748700
                            + (~(mix1 | 0xb6e9aff9) | mix2) * 252;
                    int mix4 = ~seed;
                    int mix5 = 0xffffffff ^ mix4 | mix4;
                    int mix6 = ~mix5;
                    int mix7 = ~(mix5 & mix3 | mix5 ^ mix3);
                    int mix8 = ~(mix3 ^ seed | mix3 & seed);
                    int mix9 = bias - ~(mix3 * -518 + (mix6 & mix3 | mix3 ^ mix6) * 519 + (mix7 & mix8 | mix7 ^ mix8) * -519
                            + ~(mix3 & seed | mix3 ^ seed) * 519) - 1;
                    int mix10 = mix9 << 13;
                    int mix11 = ~mix9 & mix10 | ~mix10 & mix9;
                    int mix12 = mix11 >>> 17;
                    int mix13 = ~mix11 & mix12 | ~mix12 & mix11;
                    int mix14 = mix13 << 5;
                    third[0] = (mix13 | mix14) & ~(mix13 & mix14);
                    return result;
                } catch (Throwable thrown) {
                    error = thrown;
                }
            }
        }
        // Fallback result, reached when a throwable ends the verification. The second slot is seed
        // ^ 2, written as seed & ~2 | ~seed & 2; for example, seed 7 gives 5.
        int inverted = ~seed;
        Object[] result = {new int[1], new int[1], new int[1]};
        ((int[]) result[0])[0] = seed;
        ((int[]) result[1])[0] = seed & ~2 | inverted & 2;
        int mix1 = ~(0x53373366 | inverted);
        int mix2 = (0x51101104 | mix1) * -970 + 2088160308 + (mix1 | 0x2272262) * 970;
        int mix3 = -31600 + mix2 * 989;
        int mix4 = ~(0xffffffef ^ mix2 | ~0x10 & mix2);
        int mix5 = (mix4 & seed | seed ^ mix4) * 988;
        int mix6 = ~mix2;
        int mix7 = ~(mix6 ^ 0x10 | mix6 & 0x10);
        int mix8 = ~(inverted ^ 0x10 | inverted & 0x10);
        int mix9 = (mix3 & mix5) + (mix5 | mix3) + (mix7 & mix8 | mix7 ^ mix8) * -1976;
        int mix10 = ~(~0x10 & mix2 | 0xffffffef ^ mix2);
        int mix11 = ~(mix6 & seed | mix6 ^ seed);
        int mix12 = mix11 & mix10 | mix10 ^ mix11;
        int mix13 = ~seed;
        int mix14 = ~(mix2 & mix13 | mix13 ^ mix2);
        int mix15 = (mix12 & mix14 | mix12 ^ mix14) * 988;
        int mix16 = ((mix9 | mix15) << 1) - (mix15 ^ mix9);
        int mix17 = mix16 * 303;
        int mix18 = bias * -301;
        int mix19 = ~mix16;
        int mix20 = inverted & mix19 | mix19 ^ inverted;
        int mix21 = ~(mix20 & bias | mix20 ^ bias);
        int mix22 = mix16 ^ bias | mix16 & bias;
        int mix23 = ~(mix22 & seed | mix22 ^ seed);
        int mix24 = (mix17 ^ mix18) + ((mix17 & mix18) << 1) + (mix21 & mix23 | mix21 ^ mix23) * -302;
        int mix25 = mix19 | bias;
        int mix26 = -(-(~(mix25 & seed | mix25 ^ seed) * -604));
        int mix27 = ~bias;
        // a - ~b - 1 again expands to a + b, so mix28 is the running sum plus the final product of
        // 302.
        int mix28 = (mix24 & mix26) + (mix26 | mix24) - ~((~(mix27 & mix16 | mix27 ^ mix16) | ~(seed & bias | bias ^ seed)) * 302) - 1;
        int mix29 = mix28 << 13;
        int mix30 = (mix29 | mix28) & ~(mix28 & mix29);
        int mix31 = mix30 >>> 17;
        int mix32 = (mix30 | mix31) & ~(mix30 & mix31);
        int mix33 = mix32 << 5;
        ((int[]) result[2])[0] = ~mix32 & mix33 | ~mix33 & mix32;
        return result;
    }

    public static Builder builder() {
        int i = 2 % 2;
        // TokenRequestBuilder must be a Builder subtype for this return to compile, and each call
        // creates a new instance.
        TokenRequestBuilder builder = new TokenRequestBuilder();
        // stateIndex becomes (stateValue + 67) % 128; for example, stateValue 100 gives 167 % 128,
        // which is 39.
        int counter = stateValue + 67;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return builder;
    }

    /**
     * Running-difference decoder. It writes base + 102 as the first byte, and each later byte is
     * the previous one minus the next nameTable entry. It produces length * 3 + 1 bytes, and each
     * byte becomes one char of the returned string.
     */
    private static String decodeName(int offset, byte length, byte base) {
        byte[] table = nameTable;
        // end is also the last write position, so the byte array holds end + 1 entries; for
        // example, length 2 gives end 6 and seven chars.
        int end = length * 3;
        // index starts at 3 - offset * 2 and is incremented before each read, so the first table
        // entry used is at 4 - offset * 2; offset 0 reads from index 4 onward.
        int index = 3 - offset * 2;
        int value = base + 102;
        byte[] bytes = new byte[end + 1];
        int position;
        // With no table, the first byte is end - index instead of base + 102.
        if (table == null) {
            position = 0;
            value = -index + end;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == end) {
                // String(byte[], int) is the legacy constructor that builds each char as (hibyte
                // << 8) | (b & 0xff). With hibyte 0 every char lies in 0..255, so a byte of -1
                // becomes char 255.
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[index];
            position++;
            // value is an int and is narrowed only when stored, so repeated subtraction may leave
            // byte range while the stored low eight bits stay correct.
            value = -delta + value;
        }
    }

    /**
     * Running-sum counterpart of decodeName over stringTable. Starting from 114 - base * 2, each
     * next byte adds the next table entry minus 5, giving length * 3 + 4 bytes in all, and the
     * string goes to out[0].
     */
    private static void decodeStringInto(byte start, short base, byte length, Object[] out) {
        byte[] table = stringTable;
        // Table reads begin at start * 3 + 4, and size - 1 entries are consumed in total; length 1
        // with start 2 reads entries 10 through 15.
        int index = start * 3 + 4;
        int size = length * 3 + 4;
        // For example, base 3 gives a first value of 108.
        int value = 114 - base * 2;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            value = index++ + value - 5;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // The pre-increment test stops after exactly size writes, so no table entry is read
            // past the final byte.
            if (++position == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value + delta - 5;
        }
    }

    /**
     * The nonce carried by the request, supplied by the concrete subclass.
     */
    public abstract String nonce();

    /**
     * Returned as a boxed Long, so implementations may return null, while the builder setter takes
     * a primitive long.
     */
    public abstract Long cloudProjectNumber();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast performs no check at run time and the original throwable
        // propagates unchanged whether checked or not; callers infer T as an unchecked type. The
        // RuntimeException return type only lets call sites write throw sneakyThrow(...) to
        // satisfy flow analysis; the method never returns normally.
        throw (T) thrown;
    }

    /**
     * The setters return the builder so that calls can be chained before build().
     */
    public abstract static class Builder {
        public abstract IntegrityTokenRequest build();

        /**
         * Takes a primitive long, while the request exposes the value as a boxed Long.
         */
        public abstract Builder setCloudProjectNumber(long cloudProjectNumber);

        public abstract Builder setNonce(String nonce);
    }
}
