/*
 * Registers a fresh ViewArticleActionHandler with the shared Zendesk action handler registry at
 * startup, and in onCreate runs two reflective check stages around a call to super.onCreate(),
 * whose value it returns. Each stage reads a stored long from a static field of a class resolved
 * through ReflectionCache.loadClass. If that long is not -1 and is not stale against a
 * reflectively invoked static method, the stage reuses an Object[] cached in another static field.
 * Otherwise it calls a check method with an application Context, a hash of this provider and a
 * path array, and writes the new Object[] and a new long back to those fields. Class, method and
 * field names come from decodeString, decodeName and decodeShortName, and each resolved Method is
 * kept in ReflectionCache.cache under a fixed int key.
 */
package zendesk.support.guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;

import guard.DecodeCursor;
import guard.ReflectionCache;

import zendesk.core.ActionHandlerRegistry;
import zendesk.core.SdkStartUpProvider;
import zendesk.core.Zendesk;

/**
 * Extends SdkStartUpProvider, overriding onStartUp to register the handler and onCreate to run the
 * two check stages. The decoding helpers are static and share the static tables and counters
 * declared below.
 */
public class GuideSdkStartupProvider extends SdkStartUpProvider {

    /**
     * Byte table that decodeShortName adds into its running value; it is only read when a
     * requested name is longer than one byte.
     */
    private static final byte[] shortNameData = {};
    private static final int shortNameSeed = 180;
    /**
     * decodeString advances this and decodeState by fixed steps and folds them into 0..127 with %
     * 128. Each update reads one field of the pair and writes the other.
     */
    private static int decodeSeed = 0;
    private static int decodeState = 1;
    /**
     * Byte table that decodeName subtracts from its running value. onCreate also derives
     * decodeName keys from entries 5, 11, 12, 13 and 17 of it.
     */
    private static final byte[] nameData = {};
    /**
     * Doubled by seed << 1 in onCreate, so those decodeName calls get lengthKey 24 and build 28 -
     * 24 = 4 bytes.
     */
    private static final int nameSeed = 12;
    /**
     * onStartUp and onCreate update this pair the same way as decodeSeed and decodeState. Because
     * every write is taken % 128 of a non-negative sum, both values stay in 0..127.
     */
    private static int flowSeed = 0;
    private static int flowState = 1;
    /**
     * Combined with the fixed mask 0xb93fa6f4e593889c and XORed into every long that decodeString
     * gets back from its reflective per-character method.
     */
    private static long stringKey = 3173688543044219704L;

    /**
     * Handler this provider added on its last onStartUp. It is kept so that the next onStartUp can
     * remove it from the registry before adding a replacement.
     */
    ViewArticleActionHandler articleActionHandler;

    /**
     * Replaces this provider's action handler in the registry shared through Zendesk.INSTANCE. Any
     * handler stored by an earlier call is removed first, then a new ViewArticleActionHandler is
     * stored in the field and added.
     */
    @Override
    public void onStartUp(Context context) {
        int i = 2 % 2;
        ActionHandlerRegistry registry = Zendesk.INSTANCE.actionHandlerRegistry();
        ViewArticleActionHandler articleActionHandler = this.articleActionHandler;
        // The field is null on the first call, so nothing is removed then.
        if (articleActionHandler != null) {
            // Counter bookkeeping only; the parity is computed but does not affect the removal.
            int next = flowSeed + 81;
            flowState = next % 128;
            int parity = next % 2;
            registry.remove(articleActionHandler);
        }
        // The field is assigned inside the argument expression, so it already holds the new
        // handler when add runs, and the next call removes exactly this instance.
        registry.add(this.articleActionHandler = new ViewArticleActionHandler());
        int next = flowState + 1;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Runs stage one, then super.onCreate(), then stage two, then a final pass over the stage-two
     * result, and returns the super result. A stage failure leaves the labelled blocks with the
     * throwable saved in failure.
     */
    @Override
    public boolean onCreate() {
        // The outer catch sends every throwable, including the checked causes thrown at the end,
        // through rethrow, so onCreate needs no throws clause.
        try {
            int i = 2 % 2;
            Throwable failure;
            // Normal completion returns from inside this block. The code after it runs only when a
            // break failed has stored a throwable in failure.
            failed: {
                int seed;
                byte valueKey;
                byte[] data;
                Object[] firstResult;
                // Leaving this block normally means firstResult holds the stage-one Object[],
                // either built from the cached field or freshly computed and stored.
                firstCheck: {
                    // A break out of refresh means the stored result is absent or stale, and the
                    // code after this block recomputes it. Falling through to the end of the try
                    // reuses the cache instead.
                    refresh: {
                        try {
                            // The three arguments are framework calls with fixed inputs offset by
                            // constants. Later loads in stage one use different calls that are
                            // meant to land on the same key triple.
                            Class holderClass = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0)
                                    + 664, (ViewConfiguration.getFadingEdgeLength() >> 16) + 22,
                                    (char) (9114 - ImageFormat.getBitsPerPixel(0)));
                            seed = nameSeed;
                            valueKey = (byte) 32;
                            data = nameData;
                            // Negating data[13] gives the index key for the field that holds stage
                            // one's long. The write at the end of the stage rebuilds the same
                            // name.
                            byte indexKey = (byte) -data[13];
                            Object[] fieldName = new Object[1];
                            decodeName((byte) (seed << 1), valueKey, indexKey, fieldName);
                            // A static field is read with a null receiver, so the resolved class
                            // must expose it as a public static long.
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stored -1 is taken as no earlier result, so the check runs again.
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            char[] encodedClass = {};
                            int classKey = View.resolveSize(0, 0) + 52999;
                            Object[] className = new Object[1];
                            decodeString(encodedClass, classKey, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            int methodKey = TextUtils.getOffsetAfter("", 0) + 2503;
                            Object[] methodName = new Object[1];
                            decodeString(encodedMethod, methodKey, methodName);
                            // The stored long plus a fixed constant is compared with the value
                            // returned by a static no-argument method. If the sum is smaller, the
                            // cache counts as stale and the check runs again.
                            if (timestamp + 4611686018427387844L < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                break refresh;
                            }
                        } catch (Exception ex) {
                            // Any reflection failure while testing for staleness ends onCreate
                            // with a bare RuntimeException, which the outer catch passes on
                            // unchanged.
                            throw new RuntimeException();
                        }
                        // Cache path: the class is loaded again, this time through a separate set
                        // of framework calls, before the cached Object[] is read.
                        int classKey = (KeyEvent.getMaxKeyCode() >> 16) + 664;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionCache.loadClass(classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21,
                                (char) (9115 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                        // The lengthKey is data[17] - 1 and the third key is startKey | 0x1f. The
                        // store at the end of stage one uses the same expressions, so both touch
                        // the same field.
                        byte lengthKey = (byte) (data[17] - 1);
                        byte startKey = (byte) lengthKey;
                        Object[] fieldName = new Object[1];
                        decodeName(lengthKey, startKey, (byte) (startKey | 0x1f), fieldName);
                        // The cached value is taken as an untyped Object and only becomes an
                        // Object[] after the method resolved under -1578158481 returns.
                        Object cached = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] seedArgs = new Object[2];
                            seedArgs[1] = 0;
                            seedArgs[0] = -507430977;
                            // The Method is looked up by a fixed int key. On a miss it is resolved
                            // once and put back, so later calls in this process skip the class
                            // load and name decoding.
                            Object seedMethod = ReflectionCache.cache.get(-276236385);
                            if (seedMethod == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class seedClass = (Class) ReflectionCache.loadClass(665
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        TextUtils.getOffsetAfter("", 0) + 22,
                                        (char) (9115 - Drawable.resolveOpacity(0, 0)));
                                byte methodValueKey = (byte) (data[12] + 1);
                                byte methodIndexKey = (byte) data[5];
                                Object[] methodName = new Object[1];
                                decodeName((byte) 23, methodValueKey, methodIndexKey, methodName);
                                seedMethod = seedClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.cache.put(-276236385, seedMethod);
                            }
                            // The seed comes from a static (int, int) method called with
                            // -507430977 and 0. That same int is passed as the last argument of
                            // the stage-one check method, which links the cached and fresh paths.
                            int checkSeed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                            Object[] verifyArgs = new Object[2];
                            verifyArgs[1] = checkSeed;
                            verifyArgs[0] = cached;
                            Object verifyMethod = ReflectionCache.cache.get(-1578158481);
                            if (verifyMethod == null) {
                                verifyMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 2347, View.getDefaultSize(0, 0) + 27,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class);
                                ReflectionCache.cache.put(-1578158481, verifyMethod);
                            }
                            // The method named RemoteActionCompatParcelizer receives the cached
                            // Object[] and the seed and returns the Object[] used as firstResult.
                            firstResult = (Object[]) ((Method) verifyMethod).invoke(null, verifyArgs);
                            break firstCheck;
                        } catch (Throwable ex) {
                            // The exception from a reflective invoke is kept so the code after the
                            // failed block can unwrap its cause.
                            failure = ex;
                            break failed;
                        }
                    }
                    // No usable cached result: run the check again and store it
                    char[] encodedClass = {};
                    // TextUtils.lastIndexOf on an empty string returns -1, so this key is 27826 -
                    // (-1) = 27827, the same key stage two computes as 27827 -
                    // MeasureSpec.getMode(0).
                    int classKey = 27826 - TextUtils.lastIndexOf("", '0');
                    Object[] className = new Object[1];
                    decodeString(encodedClass, classKey, className);
                    // The context is fetched through a static no-argument method of a class whose
                    // name is decoded here, so no Context parameter is needed.
                    Class<?> contextClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    float length = PointF.length(0.0F, 0.0F);
                    int methodKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43853;
                    Object[] methodName = new Object[1];
                    decodeString(encodedMethod, methodKey, methodName);
                    Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                    // A null context is tolerated at this point. It is still passed to the check
                    // method, but it prevents the result from being stored afterwards.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    char[] encodedHashClass = {};
                    // Stage two computes 39342 + TextUtils.indexOf("", '0', 0, 0) = 39342 - 1 =
                    // 39341, so both stages decode the same hash class key.
                    int hashClassKey = TextUtils.getOffsetBefore("", 0) + 39341;
                    Object[] hashClassName = new Object[1];
                    decodeString(encodedHashClass, hashClassKey, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    char[] encodedHashMethod = {};
                    int hashMethodKey = 47527 - KeyEvent.getDeadChar(0, 0);
                    Object[] hashMethodName = new Object[1];
                    decodeString(encodedHashMethod, hashMethodKey, hashMethodName);
                    // The hash comes from a static method that takes this provider as its Object
                    // argument. It is passed to the check method together with the context and
                    // paths.
                    int hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                    // Stage one passes a fixed one-element path array. Stage two decodes its
                    // single path instead.
                    String[] paths = {"assets/config.json"};
                    store: {
                        try {
                            // The slot order must match the resolved signature (Context, String[],
                            // int, int). The last int is the same value used as the seed argument
                            // on the cached path.
                            Object[] checkArgs = new Object[4];
                            checkArgs[3] = -507430977;
                            checkArgs[2] = hash;
                            checkArgs[1] = paths;
                            checkArgs[0] = context;
                            Object checkMethod = ReflectionCache.cache.get(-1424053974);
                            if (checkMethod == null) {
                                Class checkClass = (Class) ReflectionCache.loadClass(664
                                        - (ViewConfiguration.getTapTimeout() >> 16),
                                        70 - AndroidCharacter.getMirror('0'),
                                        (char) (9115 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                                byte methodValueKey = (byte) data[11];
                                byte methodIndexKey = (byte) (data[17] - 1);
                                Object[] checkMethodName = new Object[1];
                                decodeName((byte) 27, methodValueKey, methodIndexKey, checkMethodName);
                                checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, String[].class, int.class, int.class);
                                ReflectionCache.cache.put(-1424053974, checkMethod);
                            }
                            firstResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                            // Without a context nothing is stored, so the next onCreate finds no
                            // fresh cache and runs the check again.
                            if (context == null) {
                                break store;
                            }
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        float minVolume = AudioTrack.getMinVolume();
                        // Store path: the holder class is loaded again to write the new result
                        // into the field that the cache path reads.
                        Class holderClass = (Class) ReflectionCache.loadClass(664
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                ExpandableListView.getPackedPositionGroup(0L) + 22,
                                (char) (TextUtils.lastIndexOf("", '0') + 9116));
                        byte lengthKey = (byte) (data[17] - 1);
                        byte startKey = (byte) lengthKey;
                        Object[] resultFieldName = new Object[1];
                        decodeName(lengthKey, startKey, (byte) (startKey | 0x1f), resultFieldName);
                        // Stores firstResult with a null receiver, making it the process-wide
                        // cached value for the next onCreate.
                        holderClass.getField((String) resultFieldName[0]).set(null, firstResult);
                        long now;
                        try {
                            char[] encodedClockClass = {};
                            // Key 52999 matches the clock class key used in the staleness test, so
                            // the stored long comes from the same method that the test compares
                            // against.
                            int clockClassKey = 52999 - TextUtils.getOffsetBefore("", 0);
                            Object[] clockClassName = new Object[1];
                            decodeString(encodedClockClass, clockClassKey, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char[] encodedClockMethod = {};
                            int clockMethodKey = View.MeasureSpec.getMode(0) + 2503;
                            Object[] clockMethodName = new Object[1];
                            decodeString(encodedClockMethod, clockMethodKey, clockMethodName);
                            now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        // Boxed to Long because Field.set takes an Object. The target is a long
                        // field, so reflection unboxes it when writing.
                        Long checkedAt = now;
                        Class timeHolderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                >> 16) + 664, 22 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (9115 - TextUtils.getOffsetBefore("", 0)));
                        // Same index, length and value keys as the read in the refresh block, so
                        // the new long lands in the field that the next staleness test reads.
                        byte timeIndexKey = (byte) -data[13];
                        Object[] timeFieldName = new Object[1];
                        decodeName((byte) (seed << 1), valueKey, timeIndexKey, timeFieldName);
                        timeHolderClass.getField((String) timeFieldName[0]).set(null, checkedAt);
                    }
                }
                // Both the cached and fresh paths must return an Object[] with int[] at slots 0
                // and 1. Any other shape fails here with ClassCastException, outside the failed
                // path.
                int expected = ((int[]) firstResult[1])[0];
                if (((int[]) firstResult[0])[0] != expected) {
                    new ArrayList<>().add((String) firstResult[2]);
                }
                // The superclass onCreate runs after stage one completes and before stage two. Its
                // result is held in onCreate until the final return.
                boolean onCreate = super.onCreate();
                Object[] secondResult;
                // Stage two follows the same pattern as stage one with its own keys. The holder
                // class triple works out to 590, 19, 62754 instead of 664, 22, 9115.
                secondCheck: {
                    // As in stage one, breaking here skips the cached path and recomputes the
                    // result.
                    secondRefresh: {
                        try {
                            // 591 + TextUtils.lastIndexOf("", '0', 0, 0) is 591 - 1 = 590, and the
                            // char is -1 + 62755 = 62754.
                            Class holderClass = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 591, 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (TextUtils.lastIndexOf("", '0') + 62755));
                            byte indexKey = (byte) -data[13];
                            Object[] fieldName = new Object[1];
                            decodeName((byte) (seed << 1), valueKey, indexKey, fieldName);
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // The -1 sentinel has the same meaning here as in stage one, but it is
                            // read from stage two's holder class.
                            if (timestamp == -1L) {
                                break secondRefresh;
                            }
                            char[] encodedClass = {};
                            int classKey = android.os.Process.getGidForName("") + 53000;
                            Object[] className = new Object[1];
                            decodeString(encodedClass, classKey, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            int methodKey = 2503 - View.MeasureSpec.getSize(0);
                            Object[] methodName = new Object[1];
                            decodeString(encodedMethod, methodKey, methodName);
                            // The same staleness test as stage one, with a constant 50 lower, so a
                            // stage-two cache is treated as stale slightly sooner for the same
                            // stored long.
                            if (timestamp + 4611686018427387794L < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                break secondRefresh;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ReflectionCache.loadClass(591
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 19,
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62754));
                        // Stage two's result field is named with the keys that stage one used for
                        // its seed method name: (byte) 23, data[12] + 1 and data[5].
                        byte fieldValueKey = (byte) (data[12] + 1);
                        byte fieldIndexKey = (byte) data[5];
                        Object[] fieldName = new Object[1];
                        decodeName((byte) 23, fieldValueKey, fieldIndexKey, fieldName);
                        Object cached = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] seedArgs = new Object[2];
                            seedArgs[1] = 0;
                            // -960713452 is stage two's link value. It is passed here as the seed
                            // argument and later as the last check argument.
                            seedArgs[0] = -960713452;
                            Object seedMethod = ReflectionCache.cache.get(-1110263225);
                            if (seedMethod == null) {
                                Class seedClass = (Class) ReflectionCache.loadClass(590
                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                        18 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 62754));
                                byte lengthKey = (byte) (data[17] - 1);
                                byte startKey = (byte) lengthKey;
                                Object[] methodName = new Object[1];
                                decodeName(lengthKey, startKey, (byte) (startKey | 0x1f), methodName);
                                seedMethod = seedClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.cache.put(-1110263225, seedMethod);
                            }
                            int checkSeed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                            Object[] verifyArgs = new Object[2];
                            verifyArgs[1] = checkSeed;
                            verifyArgs[0] = cached;
                            // Stage two resolves a method literally named write under key
                            // 1691558156. Its signature is the same (Object[], int) shape as the
                            // stage-one method.
                            Object verifyMethod = ReflectionCache.cache.get(1691558156);
                            if (verifyMethod == null) {
                                verifyMethod = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0) + 2313, 34 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (Color.rgb(0, 0, 0) + 16777216)))
                                        .getMethod("write", Object[].class, int.class);
                                ReflectionCache.cache.put(1691558156, verifyMethod);
                            }
                            secondResult = (Object[]) ((Method) verifyMethod).invoke(null, verifyArgs);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        // Counter bookkeeping only; control then leaves the block with
                        // secondResult set.
                        int next = flowSeed + 1;
                        flowState = next % 128;
                        int parity = next % 2;
                        break secondCheck;
                    }
                    char[] encodedClass = {};
                    // MeasureSpec.getMode(0) is 0, giving 27827, the key stage one reached as
                    // 27826 + 1.
                    int classKey = 27827 - View.MeasureSpec.getMode(0);
                    Object[] className = new Object[1];
                    decodeString(encodedClass, classKey, className);
                    Class<?> contextClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodKey = android.os.Process.getGidForName("") + 43854;
                    Object[] methodName = new Object[1];
                    decodeString(encodedMethod, methodKey, methodName);
                    Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    char[] encodedHashClass = {};
                    int hashClassKey = TextUtils.indexOf("", '0', 0, 0) + 39342;
                    Object[] hashClassName = new Object[1];
                    decodeString(encodedHashClass, hashClassKey, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    char[] encodedHashMethod = {};
                    int hashMethodKey = 47527 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] hashMethodName = new Object[1];
                    decodeString(encodedHashMethod, hashMethodKey, hashMethodName);
                    int hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                    char[] encodedPath = {};
                    // Unlike stage one, the single path is decoded from an encoded array with key
                    // 38557.
                    int pathKey = TextUtils.getOffsetAfter("", 0) + 38557;
                    String[] paths = new String[1];
                    Object[] pathName = new Object[1];
                    decodeString(encodedPath, pathKey, pathName);
                    paths[0] = (String) pathName[0];
                    try {
                        // The stage-two check takes one more int than stage one, set to 1, before
                        // the link value. The resolved signature is (Context, String[], int, int,
                        // int).
                        Object[] checkArgs = new Object[5];
                        checkArgs[4] = -960713452;
                        checkArgs[3] = 1;
                        checkArgs[2] = hash;
                        checkArgs[1] = paths;
                        checkArgs[0] = context;
                        // Key -2026926716 keeps this five-argument Method apart from stage one's
                        // four-argument one under -1424053974.
                        Object checkMethod = ReflectionCache.cache.get(-2026926716);
                        if (checkMethod == null) {
                            Class checkClass = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0,
                                    0) + 590, 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 62754));
                            byte indexKey = (byte) -data[13];
                            Object[] checkMethodName = new Object[1];
                            decodeName((byte) (seed << 1), valueKey, indexKey, checkMethodName);
                            checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, String[].class, int.class, int.class,
                                    int.class);
                            ReflectionCache.cache.put(-2026926716, checkMethod);
                        }
                        secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    int expectedCode = ((int[]) secondResult[1])[0];
                    int actualCode = ((int[]) secondResult[0])[0];
                    // As in stage one, both the result and its timestamp are stored only when a
                    // context was obtained.
                    if (context != null) {
                        Class holderClass = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0)
                                + 590, 19 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 62754));
                        byte fieldValueKey = (byte) (data[12] + 1);
                        byte fieldIndexKey = (byte) data[5];
                        Object[] resultFieldName = new Object[1];
                        decodeName((byte) 23, fieldValueKey, fieldIndexKey, resultFieldName);
                        // Written with the same keys as the cached read earlier in stage two, so
                        // the next onCreate reads this result.
                        holderClass.getField((String) resultFieldName[0]).set(null, secondResult);
                        long now;
                        try {
                            char[] encodedClockClass = {};
                            float minVolume = AudioTrack.getMinVolume();
                            int clockClassKey = 52999 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Object[] clockClassName = new Object[1];
                            decodeString(encodedClockClass, clockClassKey, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char[] encodedClockMethod = {};
                            int clockMethodKey = TextUtils.getTrimmedLength("") + 2503;
                            Object[] clockMethodName = new Object[1];
                            decodeString(encodedClockMethod, clockMethodKey, clockMethodName);
                            now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        // The long is boxed here for Field.set and stored in stage two's timestamp
                        // field, which uses the same keys as stage one's but sits on the stage-two
                        // holder class.
                        Long checkedAt = now;
                        Class timeHolderClass = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                + 590, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                (char) (62754 - TextUtils.getOffsetAfter("", 0)));
                        byte timeIndexKey = (byte) -data[13];
                        Object[] timeFieldName = new Object[1];
                        decodeName((byte) (seed << 1), valueKey, timeIndexKey, timeFieldName);
                        timeHolderClass.getField((String) timeFieldName[0]).set(null, checkedAt);
                        int next = flowState + 49;
                        flowSeed = next % 128;
                        int parity = next % 2;
                    }
                }
                // The final pass compares slot 0 against slot 1 of the stage-two result, whichever
                // path produced it.
                int expectedResult = ((int[]) secondResult[1])[0];
                int actualResult = ((int[]) secondResult[0])[0];
                // Both branches pass secondResult, with a seed derived from the first element of
                // its slot-2 int array, to the write method.
                if (actualResult == expectedResult) {
                    int resultSeed = ((int[]) secondResult[2])[0];
                    try {
                        Object[] seedArgs = new Object[2];
                        seedArgs[1] = 0;
                        seedArgs[0] = resultSeed;
                        // This is the same cache key as stage two's seed method, so in the same
                        // call the Method resolved there is usually reused.
                        Object seedMethod = ReflectionCache.cache.get(-1110263225);
                        if (seedMethod == null) {
                            int classKey = TextUtils.indexOf("", '0') + 591;
                            float minVolume = AudioTrack.getMinVolume();
                            Class seedClass = (Class) ReflectionCache.loadClass(classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                                    (char) (Color.blue(0) + 62754));
                            byte lengthKey = (byte) (data[17] - 1);
                            byte startKey = (byte) lengthKey;
                            Object[] methodName = new Object[1];
                            decodeName(lengthKey, startKey, (byte) (startKey | 0x1f), methodName);
                            seedMethod = seedClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.cache.put(-1110263225, seedMethod);
                        }
                        // The seed is derived from the result's own slot-2 value rather than from
                        // the link constant used earlier.
                        int checkSeed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        Object[] verifyArgs = new Object[2];
                        verifyArgs[1] = checkSeed;
                        verifyArgs[0] = secondResult;
                        // The return value of write is ignored here; only the call itself is
                        // needed before onCreate returns.
                        Object verifyMethod = ReflectionCache.cache.get(1691558156);
                        if (verifyMethod == null) {
                            verifyMethod = ((Class) ReflectionCache.loadClass(2312
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("write", Object[].class, int.class);
                            ReflectionCache.cache.put(1691558156, verifyMethod);
                        }
                        ((Method) verifyMethod).invoke(null, verifyArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                } else {
                    Toast.makeText(null, actualResult / ((actualResult - 1) * actualResult % 2), 0).show();
                    int resultSeed = ((int[]) secondResult[2])[0];
                    try {
                        Object[] seedArgs = new Object[2];
                        seedArgs[1] = 0;
                        seedArgs[0] = resultSeed;
                        Object seedMethod = ReflectionCache.cache.get(-1110263225);
                        if (seedMethod == null) {
                            Class seedClass = (Class) ReflectionCache.loadClass(590
                                    - View.resolveSizeAndState(0, 0, 0),
                                    19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (Color.alpha(0) + 62754));
                            byte lengthKey = (byte) (data[17] - 1);
                            byte startKey = (byte) lengthKey;
                            Object[] methodName = new Object[1];
                            decodeName(lengthKey, startKey, (byte) (startKey | 0x1f), methodName);
                            seedMethod = seedClass.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.cache.put(-1110263225, seedMethod);
                        }
                        int checkSeed = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        Object[] verifyArgs = new Object[2];
                        verifyArgs[1] = checkSeed;
                        verifyArgs[0] = secondResult;
                        Object verifyMethod = ReflectionCache.cache.get(1691558156);
                        if (verifyMethod == null) {
                            verifyMethod = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0)
                                    + 2312, Color.alpha(0) + 35, (char) Color.alpha(0)))
                                    .getMethod("write", Object[].class, int.class);
                            ReflectionCache.cache.put(1691558156, verifyMethod);
                        }
                        ((Method) verifyMethod).invoke(null, verifyArgs);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                }
                // The try only wraps a plain return, so in practice the value of super.onCreate()
                // is returned unchanged.
                try {
                    return onCreate;
                } catch (Throwable ex) {
                    failure = ex;
                }
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException.
            // Throwing the cause surfaces the original exception, and a throwable without a cause
            // is thrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow always throws, so the throw keyword here only tells the compiler this path
            // ends.
            throw rethrow(undeclared);
        }
    }

    // Decodes an encoded character sequence with the given key into out[0]
    private static void decodeString(char[] encoded, int key, Object[] out) {
        // Two passes over the encoded chars: the first turns each char into a long through a
        // reflective method, and the second narrows the longs to chars and builds the String.
        try {
            int i = 2 % 2;
            // The cursor carries the key and current position, and it is handed to the reflective
            // methods in place of separate arguments.
            DecodeCursor cursor = new DecodeCursor();
            cursor.key = key;
            // The output has exactly one char per encoded char.
            int length = encoded.length;
            long[] decoded = new long[length];
            cursor.position = 0;
            Throwable failure;
            while (true) {
                // The loop never changes cursor.position itself. It ends only when the reflective
                // advance call below moves the position forward.
                if (cursor.position < encoded.length) {
                    int position = cursor.position;
                    char c = encoded[cursor.position];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        // The per-character method takes the char code and the cursor twice,
                        // matching the (int, Object, Object) signature resolved below.
                        args[0] = (int) c;
                        Object decodeMethod = ReflectionCache.cache.get(2138391392);
                        if (decodeMethod == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("")
                                    + 665, 21 - ImageFormat.getBitsPerPixel(0),
                                    (char) (9115 - View.resolveSizeAndState(0, 0, 0)));
                            byte lengthKey = (byte) 0;
                            byte valueKey = (byte) (lengthKey + 1);
                            Object[] methodName = new Object[1];
                            // decodeShortName(0, 1, 0) asks for 1 - 0 * 2 = 1 byte, so this method
                            // name is one character long and the short table is not read.
                            decodeShortName(lengthKey, valueKey, (byte) (valueKey - 1), methodName);
                            decodeMethod = decoderClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(2138391392, decodeMethod);
                        }
                        // The result is unboxed from Long, so the method must return a long or
                        // Long, or the cast fails.
                        longValue = (Long) ((Method) decodeMethod).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    // Each decoded long is XORed with stringKey and the fixed mask before it is
                    // stored at the original position.
                    decoded[position] = longValue ^ (stringKey ^ 0xb93fa6f4e593889cL);
                    try {
                        Object[] args = {cursor, cursor};
                        // The advance method comes from a different class key than the decode
                        // method. It is called with the cursor twice and its return value is
                        // ignored.
                        Object advanceMethod = ReflectionCache.cache.get(22191314);
                        if (advanceMethod == null) {
                            Class cursorClass = (Class) ReflectionCache.loadClass(1828
                                    - TextUtils.indexOf("", ""), (byte) KeyEvent.getModifierMetaStateMask() + 20,
                                    (char) (44990 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                            byte lengthKey = (byte) 0;
                            byte valueKey = (byte) lengthKey;
                            Object[] methodName = new Object[1];
                            decodeShortName(lengthKey, valueKey, (byte) valueKey, methodName);
                            advanceMethod = cursorClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.cache.put(22191314, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    // Counter bookkeeping only; the parity value does not affect the decoding.
                    int next = decodeSeed + 99;
                    decodeState = next % 128;
                    if (next % 2 == 0) {
                        int parity = 3 % 2;
                    }
                    continue;
                }
                // Second pass: the position is reset so the same advance method walks the array
                // again from zero.
                char[] chars = new char[length];
                // Without this reset the first pass leaves the position at the end, and no chars
                // would be copied.
                cursor.position = 0;
                while (true) {
                    if (cursor.position >= encoded.length) {
                        // The string is built from every slot once the position reaches the
                        // encoded length.
                        String result = new String(chars);
                        int next = decodeState + 95;
                        decodeSeed = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        // The result goes into out[0] because the method returns void.
                        out[0] = result;
                        return;
                    }
                    int next = decodeSeed + 125;
                    decodeState = next % 128;
                    if (next % 2 == 0) {
                        chars[cursor.position] = (char) (int) decoded[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            Object advanceMethod = ReflectionCache.cache.get(22191314);
                            if (advanceMethod == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class cursorClass = (Class) ReflectionCache.loadClass((minVolume > 0.0F
                                        ? 1 : minVolume == 0.0F ? 0 : -1) + 1828,
                                        android.os.Process.getGidForName("") + 20,
                                        (char) (Drawable.resolveOpacity(0, 0) + 44990));
                                byte lengthKey = (byte) 0;
                                byte valueKey = (byte) lengthKey;
                                Object[] methodName = new Object[1];
                                decodeShortName(lengthKey, valueKey, (byte) valueKey, methodName);
                                advanceMethod = cursorClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.cache.put(22191314, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The cast keeps only the low 16 bits of each decoded long.
                    chars[cursor.position] = (char) (int) decoded[cursor.position];
                    try {
                        Object[] args = {cursor, cursor};
                        Object advanceMethod = ReflectionCache.cache.get(22191314);
                        if (advanceMethod == null) {
                            Class cursorClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                    '0') + 1829, 19 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 44990));
                            byte lengthKey = (byte) 0;
                            byte valueKey = (byte) lengthKey;
                            Object[] methodName = new Object[1];
                            decodeShortName(lengthKey, valueKey, (byte) valueKey, methodName);
                            advanceMethod = cursorClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.cache.put(22191314, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                }
                // Reached only by a break from a failed reflective call, so failure is always set
                // here.
                break;
            }
            // The same unwrapping as in onCreate: an invoke failure is replaced by its cause when
            // there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from the byte table into out[0]
    private static void decodeName(byte lengthKey, byte valueKey, int indexKey, Object[] out) {
        // Names have 28 - lengthKey bytes. For example, lengthKey 24 gives 4 bytes, and lengthKey
        // must stay below 28 or the array cannot hold the first write.
        int length = 28 - lengthKey;
        byte[] data = nameData;
        // The table is read from 38 - indexKey onward, one entry per byte after the first.
        int index = 38 - indexKey;
        // The first byte is valueKey + 82. Each later byte is the previous value minus the next
        // table entry.
        int value = valueKey + 82;
        // The bytes are collected in a byte array and widened to chars only when the String is
        // built.
        byte[] chars = new byte[length];
        int position;
        if (data == null) {
            value = -value + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // A running sum. With start value 100 and table entries 3 and -2, the bytes are 100, 97
        // and 99.
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            // The loop stops right after writing the last byte, so it reads length - 1 table
            // entries.
            if (next == length) {
                // String(byte[], int) sets each char to (hibyte << 8) | (b & 0xff). With hibyte 0
                // every char falls in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            // The value is kept as an int and cut to its low 8 bits only on each write, so any
            // wrap is resolved per byte.
            value = -data[index] + value;
            index++;
            position = next;
        }
    }

    // Builds a short name from the small byte table into out[0]
    private static void decodeShortName(short lengthKey, byte valueKey, byte indexKey, Object[] out) {
        // Table index, length and start value are each derived by doubling a key, so the calls
        // from decodeString differ only in valueKey.
        int index = 4 - indexKey * 2;
        byte[] data = shortNameData;
        // A lengthKey of 0 gives 1 - 0 = 1 byte, and any positive lengthKey gives a length below
        // 1.
        int length = 1 - lengthKey * 2;
        // The start value is valueKey * 2 + 99, so the calls with valueKey 1 and 0 produce single
        // bytes that differ by 2.
        int value = valueKey * 2 + 99;
        byte[] chars = new byte[length];
        int position;
        if (data == null) {
            value += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // Unlike decodeName, this adds each table entry to the running value.
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            // With length 1 the method returns on its first pass, before any table entry is read.
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            // The index moves forward one entry per byte after the first.
            value += data[index];
            index++;
            position = next;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown. The
        // compiler infers T as RuntimeException at the call sites, so callers need no throws
        // clause.
        throw (T) thrown;
    }
}
