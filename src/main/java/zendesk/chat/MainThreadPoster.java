/*
 * Wraps observers, callbacks and upload listeners so that each notification is re-posted as a
 * Runnable on the Handler given to the constructor, and the wrapped object runs on that handler's
 * thread instead of the caller's. Each wrap method returns a new anonymous implementation that
 * captures the original and forwards the same arguments inside run(). A null callback or listener
 * yields null, while the observer wrapper instead filters out null values. The callback wrapper
 * also carries a static routine that fills small int arrays from a seed, an input and two static
 * counters, using members looked up by reflection through PrizedSelectedFragment.
 */
package zendesk.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import o.AbstractFlowcollect1;
import o.FlowKt__EmittersKtonCompletioninlinedunsafeFlow1;
import o.PrizedSelectedFragment;
import o.collectSafely;

class MainThreadPoster {

    /**
     * Handler that every wrapper posts to; wrapped calls run on the thread of the Looper behind
     * it.
     */
    private final Handler mainHandler;

    @FlowKt__EmittersKtonCompletioninlinedunsafeFlow1
    MainThreadPoster(Handler handler) {
        this.mainHandler = handler;
    }

    <T> Observer<T> wrapObserver(final Observer<T> observer) {
        // The returned observer is built even for a null observer; the null check on each value
        // happens on the caller's thread, before anything is posted.
        return new Observer<T>() {

            @Override
            public void update(final T value) {
                // Null values are dropped here and never reach the wrapped observer, so it only
                // ever sees non-null updates.
                if (value != null) {
                    // Posting queues the call, so update returns before the wrapped observer runs,
                    // and updates posted to the same handler are delivered in the order they were
                    // posted.
                    MainThreadPoster.this.mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            observer.update(value);
                        }
                    });
                }
            }
        };
    }

    <T> AbstractFlowcollect1<T> wrapCallback(final AbstractFlowcollect1<T> callback) {
        // A null callback stays null, so callers can pass the result straight through without
        // their own check.
        if (callback == null) {
            return null;
        }
        return new AbstractFlowcollect1<T>() {
            private static final byte[] ENCODED_NAMES = {};
            private static final int NAME_SEED;
            // stateA and stateB are static counters shared by all instances and all calls of read;
            // every write stores a non-negative sum % 128, so both stay in 0..127.
            private static int stateA;
            private static int stateB;

            static {
                NAME_SEED = 241;
                stateA = 0;
                // With stateB starting at 1, the first call of read begins from a known counter
                // value.
                stateB = 1;
            }

            @Override
            public void onError(final collectSafely errorResponse) {
                // The error object is captured as-is and forwarded on the handler thread.
                MainThreadPoster.this.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        callback.onError(errorResponse);
                    }
                });
            }

            @Override
            public void onSuccess(final T data) {
                // The success value is forwarded unchanged on the handler thread, including null.
                MainThreadPoster.this.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        callback.onSuccess(data);
                    }
                });
            }

            // Obfuscated routine deriving values from the given inputs into int array slots.
            public static Object[] read(Context context, int seed, int input) throws Throwable {
                int i2 = 2 % 2;
                int snapshotB = stateB;
                // Adds 57 to the stateB snapshot and stores the sum % 128 in stateA; with the
                // initial stateB of 1 this gives 58.
                int i3 = snapshotB + 57;
                stateA = i3 % 128;
                int i4 = i3 % 2;
                // A null context takes a purely arithmetic path with no reflection and returns
                // three one-element int arrays holding seed, seed and a value mixed from seed and
                // input.
                if (context == null) {
                    Object[] os = {new int[1], new int[1], new int[1]};
                    // (b ^ 0x13) + ((b & 0x13) << 1) equals b + 19, because xor gives the
                    // carry-less sum and the shifted AND adds the carries; with b = 1 it is 18 + 2
                    // = 20.
                    int i5 = (snapshotB ^ 0x13) + ((snapshotB & 0x13) << 1);
                    stateA = i5 % 128;
                    int i6 = i5 % 2;
                    ((int[]) os[0])[0] = seed;
                    int[] is = (int[]) os[1];
                    // ((b | 0x39) << 1) - (b ^ 0x39) equals b + 57; with b = 1 it is 114 - 56 =
                    // 58.
                    int i7 = ((snapshotB | 0x39) << 1) - (snapshotB ^ 0x39);
                    stateA = i7 % 128;
                    int i8 = i7 % 2;
                    is[0] = seed;
                    int i9 = ~seed;
                    int i10 = ~(0xd3ec5903 | seed);
                    int i11 = 1973795944 + (~(0xd3ec5903 | i9) | 0x281120cc) * -245 + i10 * -245
                            + (i10 | 0x522df30) * 245;
                    int i12 = i11 * 561;
                    int i13 = (i12 << 1) - i12;
                    int i14 = ~seed;
                    int i15 = -(-(~i14 * -560));
                    // ((a | b) << 1) - (a ^ b) equals a + b, and i13 equals i12, so i16 = i12 +
                    // i15.
                    int i16 = ((i13 | i15) << 1) - (i13 ^ i15);
                    int i17 = ~i11;
                    int i18 = ~(i17 & seed | i17 ^ seed) * -560;
                    snapshotB += 15;
                    stateA = snapshotB % 128;
                    int i19;
                    int i20;
                    // snapshotB was advanced by 15; an odd sum takes the division branch and an
                    // even one the additive branch, and both set i19 and i20 so that i19 - i20 is
                    // the sum of the two terms each branch computes.
                    if (snapshotB % 2 != 0) {
                        int i21 = i16 / i18;
                        int i22 = ~(0xffffffff ^ i11 | i11);
                        int i23 = ~(i14 ^ i11 | i14 & i11);
                        int i24 = -(560 / (i22 & i23 | i22 ^ i23));
                        i19 = (i21 | i24) << 1;
                        i20 = i24 ^ i21;
                    } else {
                        int i21 = -(-i18);
                        int i22 = (i16 ^ i21) + ((i21 & i16) << 1);
                        int i23 = ~(0xffffffff ^ i11 | i11);
                        int i24 = ~(i9 ^ i11 | i11 & i9);
                        int i25 = -(-((i23 & i24 | i23 ^ i24) * 560));
                        i19 = (i22 | i25) << 1;
                        i20 = i25 ^ i22;
                    }
                    // i21 is the sum from whichever branch ran; it is then blended with input and
                    // seed.
                    int i21 = i19 - i20;
                    int i22 = ~(i9 & input | i9 ^ input);
                    int i23 = i21 * 165 - ~-(-(input * -163)) - 1 - ~((i22 & i21 | i21 ^ i22) * -328) - 1;
                    int i24 = (i21 ^ seed | i21 & seed) * 164;
                    // (a & b) + (a | b) equals a + b.
                    int i25 = (i23 & i24) + (i23 | i24);
                    int i26 = ~i21;
                    int i27 = ~input;
                    int i28 = ~(i26 & i27 | i26 ^ i27);
                    int i29 = ~input;
                    int i30 = ~(seed & i29 | i29 ^ seed);
                    int i31 = i14 | i21;
                    int i32 = -(-((i30 & i28 | i28 ^ i30 | ~(input & i31 | i31 ^ input)) * 164));
                    int i33 = ((i25 | i32) << 1) - (i32 ^ i25);
                    // Applies the xorshift steps x ^= x << 13, x ^= x >>> 17, x ^= x << 5; (a | b)
                    // & ~(a & b) is just a ^ b.
                    int i34 = i33 << 13 ^ i33;
                    int i35 = i34 >>> 17;
                    int i36 = (i34 | i35) & ~(i34 & i35);
                    int i37 = i36 ^ i36 << 5;
                    ((int[]) os[2])[0] = i37;
                    return os;
                }
                int[] is = {};
                // Takes the low 32 bits of the current time and xors them with a constant into i6;
                // ~(a & b) & (a | b) is a ^ b, so the argument i7 = seed ^ i6 differs from call to
                // call.
                int i5 = (int) System.currentTimeMillis();
                int i6 = (i5 | 0x1476e95c) & ~(i5 & 0x1476e95c);
                int i7 = ~(seed & i6) & (seed | i6);
                long longValue;
                try {
                    Object[] os = new Object[2];
                    os[1] = is;
                    os[0] = i7;
                    // The method is looked up by a numeric key; when that yields null it is
                    // resolved through IconCompatParcelizer with parameter types (int, int[]) and
                    // a name produced by decodeName.
                    Object o1 = PrizedSelectedFragment.RemoteActionCompatParcelizer(-485715732);
                    if (o1 == null) {
                        int i8 = 1182 - (ViewConfiguration.getTouchSlop() >> 8);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The sign of the global action key timeout (-1, 0 or 1) is added to
                        // 21037, so a positive timeout gives 21038.
                        char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 21037);
                        int i9 = 29 - ExpandableListView.getPackedPositionType(0L);
                        byte b = (byte) (ENCODED_NAMES[5] + 1);
                        byte b1 = (byte) (b - 2);
                        Object[] os1 = new Object[1];
                        decodeName(b, b1, (byte) b1, os1);
                        o1 = PrizedSelectedFragment.IconCompatParcelizer(i8, c, i9, 908141724, false, (String) os1[0],
                                new Class[]{int.class, int[].class});
                    }
                    // Invoked as a static method with os as its two arguments, the int i7 and the
                    // empty int array; the result is unboxed as a Long.
                    longValue = (Long) ((Method) o1).invoke(null, os);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown inside the invoked method, so the cause
                    // is rethrown to surface the original Throwable, and the wrapper itself only
                    // when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long l = 1555432034;
                long l1 = 623;
                long l2 = -1;
                long l3 = longValue ^ l2;
                long l4 = l3 | l;
                long l5 = seed;
                // l6 combines the returned long and seed through weighted bitwise terms; only its
                // high 32 bits (i8) and its low 32 bits are used below.
                long l6 = 624 * l + -622 * longValue + ((l4 | l5) ^ l2) * l1
                        + -623 * (l5 ^ l2 | (l ^ l2 | longValue) ^ l2) + l1 * (l4 ^ l2 | (l3 | l5) ^ l2 | l2 ^ (l5 | l))
                        + -1666399843;
                int i8 = (int) (l6 >> 32);
                int i9 = ~seed;
                int i10 = -889203046 + (0xeffbaf7f | i9) * 184 + (~(0x237b851d | i9) | 0xeeaaaa6f) * 184;
                // Advances the shared counter so that stateB = (stateA + 55) % 128; an even sum
                // throws a NullPointerException instead of continuing.
                int i11 = stateA + 55;
                int i12 = i11 % 128;
                stateB = i12;
                if (i11 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int i13 = i8 & i10;
                int i14 = (int) l6
                        & (~(0x505b0ac2 | seed) | 0x55144025) * 262 - 462878711 + (~(0x505b0ac2 | i9) | 0x55144025) * 262;
                // (a & b | a ^ b) is a | b, so i15 = (i13 | i14) ^ i6, with the same time-based
                // value applied to the argument.
                int i15 = (i13 & i14 | i13 ^ i14) ^ i6;
                int i16 = 16;
                // A result different from seed returns early with seed and i15 in the first two
                // arrays and a value mixed from input; an equal result falls through to the
                // field-based path.
                if (i15 != seed) {
                    int i17 = i12 + 91;
                    stateA = i17 % 128;
                    Object[] os;
                    if (i17 % 2 != 0) {
                        os = new Object[2];
                        os[0] = new int[0];
                    } else {
                        os = new Object[3];
                        os[0] = new int[1];
                    }
                    int[] is1 = (int[]) (os[1] = new int[1]);
                    int[] is2 = new int[1];
                    os[2] = is2;
                    i12 += 47;
                    int i18 = stateA = i12 % 128;
                    int i19 = i12 % 2;
                    ((int[]) os[0])[0] = seed;
                    is1[0] = i15;
                    int i20 = i18 + 29;
                    int i21 = i20 % 128;
                    stateB = i21;
                    int i22 = i20 % 2;
                    int i23 = -137835214 + (~(0xff74fa2c | i9) | ~(0x30ab85db | seed)) * -831 + ~(0xfffffa7d | seed) * -1662
                            + (~(i9 | 0xcf547fa6) | ~(0x30ab8059 | seed) | ~(0x8b05d3 | seed)) * 831;
                    int i24 = ~(0x7e98ffa2 & seed | 0x7e98ffa2 ^ seed);
                    int i25 = ~seed;
                    int i26 = 0xee347b69 & i25 | i25 ^ 0xee347b69;
                    int i27 = ~(0x6c7b3796 | i25);
                    int i28 = i27 & 0x11808000 | i27 ^ 0x11808000;
                    int i29 = ~i26;
                    int i30 = ~(i25 & 0x11cb8496 | 0x11cb8496 ^ i25);
                    int i31;
                    int i32;
                    // Compares two values derived from seed to choose between a left-shift mix and
                    // the xorshift 13/17 mix of input; both branches set i31 and i32 for the final
                    // xor.
                    if (-620450080 + (i24 & 0x80220004 | 0x80220004 ^ i24) * -140 + ~(0xfebaffa6 | seed) * 70
                            + (~(0xc63a9d26 & seed | 0xc63a9d26 ^ seed) | 0xb8a26284) * 70 <= 369682386
                            + ~(0x9384c869 | i26) * 52 - ~((i29 & i28 | i28 ^ i29) * -52) - 1
                            - ~((i30 & 0x6c303300 | i30 ^ 0x6c303300) * 52) - 1) {
                        int i33 = input << i23 % 16;
                        int i34 = i33 << 33;
                        int i35 = ~i33 & i34 | ~i34 & i33;
                        int i36 = i35 * 116;
                        i31 = (i35 | i36) & ~(i35 & i36);
                        i32 = i31 >>> 5;
                    } else {
                        int i33 = -(-(i23 + 16));
                        int i34 = ((input | i33) << 1) - (i33 ^ input);
                        int i35 = i34 << 13 ^ i34;
                        int i36 = i35 >>> 17;
                        i31 = (i35 | i36) & ~(i35 & i36);
                        i32 = i31 << 5;
                    }
                    // (a & 0x77) + (a | 0x77) equals a + 119; its parity picks the slot of is2
                    // that receives the result.
                    int i33 = (i21 & 0x77) + (i21 | 0x77);
                    stateA = i33 % 128;
                    if (i33 % 2 != 0) {
                        is2[1] = i31 ^ i32;
                        return os;
                    }
                    is2[0] = (i31 | i32) & ~(i31 & i32);
                    return os;
                }
                // Looks up a Field by another key and resolves it by a decoded name when absent;
                // its static int value decides whether seed is xored with 9.
                Object o1 = PrizedSelectedFragment.RemoteActionCompatParcelizer(-1112409857);
                if (o1 == null) {
                    int i17 = 291 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char c = (char) (47541 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    int i18 = 14 - Color.argb(0, 0, 0, 0);
                    byte b = ENCODED_NAMES[5];
                    byte b1 = (byte) b;
                    Object[] os = new Object[1];
                    decodeName((byte) -b, b1, (byte) b1, os);
                    o1 = PrizedSelectedFragment.IconCompatParcelizer(i17, c, i18, 1755073679, false, (String) os[0],
                            null);
                }
                int i17;
                // A nonzero field value gives i17 = seed ^ 9, for example seed 4 gives 13; zero
                // keeps seed unchanged.
                if (((Field) o1).getInt(null) != 0) {
                    i17 = seed ^ 9;
                } else {
                    int i18 = stateB + 123;
                    stateA = i18 % 128;
                    int i19 = i18 % 2;
                    i17 = seed;
                }
                // The same key is looked up again; a zero field sets i16 to 0, otherwise i16 stays
                // 16 and only the counter advances.
                Object o2 = PrizedSelectedFragment.RemoteActionCompatParcelizer(-1112409857);
                if (o2 == null) {
                    int i18 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 291;
                    char c = (char) (-16729675 - Color.rgb(0, 0, 0));
                    int i19 = ImageFormat.getBitsPerPixel(0) + 15;
                    byte b = ENCODED_NAMES[5];
                    byte b1 = (byte) b;
                    Object[] os = new Object[1];
                    decodeName((byte) -b, b1, (byte) b1, os);
                    o2 = PrizedSelectedFragment.IconCompatParcelizer(i18, c, i19, 1755073679, false, (String) os[0],
                            null);
                }
                if (((Field) o2).getInt(null) != 0) {
                    int snapshotA = stateA;
                    int i18 = ((snapshotA | 0x67) << 1) - (snapshotA ^ 0x67);
                    stateB = i18 % 128;
                    int i19 = i18 % 2;
                } else {
                    i16 = 0;
                }
                // This last path returns three arrays: seed, then i17, then a value mixed from
                // input.
                Object[] os = new Object[3];
                int[] is1 = (int[]) (os[0] = new int[1]);
                int[] is2 = new int[1];
                int snapshotB2 = stateB;
                int i18 = snapshotB2 + 55;
                stateA = i18 % 128;
                int i19 = i18 % 2;
                os[1] = is2;
                int[] is3 = (int[]) (os[2] = new int[1]);
                // (b ^ 0x2b) + ((b & 0x2b) << 1) equals b + 43.
                int i20 = (snapshotB2 ^ 0x2b) + ((snapshotB2 & 0x2b) << 1);
                int i21 = i20 % 128;
                stateA = i21;
                int i22 = i20 % 2;
                is1[0] = seed;
                int i23 = i21 + 69;
                stateB = i23 % 128;
                int i24 = i23 % 2;
                int[] is4 = is2;
                int i25;
                int i26;
                // The parity of (stateA + 69) chooses which pair of seed-derived constants forms
                // i27 = i25 + i26.
                if (i24 == 0) {
                    is4[1] = i17;
                    int i27 = ~(0xdfd9c350 | i9) | 0x20263482 | ~(0x1110497d | i9);
                    i25 = -171113624 + (~(0xeeefbeaf | seed) | i27) * 590 + i27 * -1180;
                    i26 = (~(0xeeefb682 | i9) | ~(0x20263caf | i9)) * 590;
                } else {
                    is4[0] = i17;
                    i25 = -752065798 + (~(seed | 0x2f2ee5a2) | 0xd0d01a55) * 305;
                    i26 = (~(0x2f2ee5a2 | i9) | 0xfdf85f75) * 305;
                }
                int i27 = i25 + i26;
                // (a & 0x49) + (a | 0x49) equals a + 73; its parity picks how i16 and i27 combine
                // into i29.
                int i28 = (i21 & 0x49) + (i21 | 0x49);
                stateB = i28 % 128;
                int i29;
                if (i28 % 2 == 0) {
                    i29 = 784 % i16 >>> (-782 >>> i27);
                } else {
                    int i30 = i16 * 784;
                    int i31 = -(-(i27 * -782));
                    // (a | b) + (a & b) equals a + b, so here i29 = 784 * i16 - 782 * i27.
                    i29 = (i30 | i31) + (i30 & i31);
                }
                int i30 = -783 * ~i27;
                int i31 = ~i16;
                int i32 = ~seed;
                int i33 = i32 & i31 | i31 ^ i32;
                int i34 = ~(i9 ^ i27 | i9 & i27);
                int i35 = (i29 & i30) + (i29 | i30) - ~-(-(~(i33 & i27 | i33 ^ i27) * -783)) - 1
                        - ~-(-((i34 & i31 | i31 ^ i34) * 783)) - 1;
                // Adds input to i35, then runs the same xorshift 13/17/5 steps before storing the
                // result in the third array.
                int i36 = (input & i35) + (input | i35);
                int i37 = i36 << 13;
                int i38 = (i36 | i37) & ~(i36 & i37);
                int i39 = i38 >>> 17;
                int i40 = (i38 | i39) & ~(i38 & i39);
                int i41 = i40 ^ i40 << 5;
                is3[0] = i41;
                return os;
            }

            // Decodes a string from ENCODED_NAMES into out[0].
            private static void decodeName(int offset, short length, byte start, Object[] out) {
                // index is incremented before each read, so the first source byte read is at
                // offset + 5.
                int index = offset + 4;
                // The output holds length * 3 + 1 bytes; for a length of 2 that is 7 bytes.
                int lastIndex = length * 3;
                // The first output byte is start * 17 + 97, for example 114 when start is 1; each
                // later byte adds source[index] - 5 to the previous one and wraps when cast to
                // byte.
                int current = start * 17 + 97;
                byte[] source = ENCODED_NAMES;
                byte[] decoded = new byte[lastIndex + 1];
                int position;
                if (source == null) {
                    position = 0;
                    current = current + lastIndex - 5;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    decoded[position] = (byte) current;
                    if (position == lastIndex) {
                        // String(byte[], int) with a high byte of 0 maps each byte to the char
                        // with that byte's unsigned value.
                        out[0] = new String(decoded, 0);
                        return;
                    }
                    position++;
                    current = current + source[index] - 5;
                }
            }
        };
    }

    <T> CompletionCallback<T> wrapCallback(final CompletionCallback<T> completionCallback) {
        // A null callback stays null, as in the other wrappers.
        if (completionCallback == null) {
            return null;
        }
        return new CompletionCallback<T>() {

            @Override
            public void onCompleted(final T result) {
                // The result is delivered later on the handler thread; onCompleted returns as soon
                // as the post is queued.
                MainThreadPoster.this.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        completionCallback.onCompleted(result);
                    }
                });
            }
        };
    }

    /**
     * Follows the same posting pattern for upload progress.
     */
    FileUploadListener wrapFileUploadListener(final FileUploadListener fileUploadListener) {
        if (fileUploadListener == null) {
            return null;
        }
        return new FileUploadListener() {

            @Override
            public void onProgress(final String chatLogId, final long bytesUploaded, final long contentLength) {
                // The id and both byte counts are captured when the call is made, so each queued
                // post carries the progress as it was when reported, even if later reports arrive
                // before it runs.
                MainThreadPoster.this.mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        fileUploadListener.onProgress(chatLogId, bytesUploaded, contentLength);
                    }
                });
            }
        };
    }
}
