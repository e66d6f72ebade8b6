/*
 * Handles a broadcast by first running two checks through methods looked up by reflection, then
 * calling the listener and unregistering when the intent's data matches part of the Google Play
 * services package name. Each check's result is kept in a static field of a resolved class,
 * together with a stamp from a reflectively named no-arg method, and is reused while a later stamp
 * is still under the stored one plus a fixed margin. Class, method and field names come from
 * decodeString, a 16-round pair cipher keyed by key0 to key3, and from decodeFieldName and
 * decodeMethodName, which build bytes as running sums over static byte arrays. Looked-up methods
 * are kept in ClassResolver.methodCache under fixed int keys, so each lookup runs only while its
 * entry is missing. register records the context that unregister later uses, and any failure
 * inside onReceive is rethrown unwrapped through sneakyThrow.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Receiver that notifies its listener and unregisters itself when the intent data names the
 * Google Play services package.
 */
public final class GmsPackageReceiver extends BroadcastReceiver {
    /**
     * Signed deltas that decodeMethodName adds to its running value, read from the offset it is
     * given plus 5 onward.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * Advanced by decodeString on every char pair and once more when a pair is done; each update
     * is taken modulo 128, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Deltas that decodeFieldName subtracts from its running value; onReceive also reads single
     * bytes at indexes 10, 16, 20, 21 and 24 as name seeds, so those reads need at least 25
     * entries.
     */
    private static final byte[] fieldNameData;
    /**
     * Masked before use: 49 & 0xe8 gives 32 and 49 & 0xef gives 33, the seeds passed to
     * decodeFieldName.
     */
    private static final int fieldNameSeed;
    /**
     * Updated by onReceive and register, each time modulo 128, so the values stay in 0..127.
     */
    private static int receiveCounter;
    private static int receiveCounterNext;
    /**
     * Round keys for decodeString: key2 and key3 feed the half-round that updates the right char,
     * and key0 and key1 feed the one that updates the left char.
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    /**
     * Set by register and cleared by unregister, which unregisters the receiver from this context;
     * package-private, so code in the same package can read it.
     */
    Context registeredContext;
    /**
     * Called once for each received intent whose data matches the package-name suffix.
     */
    private final GmsPackageListener listener;

    static {
        methodNameSeed = 7;
        decodeCounter = 0;
        decodeCounterNext = 1;
        fieldNameData = new byte[]{};
        fieldNameSeed = 49;
        receiveCounter = 0;
        receiveCounterNext = 1;
        key0 = '\ua715';
        key1 = '\uc0f2';
        key2 = '\ubbed';
        key3 = '\u3c51';
    }

    /**
     * The listener is not null-checked here; a null listener only fails, with a
     * NullPointerException, when a matching intent arrives.
     */
    public GmsPackageReceiver(GmsPackageListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the first check (reused or recomputed), derives a substring index from its result,
     * compares the intent data, then runs the second check the same way; reflective failures go to
     * the shared rethrow at the end.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            int zero = 2 % 2;
            // Counter update kept modulo 128; the parity is not used further on this path.
            int counter = receiveCounter + 103;
            receiveCounterNext = counter % 128;
            int counterParity = counter % 2;
            Throwable error;
            // Both labels lead to the same place: breaking either one skips the normal return and
            // reaches the code that rethrows error or its cause.
            lateFailure: {
                earlyFailure: {
                    int fieldSeed;
                    byte[] fieldData;
                    Object[] firstCheck;
                    // Leaving this block means firstCheck holds a result, either reused from the
                    // stored field or freshly computed and possibly stored.
                    firstCheckDone: {
                        firstCheckStale: {
                            long limit;
                            long current;
                            try {
                                Class stateClass = (Class) ClassResolver.resolveClass(TextUtils.lastIndexOf("",
                                        '0', 0) + 591, ExpandableListView.getPackedPositionType(0L) + 19,
                                        (char) (62753 - android.os.Process.getGidForName("")));
                                fieldSeed = fieldNameSeed;
                                fieldData = fieldNameData;
                                byte nameStart = (byte) -fieldData[21];
                                Object[] fieldName = new Object[1];
                                decodeFieldName((byte) (fieldSeed & 0xe8), nameStart, (byte) (nameStart & 0x18), fieldName);
                                // A stored value of -1 means no stamp has been saved yet, so the
                                // check is recomputed instead of reused.
                                long stored = stateClass.getField((String) fieldName[0]).getLong(null);
                                if (stored == -1L) {
                                    break firstCheckStale;
                                }
                                // The reuse limit is the saved stamp plus a fixed margin; it is
                                // compared with a fresh stamp below.
                                limit = stored + 4611686018427387942L;
                                char[] encodedSourceClass = {};
                                int sourceClassLength = View.resolveSize(0, 0) + 22;
                                Object[] sourceClassName = new Object[1];
                                // View.resolveSize(0, 0) returns 0, so 22 chars of the decoded
                                // text are kept as the class name.
                                decodeString(encodedSourceClass, sourceClassLength, sourceClassName);
                                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                                char[] encodedSourceMethod = {};
                                int sourceMethodLength = Color.alpha(0) + 15;
                                Object[] sourceMethodName = new Object[1];
                                decodeString(encodedSourceMethod, sourceMethodLength, sourceMethodName);
                                // The named method is static and takes no arguments, and its
                                // result must be a Long; anything else is caught below.
                                current = (Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null);
                            } catch (Exception ex) {
                                // Any failure while reading the stamp becomes a RuntimeException
                                // with no cause, so the original exception and its message are
                                // lost.
                                throw new RuntimeException();
                            }
                            // The stored result is reused while it is still valid
                            if (limit >= current) {
                                Class stateClass = (Class) ClassResolver.resolveClass(590
                                        - ExpandableListView.getPackedPositionType(0L), Color.alpha(0) + 19,
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 62755));
                                byte nameStart = (byte) (fieldData[16] + 1);
                                byte nameOffset = (byte) fieldData[24];
                                Object[] fieldName = new Object[1];
                                decodeFieldName(nameStart, nameOffset, (byte) (nameOffset | 0x15), fieldName);
                                Object cached = stateClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    // The key method is called with a fixed int and 0, and its int
                                    // result is passed on to write together with the stored
                                    // result.
                                    keyArgs[1] = 0;
                                    keyArgs[0] = -2121496387;
                                    // Looked up only on a miss; once put under -1110263225 the
                                    // same Method is reused by both checks of the first phase.
                                    Object keyMethod = ClassResolver.methodCache.get(-1110263225);
                                    if (keyMethod == null) {
                                        Class keyClass = (Class) ClassResolver.resolveClass(ImageFormat.getBitsPerPixel(0)
                                                + 591, 19 - (ViewConfiguration.getTouchSlop() >> 8),
                                                (char) (62754 - (ViewConfiguration.getEdgeSlop() >> 16)));
                                        byte keyNameStart = fieldData[21];
                                        byte keyNameOffset = (byte) -fieldData[20];
                                        Object[] keyMethodName = new Object[1];
                                        decodeFieldName((byte) (keyNameStart - 1), keyNameOffset, (byte) (keyNameStart - 1), keyMethodName);
                                        // The key method must be public, static (invoked with a
                                        // null receiver) and take two int parameters.
                                        keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class);
                                        ClassResolver.methodCache.put(-1110263225, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] resultArgs = new Object[2];
                                    resultArgs[1] = key;
                                    resultArgs[0] = cached;
                                    Object resultMethod = ClassResolver.methodCache.get(1691558156);
                                    if (resultMethod == null) {
                                        // Process ids are normally far below 2^22, and
                                        // getMirror('0') returns '0' (48), so this resolves the
                                        // triple 2312, 35, 0 and its static write(Object[], int).
                                        resultMethod = ((Class) ClassResolver.resolveClass((android.os.Process.myPid()
                                                >> 22) + 2312, AndroidCharacter.getMirror('0') - 13,
                                                (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                                .getMethod("write", Object[].class, int.class);
                                        ClassResolver.methodCache.put(1691558156, resultMethod);
                                    }
                                    // The stored result and key give the current result; breaking
                                    // out of firstCheckDone skips the recompute below.
                                    firstCheck = (Object[]) ((Method) resultMethod).invoke(null, resultArgs);
                                    break firstCheckDone;
                                } catch (Throwable ex) {
                                    // Caught throwables are usually InvocationTargetException,
                                    // whose cause is unwrapped and rethrown at the end of
                                    // onReceive.
                                    error = ex;
                                    break earlyFailure;
                                }
                            }
                        }
                        // Runs the check again and stores its result and the time
                        Context applicationContext;
                        if (context != null) {
                            applicationContext = context.getApplicationContext();
                        } else {
                            applicationContext = context;
                        }
                        char[] encodedClass = {};
                        int classLength = 16 - View.resolveSize(0, 0);
                        Object[] className = new Object[1];
                        decodeString(encodedClass, classLength, className);
                        Class<?> idClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodLength = KeyEvent.keyCodeFromString("") + 16;
                        Object[] methodName = new Object[1];
                        decodeString(encodedMethod, methodLength, methodName);
                        // The decoded class offers a static method taking one Object; it is called
                        // with this receiver and must return an Integer, which becomes an argument
                        // of the check.
                        int receiverHash = (Integer) idClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        char[] encodedArg = {};
                        // TextUtils.getOffsetAfter("", 0) is 0, so 64 chars of the decoded text
                        // form the single check argument.
                        int argLength = 64 - TextUtils.getOffsetAfter("", 0);
                        String[] checkArgs = new String[1];
                        Object[] argText = new Object[1];
                        decodeString(encodedArg, argLength, argText);
                        checkArgs[0] = (String) argText[0];
                        try {
                            // Argument order must match the five-parameter signature looked up
                            // below: Context, String[], then three ints.
                            Object[] runArgs = new Object[5];
                            runArgs[4] = -2121496387;
                            runArgs[3] = 1;
                            runArgs[2] = receiverHash;
                            runArgs[1] = checkArgs;
                            runArgs[0] = applicationContext;
                            Object runMethod = ClassResolver.methodCache.get(-2026926716);
                            if (runMethod == null) {
                                Class runClass = (Class) ClassResolver.resolveClass(590
                                        - View.MeasureSpec.getMode(0), View.resolveSizeAndState(0, 0, 0) + 19,
                                        (char) (TextUtils.lastIndexOf("", '0') + 62755));
                                byte nameStart = (byte) -fieldData[21];
                                Object[] runMethodName = new Object[1];
                                decodeFieldName((byte) (fieldSeed & 0xe8), nameStart, (byte) (nameStart & 0x18), runMethodName);
                                runMethod = runClass.getMethod((String) runMethodName[0], Context.class, String[].class, int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(-2026926716, runMethod);
                            }
                            // The returned array holds int[] results at indexes 0 and 1 and an
                            // int[] key at index 2, all read below.
                            firstCheck = (Object[]) ((Method) runMethod).invoke(null, runArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break earlyFailure;
                        }
                        int expected = ((int[]) firstCheck[1])[0];
                        int actual = ((int[]) firstCheck[0])[0];
                        // Only a non-null context stores the result, so later broadcasts can reuse
                        // it within the margin.
                        if (applicationContext != null) {
                            int storeCounter = receiveCounter + 5;
                            receiveCounterNext = storeCounter % 128;
                            int storeParity = storeCounter % 2;
                            Class stateClass = (Class) ClassResolver.resolveClass(589
                                    - TextUtils.indexOf("", '0'), 19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (62754 - ExpandableListView.getPackedPositionType(0L)));
                            byte nameStart = (byte) (fieldData[16] + 1);
                            byte nameOffset = (byte) fieldData[24];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(nameStart, nameOffset, (byte) (nameOffset | 0x15), fieldName);
                            // Store the result first and the stamp after it, so a stamp never
                            // points at a result that was not saved.
                            stateClass.getField((String) fieldName[0]).set(null, firstCheck);
                            long current;
                            try {
                                char[] encodedSourceClass = {};
                                int sourceClassLength = 22 - View.resolveSize(0, 0);
                                Object[] sourceClassName = new Object[1];
                                decodeString(encodedSourceClass, sourceClassLength, sourceClassName);
                                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                                char[] encodedSourceMethod = {};
                                int sourceMethodLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                                Object[] sourceMethodName = new Object[1];
                                decodeString(encodedSourceMethod, sourceMethodLength, sourceMethodName);
                                current = (Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null);
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }
                            Long stamp = current;
                            Class stampClass = (Class) ClassResolver.resolveClass(589
                                    - TextUtils.indexOf("", '0', 0), TextUtils.getCapsMode("", 0, 0) + 19,
                                    (char) (TextUtils.indexOf("", '0', 0) + 62755));
                            byte stampNameStart = (byte) -fieldData[21];
                            Object[] stampField = new Object[1];
                            decodeFieldName((byte) (fieldSeed & 0xe8), stampNameStart, (byte) (stampNameStart & 0x18), stampField);
                            // Storing the stamp ends the stale state: later calls read a value
                            // other than -1 and may skip the recompute.
                            stampClass.getField((String) stampField[0]).set(null, stamp);
                        }
                    }
                    // Comparing the two int[] values chooses a branch, but both branches build
                    // verified from firstCheck the same way, with its index-2 int as the key.
                    int expectedValue = ((int[]) firstCheck[1])[0];
                    int actualValue = ((int[]) firstCheck[0])[0];
                    Object[] verified;
                    if (actualValue == expectedValue) {
                        int resultKey = ((int[]) firstCheck[2])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = resultKey;
                            Object keyMethod = ClassResolver.methodCache.get(-1110263225);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassResolver.resolveClass((android.os.Process.myPid()
                                        >> 22) + 590, (ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62754));
                                byte keyNameStart = fieldData[21];
                                byte keyNameOffset = (byte) -fieldData[20];
                                Object[] keyMethodName = new Object[1];
                                decodeFieldName((byte) (keyNameStart - 1), keyNameOffset, (byte) (keyNameStart - 1), keyMethodName);
                                keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-1110263225, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] resultArgs = new Object[2];
                            resultArgs[1] = key;
                            resultArgs[0] = firstCheck;
                            Object resultMethod = ClassResolver.methodCache.get(1691558156);
                            if (resultMethod == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float minVolume = AudioTrack.getMinVolume();
                                resultMethod = ((Class) ClassResolver.resolveClass((complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2312,
                                        35 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("write", Object[].class, int.class);
                                ClassResolver.methodCache.put(1691558156, resultMethod);
                            }
                            // verified must carry an int[] at index 2; its first value drives the
                            // substring index below.
                            verified = (Object[]) ((Method) resultMethod).invoke(null, resultArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break earlyFailure;
                        }
                        // Counter advanced on the matching branch only, again modulo 128.
                        int doneCounter = receiveCounterNext + 51;
                        receiveCounter = doneCounter % 128;
                        int doneParity = doneCounter % 2;
                    } else {
                        Toast.makeText(null, actualValue / ((actualValue - 1) * actualValue % 2), 0).show();
                        int resultKey = ((int[]) firstCheck[2])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = resultKey;
                            // Same lookup and cache key as the matching branch; whichever runs
                            // first fills the entry.
                            Object keyMethod = ClassResolver.methodCache.get(-1110263225);
                            if (keyMethod == null) {
                                int classId = TextUtils.getTrimmedLength("") + 590;
                                int classLength = 18 - TextUtils.indexOf("", '0', 0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class keyClass = (Class) ClassResolver.resolveClass(classId, classLength,
                                        (char) (62754 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)));
                                byte keyNameStart = fieldData[21];
                                byte keyNameOffset = (byte) -fieldData[20];
                                Object[] keyMethodName = new Object[1];
                                decodeFieldName((byte) (keyNameStart - 1), keyNameOffset, (byte) (keyNameStart - 1), keyMethodName);
                                keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class);
                                ClassResolver.methodCache.put(-1110263225, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] resultArgs = new Object[2];
                            resultArgs[1] = key;
                            resultArgs[0] = firstCheck;
                            Object resultMethod = ClassResolver.methodCache.get(1691558156);
                            if (resultMethod == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                resultMethod = ((Class) ClassResolver.resolveClass(2312
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("write", Object[].class, int.class);
                                ClassResolver.methodCache.put(1691558156, resultMethod);
                            }
                            verified = (Object[]) ((Method) resultMethod).invoke(null, resultArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break earlyFailure;
                        }
                    }
                    // With no data URI the part is null, and since equals(null) is false no
                    // notification can follow.
                    Uri data = intent.getData();
                    String schemeSpecificPart;
                    if (data != null) {
                        int dataCounter = receiveCounterNext + 105;
                        receiveCounter = dataCounter % 128;
                        if (dataCounter % 2 != 0) {
                            schemeSpecificPart = data.getSchemeSpecificPart();
                            int trap = 96 / 0;
                        } else {
                            schemeSpecificPart = data.getSchemeSpecificPart();
                        }
                    } else {
                        schemeSpecificPart = null;
                    }
                    // The concat with an empty string leaves the package name unchanged; it has 22
                    // chars, the largest start index substring allows.
                    String gmsPackage = "".concat("com.google.android.gms");
                    // Opaque arithmetic that yields the substring offset
                    int value = ((int[]) verified[2])[0];
                    int square = value * value;
                    int negProduct = -(879504324 * value);
                    int sum = (square ^ negProduct) + ((square & negProduct) << 1);
                    int otherProduct = -(value * -2072764590);
                    int total = (sum & otherProduct) + (otherProduct | sum);
                    int masked = (total & 0xc7217979) + (0xc7217979 | total);
                    int high19 = masked >> 19;
                    int high19Part = ((high19 & ~0x3ffe) + (high19 | 0xffffc001)) / 8192;
                    int high19Next = ((high19Part | 1) << 1) - (high19Part ^ 1);
                    int high17 = masked >> 17;
                    int mixed = -(((masked | high19Next) << 1) - (high19Next ^ masked) ^ ((high17 & ~0xfffe) + (high17 | 0xffff0001)) / 32768 + 1)
                            + 1;
                    int top = mixed >> 28;
                    int topPart = ((top ^ 0xffffffe1) + ((top & ~0x1e) << 1)) / 16;
                    int topNext = ((topPart | 1) << 1) - (topPart ^ 1);
                    // The start index is 16058 / (d * 1147): d = 1 gives 14, d of 15 or more gives
                    // 0 and compares the whole name, d = 0 throws ArithmeticException, and a
                    // negative d gives a negative start that substring rejects.
                    if (gmsPackage.substring(16058 / ((mixed & -(((topNext | 1) << 1) - (topNext ^ 1))) * 1147)).equals(schemeSpecificPart)) {
                        // The listener runs before the receiver is removed, so it still gets the
                        // call if unregister then fails.
                        listener.onGmsPackageChanged();
                        unregister();
                    }
                    // Same reuse-or-recompute pattern as the first check, with class ids starting
                    // at 664, different cache keys and a smaller margin.
                    Object[] secondCheck;
                    secondCheckDone: {
                        secondCheckStale: {
                            long limit;
                            long current;
                            try {
                                // KeyEvent.keyCodeFromString("") returns KEYCODE_UNKNOWN, which is
                                // 0, so the class id is 664.
                                Class stateClass = (Class) ClassResolver.resolveClass(KeyEvent.keyCodeFromString("")
                                        + 664, 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (9115 - Color.green(0)));
                                byte nameStart = (byte) -fieldData[21];
                                Object[] fieldName = new Object[1];
                                decodeFieldName((byte) (fieldSeed & 0xe8), nameStart, (byte) (nameStart & 0x18), fieldName);
                                long stored = stateClass.getField((String) fieldName[0]).getLong(null);
                                if (stored == -1L) {
                                    break secondCheckStale;
                                }
                                limit = stored + 4611686018427387939L;
                                char[] encodedSourceClass = {};
                                int sourceClassLength = 22 - View.resolveSize(0, 0);
                                Object[] sourceClassName = new Object[1];
                                decodeString(encodedSourceClass, sourceClassLength, sourceClassName);
                                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                                char[] encodedSourceMethod = {};
                                int sourceMethodLength = 14 - android.os.Process.getGidForName("");
                                Object[] sourceMethodName = new Object[1];
                                decodeString(encodedSourceMethod, sourceMethodLength, sourceMethodName);
                                current = (Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null);
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }
                            if (limit >= current) {
                                Class stateClass = (Class) ClassResolver.resolveClass(664
                                        - TextUtils.indexOf("", "", 0, 0), MotionEvent.axisFromString("") + 23,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 9116));
                                byte nameStart = fieldData[21];
                                byte nameOffset = (byte) -fieldData[20];
                                Object[] fieldName = new Object[1];
                                decodeFieldName((byte) (nameStart - 1), nameOffset, (byte) (nameStart - 1), fieldName);
                                Object cached = stateClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    keyArgs[0] = -169065052;
                                    Object keyMethod = ClassResolver.methodCache.get(-276236385);
                                    if (keyMethod == null) {
                                        Class keyClass = (Class) ClassResolver.resolveClass(664
                                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                22 - KeyEvent.getDeadChar(0, 0),
                                                (char) (9115 - (android.os.Process.myTid() >> 22)));
                                        byte keyNameStart = (byte) (fieldData[16] + 1);
                                        byte keyNameOffset = (byte) fieldData[24];
                                        Object[] keyMethodName = new Object[1];
                                        decodeFieldName(keyNameStart, keyNameOffset, (byte) (keyNameOffset | 0x15), keyMethodName);
                                        keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class);
                                        ClassResolver.methodCache.put(-276236385, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] resultArgs = new Object[2];
                                    resultArgs[1] = key;
                                    resultArgs[0] = cached;
                                    Object resultMethod = ClassResolver.methodCache.get(-1578158481);
                                    if (resultMethod == null) {
                                        // Color.rgb(0, 0, 0) is 0xff000000, which is -16777216, so
                                        // the id is 2347; this class provides the static method
                                        // named in the literal.
                                        resultMethod = ((Class) ClassResolver.resolveClass(Color.rgb(0,
                                                0, 0) + 16779563, TextUtils.lastIndexOf("", '0', 0, 0) + 28,
                                                (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                                .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class);
                                        ClassResolver.methodCache.put(-1578158481, resultMethod);
                                    }
                                    secondCheck = (Object[]) ((Method) resultMethod).invoke(null, resultArgs);
                                    break secondCheckDone;
                                } catch (Throwable ex) {
                                    error = ex;
                                    // Failures in the second phase leave through lateFailure,
                                    // which reaches the same rethrow as earlyFailure.
                                    break lateFailure;
                                }
                            }
                        }
                        Context applicationContext;
                        if (context != null) {
                            applicationContext = context.getApplicationContext();
                        } else {
                            applicationContext = context;
                        }
                        char[] encodedClass = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int classLength = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        Object[] className = new Object[1];
                        decodeString(encodedClass, classLength, className);
                        Class<?> idClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodLength = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] methodName = new Object[1];
                        decodeString(encodedMethod, methodLength, methodName);
                        int receiverHash = (Integer) idClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        // Unlike the first check, the argument text here is a literal rather than
                        // a decoded string.
                        String[] checkArgs = {"assets/config.json"};
                        try {
                            // Four arguments, matching the four-parameter signature looked up
                            // below; there is no fourth int as in the first check.
                            Object[] runArgs = new Object[4];
                            runArgs[3] = -169065052;
                            runArgs[2] = receiverHash;
                            runArgs[1] = checkArgs;
                            runArgs[0] = applicationContext;
                            Object runMethod = ClassResolver.methodCache.get(-1424053974);
                            if (runMethod == null) {
                                int classId = 664 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class runClass = (Class) ClassResolver.resolveClass(classId,
                                        23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (9114 - (byte) KeyEvent.getModifierMetaStateMask()));
                                // With lengthDelta 27, decodeFieldName makes a one-char name from
                                // its seed alone, 33 + 82, and reads no data byte.
                                byte nameStart = (byte) fieldData[10];
                                Object[] runMethodName = new Object[1];
                                decodeFieldName(nameStart, (byte) (fieldSeed & 0xef), (byte) 27, runMethodName);
                                runMethod = runClass.getMethod((String) runMethodName[0], Context.class, String[].class, int.class, int.class);
                                ClassResolver.methodCache.put(-1424053974, runMethod);
                            }
                            secondCheck = (Object[]) ((Method) runMethod).invoke(null, runArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break lateFailure;
                        }
                        // As in the first check, the result is stored before the stamp.
                        if (applicationContext != null) {
                            Class stateClass = (Class) ClassResolver.resolveClass(ExpandableListView.getPackedPositionChild(0L)
                                    + 665, 22 - KeyEvent.normalizeMetaState(0),
                                    (char) (AndroidCharacter.getMirror('0') + 9067));
                            byte nameStart = fieldData[21];
                            byte nameOffset = (byte) -fieldData[20];
                            Object[] fieldName = new Object[1];
                            decodeFieldName((byte) (nameStart - 1), nameOffset, (byte) (nameStart - 1), fieldName);
                            stateClass.getField((String) fieldName[0]).set(null, secondCheck);
                            long current;
                            try {
                                char[] encodedSourceClass = {};
                                int sourceClassLength = 22 - View.MeasureSpec.getSize(0);
                                Object[] sourceClassName = new Object[1];
                                decodeString(encodedSourceClass, sourceClassLength, sourceClassName);
                                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                                char[] encodedSourceMethod = {};
                                int sourceMethodLength = TextUtils.lastIndexOf("", '0', 0, 0) + 16;
                                Object[] sourceMethodName = new Object[1];
                                decodeString(encodedSourceMethod, sourceMethodLength, sourceMethodName);
                                current = (Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null);
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }
                            Long stamp = current;
                            int stampClassId = TextUtils.getOffsetBefore("", 0) + 664;
                            int stampClassLength = 22 - KeyEvent.keyCodeFromString("");
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class stampClass = (Class) ClassResolver.resolveClass(stampClassId, stampClassLength,
                                    (char) (9116
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                            byte stampNameStart = (byte) -fieldData[21];
                            Object[] stampField = new Object[1];
                            decodeFieldName((byte) (fieldSeed & 0xe8), stampNameStart, (byte) (stampNameStart & 0x18), stampField);
                            stampClass.getField((String) stampField[0]).set(null, stamp);
                        }
                    }
                    // The second check's result must hold int[] values at indexes 0 and 1 and a
                    // String at index 2, or these casts throw ClassCastException.
                    int secondExpected = ((int[]) secondCheck[1])[0];
                    if (((int[]) secondCheck[0])[0] != secondExpected) {
                        new ArrayList<>().add((String) secondCheck[2]);
                    }
                    // Normal exit; the error handling below runs only after a break out of one of
                    // the labelled blocks.
                    return;
                }
            }
            // Reflective calls wrap the invoked method's exception, so its cause is rethrown when
            // present, and otherwise the caught throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows checked throwables from onReceive without declaring them; the throw keyword
            // is only there for the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /** Decodes pairs of chars with 16 rounds of a TEA-style cipher. */
    private static void decodeString(char[] encoded, int length, Object[] out) {
        // The output is the first length chars of the decoded buffer.
        try {
            int zero = 2 % 2;
            CharCursor cursor = new CharCursor();
            // decoded matches encoded in size, so length must not exceed encoded.length or the
            // String constructor at the end throws.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            // Works on two chars per pass, so encoded must have an even length, or reading
            // encoded[index + 1] throws ArrayIndexOutOfBoundsException.
            while (cursor.index < encoded.length) {
                int counter = decodeCounterNext + 47;
                decodeCounter = counter % 128;
                int counterParity = counter % 2;
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                // sum drops by 40503 each round: 58224, then 17721, then -22782, and after 16
                // rounds it reaches -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Precedence groups this as (left + sum) ^ ((left << 4) + k); the char
                            // cast keeps only the low 16 bits of the XOR, so k is key2 ^ 0x6ae0.
                            int leftMix = left + sum ^ (left << 4) + (char) (int) (key2 ^ 0x987bb508df616ae0L);
                            int leftShift = left >>> 5;
                            char rightKey = key3;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                // The round method takes the char being updated, the two mixed
                                // terms and a key as ints, and returns the new char as a
                                // Character.
                                args[3] = (int) rightKey;
                                args[2] = leftShift;
                                args[1] = leftMix;
                                args[0] = (int) right;
                                // Both half-rounds share this cache key, so the first one that
                                // runs fills it and the other only looks it up.
                                Object roundMethod = ClassResolver.methodCache.get(-1511815413);
                                if (roundMethod == null) {
                                    int classId = 740 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int classLength = AndroidCharacter.getMirror('0') - 16;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class roundClass = (Class) ClassResolver.resolveClass(classId, classLength,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    Object[] methodName = new Object[1];
                                    // With offset -1, lengthBase 0 and seed 0, decodeMethodName
                                    // returns one char built from its seed and reads no data byte.
                                    decodeMethodName(start, count, (byte) count, methodName);
                                    roundMethod = roundClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(-1511815413, roundMethod);
                                }
                                newRight = (Character) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break failed;
                            }
                            // The right half is updated first, and the left update below is built
                            // from this new right value, not the old one.
                            block[1] = newRight;
                            char oldLeft = block[0];
                            int rightMix = newRight + sum ^ (newRight << 4) + (char) (int) (key0 ^ 0x987bb508df616ae0L);
                            int rightShift = newRight >>> 5;
                            char leftKey = key1;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = rightShift;
                                args[1] = rightMix;
                                args[0] = (int) oldLeft;
                                Object roundMethod = ClassResolver.methodCache.get(-1511815413);
                                if (roundMethod == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class roundClass = (Class) ClassResolver.resolveClass((elapsedRealtime
                                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 739, 32 - Color.alpha(0),
                                            (char) Color.red(0));
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(start, count, (byte) count, methodName);
                                    roundMethod = roundClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(-1511815413, roundMethod);
                                }
                                newLeft = (Character) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break failed;
                            }
                            block[0] = newLeft;
                            // The step down is applied after both halves, so each round's two
                            // half-rounds see the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The decoded pair goes to the same positions it came from, so the output
                        // keeps the input order.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        try {
                            // The cursor is passed twice, and the loop depends on this call to
                            // move cursor.index forward, since nothing else in the loop changes
                            // it.
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ClassResolver.methodCache.get(-1350025654);
                            if (advanceMethod == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                advanceMethod = ((Class) ClassResolver.resolveClass(338
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        37 - (android.os.Process.myTid() >> 22),
                                        (char) (7767 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(-1350025654, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable ex) {
                            error = ex;
                            break failed;
                        }
                        // Counter updated once per finished pair, kept modulo 128.
                        int doneCounter = decodeCounter + 83;
                        decodeCounterNext = doneCounter % 128;
                        int doneParity = doneCounter % 2;
                        break;
                    }
                    // Unwraps an InvocationTargetException cause, as onReceive does, before the
                    // outer catch rethrows it unchecked.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void unregister() {
        // The lock makes checking, unregistering and clearing one step, so two callers cannot
        // unregister the same context twice.
        synchronized (this) {
            Context context = this.registeredContext;
            if (context != null) {
                // Android throws IllegalArgumentException if the receiver is not registered with
                // this context; the field is then left set because the next line is skipped.
                context.unregisterReceiver(this);
            }
            // Clearing the field makes repeated calls do nothing until register is called again.
            this.registeredContext = null;
        }
    }

    /**
     * Only records the context; actual registration is not done here. Unlike unregister, this runs
     * without the lock.
     */
    public final void register(Context context) {
        int zero = 2 % 2;
        // Counter updates kept modulo 128, mirroring the ones in onReceive.
        int counter = receiveCounterNext + 19;
        int next = receiveCounter = counter % 128;
        int counterParity = counter % 2;
        this.registeredContext = context;
        int nextCounter = next + 27;
        receiveCounterNext = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int trap = 97 / 0;
        }
    }

    /**
     * Builds the name one byte at a time: the first byte is seed + 82, and each next byte
     * subtracts fieldNameData[offset + 5], [offset + 6], and so on.
     */
    private static void decodeFieldName(int seed, byte offset, int lengthDelta, Object[] out) {
        int current = seed + 82;
        int position = offset + 4;
        byte[] data = fieldNameData;
        // lengthDelta 27 gives a one-byte result that reads no data; 28 gives an empty array, and
        // then writing result[0] throws ArrayIndexOutOfBoundsException.
        int length = 28 - lengthDelta;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            current = -current + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            // Only the low 8 bits of the running value are kept; it is an int, so subtraction
            // never overflows across bytes.
            result[index] = (byte) current;
            if (next == length) {
                // The deprecated String(byte[], int) constructor puts 0 as the high byte of every
                // char, so each char is in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            current = -data[position] + current;
            index = next;
        }
    }

    /**
     * First byte is seed * 3 + 97, and each next byte adds methodNameData[offset + 5], [offset +
     * 6], and so on, for lengthBase * 3 + 1 bytes.
     */
    private static void decodeMethodName(int offset, int lengthBase, int seed, Object[] out) {
        int current = seed * 3 + 97;
        byte[] data = methodNameData;
        // last is the final index, so the array holds last + 1 bytes; lengthBase 0 gives one byte
        // and no data read.
        int last = lengthBase * 3;
        int position = offset + 4;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            // The check comes after the write, so the result always has at least one byte for any
            // lengthBase of 0 or more.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            current += data[position];
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unchanged even
        // when it is checked; the declared return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
