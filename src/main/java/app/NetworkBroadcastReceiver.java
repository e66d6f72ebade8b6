/*
 * Receives connectivity-change broadcasts for a ServiceHost and posts a NetworkChangeTask to the
 * host's scheduler when the connected state it last recorded differs from what
 * host.networkMonitor() now reports. register() and unregister() check that they run on the
 * scheduler's worker thread, flip the registered flag and keep networkConnected in step, so
 * onReceive compares each broadcast with the state seen at registration or at the last posted
 * change. Before it looks at the action, onReceive runs two reflective stages through
 * ReflectionCache. Each stage reuses an array kept in a static field while a stored long passes a
 * comparison, and otherwise rebuilds the array from the application context and writes the array
 * and the long back. Class and member names for those calls come from the private decode helpers,
 * and failures from reflective invokes are unwrapped one level and rethrown unchecked through
 * rethrow.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

final class NetworkBroadcastReceiver extends BroadcastReceiver {
    /**
     * Fallback table for decodeShortString, used when byteTable is null. Each entry is XORed with
     * the long constant and truncated to 16 bits, so only the constant's low 16 bits, 0xe843,
     * affect it.
     */
    private static short[] shortTable;
    /**
     * Source bytes for decodeHelperString, read as successive deltas added to a running byte
     * value.
     */
    private static final byte[] helperNameData = {};
    private static final int reservedKey;
    /**
     * decodeCounter and decodeParity are changed inside decodeShortString by adding a positive
     * constant to one and storing the sum modulo 128 in the other. Since they start at 0 and 1,
     * both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Delta table for decodeByteString. onReceive also reads its entries at indices 17, 20 and 34
     * to build arguments for that decoder, so those indices must exist.
     */
    private static final byte[] nameData;
    /**
     * Read only in onReceive, where nameKey >>> 2 (133 >>> 2 = 33) becomes the third argument to
     * decodeByteString.
     */
    private static final int nameKey;
    /**
     * branchCounter and branchParity are package-visible counters that are advanced throughout
     * this class by adding a constant and reducing modulo 128. register, unregister and
     * access$1900 branch on the parity of the sum.
     */
    static int branchCounter;
    static int branchParity;
    /**
     * Passed to the cached two-int method to turn the caller's index into a byteTable index. It is
     * also XORed with the constant's low 32 bits, 0x0cd6e843, to offset into shortTable and to set
     * the starting read position.
     */
    private static int tableIndexKey;
    /**
     * Paired with the length argument in the first reflective call of decodeShortString. After an
     * XOR with the constant's low 32 bits, it is also added to a length read from a table.
     */
    private static int charOffsetKey;
    /**
     * Passed unchanged as the third argument of the four-argument reflective call that produces
     * the first character in decodeShortString.
     */
    private static int appendKey;
    /**
     * When non-null, decodeShortString reads lengths and character deltas from this table and
     * ignores shortTable. The XOR then reduces to the constant's low byte, 0x43.
     */
    private static byte[] byteTable;
    /**
     * Set true only after registerReceiver returns, and cleared before unregisterReceiver is
     * tried. register() checks it so the same receiver is not registered twice.
     */
    private boolean registered;
    /**
     * Connectivity last seen by this receiver. It is seeded in register(), changed in onReceive
     * only when the monitor reports a different value, and reset to false in unregister().
     */
    private boolean networkConnected;
    /**
     * Supplies the context, logger, scheduler and network monitor. It is set once in the
     * constructor and read by every public method.
     */
    final ServiceHost host;

    static {
        // Keys and counters are fixed at class load. The counters start at 0 and 1, and the tables
        // are assigned here before any static decode helper of this class can run.
        reservedKey = 50;
        decodeCounter = 0;
        decodeParity = 1;
        nameData = new byte[]{};
        nameKey = 133;
        branchCounter = 0;
        branchParity = 1;
        tableIndexKey = 1365410462;
        charOffsetKey = 215410731;
        appendKey = -982808762;
        byteTable = new byte[]{};
    }

    /**
     * Passes the host through Checks.checkNotNull before keeping it. The field is final, so a
     * receiver serves one host for its whole life.
     */
    NetworkBroadcastReceiver(ServiceHost initializationCallback) {
        Checks.checkNotNull(initializationCallback);
        this.host = initializationCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            int i = 2 % 2;
            // Every broadcast first calls host.ensureInitialized(), before the action is read, the
            // logger is fetched or any reflective work starts.
            host.ensureInitialized();
            String action = intent.getAction();
            Logger logger = host.logger();
            // Advances the shared counter and stores the sum modulo 128 in branchParity.
            int i1 = branchCounter + 1;
            branchParity = i1 % 128;
            int i2 = i1 % 2;
            // Holds the throwable caught from any reflective invoke in either stage. Each catch
            // stores it here and breaks out of l1, so it is unwrapped once at the end.
            Throwable e;
            // Block l1 ends at the unwrap code. Control leaves l2 once the first-stage array is
            // ready, and leaves l3 when that array has to be rebuilt from the context.
            l1: {
                byte b;
                byte[] bs;
                Object[] os;
                l2: {
                    l3: {
                        long l;
                        long longValue;
                        try {
                            // With the usual platform values these adjustments are zero or a sign.
                            // normalizeMetaState(0) is 0, the touch slop shifted right by 8 is 0,
                            // and a positive zoom timeout gives 9116 - 1 = 9115, so the class is
                            // resolved from 664, 22 and 9115. Every resolveClass call in this
                            // stage works out to those same three values.
                            int i3 = 664 - KeyEvent.normalizeMetaState(0);
                            int i4 = (ViewConfiguration.getTouchSlop() >> 8) + 22;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class c = (Class) ReflectionCache.resolveClass(i3, i4,
                                    (char) (9116 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                            // Decodes the name of a static long field from the fixed byte 24 and
                            // two nameData entries. b and bs stay in scope and are reused for
                            // later decodes in both stages.
                            b = (byte) 24;
                            bs = nameData;
                            byte b1 = (byte) bs[34];
                            byte b2 = (byte) -bs[17];
                            Object[] os1 = new Object[1];
                            decodeByteString(b, b1, b2, os1);
                            long l1 = c.getField((String) os1[0]).getLong(null);
                            // A stored value of -1 means no cached array can be used, so control
                            // skips the comparison and goes straight to the rebuild.
                            if (l1 == -1L) {
                                break l3;
                            }
                            // Adds a fixed offset to the stored long before comparing it with the
                            // current value from the reflected no-arg method. Java long addition
                            // wraps, so a stored value close to Long.MAX_VALUE becomes negative
                            // and fails the test.
                            l = l1 + 4611686018427387937L;
                            // With the usual values each platform term here is zero. That gives a
                            // class name decoded from 0, 0, -1572104925, 910332252 and -105, the
                            // same arguments used when the value is fetched again for the
                            // store-back after a rebuild.
                            byte b3 = (byte) Drawable.resolveOpacity(0, 0);
                            short s = (short) (AndroidCharacter.getMirror('0') - 48);
                            int i5 = -1572104925 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int i6 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 910332251;
                            int i7 = View.getDefaultSize(0, 0) - 105;
                            Object[] os2 = new Object[1];
                            decodeShortString(b3, s, i5, i6, i7, os2);
                            Class<?> c1 = Class.forName((String) os2[0]);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // The method name decodes from 0, 0, -1572104903, 910332256 and -105
                            // with the usual values. It is invoked as a static no-arg method and
                            // must return a Long.
                            byte b4 = (byte) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            short s1 = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int i8 = -1572104903 - KeyEvent.normalizeMetaState(0);
                            int i9 = 910332256 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int i10 = -105 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Object[] os3 = new Object[1];
                            decodeShortString(b4, s1, i8, i9, i10, os3);
                            longValue = (Long) c1.getDeclaredMethod((String) os3[0]).invoke(null);
                        } catch (Exception e1) {
                            throw new RuntimeException();
                        }
                        // Reuse path, taken while the stored value plus the offset is at least the
                        // current value. For example, with 1000 stored, a later broadcast reuses
                        // the array as long as the method returns no more than 1000 plus the
                        // offset.
                        if (l >= longValue) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class c = (Class) ReflectionCache.resolveClass(665
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (android.os.Process.myPid() >> 22) + 22,
                                    (char) (9115 - TextUtils.getTrimmedLength("")));
                            byte b1 = (byte) (bs[17] - 1);
                            byte b2 = (byte) bs[20];
                            Object[] os1 = new Object[1];
                            decodeByteString(b1, (byte) (b1 | 0x25), b2, os1);
                            // Reads the static object field that holds the previously built array,
                            // from the class already used for the long.
                            Object o1 = c.getField((String) os1[0]).get(null);
                            try {
                                // Method.invoke takes the argument array in declaration order, so
                                // os2[0] is the first int parameter even though it is filled
                                // second.
                                Object[] os2 = new Object[2];
                                os2[1] = 0;
                                os2[0] = -1872854876;
                                // The static (int, int) method is resolved, named by
                                // decodeByteString, and stored in ReflectionCache.methodCache
                                // under -276236385 on first use, so later broadcasts skip the
                                // lookup.
                                Object o2 = ReflectionCache.methodCache.get(-276236385);
                                if (o2 == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class c1 = (Class) ReflectionCache.resolveClass((zoomControlsTimeout
                                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 663,
                                            TextUtils.indexOf("", "") + 22,
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 9115));
                                    byte b3 = (byte) (bs[17] - 1);
                                    Object[] os3 = new Object[1];
                                    decodeByteString((byte) 23, b3, (byte) (b3 | 0x1d), os3);
                                    o2 = c1.getMethod((String) os3[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-276236385, o2);
                                }
                                // The cached Method is invoked with a null receiver, so it must be
                                // static, and its Integer result is unboxed here. A null result
                                // would throw NullPointerException.
                                int intValue = (Integer) ((Method) o2).invoke(null, os2);
                                // The stored object and the int just computed go to a static
                                // (Object[], int) method on a class resolved from 2347, 27 and 0
                                // with the usual values. Its Object[] result becomes os for the
                                // index reads after l2.
                                Object[] os3 = new Object[2];
                                os3[1] = intValue;
                                os3[0] = o1;
                                Object o3 = ReflectionCache.methodCache.get(-1578158481);
                                if (o3 == null) {
                                    o3 = ((Class) ReflectionCache.resolveClass(View.getDefaultSize(0,
                                            0) + 2347, 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) View.getDefaultSize(0, 0)))
                                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(-1578158481, o3);
                                }
                                os = (Object[]) ((Method) o3).invoke(null, os3);
                                // Leaving l2 skips the rebuild and its store-back, so a reused
                                // array leaves the static fields as they were.
                                break l2;
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                    }
                    // Reached when the stored long is -1 or too old. A null context leaves
                    // applicationContext null, which is passed to the rebuild and later skips the
                    // store-back.
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                        int i3 = branchCounter + 109;
                        branchParity = i3 % 128;
                        int i4 = i3 % 2;
                    } else {
                        applicationContext = context;
                    }
                    // With the usual values these terms give 0, 0, -1572104888, 910332261 and -105
                    // for the class name.
                    byte b1 = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    short s = (short) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    int i3 = (ViewConfiguration.getEdgeSlop() >> 16) - 1572104888;
                    int i4 = 910332261 - (KeyEvent.getMaxKeyCode() >> 16);
                    int i5 = TextUtils.indexOf("", "", 0, 0) - 105;
                    Object[] os1 = new Object[1];
                    decodeShortString(b1, s, i3, i4, i5, os1);
                    Class<?> c = Class.forName((String) os1[0]);
                    byte b2 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    short s1 = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    int i6 = (android.os.Process.myTid() >> 22) - 1572104872;
                    int i7 = Color.argb(0, 0, 0, 0) + 910332260;
                    int i8 = -105 - Color.green(0);
                    Object[] os2 = new Object[1];
                    decodeShortString(b2, s1, i6, i7, i8, os2);
                    // A static one-argument method of that class is called with this receiver and
                    // must return an Integer. The rebuild call takes that Integer as its third
                    // argument.
                    int intValue = (Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this);
                    // The single path given to the rebuild is this literal. The constant
                    // -1872854876 placed after the Integer is the same one the reuse path passes
                    // to the two-int method.
                    String[] ss = {"assets/config.json"};
                    try {
                        Object[] os3 = new Object[4];
                        os3[3] = -1872854876;
                        os3[2] = intValue;
                        os3[1] = ss;
                        os3[0] = applicationContext;
                        // The rebuild method is looked up once and cached under -1424053974. Its
                        // name comes from decodeByteString with 27, 22 and nameKey >>> 2, which is
                        // 33.
                        Object o1 = ReflectionCache.methodCache.get(-1424053974);
                        if (o1 == null) {
                            int i9 = 664 - KeyEvent.getDeadChar(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class c1 = (Class) ReflectionCache.resolveClass(i9,
                                    23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (Color.green(0) + 9115));
                            byte b3 = (byte) 27;
                            byte b4 = (byte) (nameKey >>> 2);
                            Object[] os4 = new Object[1];
                            decodeByteString(b3, (byte) (b3 - 5), b4, os4);
                            // getMethod finds only public methods, so the rebuild method must be
                            // public on the resolved class, with parameters (Context, String[],
                            // int, int).
                            o1 = c1.getMethod((String) os4[0], Context.class, String[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1424053974, o1);
                        }
                        // The returned array replaces os and is the array read by the index checks
                        // after l2.
                        os = (Object[]) ((Method) o1).invoke(null, os3);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // Only with a non-null context is the new array written to the static object
                    // field and the stored long refreshed, so the next broadcast can take the
                    // reuse path. Without a context, both fields keep their previous values.
                    if (applicationContext != null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i9 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 664;
                        int i10 = 22 - TextUtils.indexOf("", "", 0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class c1 = (Class) ReflectionCache.resolveClass(i9, i10,
                                (char) (9116
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                        byte b3 = (byte) (bs[17] - 1);
                        byte b4 = (byte) bs[20];
                        Object[] os3 = new Object[1];
                        decodeByteString(b3, (byte) (b3 | 0x25), b4, os3);
                        // Writes the field read at the start of the reuse path. The decode
                        // arguments are the same, so both calls name the same field.
                        c1.getField((String) os3[0]).set(null, os);
                        long longValue;
                        try {
                            byte b5 = (byte) Color.red(0);
                            short s2 = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            int i11 = TextUtils.indexOf("", '0', 0) - 1572104924;
                            int i12 = View.MeasureSpec.getSize(0) + 910332252;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int i13 = -105 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Object[] os4 = new Object[1];
                            decodeShortString(b5, s2, i11, i12, i13, os4);
                            Class<?> c2 = Class.forName((String) os4[0]);
                            byte b6 = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                            short s3 = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int i14 = Color.argb(0, 0, 0, 0) - 1572104903;
                            int i15 = TextUtils.getCapsMode("", 0, 0) + 910332256;
                            int i16 = (android.os.Process.myPid() >> 22) - 105;
                            Object[] os5 = new Object[1];
                            decodeShortString(b6, s3, i14, i15, i16, os5);
                            longValue = (Long) c2.getDeclaredMethod((String) os5[0]).invoke(null);
                        } catch (Exception e1) {
                            // As in the check above, a failure here is thrown without its cause.
                            throw new RuntimeException();
                        }
                        // The stored long is the raw current value, without the offset, so the
                        // next comparison adds the offset again.
                        Long l = longValue;
                        Class c2 = (Class) ReflectionCache.resolveClass(664 - Color.blue(0),
                                22 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9115));
                        byte b5 = (byte) bs[34];
                        byte b6 = (byte) -bs[17];
                        Object[] os4 = new Object[1];
                        decodeByteString(b, b5, b6, os4);
                        // Same field name as the -1 check reads, so a later broadcast sees this
                        // value instead of -1.
                        c2.getField((String) os4[0]).set(null, l);
                    }
                }
                int i3 = ((int[]) os[1])[0];
                if (((int[]) os[0])[0] != i3) {
                    new ArrayList<>().add((String) os[2]);
                }
                // Logged only after the first stage completes. Exceptions there leave onReceive
                // before this line.
                logger.debug().log("NetworkBroadcastReceiver received action", action);
                // Block l4 catches failures while reading the second-stage long field or calling
                // its no-arg method. It ends at a RuntimeException with no cause, thrown right
                // after it.
                l4: {
                    long l;
                    Exception e1;
                    try {
                        // The second stage repeats the first with another class. With the usual
                        // values every resolveClass call here works out to 590, 19 and 62754, and
                        // the long field name decodes from the same arguments as in the first
                        // stage.
                        int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 590;
                        int i5 = 19 - (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class c = (Class) ReflectionCache.resolveClass(i4, i5,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 62753));
                        byte b1 = (byte) bs[34];
                        byte b2 = (byte) -bs[17];
                        Object[] os1 = new Object[1];
                        decodeByteString(b, b1, b2, os1);
                        l = c.getField((String) os1[0]).getLong(null);
                    } catch (Exception e2) {
                        e1 = e2;
                        break l4;
                    }
                    Object[] os1;
                    l5: {
                        // As in the first stage, -1 skips to the rebuild. Otherwise an offset 88
                        // smaller than the first stage's is added before the comparison.
                        if (l != -1L) {
                            int i4 = branchCounter + 3;
                            branchParity = i4 % 128;
                            int i5 = i4 % 2;
                            long l1 = l + 4611686018427387849L;
                            long longValue;
                            try {
                                // The class and method names decode from 0, 0, -1572104925,
                                // 910332252, -105 and from 0, 0, -1572104903, 910332256, -105 with
                                // the usual values. These are the first stage's arguments, so both
                                // stages compare against the same no-arg method.
                                byte b1 = (byte) (TextUtils.indexOf("", '0', 0) + 1);
                                float length = PointF.length(0.0F, 0.0F);
                                short s = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int i6 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1572104925;
                                int i7 = TextUtils.getTrimmedLength("") + 910332252;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int i8 = -105 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                Object[] os2 = new Object[1];
                                decodeShortString(b1, s, i6, i7, i8, os2);
                                Class<?> c = Class.forName((String) os2[0]);
                                byte b2 = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                                short s1 = (short) TextUtils.getOffsetAfter("", 0);
                                int i9 = MotionEvent.axisFromString("") - 1572104902;
                                int i10 = TextUtils.getOffsetBefore("", 0) + 910332256;
                                int i11 = TextUtils.indexOf("", "", 0) - 105;
                                Object[] os3 = new Object[1];
                                decodeShortString(b2, s1, i9, i10, i11, os3);
                                longValue = (Long) c.getDeclaredMethod((String) os3[0]).invoke(null);
                            } catch (Exception e2) {
                                // Control leaves l4 to the RuntimeException thrown after it, which
                                // carries no cause.
                                e1 = e2;
                                break l4;
                            }
                            // Same rule as the first stage: the stored array is reused while the
                            // stored value plus the offset is at least the current one.
                            if (l1 >= longValue) {
                                int i6 = 590 - KeyEvent.keyCodeFromString("");
                                int i7 = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class c = (Class) ReflectionCache.resolveClass(i6, i7,
                                        (char) (62755 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                                byte b1 = (byte) (bs[17] - 1);
                                Object[] os2 = new Object[1];
                                decodeByteString((byte) 23, b1, (byte) (b1 | 0x1d), os2);
                                Object o1 = c.getField((String) os2[0]).get(null);
                                try {
                                    // The cached (int, int) method keyed -1110263225 gets
                                    // 1273965729 and 0. The cached static write(Object[], int), on
                                    // a class resolved from 2312, 35 and 0, then gets the stored
                                    // object and that int.
                                    Object[] os3 = new Object[2];
                                    os3[1] = 0;
                                    os3[0] = 1273965729;
                                    Object o2 = ReflectionCache.methodCache.get(-1110263225);
                                    if (o2 == null) {
                                        Class c1 = (Class) ReflectionCache.resolveClass(589
                                                - TextUtils.lastIndexOf("", '0'), MotionEvent.axisFromString("") + 20,
                                                (char) (62754 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                                        byte b2 = (byte) (bs[17] - 1);
                                        byte b3 = (byte) bs[20];
                                        Object[] os4 = new Object[1];
                                        decodeByteString(b2, (byte) (b2 | 0x25), b3, os4);
                                        o2 = c1.getMethod((String) os4[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-1110263225, o2);
                                    }
                                    int intValue = (Integer) ((Method) o2).invoke(null, os3);
                                    Object[] os4 = new Object[2];
                                    os4[1] = intValue;
                                    os4[0] = o1;
                                    Object o3 = ReflectionCache.methodCache.get(1691558156);
                                    if (o3 == null) {
                                        o3 = ((Class) ReflectionCache.resolveClass((KeyEvent.getMaxKeyCode()
                                                >> 16) + 2312, ExpandableListView.getPackedPositionChild(0L) + 36,
                                                (char) TextUtils.indexOf("", "", 0, 0)))
                                                .getMethod("write", Object[].class, int.class);
                                        ReflectionCache.methodCache.put(1691558156, o3);
                                    }
                                    // break l5 skips the rebuild and the store-back, as in the
                                    // first stage.
                                    os1 = (Object[]) ((Method) o3).invoke(null, os4);
                                    break l5;
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l1;
                                }
                            }
                        }
                        // Rebuild for the second stage, with the same null-context handling as the
                        // first.
                        Context applicationContext;
                        if (context != null) {
                            applicationContext = context.getApplicationContext();
                            int i4 = branchCounter + 11;
                            branchParity = i4 % 128;
                            int i5 = i4 % 2;
                        } else {
                            applicationContext = context;
                        }
                        byte b1 = (byte) KeyEvent.getDeadChar(0, 0);
                        short s = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int i4 = TextUtils.indexOf("", '0') - 1572104887;
                        int i5 = KeyEvent.keyCodeFromString("") + 910332261;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i6 = -104 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] os2 = new Object[1];
                        decodeShortString(b1, s, i4, i5, i6, os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        byte b2 = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        short s1 = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int i7 = -1572104872 - ExpandableListView.getPackedPositionType(0L);
                        int i8 = Color.blue(0) + 910332260;
                        int i9 = Drawable.resolveOpacity(0, 0) - 105;
                        Object[] os3 = new Object[1];
                        decodeShortString(b2, s1, i7, i8, i9, os3);
                        // As in the first stage, this receiver is passed to a static one-argument
                        // method that must return an Integer.
                        int intValue = (Integer) c.getMethod((String) os3[0], Object.class).invoke(null, this);
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        byte b3 = (byte) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
                        short s2 = (short) TextUtils.indexOf("", "", 0, 0);
                        int i10 = -1572104857 - TextUtils.indexOf("", '0', 0, 0);
                        int i11 = Color.green(0) + 910332256;
                        int i12 = TextUtils.indexOf("", '0', 0, 0) - 104;
                        // Unlike the first stage, the single path is itself decoded, and a fifth
                        // argument is passed. The call supplies the context, the paths, the
                        // Integer, 1 and 1273965729 to a method with parameters (Context,
                        // String[], int, int, int).
                        String[] ss = new String[1];
                        Object[] os4 = new Object[1];
                        decodeShortString(b3, s2, i10, i11, i12, os4);
                        ss[0] = (String) os4[0];
                        try {
                            Object[] os5 = new Object[5];
                            os5[4] = 1273965729;
                            os5[3] = 1;
                            os5[2] = intValue;
                            os5[1] = ss;
                            os5[0] = applicationContext;
                            // Looked up once and cached under -2026926716.
                            Object o1 = ReflectionCache.methodCache.get(-2026926716);
                            if (o1 == null) {
                                Class c1 = (Class) ReflectionCache.resolveClass(590
                                        - Color.green(0), TextUtils.getCapsMode("", 0, 0) + 19,
                                        (char) (62754 - TextUtils.getOffsetAfter("", 0)));
                                byte b4 = (byte) bs[34];
                                byte b5 = (byte) -bs[17];
                                Object[] os6 = new Object[1];
                                decodeByteString(b, b4, b5, os6);
                                o1 = c1.getMethod((String) os6[0], Context.class, String[].class, int.class, int.class,
                                        int.class);
                                ReflectionCache.methodCache.put(-2026926716, o1);
                            }
                            os1 = (Object[]) ((Method) o1).invoke(null, os5);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        int i13 = ((int[]) os1[1])[0];
                        int i14 = ((int[]) os1[0])[0];
                        // The store-back happens only with a context. It writes the new array and
                        // the raw current long to the same fields this stage read.
                        if (applicationContext != null) {
                            Class c1 = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 591, TextUtils.getOffsetBefore("", 0) + 19,
                                    (char) (62754 - TextUtils.getTrimmedLength("")));
                            byte b4 = (byte) (bs[17] - 1);
                            Object[] os5 = new Object[1];
                            decodeByteString((byte) 23, b4, (byte) (b4 | 0x1d), os5);
                            c1.getField((String) os5[0]).set(null, os1);
                            long longValue;
                            try {
                                byte b5 = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                short s3 = (short) (KeyEvent.getMaxKeyCode() >> 16);
                                int i15 = (KeyEvent.getMaxKeyCode() >> 16) - 1572104925;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int i16 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 910332252;
                                int i17 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 105;
                                Object[] os6 = new Object[1];
                                decodeShortString(b5, s3, i15, i16, i17, os6);
                                Class<?> c2 = Class.forName((String) os6[0]);
                                byte b6 = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                short s4 = (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int i18 = (ViewConfiguration.getTapTimeout() >> 16) - 1572104903;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i19 = 910332255
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                int i20 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 105;
                                Object[] os7 = new Object[1];
                                decodeShortString(b6, s4, i18, i19, i20, os7);
                                longValue = (Long) c2.getDeclaredMethod((String) os7[0]).invoke(null);
                            } catch (Exception e2) {
                                throw new RuntimeException();
                            }
                            Long l1 = longValue;
                            Class c2 = (Class) ReflectionCache.resolveClass(638
                                    - AndroidCharacter.getMirror('0'), (ViewConfiguration.getTouchSlop() >> 8) + 19,
                                    (char) (View.resolveSize(0, 0) + 62754));
                            byte b5 = (byte) bs[34];
                            byte b6 = (byte) -bs[17];
                            Object[] os6 = new Object[1];
                            decodeByteString(b, b5, b6, os6);
                            c2.getField((String) os6[0]).set(null, l1);
                        }
                    }
                    // When the first ints of os1[0] and os1[1] match, os1[2][0] and 0 go to the
                    // cached (int, int) method keyed -1110263225, and then os1 and that result go
                    // to the cached write method. That result, os2, holds the int array read for
                    // the action check.
                    int i4 = ((int[]) os1[1])[0];
                    int i5 = ((int[]) os1[0])[0];
                    Object[] os2;
                    if (i5 == i4) {
                        int i6 = branchParity + 73;
                        branchCounter = i6 % 128;
                        int i7 = i6 % 2;
                        int i8 = ((int[]) os1[2])[0];
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i8;
                            Object o1 = ReflectionCache.methodCache.get(-1110263225);
                            if (o1 == null) {
                                Class c = (Class) ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0)
                                        + 591, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                                        (char) (62754 - (ViewConfiguration.getScrollBarSize() >> 8)));
                                byte b1 = (byte) (bs[17] - 1);
                                byte b2 = (byte) bs[20];
                                Object[] os4 = new Object[1];
                                decodeByteString(b1, (byte) (b1 | 0x25), b2, os4);
                                o1 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1110263225, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os1;
                            Object o2 = ReflectionCache.methodCache.get(1691558156);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.resolveClass(2312
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        35 - View.getDefaultSize(0, 0), (char) TextUtils.indexOf("", "")))
                                        .getMethod("write", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1691558156, o2);
                            }
                            os2 = (Object[]) ((Method) o2).invoke(null, os4);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                    } else {
                        Toast.makeText(null, i5 / ((i5 - 1) * i5 % 2), 0).show();
                        int i6 = ((int[]) os1[2])[0];
                        try {
                            Object[] os3 = new Object[2];
                            os3[1] = 0;
                            os3[0] = i6;
                            Object o1 = ReflectionCache.methodCache.get(-1110263225);
                            if (o1 == null) {
                                int i7 = TextUtils.indexOf("", "", 0, 0) + 590;
                                int i8 = ExpandableListView.getPackedPositionGroup(0L) + 19;
                                float length = PointF.length(0.0F, 0.0F);
                                Class c = (Class) ReflectionCache.resolveClass(i7, i8,
                                        (char) (62754 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)));
                                byte b1 = (byte) (bs[17] - 1);
                                byte b2 = (byte) bs[20];
                                Object[] os4 = new Object[1];
                                decodeByteString(b1, (byte) (b1 | 0x25), b2, os4);
                                o1 = c.getMethod((String) os4[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1110263225, o1);
                            }
                            int intValue = (Integer) ((Method) o1).invoke(null, os3);
                            Object[] os4 = new Object[2];
                            os4[1] = intValue;
                            os4[0] = os1;
                            Object o2 = ReflectionCache.methodCache.get(1691558156);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 2312, 35 - TextUtils.getTrimmedLength(""),
                                        (char) View.getDefaultSize(0, 0))).getMethod("write", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1691558156, o2);
                            }
                            os2 = (Object[]) ((Method) o2).invoke(null, os4);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                    }
                    // The connectivity action gets an eight-character prefix, and the test below
                    // compares action with the substring that starts at a computed index.
                    String s = "3,27,26,".concat("android.net.conn.CONNECTIVITY_CHANGE");
                    // The start index is derived from os2[2][0]. The forms (a|b)*2 - (a^b), (a&b)
                    // + (a|b) and (a^b) + ((a&b)<<1) all equal a + b in two's-complement
                    // arithmetic, so i9 is i7 + i8, i11 is i9 + i10 and i12 is i11 plus
                    // 0xea108b59, all wrapping on overflow.
                    int i6 = ((int[]) os2[2])[0];
                    int i7 = i6 * i6;
                    int i8 = -(1293141869 * i6);
                    int i9 = (i7 & i8) + (i7 | i8);
                    int i10 = -(i6 * -834885047);
                    int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
                    int i12 = (i11 ^ 0xea108b59) + ((0xea108b59 & i11) << 1);
                    int i13 = i12 >> 23;
                    // By the same identity, i14 is (i13 - 1023) / 512 because 0xfffffc01 is -1023.
                    // Likewise the 0xfffe0001 term below is (i15 - 131071) / 65536, and i17 is i16
                    // + 3.
                    int i14 = (((i13 | 0xfffffc01) << 1) - (i13 ^ 0xfffffc01)) / 512;
                    int i15 = i12 >> 16;
                    int i16 = -(i12 - ~((i14 ^ 1) + ((i14 & 1) << 1)) - 1
                            ^ (((i15 | 0xfffe0001) << 1) - (i15 ^ 0xfffe0001)) / 65536 + 1);
                    int i17 = ((i16 | 3) << 1) - (i16 ^ 3);
                    int i18 = i17 >> 26;
                    // ~0x7e is 0xffffff81, which is -127, so i19 is (i18 - 127) / 64.
                    int i19 = ((i18 & ~0x7e) + (i18 | 0xffffff81)) / 64;
                    // i20 is i19 + 1, and the negated term in the test is -(i20 + 1). Since 25944
                    // is 1081 times 24, the start index is 24 divided by the masked value. A
                    // masked value of 3 gives 8, the prefix length, and a value of 0 makes the
                    // division throw ArithmeticException.
                    int i20 = (i19 & 1) + (i19 | 1);
                    // The computed offset strips the prefix, leaving the connectivity action
                    if (s.substring(25944 / ((-(((i20 | 1) << 1) - (i20 ^ 1)) & i17) * 1081)).equals(action)) {
                        int i21 = branchParity + 57;
                        branchCounter = i21 % 128;
                        int i22 = i21 % 2;
                        // Asks the monitor for the current state instead of reading the intent. A
                        // NetworkChangeTask is posted only when that value differs from
                        // networkConnected, so repeated broadcasts for the same state post
                        // nothing.
                        boolean connected = host.networkMonitor().isConnected();
                        if (networkConnected != connected) {
                            // The field is updated before posting, so the next broadcast compares
                            // against the new value whenever the posted task runs.
                            networkConnected = connected;
                            host.scheduler().post(new NetworkChangeTask(this, connected));
                        }
                        return;
                    }
                    // Any other action is logged as a warning and otherwise ignored.
                    host.logger().warning().log("NetworkBroadcastReceiver received unknown action", action);
                    return;
                }
                // Reached only from l4, so a failed second-stage read ends here with no cause
                // attached.
                throw new RuntimeException();
            }
            // Exceptions caught from Method.invoke are InvocationTargetException wrappers, so one
            // call to getCause gives the exception thrown inside the target. A throwable without a
            // cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            // rethrow lets checked throwables leave onReceive even though it declares none.
            throw rethrow(t);
        }
    }

    // Decodes an obfuscated string from the byte or short table into os[0].
    private static void decodeShortString(byte b, short s, int i, int i1, int i2, Object[] os) {
        // Any Throwable from the body goes through rethrow, and reflective failures are first
        // unwrapped one level at the end.
        try {
            int i3 = 2 % 2;
            // DecodeState carries position, current, previous and count. The four-argument
            // reflective call receives it along with the builder, and the loop below continues
            // from the position and character it holds afterwards.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int offsetKey = NetworkBroadcastReceiver.charOffsetKey;
            Throwable e;
            l1: {
                int intValue;
                try {
                    // The length normally comes from a cached static (int, int) method, keyed
                    // 623295698 and called with i2 and charOffsetKey. A result of -1 means the
                    // length has to be read from a table instead.
                    Object[] os1 = new Object[2];
                    os1[1] = offsetKey;
                    os1[0] = i2;
                    Object o1 = ReflectionCache.methodCache.get(623295698);
                    if (o1 == null) {
                        int i4 = 1577 - TextUtils.lastIndexOf("", '0');
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class c = (Class) ReflectionCache.resolveClass(i4,
                                34 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (Color.rgb(0, 0, 0) + 16813251));
                        byte b1 = (byte) -1;
                        byte b2 = (byte) (b1 + 1);
                        Object[] os2 = new Object[1];
                        decodeHelperString(b1, b2, (byte) (b2 + 1), os2);
                        o1 = c.getMethod((String) os2[0], int.class, int.class);
                        ReflectionCache.methodCache.put(623295698, o1);
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i4;
                // i4 is 1 when the length is read from a table, and in that case it moves the
                // start position one place further.
                if (intValue == -1) {
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                if (i4 != 0) {
                    int i5 = decodeParity + 17;
                    decodeCounter = i5 % 128;
                    int i6 = i5 % 2;
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i7 = 0; i7 < length; i7++) {
                            int i8 = decodeCounter + 37;
                            decodeParity = i8 % 128;
                            int i9 = i8 % 2;
                            byte b1 = bs[i7];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o1 = ReflectionCache.methodCache.get(-445358733);
                                if (o1 == null) {
                                    Class c = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 2158, 33 - Color.argb(0, 0, 0, 0),
                                            (char) (android.os.Process.getGidForName("") + 63373));
                                    byte b2 = (byte) -1;
                                    byte b3 = (byte) (b2 + 1);
                                    Object[] os2 = new Object[1];
                                    decodeHelperString(b2, b3, (byte) b3, os2);
                                    o1 = c.getMethod((String) os2[0], int.class);
                                    ReflectionCache.methodCache.put(-445358733, o1);
                                }
                                byteValue = (Byte) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            bs1[i7] = byteValue;
                        }
                        bs = bs1;
                    }
                    // bs is null exactly when byteTable is null, so this uses the byte table when
                    // it exists and shortTable otherwise.
                    if (bs != null) {
                        int i7 = decodeCounter + 89;
                        decodeParity = i7 % 128;
                        int i8 = i7 % 2;
                        byte[] bs1 = byteTable;
                        // The byte-table index comes from the same cached (int, int) method,
                        // called with i and tableIndexKey.
                        int i9 = tableIndexKey;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = i9;
                            os1[0] = i;
                            Object o1 = ReflectionCache.methodCache.get(623295698);
                            if (o1 == null) {
                                Class c = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getMode(0)
                                        + 1578, 32 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (TextUtils.indexOf("", '0') + 36036));
                                byte b1 = (byte) -1;
                                byte b2 = (byte) (b1 + 1);
                                Object[] os2 = new Object[1];
                                decodeHelperString(b1, b2, (byte) (b2 + 1), os2);
                                o1 = c.getMethod((String) os2[0], int.class, int.class);
                                ReflectionCache.methodCache.put(623295698, o1);
                            }
                            intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // The casts keep only the low bits: (byte)(int)(x ^ constant) equals x ^
                        // 0x43, and (int)(charOffsetKey ^ constant) equals charOffsetKey ^
                        // 0x0cd6e843. Their sum is truncated to a byte, so the length lies in
                        // -128..127.
                        intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0xe98478e00cd6e843L)
                                + (int) (NetworkBroadcastReceiver.charOffsetKey ^ 0xe98478e00cd6e843L));
                    } else {
                        // The short-table path reads at i plus (tableIndexKey ^ 0x0cd6e843) and
                        // XORs the entry with 0xe843 through the same truncation. The sum is
                        // truncated to a short, so the length lies in -32768..32767.
                        intValue = (short) ((short) (int) (shortTable[i
                                + (int) (tableIndexKey ^ 0xe98478e00cd6e843L)] ^ 0xe98478e00cd6e843L)
                                + (int) (NetworkBroadcastReceiver.charOffsetKey ^ 0xe98478e00cd6e843L));
                    }
                }
                // A length of zero or less skips decoding and stores an empty string.
                if (intValue > 0) {
                    // The start position is i + length - 2 + (tableIndexKey ^ 0x0cd6e843), plus
                    // one when the length was read from a table.
                    state.position = i + intValue - 2
                            + (int) (tableIndexKey ^ 0xe98478e00cd6e843L) + i4;
                    int i5 = appendKey;
                    Object o1;
                    try {
                        // The first character comes from a cached static (Object, int, int,
                        // Object) method, keyed -859549209, given the state, i1, appendKey and the
                        // builder. state.current as left after that call is appended to the object
                        // it returns.
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i5;
                        os1[1] = i1;
                        os1[0] = state;
                        Object o2 = ReflectionCache.methodCache.get(-859549209);
                        if (o2 == null) {
                            Class c = (Class) ReflectionCache.resolveClass(Color.rgb(0, 0, 0)
                                    + 16777856, 24 - TextUtils.indexOf("", "", 0),
                                    (char) (36252 - TextUtils.lastIndexOf("", '0')));
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            Object[] os2 = new Object[1];
                            decodeHelperString(b1, b2, (byte) (b2 + 2), os2);
                            o2 = c.getMethod((String) os2[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-859549209, o2);
                        }
                        o1 = ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((StringBuilder) o1).append(state.current);
                    // previous seeds the running sum for the next character.
                    state.previous = state.current;
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i6 = 0; i6 < length; i6++) {
                            bs1[i6] = (byte) (int) (bs[i6] ^ 0xe98478e00cd6e843L);
                        }
                        bs = bs1;
                    }
                    // i6 is 1 when byteTable exists, so the loop reads byte entries; otherwise it
                    // reads shortTable.
                    int i6 = bs != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended. For
                    // example, a length of 3 gives one character from the reflective call and two
                    // from this loop.
                    state.count = 1;
                    while (state.count < intValue) {
                        if (i6 != 1) {
                            // Entries are read from position downward. Each entry is XORed with
                            // 0xe843, and each character is the previous one plus (entry + s) ^ b.
                            short s1 = (short) (int) (shortTable[state.position--]
                                    ^ 0xe98478e00cd6e843L);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        } else {
                            // The byte path does the same with byte arithmetic and the constant's
                            // low byte, 0x43.
                            byte b1 = (byte) (int) (byteTable[state.position--]
                                    ^ 0xe98478e00cd6e843L);
                            state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                os[0] = builder.toString();
                return;
            }
            // Same one-level unwrap as in onReceive before rethrowing.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final void unregister() {
        int i = 2 % 2;
        // Must run on the scheduler's worker thread, which is checked after host initialization.
        // When not registered, the call does nothing but advance the counters.
        host.ensureInitialized();
        host.scheduler().checkOnWorkerThread();
        host.scheduler().checkOnWorkerThread();
        if (registered) {
            // The parity of the counter selects one of two branches, and both log, clear the flags
            // and unregister in the same order.
            int i1 = branchParity + 91;
            branchCounter = i1 % 128;
            IllegalArgumentException e;
            if (i1 % 2 != 0) {
                host.logger().debug()
                        .logMessage("Unregistering connectivity change receiver");
                // Both flags are cleared before unregisterReceiver runs. Even a failed unregister
                // leaves this object treating itself as unregistered, and a later register() calls
                // registerReceiver again.
                registered = false;
                networkConnected = false;
                Context context = host.context();
                try {
                    try {
                        // Context.unregisterReceiver throws IllegalArgumentException for a
                        // receiver it does not hold. That case is caught and logged as an error
                        // instead of propagating.
                        context.unregisterReceiver(this);
                        return;
                    } catch (IllegalArgumentException e1) {
                        e = e1;
                    }
                } catch (Exception e1) {
                    throw e1;
                }
            } else {
                host.logger().debug()
                        .logMessage("Unregistering connectivity change receiver");
                registered = false;
                networkConnected = false;
                Context context = host.context();
                try {
                    context.unregisterReceiver(this);
                    return;
                } catch (IllegalArgumentException e1) {
                    e = e1;
                }
            }
            host.logger().error().log("Failed to unregister the network broadcast receiver", e);
        }
        int i1 = branchParity + 17;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Registers for the connectivity action with the host's context and records the current state,
     * unless already registered. It must run on the scheduler's worker thread.
     */
    public final void register() {
        int i = 2 % 2;
        int i1 = branchParity + 3;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            host.ensureInitialized();
            host.scheduler().checkOnWorkerThread();
            ((Object) null).hashCode();
            throw null;
        }
        host.ensureInitialized();
        host.scheduler().checkOnWorkerThread();
        // An existing registration returns early so the same receiver is not registered twice.
        if (registered) {
            int i2 = branchCounter + 33;
            branchParity = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // registerReceiver is called before the flag is set, so if it throws, registered stays
        // false and a later call tries again.
        host.context().registerReceiver(this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Seeding networkConnected here means the first broadcast after registering posts a task
        // only if the state has changed since this point.
        networkConnected = host.networkMonitor().isConnected();
        host.logger().debug().log("Registering connectivity change receiver. Network connected", networkConnected);
        registered = true;
    }

    /**
     * Static accessor that returns the receiver's host and advances the branch counters as it does
     * so.
     */
    static ServiceHost access$1900(NetworkBroadcastReceiver receiver) {
        int i = 2 % 2;
        int i1 = branchCounter + 13;
        branchParity = i1 % 128;
        int i2 = i1 % 2;
        ServiceHost host = receiver.host;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return host;
    }

    // Decodes a name from nameData into os[0].
    private static void decodeByteString(short s, int i, int i1, Object[] os) {
        // The output length is 28 - s. The first byte is 119 - i, and each later byte subtracts
        // the next nameData entry from the previous one, starting at index i1 + 5. For example, s
        // = 24 yields four bytes that use entries i1 + 5 through i1 + 7.
        int i2 = i1 + 4;
        int i3 = 119 - i;
        byte[] bs = nameData;
        byte[] bs1 = new byte[28 - s];
        int i4 = 27 - s;
        int i5 = -1;
        if (bs == null) {
            i3 = -i3 + i2;
            i5 = -1;
        }
        while (true) {
            i5++;
            // Only the low eight bits of the running int are kept for each byte, so wraparound in
            // i3 does not change the output.
            bs1[i5] = (byte) i3;
            i2++;
            if (i5 == i4) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to a char in 0..255
                // without using a charset.
                os[0] = new String(bs1, 0);
                return;
            }
            i3 = -bs[i2] + i3;
        }
    }

    // Decodes a name from helperNameData into os[0].
    private static void decodeHelperString(int i, short s, byte b, Object[] os) {
        // The output length is s * 4 + 1. The first byte is b * 2 + 112, and each later byte adds
        // helperNameData[i + 5 + k] to the previous one. When s is zero, as in every call in this
        // class, the loop stops after the first byte and the table is not read.
        int i1 = i + 4;
        int i2 = b * 2 + 112;
        int i3 = s * 4;
        byte[] bs = helperNameData;
        byte[] bs1 = new byte[i3 + 1];
        int i4;
        if (bs == null) {
            i4 = 0;
            i2 = i1 + i3;
        } else {
            i4 = 0;
        }
        while (true) {
            i1++;
            bs1[i4] = (byte) i2;
            if (i4 == i3) {
                // Uses the same byte-to-char mapping with hibyte 0 as decodeByteString.
                os[0] = new String(bs1, 0);
                return;
            }
            i4++;
            i2 += bs[i1];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T performs no check, so the throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(t), so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
