/*
 * Supplies a MemoryCache through the ValueProvider contract. create wraps a CoreModule, get calls
 * provideMemoryCache, and that calls the static getMemoryCache, which turns a null cache into
 * NullPointerException. checkDigests runs on its own path: it parses hex digests into LongBuffers,
 * obtains byte arrays through a chain of reflective calls that starts at the Context, compares
 * them with the buffers, and returns three one-element int arrays whose second slot is the seed or
 * the seed with low bits flipped. decodeChars, decodeIndexed, buildName and buildMethodName build
 * the class, method and field names those reflective calls use, and most methods also update the
 * shared static counters whose parity picks the next branch.
 */
package zendesk.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import runtime.DeepLinkToRequestActionHandler;
import runtime.EmailValidator;
import runtime.Transport;
import runtime.ValueProvider;

/**
 * get() is the ValueProvider entry point and returns the cache held by the wrapped module. The
 * module reference is the only instance state; every other field is static and shared by all
 * instances and all methods.
 */
public final class CoreModule_GetMemoryCacheFactory implements ValueProvider {
    /**
     * Fallback table for decodeIndexed. It is read in place of byteData only when byteData is
     * null, at indexes built from start and the masked tableOffset.
     */
    private static short[] shortData;
    /**
     * Delta table for buildName. After the first output byte, each entry read here is subtracted
     * from the running value to give the next byte.
     */
    private static final byte[] nameData = {};
    /**
     * Source of the seed byte for buildName. Callers mask it with 0x7f or 0xf before passing it
     * in, so only its low seven or four bits matter.
     */
    private static final int nameSeed;
    /**
     * decodeLow and decodeHigh are a counter pair updated only inside decodeChars and
     * decodeIndexed. Each update reads one counter, adds a constant and stores the sum modulo 128
     * in the other.
     */
    private static int decodeLow;
    private static int decodeHigh;
    /**
     * Delta table for buildMethodName. Each entry read here, minus 5, is added to the running
     * value to give the next byte.
     */
    private static final byte[] methodNameData;
    private static final int methodNameSeed;
    // Counters driving the opaque branch checks.
    private static int flowLow;
    /**
     * flowHigh pairs with flowLow. A method reads one counter, adds a constant and stores the sum
     * modulo 128 in the other. While the sums stay non-negative, both counters stay in 0..127, and
     * the parity of each sum picks the branch taken.
     */
    private static int flowHigh;
    /**
     * Second int argument, with the shifted character, to the reflective per-character transform
     * in decodeChars.
     */
    private static int charKey;
    /**
     * tableOffset is XORed with a long mask and added to table indexes in decodeIndexed. It is
     * also the key passed with start to the reflective call that computes the index of the length
     * entry.
     */
    private static int tableOffset;
    /**
     * lengthKey is the key passed with lengthSeed to the reflective call that yields the string
     * length in decodeIndexed. Masked, it is also added to a length read from a table.
     */
    private static int lengthKey;
    /**
     * appendKey is the key passed to the reflective four-argument call that supplies the first
     * character in decodeIndexed.
     */
    private static int appendKey;
    /**
     * Byte table for decodeIndexed. When it is non-null, it takes precedence over shortData both
     * for reading the length and for the character deltas.
     */
    private static byte[] byteData;
    /**
     * The module whose getMemoryCache result this factory returns. It is set once in the
     * constructor and never reassigned.
     */
    private final CoreModule module;

    static {
        // Sets the starting state: flowLow 0, flowHigh 1, decodeLow 0, decodeHigh 1, plus the
        // decoder keys. These values decide every parity test until the first call changes the
        // counters.
        nameSeed = 178;
        decodeLow = 0;
        decodeHigh = 1;
        methodNameData = new byte[]{};
        methodNameSeed = 42;
        flowLow = 0;
        flowHigh = 1;
        charKey = 531402947;
        tableOffset = -278675817;
        lengthKey = -1583112191;
        appendKey = -568023507;
        byteData = new byte[]{};
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // Adds 17 to flowHigh and stores the sum modulo 128 in flowLow. With the initial flowHigh
        // of 1 the sum is 18, which is even, so the method skips the branch that throws and goes
        // on to the plain provideMemoryCache call.
        int i1 = flowHigh + 17;
        flowLow = i1 % 128;
        if (i1 % 2 != 0) {
            provideMemoryCache();
            ((Object) null).hashCode();
            throw null;
        }
        // Delegates to provideMemoryCache, which passes this factory's module to the static
        // getMemoryCache. A null cache therefore surfaces here as NullPointerException.
        MemoryCache cache = provideMemoryCache();
        // Second counter step: flowHigh plus 97, modulo 128, goes into flowLow. An odd sum ends in
        // throw null, which raises NullPointerException instead of returning the cache.
        int i2 = flowHigh + 97;
        flowLow = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return cache;
    }

    /**
     * Stores the module without a null check. A null module fails only later, when getMemoryCache
     * dereferences it.
     */
    public CoreModule_GetMemoryCacheFactory(CoreModule coreModule) {
        this.module = coreModule;
    }

    public final MemoryCache provideMemoryCache() {
        int i = 2 % 2;
        // Adds 107 to flowLow and stores the sum modulo 128 in flowHigh. Here an even sum takes
        // the throwing branch, the opposite of the test in get. Continuing the trace from get,
        // flowLow 18 gives 125, which is odd, so the call goes ahead.
        int i1 = flowLow + 107;
        flowHigh = i1 % 128;
        if (i1 % 2 == 0) {
            getMemoryCache(this.module);
            ((Object) null).hashCode();
            throw null;
        }
        // Passes the stored module to the static getMemoryCache, which does the null check and
        // returns the same object.
        MemoryCache memoryCache = getMemoryCache(this.module);
        // With flowLow still 18 the sum is 143, so flowHigh becomes 15. The odd sum skips the
        // throwing branch and the cache is returned.
        int i2 = flowLow + 125;
        flowHigh = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return memoryCache;
    }

    public static CoreModule_GetMemoryCacheFactory create(CoreModule coreModule) {
        int i = 2 % 2;
        // Static factory used instead of calling the constructor. It builds the instance first,
        // then updates flowLow from flowHigh plus 49.
        CoreModule_GetMemoryCacheFactory coreModule_GetMemoryCacheFactory = new CoreModule_GetMemoryCacheFactory(coreModule);
        int i1 = flowHigh + 49;
        flowLow = i1 % 128;
        // An odd sum reaches an integer division by zero, which throws ArithmeticException before
        // the new instance is returned.
        if (i1 % 2 != 0) {
            int i2 = 24 / 0;
        }
        return coreModule_GetMemoryCacheFactory;
    }

    public static MemoryCache getMemoryCache(CoreModule coreModule) {
        int i = 2 % 2;
        // Asks the module for its cache. A null result becomes NullPointerException with the
        // @Provides message, so callers of this method never receive null.
        MemoryCache memoryCache = coreModule.getMemoryCache();
        if (memoryCache == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Both counter steps start from the same read of flowHigh, adding 93 and then 43. The two
        // constants differ by 50, so the two sums always have the same parity: either both are
        // even and the cache is returned, or the first is odd and throws.
        int i1 = flowHigh;
        int i2 = i1 + 93;
        flowLow = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i1 += 43;
        flowLow = i1 % 128;
        if (i1 % 2 != 0) {
            MemoryCache memoryCache2 = memoryCache;
            ((Object) null).hashCode();
            throw null;
        }
        MemoryCache memoryCache3 = memoryCache;
        return memoryCache;
    }

    // Decodes the given chars into out[0], applying the rotation and, if asked, a reversal.
    private static void decodeChars(boolean reverse, int length, char[] source, int rotation, int offset, Object[] out) {
        try {
            int i3 = 2 % 2;
            // The handler holds the loop state: position is the current index, sourceChar the
            // input char being read, and rotation the shift applied after the loop. The reflective
            // calls receive this handler, so the state lives on it rather than in locals.
            DeepLinkToRequestActionHandler handler = new DeepLinkToRequestActionHandler();
            // The output buffer has exactly length chars. source needs at least length entries, or
            // reading source[position] throws ArrayIndexOutOfBoundsException, which is caught by
            // the outer handler and rethrown.
            char[] chars = new char[length];
            handler.position = 0;
            Throwable e;
            // The loop is labelled so that a failure in any reflective call, including the one
            // inside the nested reversal loop, can leave every loop at once and reach the
            // cause-unwrapping code after it.
            l1: while (true) {
                // Exit test. Once position reaches length, every character has been shifted and
                // transformed, and rotation, reversal and string building run on the full buffer.
                if (handler.position >= length) {
                    // Rotates left by rotation places through a copy. For length 5 with chars
                    // abcde and rotation 2, the first arraycopy moves ab to indexes 3 and 4 and
                    // the second moves cde to 0..2, giving cdeab. A rotation larger than length
                    // makes arraycopy throw IndexOutOfBoundsException.
                    if (rotation > 0) {
                        int i4 = decodeHigh + 117;
                        decodeLow = i4 % 128;
                        int i5 = i4 % 2;
                        handler.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - handler.rotation,
                                handler.rotation);
                        System.arraycopy(copy, handler.rotation, chars, 0,
                                length - handler.rotation);
                    }
                    // Reversal runs after rotation. In the example above, cdeab becomes baedc.
                    // Position is reset to 0 because the main loop left it at length.
                    if (reverse) {
                        int i4 = decodeLow + 85;
                        decodeHigh = i4 % 128;
                        int i5 = i4 % 2;
                        char[] reversed = new char[length];
                        handler.position = 0;
                        // Nothing in this loop increments position itself. Progress depends on the
                        // reflective handler call changing handler.position, as in the main loop.
                        while (handler.position < length) {
                            reversed[handler.position] = chars[length - handler.position - 1];
                            try {
                                Object[] args = {handler, handler};
                                // Looks up a cached Method by id and resolves it through
                                // Transport.resolveMethod only on a cache miss. The resolver's
                                // numeric arguments come from platform calls with zero arguments,
                                // such as ExpandableListView.getPackedPositionGroup(0L), combined
                                // with constants.
                                Object method = Transport.cachedMethod(-281986873);
                                if (method == null) {
                                    int i6 = ExpandableListView.getPackedPositionGroup(0L) + 13;
                                    int i7 = 37 - ExpandableListView.getPackedPositionType(0L);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = Transport.resolveMethod(i6, i7,
                                            (char) (54015
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                            -173230699, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Records the throwable and leaves the outer loop. The code after
                                // the loop then rethrows the cause, or the throwable itself.
                                e = e1;
                                break l1;
                            }
                        }
                        chars = reversed;
                    }
                    // Builds the result from the buffer, which may have been rotated and reversed.
                    // The result goes back through out[0], the caller's one-element array, because
                    // the method returns void.
                    String s = new String(chars);
                    int i4 = decodeHigh + 49;
                    decodeLow = i4 % 128;
                    int i5 = i4 % 2;
                    out[0] = s;
                    return;
                }
                int i4 = decodeHigh + 79;
                decodeLow = i4 % 128;
                int i5 = i4 % 2;
                // Reads the source char through the handler and adds offset. The cast to char
                // truncates the sum, so it wraps modulo 65536.
                handler.sourceChar = source[handler.position];
                chars[handler.position] = (char) (offset + handler.sourceChar);
                int pos = handler.position;
                // The shifted char is then passed with charKey to a reflective int,int method. Its
                // Character result replaces the char, so each final character depends on offset
                // and on that transform.
                char c = chars[pos];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = Transport.cachedMethod(-1626065741);
                    if (method == null) {
                        // On a cache miss the resolver needs numbers and a name.
                        // View.combineMeasuredStates(0, 0) and TypedValue.complexToFloat(0) both
                        // yield 0 here. The name comes from buildName, seeded with the low seven
                        // bits of nameSeed.
                        int i6 = 21 - View.combineMeasuredStates(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i7 = 2459 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char c1 = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte b = (byte) (nameSeed & 0x7f);
                        byte b1 = (byte) 0;
                        method = Transport.resolveMethod(i6, i7, c1, -2054571551, false, buildName(b, b1, (byte) b1),
                                new Class[]{int.class, int.class});
                    }
                    // invoke with a null receiver calls a static method. The cast and unboxing
                    // throw ClassCastException if the result is not a Character, and that
                    // exception is rethrown like any other failure.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                chars[pos] = charValue;
                // The handler call that advances position. continue restarts the loop only when
                // the call succeeds; any throwable falls to the break with e set.
                try {
                    Object[] args = {handler, handler};
                    Object method = Transport.cachedMethod(-281986873);
                    if (method == null) {
                        int i6 = View.getDefaultSize(0, 0) + 13;
                        int i7 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 37;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = Transport.resolveMethod(i6, i7,
                                (char) (54016 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), -173230699,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException. The
            // cause is therefore rethrown when present, so callers see the target's own exception
            // rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable th) {
            // rethrow lets the Throwable, checked or not, leave this void method without a throws
            // clause.
            throw rethrow(th);
        }
    }

    // Decodes a string from the byte or short table into out[0].
    private static void decodeIndexed(short addend, int appendSeed, byte xorKey, int start, int lengthSeed, Object[] out) {
        try {
            int i3 = 2 % 2;
            // validator carries the decoding state shared with the reflective helper: index into
            // the table, current and previous characters, and count of characters emitted so far.
            EmailValidator validator = new EmailValidator();
            StringBuilder builder = new StringBuilder();
            // The length comes from a reflective int,int call on lengthSeed and lengthKey. A
            // result of -1 is a marker that makes the method read the length from a table instead.
            int key = lengthKey;
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = key;
                    os1[0] = lengthSeed;
                    Object o1 = Transport.cachedMethod(-101482666);
                    if (o1 == null) {
                        int i4 = 33 - TextUtils.getOffsetBefore("", 0);
                        int i5 = 748 - View.resolveSizeAndState(0, 0, 0);
                        char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte b1 = (byte) 1;
                        byte b2 = (byte) (b1 - 1);
                        o1 = Transport.resolveMethod(i4, i5, c, -479268348, false, buildName(b1, b2, (byte) b2),
                                new Class[]{int.class, int.class});
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i4;
                // i4 is 1 only for the -1 marker. Besides choosing the table-read path, it is
                // added to the start index below, shifting the first read position by one in that
                // case.
                if (intValue == -1) {
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                if (i4 != 0) {
                    int i5 = decodeLow + 59;
                    decodeHigh = i5 % 128;
                    int i6 = i5 % 2;
                    // Each byte of byteData goes through a reflective byte transform into a new
                    // array. The static table is never written, and a null byteData skips the
                    // copy.
                    byte[] data = byteData;
                    if (data != null) {
                        int length = data.length;
                        byte[] bs = new byte[length];
                        for (int i7 = 0; i7 < length; i7++) {
                            byte b1 = data[i7];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o1 = Transport.cachedMethod(-415775319);
                                if (o1 == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i8 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40;
                                    int i9 = 366 - View.MeasureSpec.getSize(0);
                                    char c = (char) (1614 - (android.os.Process.myTid() >> 22));
                                    byte b2 = (byte) (nameSeed & 0xf);
                                    byte b3 = (byte) (b2 - 2);
                                    o1 = Transport.resolveMethod(i8, i9, c, -39171845, false,
                                            buildName(b2, b3, (byte) b3), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            bs[i7] = byteValue;
                        }
                        data = bs;
                    }
                    // If the table copy exists, the length is the byteData entry at a reflectively
                    // computed index, masked and offset by lengthKey; otherwise it is read from
                    // shortData at start plus the masked tableOffset. The long mask is cast down,
                    // so only its low 8 or 16 bits affect an entry.
                    if (data != null) {
                        byte[] data1 = byteData;
                        int i7 = tableOffset;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = i7;
                            os1[0] = start;
                            Object o1 = Transport.cachedMethod(-101482666);
                            if (o1 == null) {
                                int i8 = 33 - Color.blue(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i9 = 749
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte b1 = (byte) 1;
                                byte b2 = (byte) (b1 - 1);
                                o1 = Transport.resolveMethod(i8, i9, c, -479268348, false,
                                        buildName(b1, b2, (byte) b2), new Class[]{int.class, int.class});
                            }
                            intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        intValue = (byte) ((byte) (int) (data1[intValue1] ^ 0xffbb52ffa1a3a023L)
                                + (int) (lengthKey ^ 0xffbb52ffa1a3a023L));
                    } else {
                        intValue = (short) ((short) (int) (shortData[start
                                + (int) (tableOffset ^ 0xffbb52ffa1a3a023L)] ^ 0xffbb52ffa1a3a023L)
                                + (int) (lengthKey ^ 0xffbb52ffa1a3a023L));
                    }
                }
                // A length of zero or below skips decoding, and the method returns an empty string
                // through out[0].
                if (intValue > 0) {
                    // The start index points at the end of the run, because the loop below reads
                    // the table backwards with index--. It adds start, the length minus 2, the
                    // masked tableOffset and the marker flag.
                    validator.index = start + intValue - 2
                            + (int) (tableOffset ^ 0xffbb52ffa1a3a023L) + i4;
                    // The first character comes from a reflective four-argument call that receives
                    // the validator, appendSeed, appendKey and the builder. The call returns a
                    // StringBuilder, and validator.current is appended to it and then becomes
                    // previous.
                    int i5 = appendKey;
                    Object o1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i5;
                        os1[1] = appendSeed;
                        os1[0] = validator;
                        Object o2 = Transport.cachedMethod(-1055390032);
                        if (o2 == null) {
                            int i6 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33;
                            int i7 = 567 - TextUtils.indexOf("", "", 0);
                            char c = (char) (60121 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            o2 = Transport.resolveMethod(i6, i7, c, -612004894, false, buildName(b1, b2, (byte) b2),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        o1 = ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((StringBuilder) o1).append(validator.current);
                    validator.previous = validator.current;
                    // A masked copy of byteData is made, but below only whether it is non-null
                    // matters: i6 is 1 to read byteData and 0 to read shortData.
                    byte[] data = byteData;
                    if (data != null) {
                        int length = data.length;
                        byte[] bs = new byte[length];
                        int i6 = 0;
                        while (i6 < length) {
                            bs[i6] = (byte) (int) (data[i6] ^ 0xffbb52ffa1a3a023L);
                            i6++;
                            int i7 = decodeHigh + 23;
                            decodeLow = i7 % 128;
                            int i8 = i7 % 2;
                        }
                        data = bs;
                    }
                    int i6;
                    if (data != null) {
                        int i7 = decodeLow + 63;
                        decodeHigh = i7 % 128;
                        int i8 = i7 % 2;
                        i6 = 1;
                    } else {
                        i6 = 0;
                    }
                    // Emits the remaining intValue - 1 characters. Each is the previous character
                    // plus the masked table entry after adding addend and XORing with xorKey. For
                    // example, previous 100, masked entry 3, addend 2 and xorKey 0 give 105. The
                    // char cast wraps the sum.
                    validator.count = 1;
                    while (validator.count < intValue) {
                        int i7 = decodeLow + 47;
                        decodeHigh = i7 % 128;
                        int i8 = i7 % 2;
                        if (i6 != 0) {
                            // index-- reads the current slot and then steps backwards, matching
                            // the end-pointing start index computed above. An index below zero
                            // throws ArrayIndexOutOfBoundsException, which is rethrown.
                            byte b1 = (byte) (int) (byteData[validator.index--]
                                    ^ 0xffbb52ffa1a3a023L);
                            validator.current = (char) (validator.previous + ((byte) (b1 + addend) ^ xorKey));
                        } else {
                            short s1 = (short) (int) (shortData[validator.index--]
                                    ^ 0xffbb52ffa1a3a023L);
                            validator.current = (char) (validator.previous + ((short) (s1 + addend) ^ xorKey));
                        }
                        builder.append(validator.current);
                        validator.previous = validator.current;
                        validator.count++;
                    }
                }
                // When decoding was skipped, the builder is empty and the result is an empty
                // string. Callers pass the result straight to Class.forName, getMethod or
                // getField.
                out[0] = builder.toString();
                return;
            }
            // Same cause unwrapping as in decodeChars: the target's own exception is rethrown
            // instead of the InvocationTargetException.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Compares digests read reflectively through the context with the given hex digests
    // (32 or 64 hex chars each) and returns three single-element int arrays.
    public static Object[] checkDigests(Context context, String[] digests, int seed, int flags, int salt) {
        int i3 = 2 % 2;
        // A null context returns at once, before digests is touched, so digests may also be null
        // in that case. The first two slots hold seed, and the third holds a value mixed from salt
        // and seed.
        if (context == null) {
            Object[] os = {new int[1], new int[1], new int[1]};
            int i4 = flowLow;
            int i5 = i4 + 69;
            flowHigh = i5 % 128;
            int i6 = i5 % 2;
            ((int[]) os[0])[0] = seed;
            ((int[]) os[1])[0] = seed;
            // ~(~seed | K) equals seed & ~K by De Morgan. The weighted sum then folds those seed
            // bits into a constant that is added to salt.
            int i7 = ~(~seed | 0x10be1a37);
            int i8 = (0x2e1801 | i7) * -970 + 797864867 + (i7 | 0x10900236) * 970;
            // ((a | b) << 1) - (a ^ b) equals a + b, so i9 is salt plus i8. The same sum identity,
            // and its forms (a ^ b) + ((a & b) << 1) and (a & b) + (a | b), recur throughout this
            // method.
            int i9 = ((salt | i8) << 1) - (salt ^ i8);
            // Shifting left by 13, right by 17 unsigned and left by 5, each XORed back in, is one
            // xorshift32 step. ~a & b | ~b & a is XOR written without ^. For input 1 the steps
            // give 8193, 8193 and then 270369.
            int i10 = i9 << 13;
            int i11 = ~i9 & i10 | ~i10 & i9;
            int i12 = i11 ^ i11 >>> 17;
            int i13 = i12 << 5;
            int i14 = ~i12 & i13 | ~i13 & i12;
            Object o1 = os[2];
            // Reuses the flowLow value read into i4, so i15 is i4 + 79. The parity of that sum
            // picks which index of the third array receives the mixed value.
            int i15 = ((i4 | 0x4f) << 1) - (i4 ^ 0x4f);
            flowHigh = i15 % 128;
            int i16 = i15 % 2;
            int[] is = (int[]) o1;
            if (i16 == 0) {
                is[1] = i14;
                return os;
            }
            is[0] = i14;
            return os;
        }
        // No digests to compare. The second slot is seed & ~4 | ~seed & 4, which is seed ^ 4, so
        // seed 1 gives 5.
        if (digests.length == 0) {
            int i4 = ~seed;
            Object[] os = {new int[1], new int[1], new int[1]};
            ((int[]) os[0])[0] = seed;
            ((int[]) os[1])[0] = seed & ~4 | i4 & 4;
            // A seed-dependent constant plus salt goes through the same xorshift32 step as in the
            // null-context case to fill the third slot.
            int i5 = -1584610576 + ~(0xcef4e3ba | i4) * 433 + (~(0xf13b9ccf | seed) | 0xcc3482ba) * -433
                    + (~(0xcc3482ba | seed) | 0xc030808a) * 433 + 16;
            int i6 = ((salt | i5) << 1) - (salt ^ i5);
            int i7 = i6 << 13;
            int i8 = (i6 | i7) & ~(i6 & i7);
            int i9 = i8 ^ i8 >>> 17;
            int i10 = i9 << 5;
            ((int[]) os[2])[0] = (i9 | i10) & ~(i9 & i10);
            return os;
        }
        // One LongBuffer per digest, holding its hex value as 64-bit words, with the first 16 hex
        // digits first.
        int length = digests.length;
        LongBuffer[] buffers = new LongBuffer[length];
        // The update ((i4 | 0xffffffec) << 1) - (i4 ^ 0xffffffec) + 21 is i4 + (-20) + 21, a plain
        // increment.
        for (int i4 = 0; i4 < digests.length; i4 = ((i4 | 0xffffffec) << 1) - (i4 ^ 0xffffffec) + 21) {
            // Lowercasing first makes uppercase and lowercase hex parse the same way. A null entry
            // throws NullPointerException here, outside any catch, so that exception reaches the
            // caller instead of the seed ^ 2 result.
            String s = digests[i4].toLowerCase();
            float length1 = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so i5 works out to 0 - ~0 = 1. decodeChars therefore
            // builds a one-character string from the single source char, and that string is the
            // regex removed from each digest below.
            int i5 = 0 - ~-(-(length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1));
            char[] cs = {'\0'};
            int i6 = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
            long uptimeMillis = SystemClock.uptimeMillis();
            int i7 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
            int i8 = i7 * 866 - 197856;
            int i9 = ~i7;
            int i10 = ~seed;
            int i11 = -(-((0xffffff1a | ~(i9 ^ i10 | i9 & i10)) * -865));
            int i12 = ~(~0xe5 & i10 | 0xffffff1a ^ i10);
            int i13 = ~(i7 & i10 | i10 ^ i7);
            Object[] os = new Object[1];
            decodeChars(false, i5, cs, i6,
                    ((i8 | i11) << 1) - (i11 ^ i8) - ~(~(i7 ^ seed | i7 & seed) * 865) - 1 + (i12 & i13 | i12 ^ i13) * 865,
                    os);
            // replaceAll removes every match of the decoded pattern before any length test. Only
            // the characters that remain are measured against 32 or 64.
            String s1 = s.replaceAll((String) os[0], "");
            // Both 16-digit halves are parsed before the length test, so each stripped digest
            // needs at least 32 characters, or substring throws. BigInteger.longValue keeps the
            // low 64 bits, so a half at or above 2^63 becomes a negative long with the same bits.
            long longValue = new BigInteger(s1.substring(16, 32), 16).longValue();
            long longValue1 = new BigInteger(s1.substring(0, 16), 16).longValue();
            int length2 = s1.length();
            // Only 32 hex digits (two longs, 128 bits) and 64 hex digits (four longs, 256 bits)
            // are accepted. Any other length returns immediately with seed ^ 3 in the second slot;
            // for example, seed 8 gives 11.
            if (length2 != 32) {
                if (length2 != 64) {
                    Object[] os1 = {new int[1], new int[1], new int[1]};
                    ((int[]) os1[0])[0] = seed;
                    ((int[]) os1[1])[0] = seed & ~3 | i10 & 3;
                    int i14 = -735053071 + (~(seed | 0x3fffdff5) | 0x2900080) * -756 + (0x3fffdff5 | i10) * 756;
                    int i15 = -(-((i14 ^ 0x10) + ((0x10 & i14) << 1)));
                    int i16 = ((salt | i15) << 1) - (salt ^ i15);
                    int i17 = i16 << 13;
                    int i18 = i17 & ~i16 | ~i17 & i16;
                    int i19 = i18 >>> 17;
                    int i20 = (i18 | i19) & ~(i18 & i19);
                    int i21 = i20 << 5;
                    ((int[]) os1[2])[0] = (i20 | i21) & ~(i20 & i21);
                    return os1;
                }
                long longValue2 = new BigInteger(s1.substring(32, 48), 16).longValue();
                long longValue3 = new BigInteger(s1.substring(48), 16).longValue();
                // The four words are stored in hex order: digits 0-15, 16-31, 32-47 and 48-63.
                // After the puts the buffer's position equals its capacity, which the later
                // comparison resets with rewind.
                buffers[i4] = LongBuffer.allocate(4).put(longValue1).put(longValue).put(longValue2).put(longValue3);
                int i14 = flowLow;
                int i15 = (i14 ^ 0x37) + ((i14 & 0x37) << 1);
                flowHigh = i15 % 128;
                int i16 = i15 % 2;
            } else {
                // A 32-digit digest gets a two-word buffer. Capacity is what later tells the two
                // kinds apart.
                buffers[i4] = LongBuffer.allocate(2).put(longValue1).put(longValue);
            }
        }
        // From here on, every step sits inside labelled blocks. Any failure is caught, and break
        // l1 jumps to the final seed ^ 2 return, so exceptions from the reflective steps are not
        // propagated to the caller.
        l1: {
            Object o1;
            Object[] os;
            Throwable e;
            l2: {
                byte[][] bs;
                int i4;
                int i5;
                try {
                    if (context == null) {
                        os = new Object[3];
                        int[] is = (int[]) (os[0] = new int[1]);
                        int[] is1 = (int[]) (os[1] = new int[1]);
                        o1 = new int[1];
                        os[2] = o1;
                        is[0] = seed;
                        is1[0] = seed;
                        break l2;
                    }
                    // bs gets one 32-byte array per four-word buffer, packed from index 0 upward
                    // with i5 as the fill count. Two-word buffers leave no entry, so some slots
                    // may stay null.
                    bs = new byte[length][];
                    i4 = 0;
                    i5 = 0;
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                for (; i4 < length; i4++) {
                    LongBuffer buffer;
                    int i6;
                    l3: {
                        try {
                            buffer = buffers[i4];
                            // Capacity 4 marks a 64-digit digest. Only those digests are turned
                            // into byte form for the reflective check below.
                            if (buffer.capacity() == 4) {
                                i6 = 1;
                                break l3;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i7 = flowHigh;
                        int i8 = (i7 & 0x57) + (i7 | 0x57);
                        flowLow = i8 % 128;
                        int i9 = i8 % 2;
                        i6 = 0;
                    }
                    if (i6 != 0) {
                        ByteBuffer buffer1;
                        LongBuffer buffer2;
                        try {
                            // A 32-byte heap ByteBuffer viewed as longs. Writes through the view
                            // land in buffer1's backing array in big-endian order, the ByteBuffer
                            // default, so each long becomes 8 bytes with the most significant byte
                            // first.
                            buffer1 = ByteBuffer.allocate(32);
                            buffer2 = buffer1.asLongBuffer();
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i7 = flowLow;
                        int i8 = (i7 ^ 0x17) + ((i7 & 0x17) << 1);
                        flowHigh = i8 % 128;
                        long[] ls;
                        int length1;
                        int i9;
                        // The parity of flowLow plus 23 decides whether copying starts at word 0
                        // or word 1 of the digest's longs.
                        if (i8 % 2 == 0) {
                            try {
                                ls = buffer.array();
                                length1 = ls.length;
                                i9 = 1;
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        } else {
                            try {
                                ls = buffer.array();
                                length1 = ls.length;
                                i9 = 0;
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        int i10;
                        try {
                            for (; i9 < length1; i9++) {
                                buffer2.put(ls[i9]);
                            }
                            // (i5 & ~0x26) + (i5 | ~0x26) equals i5 + ~0x26, that is i5 - 39, so
                            // adding 40 makes i10 equal i5 + 1, the next free slot in bs. The
                            // array for this digest goes into slot i5.
                            i10 = (i5 & ~0x26) + (i5 | 0xffffffd9) + 40;
                            bs[i5] = buffer1.array();
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i11 = flowLow;
                        int i12 = ((i11 | 0x4f) << 1) - (i11 ^ 0x4f);
                        flowHigh = i12 % 128;
                        int i13 = i12 % 2;
                        i5 = i10;
                    }
                }
                l4: {
                    // The reflective check runs only when at least one 64-digit digest was packed.
                    // Otherwise control skips it and goes straight to the reflective comparison in
                    // l5.
                    if (i5 > 0) {
                        int i6;
                        int i7;
                        try {
                            // i7 is the low 32 bits of the current time XORed with 0x1476e95c,
                            // because 0xeb8916a3 is that value's complement. i6 is seed XOR i7,
                            // written as ~(a & b) & (a | b).
                            int i8 = (int) System.currentTimeMillis();
                            i7 = ~i8 & 0x1476e95c | 0xeb8916a3 & i8;
                            i6 = ~(seed & i7) & (seed | i7);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        long longValue;
                        try {
                            // The arguments, in order, are the time-mixed seed, the byte arrays,
                            // how many of them are filled, and flags. The Long result is mixed
                            // with seed below.
                            Object[] os1 = new Object[4];
                            os1[3] = flags;
                            os1[2] = i5;
                            os1[1] = bs;
                            os1[0] = i6;
                            Object o2 = Transport.cachedMethod(402301962);
                            if (o2 == null) {
                                int i8 = 47 - KeyEvent.getDeadChar(0, 0);
                                int i9 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 407;
                                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                // The method name comes from buildMethodName, seeded with
                                // methodNameData[5] minus one. Both of the other byte arguments
                                // get the same value.
                                byte b = (byte) (methodNameData[5] - 1);
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                buildMethodName(b, b1, (byte) b1, os2);
                                o2 = Transport.resolveMethod(i8, i9, c, 224864600, false, (String) os2[0],
                                        new Class[]{int.class, byte[][].class, int.class, int.class});
                            }
                            longValue = (Long) ((Method) o2).invoke(null, os1);
                        } catch (Throwable e1) {
                            // Unwraps InvocationTargetException here as well, then reaches the
                            // seed ^ 2 result through break l1.
                            try {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        long l = 530516510;
                        long l1 = -518;
                        long l2 = 519;
                        long l3 = -1;
                        long l4 = seed;
                        long l5 = l ^ l3 | l4 ^ l3;
                        // l6 is a weighted sum of longValue, seed and fixed constants. Its high
                        // and low 32-bit halves are each ANDed with a seed-dependent int below.
                        long l6 = l1 * l + l1 * longValue + (longValue | l5 ^ l3) * l2
                                + -519 * ((l5 | longValue) ^ l3 | (l | longValue | l4) ^ l3)
                                + l2 * ((l4 | longValue) ^ l3 | l) + 156506663;
                        // In Java, + binds tighter than &, so the high half of l6 is ANDed with
                        // the whole sum that follows, not with the first constant alone. The same
                        // holds for the low half in i10.
                        int i8 = (int) (l6 >> 32) & -1635441862 + (~(0xe0ae61c6 | seed) | 0x8b040c1b) * -465
                                + (0xe0ae61c6 | ~(0x8b040c1b | seed)) * 930 + (0xebae6ddf | seed) * 465;
                        int i9 = ~seed;
                        int i10 = (int) l6 & -1966494099 + (~(0xda0025bb | seed) | ~(0x8455d011 | i9)) * -1808
                                + (~(0xfbaa2fff | seed) | ~(0xa5ffda55 | i9)) * 904
                                + (~(0x7baa2fee | seed) | 0x21aa0a44 | ~(0x25ffda44 | i9)) * 904;
                        // a & b | a ^ b is a | b, so i11 ORs the two masked halves. i12 then XORs
                        // in the time-mixed i7.
                        int i11 = i10 & i8 | i8 ^ i10;
                        int i12 = ~i11 & i7 | ~i7 & i11;
                        // Bit 0 of flags enables one extra early exit: when i12 ^ seed equals 15,
                        // the method returns with i12 in the second slot. With the bit clear, 15
                        // is treated like any other non-zero code.
                        if ((flags & 1) == 1) {
                            int i13 = flowHigh;
                            int i14 = ((i13 | 0x15) << 1) - (i13 ^ 0x15);
                            flowLow = i14 % 128;
                            int i15 = i14 % 2;
                            try {
                                // i12 & ~seed | ~i12 & seed is i12 ^ seed, because i9 holds ~seed.
                                // The same code is recomputed as i13 below.
                                if ((i12 & i9 | ~i12 & seed) == 15) {
                                    Object[] os1 = new Object[3];
                                    int[] is = (int[]) (os1[0] = new int[1]);
                                    int[] is1 = (int[]) (os1[1] = new int[1]);
                                    int[] is2 = (int[]) (os1[2] = new int[1]);
                                    is[0] = seed;
                                    is1[0] = i12;
                                    int i16 = ~(0xdefdebff | seed);
                                    // Third slot for this exit: salt plus a seed-dependent
                                    // constant, then xorshift32.
                                    int i17 = 1880245457 + (0x4c0861 | i16) * -476 + i16 * 952
                                            + ~(0xdefdebff | i9) * 476;
                                    int i18 = (i17 ^ 0x10) + ((i17 & 0x10) << 1);
                                    int i19 = (salt ^ i18) + ((salt & i18) << 1);
                                    int i20 = i19 << 13;
                                    int i21 = (i20 | i19) & ~(i19 & i20);
                                    int i22 = i21 >>> 17;
                                    int i23 = (i21 | i22) & ~(i21 & i22);
                                    int i24 = i23 << 5;
                                    is2[0] = ~i23 & i24 | ~i24 & i23;
                                    return os1;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        try {
                            // The XOR code decides the remaining cases. 17 and 11 return with i12
                            // in the second slot, zero goes on to the return after this block, and
                            // any other non-zero value leaves l4 for the reflective comparison.
                            int i13 = i12 & i9 | ~i12 & seed;
                            if (i13 == 17) {
                                Object[] os1 = new Object[3];
                                int[] is = (int[]) (os1[0] = new int[1]);
                                int[] is1 = (int[]) (os1[1] = new int[1]);
                                int[] is2 = (int[]) (os1[2] = new int[1]);
                                is[0] = seed;
                                is1[0] = i12;
                                int i14 = -(-(-1809542227 + (~(0xedbcbb7e | seed) | 0x10400080) * 336
                                        + (~(seed | 0x304c9bf4) | 0xcdb0200a) * -168
                                        + (0xedbcbb7e | ~(0x304c9bf4 | i9)) * 168 + 16));
                                int i15 = (salt ^ i14) + ((salt & i14) << 1);
                                int i16 = i15 << 13 ^ i15;
                                int i17 = i16 >>> 17;
                                int i18 = ~i16 & i17 | ~i17 & i16;
                                int i19 = i18 << 5;
                                is2[0] = ~i18 & i19 | ~i19 & i18;
                                return os1;
                            }
                            if ((i12 ^ seed) != 0) {
                                if (i13 == 11) {
                                    Object[] os1 = new Object[3];
                                    int[] is = (int[]) (os1[0] = new int[1]);
                                    int[] is1 = (int[]) (os1[1] = new int[1]);
                                    int[] is2 = (int[]) (os1[2] = new int[1]);
                                    is[0] = seed;
                                    is1[0] = i12;
                                    int i14 = ~(0xd53fa73 | seed);
                                    int i15 = 287535781 + (~(0xf2ac058c | seed) | 0x513e202 | ~(0xcac419fd | seed)) * -880
                                            + (~(0xf2ac058c | i9) | 0x353be602 | i14) * -880 + i14 * 880;
                                    int i16 = ((i15 | 0x10) << 1) - (i15 ^ 0x10);
                                    int i17 = (salt ^ i16) + ((salt & i16) << 1);
                                    int i18 = i17 << 13 ^ i17;
                                    int i19 = i18 >>> 17;
                                    int i20 = (i18 | i19) & ~(i18 & i19);
                                    int i21 = i20 << 5;
                                    is2[0] = (i20 | i21) & ~(i20 & i21);
                                    return os1;
                                }
                                break l4;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // Zero code: the triple holds seed, i12 and a salt-derived value. The
                        // array shapes and the formula for the third slot depend on the parity of
                        // counter sums.
                        int i13 = flowLow + 121;
                        int i14 = i13 % 128;
                        flowHigh = i14;
                        int i15 = i13 % 2;
                        Object[] os1;
                        Object o2;
                        try {
                            int[] is;
                            int i16;
                            if (i15 == 0) {
                                os1 = new Object[2];
                                is = new int[0];
                                i16 = 1;
                            } else {
                                os1 = new Object[3];
                                is = new int[1];
                                i16 = 0;
                            }
                            os1[i16] = is;
                            int[] is1 = (int[]) (os1[1] = new int[1]);
                            o2 = new int[1];
                            os1[2] = o2;
                            ((int[]) os1[0])[0] = seed;
                            is1[0] = i12;
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // (i16 << 1) - i16 is just i16, so i18 is salt plus this seed-dependent
                        // constant before mixing.
                        int i16 = -1344992076 + (~(0xf4ca70d2 | i9) | ~(0xc8a5aeb7 | i9)) * -867
                                + (~(0xf4ca70d2 | seed) | 0x3100108 | ~(0xc8a5aeb7 | seed)) * -1734
                                + (~(0xfceffef7 | i9) | ~(0xf7da71da | seed) | ~(0xcbb5afbf | seed)) * 867;
                        int i17 = (i16 << 1) - i16;
                        int i18 = ((salt | i17) << 1) - (salt ^ i17);
                        i14 += 87;
                        flowLow = i14 % 128;
                        int i19 = i14 % 2;
                        try {
                            int i20;
                            if (i19 != 0) {
                                int i21 = i18 >>> 91 ^ i18;
                                int i22 = ((i21 | 0x31) << 1) - (i21 ^ 0x31);
                                int i23 = (i21 | i22) & ~(i21 & i22);
                                int i24 = i23 / 4;
                                i20 = ~i23 & i24 | ~i24 & i23;
                                o2 = os1[5];
                            } else {
                                // The even-parity branch applies the usual xorshift32 step to i18
                                // to fill the third slot.
                                int i21 = i18 << 13;
                                int i22 = (i21 | i18) & ~(i18 & i21);
                                int i23 = i22 >>> 17;
                                int i24 = (i22 | i23) & ~(i22 & i23);
                                int i25 = i24 << 5;
                                i20 = ~i24 & i25 | ~i25 & i24;
                            }
                            ((int[]) o2)[0] = i20;
                            return os1;
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    try {} catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                // Reflective comparison: three decoded class and method names lead from the
                // context to an object o4, an array field is read from it, and each element's
                // bytes are compared with every parsed digest. A failure is unwrapped and ends in
                // the seed ^ 2 result.
                Throwable e1;
                l5: {
                    short s;
                    int i6;
                    char mirror;
                    try {
                        try {
                            // Color.green(0) is 0, so s works out to 0x6a, the addend for the next
                            // decodeIndexed call. View.resolveSize(0, 0) is also 0, so i6 is the
                            // constant alone.
                            int i7 = -(-Color.green(0));
                            s = (short) (((i7 | 0x6a) << 1) - (i7 ^ 0x6a));
                            i6 = View.resolveSize(0, 0) - 2139555245;
                            mirror = AndroidCharacter.getMirror('0');
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l5;
                        }
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                    // Starts from the negated AndroidCharacter.getMirror('0') and folds it with
                    // seed through weighted terms. The byte b, passed to decodeIndexed as xorKey,
                    // therefore depends on seed.
                    int i7 = -mirror;
                    int i8 = i7 * -523 + 10783;
                    int i9 = ~i7;
                    int i10 = ~(i9 ^ 0x29 | i9 & 0x29);
                    int i11 = 0xffffffd6 ^ i7 | ~0x29 & i7;
                    int i12 = ~i11;
                    int i13 = i10 & i12 | i10 ^ i12;
                    int i14 = ~(0xffffffd6 | seed);
                    int i15 = (i13 & i14 | i13 ^ i14) * 262;
                    int i16 = (i8 & i15) + (i8 | i15) + ~i11 * -786;
                    int i17 = ~seed;
                    int i18 = ~(0xffffffd6 ^ i17 | ~0x29 & i17);
                    int i19 = ~(i9 & 0x29 | i9 ^ 0x29);
                    int i20 = -(-((~(i7 | 0xffffffd6) | (i19 & i18 | i18 ^ i19)) * 262));
                    byte b = (byte) ((i16 & i20) + (i20 | i16));
                    int i21 = flowHigh;
                    int i22 = ((i21 | 5) << 1) - (i21 ^ 5);
                    flowLow = i22 % 128;
                    int i23 = i22 % 2;
                    int i24;
                    Class c;
                    int red;
                    try {
                        int i25 = -TextUtils.indexOf("", "", 0, 0);
                        int i26 = i25 * 503;
                        int i27 = i25 ^ 0xb13fe14c | i25 & 0xb13fe14c;
                        int i28 = ((i26 | 0x4483ac54) << 1) - (i26 ^ 0x4483ac54) - ~-(-(i27 * -502)) - 1;
                        int i29 = ~i25;
                        int i30 = ~(i29 & 0x4ec01eb3 | i29 ^ 0x4ec01eb3);
                        int i31 = ~i25;
                        i24 = ~seed;
                        int i32 = ~(i31 ^ i24 | i31 & i24);
                        int i33 = i30 & i32 | i30 ^ i32;
                        int i34 = ~(i27 ^ seed | i27 & seed);
                        int i35 = -(-((i33 & i34 | i33 ^ i34) * -502));
                        int i36 = (i28 ^ i35) + ((i28 & i35) << 1);
                        int i37 = i31 & i17 | i31 ^ i17;
                        int i38 = (~(i37 & 0xb13fe14c | i37 ^ 0xb13fe14c) | ~(i27 | seed)) * 502;
                        // AudioTrack.getMaxVolume returns 1.0, so i39 is 1 - 36, which is -35, and
                        // becomes the lengthSeed for decodeIndexed.
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i39 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 36;
                        Object[] os1;
                        Object[] os2 = os1 = new Object[1];
                        decodeIndexed(s, i6, b, (i36 & i38) + (i38 | i36), i39, os1);
                        // The decoded text is loaded with Class.forName. An unknown name throws
                        // ClassNotFoundException, which is stored in e1 and leads through the
                        // cause unwrapping to the seed ^ 2 result.
                        c = Class.forName((String) os2[0]);
                        red = Color.red(0);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l5;
                    }
                    int i25 = flowLow + 65;
                    flowHigh = i25 % 128;
                    int i26 = i25 % 2;
                    Object o2;
                    try {
                        int i27;
                        int i28;
                        // The parity of flowLow plus 65 picks between two formulas for the name
                        // length i29. The name itself is then built by decodeChars with reversal
                        // on.
                        if (i26 == 0) {
                            int i29 = -419 << red;
                            int i30 = -(-~(seed ^ 0x11 | seed & 0x11));
                            int i31 = ~red;
                            i27 = ((i29 & 0x18) + (i29 | 0x18) << (i30 & 0x1a4) + (i30 | 0x1a4))
                                    % (-420 >> (i31 ^ 0x11 | i31 & 0x11));
                            i28 = ~(i31 & ~0x11 | i31 ^ 0xffffffee);
                        } else {
                            int i29 = red * -419;
                            int i30 = ~red;
                            i28 = ~(i30 & ~0x11 | i30 ^ 0xffffffee);
                            i27 = (i30 ^ 0x11 | i30 & 0x11) * -420
                                    + ((i29 ^ 0x1bf5) + ((i29 & 0x1bf5) << 1) + ~(seed ^ 0x11 | seed & 0x11) * 420);
                        }
                        int i29 = i27 - ~(420 * (i28 | ~(i24 ^ 0x11 | i24 & 0x11))) - 1;
                        char[] cs = {};
                        int i30 = -(android.os.Process.myTid() >> 22);
                        int i31 = (byte) KeyEvent.getModifierMetaStateMask() + 273;
                        Object[] os1 = new Object[1];
                        decodeChars(true, i29, cs, (i30 & 0xf) + (i30 | 0xf), i31, os1);
                        // getMethod with a null parameter array finds a no-argument public method,
                        // and invoke with a null argument array calls it on the context. The
                        // result o2 is the receiver of the (String, int) call further on.
                        o2 = c.getMethod((String) os1[0], null).invoke(context, null);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l5;
                    }
                    Throwable e2;
                    l6: {
                        int mode;
                        try {
                            mode = View.MeasureSpec.getMode(0);
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l6;
                        }
                        int i27 = flowLow + 119;
                        flowHigh = i27 % 128;
                        int i28 = i27 % 2;
                        int i29 = mode * 960 - 203202
                                + 959 * (~(0xffffff95 ^ i24 | ~0x6a & i24) | ~(mode ^ seed | mode & seed)) - -102613;
                        int i30 = ~(~0x6a & seed | 0xffffff95 ^ seed);
                        int i31 = ~(mode & i17 | i17 ^ mode);
                        int i32 = -(-((i31 & i30 | i30 ^ i31) * 959));
                        // s1, i44 and the byte b1 come from View.MeasureSpec.getMode(0),
                        // TypedValue.complexToFraction, the zoom timeout and seed. They are the
                        // addend, appendSeed and xorKey for the next decodeIndexed call.
                        short s1 = (short) ((i29 & i32) + (i29 | i32));
                        float complexToFraction;
                        try {
                            complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l6;
                        }
                        int i33 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                        int i34 = i33 * -501 + 1840503061;
                        int i35 = flowHigh + 113;
                        flowLow = i35 % 128;
                        int i36 = i35 % 2;
                        int i37 = -502 * (~(0x7f8705ac & seed | 0x7f8705ac ^ seed) | ~(0x8078fa53 & i33 | i33 ^ 0x8078fa53));
                        int i38 = (i34 & i37) + (i34 | i37);
                        int i39 = -(-(~(0x7f8705ac | i17 | i33) * -502));
                        int i40 = ((i38 | i39) << 1) - (i38 ^ i39);
                        int i41 = ~i33;
                        int i42 = ~(i41 & seed | i41 ^ seed);
                        int i43 = (0x7f8705ac & i42 | 0x7f8705ac ^ i42) * 502;
                        int i44 = (i40 & i43) + (i43 | i40);
                        Object o3;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int i45 = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                            byte b1 = (byte) ((i45 & ~7) + (i45 | 0xfffffff8));
                            int i46 = -Drawable.resolveOpacity(0, 0);
                            int i47 = i46 * 765 - 1141431380 - ~-(-((~(i24 ^ i46 | i24 & i46) | 0xb13fe14c) * 764)) - 1;
                            int i48 = ~i46;
                            int i49 = ~(i48 | 0xb13fe14c);
                            int i50 = ~(i24 ^ 0xb13fe14c | i24 & 0xb13fe14c);
                            int i51 = (i49 ^ i50 | i49 & i50) * -1528;
                            int i52 = (i47 & i51) + (i47 | i51);
                            int i53 = ~(i48 ^ 0xb13fe14c | i48 & 0xb13fe14c);
                            int i54 = ~(0x4ec01eb3 ^ i46 | 0x4ec01eb3 & i46);
                            int i55 = i53 & i54 | i53 ^ i54;
                            int i56 = ~(i46 & i17 | i17 ^ i46);
                            int i57 = -(-((i56 & i55 | i55 ^ i56) * 764));
                            int i58 = -ExpandableListView.getPackedPositionChild(0L);
                            Object[] os1 = new Object[1];
                            decodeIndexed(s1, i44, b1, (i52 & i57) + (i57 | i52), (i58 & ~0x23) + (i58 | 0xffffffdc), os1);
                            // A second class and a no-argument method are resolved by name and
                            // invoked on the context. Their result o3 becomes the first argument
                            // of the next reflective call.
                            Class<?> c1 = Class.forName((String) os1[0]);
                            int i59 = 13 - ~-Drawable.resolveOpacity(0, 0);
                            char[] cs = {};
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int i60 = convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                            int i61 = ViewConfiguration.getWindowTouchSlop() >> 8;
                            Object[] os2 = new Object[1];
                            decodeChars(false, i59, cs, ((i60 | 8) << 1) - (i60 ^ 8), ((i61 | 0x10f) << 1) - (i61 ^ 0x10f), os2);
                            o3 = c1.getMethod((String) os2[0], null).invoke(context, null);
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l6;
                        }
                        Throwable e3;
                        l7: {
                            Object[] os1;
                            Class c1;
                            short s2;
                            int resolveOpacity;
                            try {
                                // The argument pair is o3 and the int 64, for a method declared
                                // with (String, int). invoke throws IllegalArgumentException
                                // unless o3 is a String or null.
                                os1 = new Object[2];
                                os1[1] = 64;
                                os1[0] = o3;
                                short s3 = (short) (android.os.Process.getGidForName("") - 98);
                                int i45 = ViewConfiguration.getTapTimeout() >> 16;
                                int i46 = -(-View.resolveSizeAndState(0, 0, 0));
                                int i47 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                int i48 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 35;
                                Object[] os2 = new Object[1];
                                decodeIndexed(s3, ((i45 | 0x8078fa53) << 1) - (i45 ^ 0x8078fa53),
                                        (byte) (((i46 | 0xffffffd4) << 1) - (i46 ^ 0xffffffd4)),
                                        ((i47 | 0xb13fe163) << 1) - (i47 ^ 0xb13fe163), i48, os2);
                                c1 = Class.forName((String) os2[0]);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i49 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                int i50 = i49 * -523;
                                int i51 = (i50 ^ 0xffffec7b) + ((i50 & ~0x1384) << 1);
                                int i52 = ~i49;
                                int i53 = ~(i52 & ~0x12 | i52 ^ 0xffffffed);
                                int i54 = ~(0x12 ^ i49 | 0x12 & i49);
                                int i55 = -(-((i54 & i53 | i53 ^ i54 | ~(0x12 ^ seed | 0x12 & seed)) * 262));
                                int i56 = (i51 & i55) + (i51 | i55) - ~(~(0x12 | i49) * -786) - 1;
                                int i57 = i53 | ~(0x12 | i24);
                                int i58 = ~(i49 & 0x12 | 0x12 ^ i49);
                                int i59 = -(-((i58 & i57 | i57 ^ i58) * 262));
                                s2 = (short) ((i56 & i59) + (i59 | i56));
                                resolveOpacity = Drawable.resolveOpacity(0, 0);
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l7;
                            }
                            int i45 = -resolveOpacity;
                            int i46 = i45 * -495 - 1777078807;
                            int i47 = ~i45;
                            int i48 = ~(0x7f8705a6 | i47);
                            int i49 = ~i45;
                            int i50 = ~(i49 | seed);
                            int i51 = -(-((i48 & i50 | i48 ^ i50) * 992));
                            int i52 = ~(0x7f8705a6 & i49 | i49 ^ 0x7f8705a6);
                            int i53 = flowHigh + 79;
                            flowLow = i53 % 128;
                            int i54 = i53 % 2;
                            int i55 = ~(i47 | seed);
                            int i56 = i52 & i55 | i52 ^ i55;
                            int i57 = i45 | i17;
                            int i58 = ~(i57 & 0x8078fa59 | i57 ^ 0x8078fa59);
                            int i59 = ((i46 | i51) << 1) - (i46 ^ i51) + -496 * (i58 & i56 | i56 ^ i58)
                                    - ~-(-((0x8078fa59 ^ seed | 0x8078fa59 & seed) * 496)) - 1;
                            byte b1;
                            int i60;
                            int scrollDefaultDelay;
                            try {
                                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                int i61 = keyCodeFromString * -464;
                                int i62 = ~keyCodeFromString;
                                int i63 = seed ^ 0x59 | seed & 0x59;
                                int i64 = ~i63;
                                int i65 = ~(i62 & seed | i62 ^ seed);
                                b1 = (byte) (((i61 | 0xfffebd07) << 1) - (i61 ^ 0xfffebd07)
                                        - ~-(-((i64 & i62 | i62 ^ i64) * -465)) - 1
                                        - ~-(-((i65 & 0x59 | i65 ^ 0x59) * 930)) - 1
                                        - ~-(-((~keyCodeFromString | i63) * 465)) - 1);
                                int mode1 = View.MeasureSpec.getMode(0);
                                i60 = ((mode1 | 0xb13fe184) << 1) - (mode1 ^ 0xb13fe184);
                                scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l7;
                            }
                            int i61 = -(scrollDefaultDelay >> 16);
                            int i62 = ~i61;
                            int i63 = i62 & 0x22 | i62 ^ 0x22;
                            int i64 = ~(i63 & seed | i63 ^ seed);
                            int i65 = ~(0x22 | i24 | i61);
                            int i66 = i61 * 51 + 1715 + (i61 | seed) * -50 + (i64 & i65 | i64 ^ i65) * 50;
                            int i67 = flowHigh;
                            int i68 = (i67 & 0x7d) + (i67 | 0x7d);
                            flowLow = i68 % 128;
                            int i69 = i68 % 2;
                            int i70 = ~(0x22 ^ i17 | 0x22 & i17);
                            int i71 = ~(0x22 & i61 | 0x22 ^ i61);
                            int i72 = i70 & i71 | i70 ^ i71;
                            int i73 = ~(i61 & i24 | i24 ^ i61);
                            int i74 = -(-(50 * (i73 & i72 | i72 ^ i73)));
                            int i75 = (i66 ^ i74) + ((i74 & i66) << 1);
                            int i76;
                            Object o4;
                            try {
                                Object[] os2 = new Object[1];
                                decodeIndexed(s2, i59, b1, i60, i75, os2);
                                // The (String, int) method is invoked on o2 from the first
                                // reflective step. The three calls thus form a chain from the
                                // context to o4, which supplies the array read in the loop.
                                o4 = c1.getMethod((String) os2[0], String.class, int.class).invoke(o2, os1);
                                i76 = 0;
                            } catch (Throwable e4) {
                                e3 = e4;
                                break l7;
                            }
                            // Outer loop over the parsed digests, indexed by i76. Each digest is
                            // compared with every element of the array read from o4 before the
                            // loop moves on.
                            while (i76 < length) {
                                int i77 = flowLow + 113;
                                flowHigh = i77 % 128;
                                int i78 = i77 % 2;
                                LongBuffer buffer;
                                String s3;
                                l8: {
                                    int i79;
                                    char[] cs;
                                    int minimumFlingVelocity;
                                    try {
                                        int i80;
                                        // The buffer size picks which of two decoded names becomes
                                        // s3: one size uses decodeIndexed, the other decodeChars
                                        // with reversal. Which capacity counts as the special size
                                        // is chosen by counter parity.
                                        if (i78 == 0) {
                                            buffer = buffers[i76];
                                            if (buffer.capacity() != 5) {
                                                i80 = 0;
                                            } else {
                                                i80 = 1;
                                            }
                                        } else {
                                            buffer = buffers[i76];
                                            if (buffer.capacity() != 4) {
                                                i80 = 0;
                                            } else {
                                                i80 = 1;
                                            }
                                        }
                                        if (i80 == 0) {
                                            int i81 = -android.os.Process.getGidForName("");
                                            short s4 = (short) (((i81 | 0xffffffe0) << 1) - (i81 ^ 0xffffffe0));
                                            int i82 = -2139555265 - (ViewConfiguration.getTouchSlop() >> 8);
                                            int i83 = ViewConfiguration.getFadingEdgeLength() >> 16;
                                            int i84 = ~i83;
                                            int i85 = seed ^ 0xffffff9d | seed & ~0x62;
                                            int i86 = ~i85;
                                            int i87 = ~(i83 ^ 0xffffff9d | i83 & ~0x62);
                                            int i88 = ~i85;
                                            int i89 = ~i83;
                                            int i90 = ~(i89 & ~0x62 | i89 ^ 0xffffff9d);
                                            int i91 = ~(i83 & 0x62 | 0x62 ^ i83);
                                            byte b2 = (byte) (i83 * -109 - 10989 - ~-(-((i84 & i86 | i84 ^ i86) * -220))
                                                    - 1 - ~-(-((i87 & i88 | i87 ^ i88) * 220)) - 1
                                                    - ~-(-((i91 & i90 | i90 ^ i91) * 110)) - 1);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            int i92 = -1321213552
                                                    - ~-(-(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                            int i93 = -TextUtils.lastIndexOf("", '0', 0);
                                            int i94 = i93 * -1939;
                                            int i95 = ~(0x23 & i93 | 0x23 ^ i93);
                                            int i96 = ~(i17 ^ 0xffffffdc | i17 & ~0x23);
                                            int i97 = ((i94 | 0xffff7774) << 1) - (i94 ^ 0xffff7774)
                                                    - ~((i95 & i96 | i95 ^ i96) * -970) - 1;
                                            int i98 = ~i93;
                                            int i99 = -(-(~(i98 & ~0x23 | i98 ^ 0xffffffdc) * 1940));
                                            int i100 = (i97 & i99) + (i99 | i97);
                                            int i101 = ~i93;
                                            int i102 = ~(i101 & 0x23 | i101 ^ 0x23);
                                            int i103 = ~(i24 | 0xffffffdc);
                                            int i104 = -(-((i102 & i103 | i102 ^ i103) * 970));
                                            Object[] os2 = new Object[1];
                                            decodeIndexed(s4, i82, b2, i92, ((i100 | i104) << 1) - (i104 ^ i100), os2);
                                            s3 = (String) os2[0];
                                            break l8;
                                        }
                                        i79 = 6 - ~-(-(ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        cs = new char[]{};
                                        minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                                    } catch (Throwable e4) {
                                        e = e4;
                                        break l1;
                                    }
                                    int i80 = flowLow;
                                    int i81 = (i80 ^ 0x53) + ((i80 & 0x53) << 1);
                                    flowHigh = i81 % 128;
                                    if (i81 % 2 == 0) {
                                        // The parity of flowLow plus 0x53 decides whether
                                        // minimumFlingVelocity is reduced by 16 or shifted right
                                        // by 16 before it feeds the rotation passed to
                                        // decodeChars.
                                        minimumFlingVelocity -= 16;
                                    } else {
                                        minimumFlingVelocity >>= 16;
                                    }
                                    int i82 = 253 * minimumFlingVelocity;
                                    int i83 = ((i82 | 0x1fa) << 1) - (i82 ^ 0x1fa);
                                    int i84 = ~(~minimumFlingVelocity | 0xfffffffd);
                                    int i85 = ~(0xfffffffd | i17);
                                    int i86 = i84 ^ i85 | i85 & i84;
                                    int i87 = minimumFlingVelocity ^ 2 | minimumFlingVelocity & 2;
                                    int i88 = ~(i87 ^ seed | i87 & seed);
                                    int i89 = -(-((i86 ^ i88 | i86 & i88) * -252));
                                    int i90 = (i83 & i89) + (i89 | i83);
                                    int i91 = (i80 ^ 0x15) + ((i80 & 0x15) << 1);
                                    flowHigh = i91 % 128;
                                    int i92 = i91 % 2;
                                    try {
                                        int i93;
                                        int i94;
                                        int i95;
                                        if (i92 == 0) {
                                            i93 = i90 << (-252 << i87);
                                            i94 = 0xfffffffd ^ i17;
                                            i95 = ~2 & i17;
                                        } else {
                                            int i96 = -(-((minimumFlingVelocity | 2) * -252));
                                            i93 = ((i90 & i96) << 1) + (i90 ^ i96);
                                            i94 = 0xfffffffd ^ i24;
                                            i95 = ~2 & i24;
                                        }
                                        int i96 = i94 | i95;
                                        int i97 = i93 + 252
                                                * (~(minimumFlingVelocity & i96 | i96 ^ minimumFlingVelocity) | i88);
                                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int i98 = -(-(complexToFraction1 > 0.0F ? 1
                                                : complexToFraction1 == 0.0F ? 0 : -1));
                                        Object[] os2 = new Object[1];
                                        decodeChars(true, i79, cs, i97, (i98 & 0xe8) + (i98 | 0xe8), os2);
                                        s3 = (String) os2[0];
                                    } catch (Throwable e4) {
                                        e = e4;
                                        break l1;
                                    }
                                }
                                int length1;
                                Object[] os2;
                                try {
                                    int i79 = -TextUtils.getOffsetAfter("", 0);
                                    int i80 = i79 * -947;
                                    int i81 = (i80 ^ 0x6f36) + ((i80 & 0x6f36) << 1);
                                    int i82 = ~i79;
                                    int i83 = ~(0xffffffe1 ^ seed | ~0x1e & seed);
                                    int i84 = (i82 & i83 | i82 ^ i83) * -948;
                                    int i85 = ~i79 | 0xffffffe1;
                                    char[] cs = {};
                                    int i86 = 2 - ~-(-(ViewConfiguration.getEdgeSlop() >> 16));
                                    int i87 = 268 - android.os.Process.getGidForName("");
                                    Object[] os3 = new Object[1];
                                    decodeChars(true, ((i81 | i84) << 1) - (i84 ^ i81) - ~(~(i85 & i17 | i85 ^ i17) * -948) - 1
                                            - ~-(-((i79 & ~0x1e | i79 ^ 0xffffffe1) * 948)) - 1, cs, i86, i87, os3);
                                    // Builds a class name and a field name. The field value on o4
                                    // is cast to Object[], so a field of another type throws
                                    // ClassCastException and ends in the seed ^ 2 result.
                                    Class<?> c2 = Class.forName((String) os3[0]);
                                    int i88 = -39 - ~-(-AndroidCharacter.getMirror('0'));
                                    char[] cs1 = {};
                                    int i89 = 6 - ~-(ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int i90 = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    Object[] os4 = new Object[1];
                                    decodeChars(true, i88, cs1, i89, ((i90 | 0x119) << 1) - (i90 ^ 0x119), os4);
                                    os2 = (Object[]) c2.getField((String) os4[0]).get(o4);
                                    length1 = os2.length;
                                } catch (Throwable e4) {
                                    e = e4;
                                    break l1;
                                }
                                int i79 = flowLow + 13;
                                flowHigh = i79 % 128;
                                int i80 = i79 % 2;
                                int i81;
                                try {
                                    i81 = 0;
                                } catch (Throwable e4) {
                                    e = e4;
                                    break l1;
                                }
                                while (true) {
                                    Throwable e4;
                                    l10: {
                                        Object o5;
                                        Object[] os3;
                                        Class c2;
                                        String s4;
                                        Class[] cs;
                                        try {
                                            // Once every element has been tried without a match,
                                            // i76++ moves the outer loop to the next digest.
                                            if (i81 >= length1) {
                                                i76++;
                                                break;
                                            }
                                            o5 = os2[i81];
                                            try {
                                                // s3 is the single String argument of a static
                                                // method found by decoded class and name. Its result
                                                // o6 is the receiver for the byte[] call below.
                                                os3 = new Object[]{s3};
                                                short s5 = (short) (-95
                                                        - ~(ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                                int i82 = -2139555237
                                                        - ~-(ViewConfiguration.getLongPressTimeout() >> 16);
                                                int i83 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                                                int i84 = -AndroidCharacter.getMirror('0');
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                int i85 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                                                int i86 = i85 * 784;
                                                int i87 = (i86 ^ 0x6df8) + ((i86 & 0x6df8) << 1);
                                                int i88 = ~i85;
                                                int i89 = i88 ^ i24 | i88 & i24;
                                                int i90 = (i87 & ~0x6b0c) + (i87 | 0xffff94f3)
                                                        + ~(i89 ^ 0xffffffdc | i89 & ~0x23) * -783;
                                                int i91 = (i88 | ~(i24 ^ 0xffffffdc | i24 & ~0x23)) * 783;
                                                Object[] os4 = new Object[1];
                                                decodeIndexed(s5, i82, (byte) ((i83 & ~0x39) + (i83 | 0xffffffc6)),
                                                        (i84 ^ 0xb13fe1c5) + ((i84 & 0xb13fe1c5) << 1),
                                                        (i90 ^ i91) + ((i91 & i90) << 1), os4);
                                                c2 = Class.forName((String) os4[0]);
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                int i92 = 11 - ~-(zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1);
                                                char[] cs1 = {};
                                                int i93 = -(-(KeyEvent.getMaxKeyCode() >> 16));
                                                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                                int i94 = 275 - ~-(scrollFriction1 > 0.0F ? 1
                                                        : scrollFriction1 == 0.0F ? 0 : -1);
                                                Object[] os5 = new Object[1];
                                                decodeChars(true, i92, cs1, (i93 & 5) + (i93 | 5), i94, os5);
                                                s4 = (String) os5[0];
                                                cs = new Class[1];
                                            } catch (Throwable e5) {
                                                e4 = e5;
                                                break l10;
                                            }
                                        } catch (Throwable e5) {
                                            e = e5;
                                            break l1;
                                        }
                                        int i82 = flowLow + 33;
                                        flowHigh = i82 % 128;
                                        int i83 = i82 % 2;
                                        Object o6;
                                        l11: {
                                            try {
                                                // The odd-parity branch keeps the returned o6 and
                                                // continues the comparison. The other branch calls
                                                // the method, discards the result and then executes
                                                // throw null.
                                                if (i83 != 0) {
                                                    cs[0] = String.class;
                                                    o6 = c2.getMethod(s4, cs).invoke(null, os3);
                                                    break l11;
                                                }
                                                cs[0] = String.class;
                                                c2.getMethod(s4, cs).invoke(null, os3);
                                            } catch (Throwable e5) {
                                                e4 = e5;
                                                break l10;
                                            }
                                            try {
                                                throw null;
                                            } catch (Throwable e5) {
                                                e = e5;
                                                break l1;
                                            }
                                        }
                                        int i84 = flowHigh;
                                        int i85 = (i84 & 0x3b) + (i84 | 0x3b);
                                        flowLow = i85 % 128;
                                        int i86 = i85 % 2;
                                        Object o7;
                                        try {
                                            short s5 = (short) (-118 - View.resolveSize(0, 0));
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int i87 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 2139555245;
                                            int i88 = -(-KeyEvent.keyCodeFromString(""));
                                            int i89 = -(-(ViewConfiguration.getWindowTouchSlop() >> 8));
                                            int i90 = -Color.red(0);
                                            Object[] os4 = new Object[1];
                                            decodeIndexed(s5, i87, (byte) ((i88 ^ 0xfffffff9) + ((i88 & ~6) << 1)),
                                                    (i89 & 0xb13fe1b0) + (i89 | 0xb13fe1b0),
                                                    (i90 ^ 0xffffffdd) + ((i90 & ~0x22) << 1), os4);
                                            Class<?> c3 = Class.forName((String) os4[0]);
                                            int i91 = -(-(ViewConfiguration.getFadingEdgeLength() >> 16));
                                            short s6 = (short) ((i91 & 1) + (i91 | 1));
                                            int i92 = -Drawable.resolveOpacity(0, 0);
                                            int i93 = i92 * -209;
                                            int i94 = ~i92;
                                            int i95 = (i93 ^ 0x1d3b92ba) + ((i93 & 0x1d3b92ba) << 1)
                                                    - ~-(-(~(i94 ^ 0x7f870599 | i94 & 0x7f870599) * 210)) - 1;
                                            int i96 = ~i92;
                                            int i97 = (~(0x7f870599 ^ i24 | 0x7f870599 & i24) | ~(i96 ^ seed | i96 & seed))
                                                    * 210;
                                            int i98 = ((i95 | i97) << 1) - (i95 ^ i97);
                                            int i99 = i96 | i17;
                                            int i100 = 0x7f870599 ^ i92 | i92 & 0x7f870599;
                                            int i101 = -(-((~(i100 & seed | i100 ^ seed)
                                                    | ~(i99 ^ 0x8078fa66 | i99 & 0x8078fa66)) * 210));
                                            int i102 = -KeyEvent.getDeadChar(0, 0);
                                            int i103 = -Color.blue(0);
                                            int i104 = -android.os.Process.getGidForName("");
                                            Object[] os5 = new Object[1];
                                            decodeIndexed(s6, (i98 ^ i101) + ((i101 & i98) << 1),
                                                    (byte) ((i102 ^ 0xfffffff4) + ((i102 & ~0xb) << 1)),
                                                    (i103 ^ 0xb13fe1cc) + ((i103 & 0xb13fe1cc) << 1),
                                                    ((i104 | 0xffffffdc) << 1) - (i104 ^ 0xffffffdc), os5);
                                            // A no-argument method invoked on the element o5
                                            // yields o7. o7 is then passed as the single byte[]
                                            // argument of the method named s5.
                                            o7 = c3.getMethod((String) os5[0], null).invoke(o5, null);
                                        } catch (Throwable e5) {
                                            try {
                                                Throwable cause = e5.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e5;
                                            } catch (Throwable e6) {
                                                e = e6;
                                                break l1;
                                            }
                                        }
                                        Throwable e5;
                                        l12: {
                                            Object[] os4;
                                            Class c3;
                                            String s5;
                                            try {
                                                os4 = new Object[]{o7};
                                                int capsMode = TextUtils.getCapsMode("", 0, 0);
                                                short s6 = (short) (((capsMode | 0xffffffa2) << 1)
                                                        - (capsMode ^ 0xffffffa2));
                                                int trimmedLength = TextUtils.getTrimmedLength("");
                                                int i87 = trimmedLength * 284;
                                                int i88 = (i87 ^ 0x7abc36a8) + ((i87 & 0x7abc36a8) << 1);
                                                int i89 = ~trimmedLength;
                                                int i90 = ~(i89 ^ 0x8078fa5c | i89 & 0x8078fa5c);
                                                int i91 = ~trimmedLength;
                                                int i92 = ~(i91 ^ seed | i91 & seed);
                                                int i93 = (i90 ^ i92 | i90 & i92) * -283;
                                                int i94 = i91 ^ 0x7f8705a3 | 0x7f8705a3 & i91;
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                int i95 = -(-(currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1));
                                                int i96 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                                byte b2 = (byte) KeyEvent.getModifierMetaStateMask();
                                                Object[] os5 = new Object[1];
                                                decodeIndexed(s6, (i88 ^ i93) + ((i93 & i88) << 1) + ~(trimmedLength & 0x7f8705a3
                                                        | 0x7f8705a3 ^ trimmedLength) * 283 + ~(i94 & seed | i94 ^ seed) * 283,
                                                        (byte) ((i95 ^ 0xffffffc5) + ((i95 & ~0x3a) << 1)),
                                                        (i96 ^ 0xb13fe195) + ((i96 & 0xb13fe195) << 1),
                                                        ((b2 | 0xffffffde) << 1) - (b2 ^ 0xffffffde), os5);
                                                c3 = Class.forName((String) os5[0]);
                                                int i97 = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                                int i98 = -2139555244 - ~-TextUtils.lastIndexOf("", '0', 0, 0);
                                                byte b3 = (byte) (-3 - ~-View.getDefaultSize(0, 0));
                                                int i99 = ViewConfiguration.getLongPressTimeout() >> 16;
                                                int i100 = i99 * 784;
                                                int i101 = ~i99;
                                                int i102 = ((i100 | 0x8edc213e) << 1) - (i100 ^ 0x8edc213e) + 576963496
                                                        + ~(i101 ^ i24 | i101 & i24 | 0xb13fe1d7) * -783;
                                                int i103 = ~i99;
                                                int i104 = ~(i17 | 0xb13fe1d7);
                                                int i105 = (i103 ^ i104 | i103 & i104) * 783;
                                                int i106 = -36 - ~(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                Object[] os6 = new Object[1];
                                                decodeIndexed((short) ((i97 & ~0x70) + (i97 | 0xffffff8f)), i98, b3,
                                                        (i102 ^ i105) + ((i102 & i105) << 1), i106, os6);
                                                s5 = (String) os6[0];
                                            } catch (Throwable e6) {
                                                e5 = e6;
                                                break l12;
                                            }
                                            int i87 = flowHigh;
                                            int i88 = (i87 ^ 0x19) + ((i87 & 0x19) << 1);
                                            flowLow = i88 % 128;
                                            int i89 = i88 % 2;
                                            l13: {
                                                l14: {
                                                    byte[] bs1;
                                                    l15: {
                                                        byte[] bs2;
                                                        try {
                                                            if (i89 != 0) {
                                                                // The method named s5 takes a byte[]. Invoked on o6
                                                                // with o7, it returns the bytes compared with the
                                                                // current digest buffer.
                                                                bs1 = (byte[]) c3.getMethod(s5, byte[].class)
                                                                        .invoke(o6, os4);
                                                                break l15;
                                                            }
                                                            bs2 = (byte[]) c3.getMethod(s5, byte[].class)
                                                                    .invoke(o6, os4);
                                                        } catch (Throwable e6) {
                                                            e5 = e6;
                                                            break l12;
                                                        }
                                                        try {
                                                            // LongBuffer.equals compares only remaining elements
                                                            // and needs equal counts. After the puts, buffer's
                                                            // position is at its end, so rewind resets it to
                                                            // zero and all words take part. The wrapped bytes
                                                            // are read as big-endian longs, so they match when
                                                            // their hex form, two digits per byte, equals the
                                                            // stripped digest.
                                                            if (ByteBuffer.wrap(bs2).asLongBuffer()
                                                                    .equals(((Buffer) buffer).rewind())) {
                                                                break l14;
                                                            }
                                                            break l13;
                                                        } catch (Throwable e6) {
                                                            e = e6;
                                                            break l1;
                                                        }
                                                    }
                                                    try {
                                                        if (!ByteBuffer.wrap(bs1).asLongBuffer()
                                                                .equals(((Buffer) buffer).rewind())) {
                                                            break l13;
                                                        }
                                                    } catch (Throwable e6) {
                                                        e = e6;
                                                        break l1;
                                                    }
                                                }
                                                // A match returns seed in the first two slots and a
                                                // salt-derived value in the third.
                                                int[] is;
                                                Object[] os5;
                                                try {
                                                    os5 = new Object[3];
                                                    is = new int[1];
                                                } catch (Throwable e6) {
                                                    e = e6;
                                                    break l1;
                                                }
                                                int i90 = flowLow;
                                                int i91 = (i90 & 0x6f) + (i90 | 0x6f);
                                                int i92 = i91 % 128;
                                                flowHigh = i92;
                                                int i93 = i91 % 2;
                                                int[] is1;
                                                try {
                                                    os5[0] = is;
                                                    int[] is2 = (int[]) (os5[1] = new int[1]);
                                                    is1 = (int[]) (os5[2] = new int[1]);
                                                    is[0] = seed;
                                                    is2[0] = seed;
                                                } catch (Throwable e6) {
                                                    e = e6;
                                                    break l1;
                                                }
                                                int i94 = ((i92 | 0x6d) << 1) - (i92 ^ 0x6d);
                                                flowLow = i94 % 128;
                                                int i95 = i94 % 2;
                                                try {
                                                    // Salt plus a seed-dependent constant, then
                                                    // xorshift32. i101 ^ i101 << 5 is the last step
                                                    // written with ^ directly.
                                                    int i96 = -(-(1446763517 + (seed | 0x3bee5495) * 140
                                                            + (~(0x3bee5495 | i24) | 0x4018b60) * -280 + (~(0x6a18be0
                                                            | i24) | 0x394e5415 | ~(0xfbfe749f | seed)) * 140));
                                                    int i97 = (salt & i96) + (salt | i96);
                                                    int i98 = i97 << 13;
                                                    int i99 = (i98 | i97) & ~(i97 & i98);
                                                    int i100 = i99 >>> 17;
                                                    int i101 = ~i99 & i100 | ~i100 & i99;
                                                    is1[0] = i101 ^ i101 << 5;
                                                    return os5;
                                                } catch (Throwable e6) {
                                                    e = e6;
                                                    break l1;
                                                }
                                            }
                                            try {
                                                // (i81 ^ 1) + ((i81 & 1) << 1) is i81 + 1, so a
                                                // mismatch moves on to the next element.
                                                i81 = (i81 ^ 1) + ((i81 & 1) << 1);
                                                continue;
                                            } catch (Throwable e6) {
                                                e = e6;
                                                break l1;
                                            }
                                        }
                                        // Failures in these steps take the same path as elsewhere:
                                        // the cause is unwrapped and rethrown, then caught into e
                                        // to reach the seed ^ 2 result.
                                        try {
                                            Throwable cause = e5.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e5;
                                        } catch (Throwable e6) {
                                            e = e6;
                                            break l1;
                                        }
                                    }
                                    try {
                                        Throwable cause = e4.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e4;
                                    } catch (Throwable e5) {
                                        e = e5;
                                        break l1;
                                    }
                                }
                            }
                            try {
                                Object[] os2 = new Object[3];
                                int[] is = (int[]) (os2[0] = new int[1]);
                                int[] is1 = (int[]) (os2[1] = new int[1]);
                                int[] is2 = (int[]) (os2[2] = new int[1]);
                                is[0] = seed;
                                // No element matched any digest. The second slot is ~(seed & 1) &
                                // (seed | 1), which is seed ^ 1, so seed 6 gives 7.
                                is1[0] = ~(seed & 1) & (seed | 1);
                                // Third slot: salt plus a seed-dependent constant plus 16,
                                // followed by one xorshift32 step.
                                int i77 = 494974183 + (seed | 0xc6e2fcb) * -50
                                        + (~(0xfbdfdf75 | seed) | ~(0xcdfe6fdf | i24)) * 50
                                        + (~(0xc6e2fcb | i24) | (~(0xc9de4f55 | i24) | 0x32019020)) * 50;
                                int i78 = salt - ~-(-(((i77 | 0x10) << 1) - (i77 ^ 0x10))) - 1;
                                int i79 = i78 << 13;
                                int i80 = (i78 | i79) & ~(i78 & i79);
                                int i81 = i80 >>> 17;
                                int i82 = (i80 | i81) & ~(i80 & i81);
                                is2[0] = i82 ^ i82 << 5;
                                return os2;
                            } catch (Throwable e4) {
                                e = e4;
                                break l1;
                            }
                        }
                        try {
                            Throwable cause = e3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e3;
                        } catch (Throwable e4) {
                            e = e4;
                            break l1;
                        }
                    }
                    try {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    } catch (Throwable e3) {
                        e = e3;
                        break l1;
                    }
                }
                try {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (Throwable e2) {
                    e = e2;
                    break l1;
                }
            }
            // Reached only through break l2. The third slot's value then depends on the parity of
            // flowHigh plus 0x11.
            int i4 = 1207703847 + (~(0x2e0ad291 | seed) | 0x10850d64) * -140 + ~(0x3e8fdff5 | seed) * 70
                    + (~(0x14850de4 | seed) | 0x3a8fdf75) * 70;
            int i5 = salt + ((i4 << 1) - i4);
            int i6 = flowHigh;
            int i7 = ((i6 | 0x11) << 1) - (0x11 ^ i6);
            flowLow = i7 % 128;
            int i8 = i7 % 2;
            try {
                int i9;
                if (i8 != 0) {
                    int i10 = (i5 | i5) & ~(i5 & i5);
                    int i11 = i10 * 72;
                    int i12 = ~i10 & i11 | ~i11 & i10;
                    int i13 = i12 - 4;
                    i9 = ~i12 & i13 | ~i13 & i12;
                    o1 = os[5];
                } else {
                    int i10 = i5 << 13;
                    int i11 = ~i5 & i10 | ~i10 & i5;
                    int i12 = i11 >>> 17;
                    int i13 = ~i11 & i12 | ~i12 & i11;
                    i9 = i13 ^ i13 << 5;
                }
                ((int[]) o1)[0] = i9;
                return os;
            } catch (Throwable e1) {
                e = e1;
            }
        }
        // Result for any failure caught in the l1 blocks. The second slot is seed & ~2 | ~seed &
        // 2, which is seed ^ 2, so seed 5 gives 7.
        int i4 = ~seed;
        int i5 = seed & ~2 | i4 & 2;
        Object[] os = {new int[1], new int[1], new int[1]};
        ((int[]) os[0])[0] = seed;
        ((int[]) os[1])[0] = i5;
        // As in the other exits, salt plus a seed-derived constant goes through one xorshift32
        // step to form the third slot.
        int i6 = 1794620765 + (0xc39fe3fe | i4) * 184 + (~(0x39fc36e | i4) | 0xc2902196) * 184;
        int i7 = (i6 & 0x10) + (0x10 | i6);
        int i8 = ((salt | i7) << 1) - (salt ^ i7);
        int i9 = i8 << 13;
        int i10 = (i9 | i8) & ~(i8 & i9);
        int i11 = i10 >>> 17;
        int i12 = ~i10 & i11 | ~i11 & i10;
        int i13 = i12 << 5;
        ((int[]) os[2])[0] = ~i12 & i13 | ~i13 & i12;
        return os;
    }

    // Builds a reflection name from the nameData table.
    private static String buildName(int seed, int count, byte offset) {
        // The output is count * 2 + 1 bytes long. Reading starts at table index 4 - offset * 2,
        // and the first output byte is 115 - seed.
        int i2 = count * 2 + 1;
        int i3 = 4 - offset * 2;
        int i4 = 115 - seed;
        byte[] bs = nameData;
        byte[] bs1 = new byte[i2];
        int i5;
        // A null table only shifts the starting index and value. The loop still reads bs after the
        // first byte, so with a null table only count 0 returns without an exception.
        if (bs == null) {
            int i6 = i3;
            i6++;
            i4 += -i3;
            i3 = i6;
            i5 = 0;
        } else {
            i5 = 0;
        }
        // Each pass stores the running value, then subtracts the next table byte. Starting at 100
        // with table bytes 3 and 5, the output is 100, 97, 92. Count 0 returns a single byte
        // without reading the table.
        while (true) {
            int i6 = i5 + 1;
            bs1[i5] = (byte) i4;
            if (i6 == i2) {
                // String(byte[], int hibyte) builds each char as hibyte << 8 | byte & 0xff. With
                // hibyte 0, every byte maps to a char in 0..255 regardless of the default charset.
                return new String(bs1, 0);
            }
            byte b1 = bs[i3];
            i3++;
            i4 += -b1;
            i5 = i6;
        }
    }

    // Builds a reflection name from the methodNameData table into out[0].
    private static void buildMethodName(byte seed, byte start, byte count, Object[] out) {
        // The output is count * 3 + 4 bytes long, and its first byte is 114 - seed * 3. The index
        // starts at 3 - start * 3 but is incremented before every read, so the first entry read is
        // at 4 - start * 3.
        int i = 114 - seed * 3;
        int i1 = count * 3 + 4;
        int i2 = 3 - start * 3;
        byte[] bs = methodNameData;
        byte[] bs1 = new byte[i1];
        int i3;
        // A null table only changes the starting value, to count * 3 - 1 plus the first value. The
        // loop still reads bs for every byte after the first.
        if (bs == null) {
            i = i1 + i - 5;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            i2++;
            int i4 = i3 + 1;
            bs1[i3] = (byte) i;
            if (i4 == i1) {
                out[0] = new String(bs1, 0);
                return;
            }
            // Each later byte adds the table entry minus 5. Starting at 100 with entries 7 and 5,
            // the output bytes are 100, 102, 102. The byte cast wraps values outside -128..127.
            i = i + bs[i2] - 5;
            i3 = i4;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so no check happens at runtime. Callers write throw
        // rethrow(th), which tells the compiler the path ends, while the original throwable,
        // checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
