/*
 * Forwards a confirmation PendingIntent and reports its outcome to a caller-supplied
 * ResultReceiver. onCreate first runs two time-cached checks through helpers found by reflection.
 * It then applies any "window_flags" extra and starts the "confirmation_intent" sender with
 * request code 0. onActivityResult maps the result to receiver code 1 or 2, and sendCancelled
 * sends 3 when nothing can be launched. decodeString, decodeKeyA and decodeKeyD build the class,
 * method and field names those reflective lookups need, and resolved Method objects are kept in
 * ReflectionCache.methodCache.
 */
package app;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ConfirmationProxyActivity extends Activity {

    /**
     * Only its low three bits are used. decodeString passes keySeed & 7, and that value minus 2,
     * to decodeKeyD when it resolves the per-byte helper. With the initial 74 this gives 2 and 0,
     * and a zero adjustment makes decodeKeyD produce a one-byte name without reading keyBytesD.
     */
    private static final int keySeed;
    /**
     * Table that decodeKeyD subtracts from its running value, one entry per output byte after the
     * first. It is read only when the adjustment argument is negative, because a zero adjustment
     * yields a single byte and ends the loop before any table access.
     */
    private static final byte[] keyBytesD;
    private static final int keySeedB;
    /**
     * Table walked by decodeKeyA. onCreate also reads entries 0, 5, 12, 13, 30 and 34 directly as
     * the key, shift and length arguments for the field and helper names it decodes. Reordering or
     * resizing this array therefore changes every name those calls produce, and the reflective
     * lookups that use the names.
     */
    private static final byte[] keyBytesA;
    /**
     * Parity counters for decodeString: a constant is added to counterA, and the sum modulo 128 is
     * stored in counterB. The parity of that sum picks between branches. For the length value of
     * -1, an odd sum enables the keyTable length path; elsewhere both branches do the same work.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Stepped by the lifecycle methods, sendCancelled and onCreate. One counter is read, a
     * constant is added, and the sum modulo 128 goes into the other counter, so both stay in
     * 0..127. The parity of each sum only chooses between branches.
     */
    private static int stateA;
    private static int stateB;

    /**
     * Short table read by decodeString when keyTable is null. It supplies the string length, at
     * targetLength plus the keyOffset-derived offset, and then one entry per further character,
     * walked from a start index downward.
     */
    private static short[] shortKeys;
    /**
     * XORed with a fixed long and cast to int before every use, so only the low 32 bits of that
     * XOR matter. The result is added to targetLength to locate the length entry and the first
     * character index, and it is the second argument of the index helper when keyTable is present.
     */
    private static int keyOffset;
    /**
     * Passed as the second argument to the length helper in decodeString. After the same
     * XOR-and-cast step as keyOffset, it is also added to the table entry that gives the string
     * length.
     */
    private static int xorKey;
    /**
     * When non-null, decodeString reads its length entry and its character entries from here
     * instead of shortKeys. Entries are XORed with the fixed long and cast to byte, so only the
     * low 8 bits of each XOR survive.
     */
    private static byte[] keyTable;
    /**
     * Passed unchanged as the third argument of the helper that produces the first character in
     * decodeString.
     */
    private static int hashSeed;
    /**
     * Set in onCreate from the launching intent's "result_receiver" extra on a fresh start, or
     * from the saved bundle on recreation. It may be null; every send checks for null, so a
     * missing receiver means no result is delivered.
     */
    private ResultReceiver resultReceiver;

    /**
     * Reports code 3 with an empty Bundle. onCreate calls it just before finishing when the intent
     * has no extras or the confirmation sender cannot be started, so a present receiver still gets
     * one reply even though nothing was shown.
     */
    private final void sendCancelled() {
        int oddEven = 2 % 2;
        int next = stateA + 41;
        stateB = next % 128;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        ResultReceiver receiver = resultReceiver;
        if (receiver != null) {
            receiver.send(3, new Bundle());
        }
        int afterSend = stateB + 39;
        stateA = afterSend % 128;
        if (afterSend % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
    }

    /**
     * Request code 0 is the one onCreate passes to startIntentSenderForResult, and any other
     * request code sends nothing. The activity finishes after every result, whatever the request
     * code, so each instance proxies at most one confirmation.
     */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int calculation = 2 % 2;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            int next = stateA + 73;
            stateB = next % 128;
            int parity = next % 2;
            ResultReceiver receiver = resultReceiver;
            if (receiver != null) {
                // -1 is Activity.RESULT_OK and is reported as 1; 0 is RESULT_CANCELED and is
                // reported as 2. Any other result code, for example a custom value from the
                // confirmation activity, sends nothing, so the caller then gets no reply.
                if (resultCode == -1) {
                    receiver.send(1, new Bundle());
                    int afterSend = stateA + 11;
                    stateB = afterSend % 128;
                    int afterParity = afterSend % 2;
                } else if (resultCode == 0) {
                    receiver.send(2, new Bundle());
                }
            }
        }
        finish();
    }

    /**
     * The whole body sits in labelled blocks. A lookup Exception breaks out of checks and ends in
     * a bare RuntimeException. A failed reflective invoke breaks out of invoke and is rethrown as
     * its cause, or as itself when it has no cause. The outer catch passes everything through
     * sneakyThrow, so super.onCreate is never reached on failure.
     */
    @Override
    protected final void onCreate(Bundle bundle) {
        try {
            int unused = 2 % 2;
            // Everything that can stop the launch lives in this block. A normal run must return
            // from inside it, at one of the launch or restore returns; falling out of the block
            // reaches the RuntimeException after it.
            checks: {
                byte[] keys;
                long firstStamp;
                Exception lookupFailure;
                try {
                    // On a normal device the platform expressions reduce to constants. A
                    // key-repeat timeout below 65536 ms shifts to 0,
                    // TextUtils.getTrimmedLength("") is 0, and a pid below 2^22 shifts to 0,
                    // giving the triple (664, 22, 9115). The cached read, the first helper lookups
                    // and the cache writes below rebuild the same triple, so they all address one
                    // class.
                    Class<?> stampClass = (Class<?>) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatTimeout()
                            >> 16) + 664, TextUtils.getTrimmedLength("") + 22,
                            (char) ((android.os.Process.myPid() >> 22) + 9115));
                    keys = keyBytesA;
                    // The negated entry 13, together with entries 34 and 30, names the static long
                    // field holding the first stage's stamp. The stamp write after a full check
                    // decodes the same name on the same class, so the two must change together.
                    byte fieldKey = (byte) -keys[13];
                    byte fieldShift = (byte) keys[34];
                    byte fieldLength = (byte) keys[30];
                    Object[] fieldName = new Object[1];
                    decodeKeyA(fieldKey, fieldShift, fieldLength, fieldName);
                    // getLong(null) reads a static field. A value of -1 skips the cached path
                    // entirely and forces the full first check.
                    firstStamp = stampClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception thrown) {
                    lookupFailure = thrown;
                    break checks;
                }
                Throwable invokeFailure;
                invoke: {
                    Object[] firstResult;
                    firstCheck: {
                        // The cached first result is reused only while firstStamp plus a fixed
                        // offset is at least the value from the reflective clock call. Otherwise,
                        // or when the stamp is -1, control reaches the full check. The full check
                        // recomputes firstResult and, when a context is available, rewrites both
                        // the cached result and the stamp.
                        if (firstStamp != -1L) {
                            int next = stateB + 45;
                            stateA = next % 128;
                            int parity = next % 2;
                            // The sum is computed in long arithmetic and wraps silently when the
                            // stamp is large. The comparison below uses the wrapped value as it
                            // stands.
                            long deadline = firstStamp + 4611686018427387784L;
                            long now;
                            try {
                                // Each decoder argument comes from the running application's own
                                // data: targetSdkVersion, the package name, or characters of
                                // string resources, read through ActivityThread.currentApplication
                                // by reflection. Changing any of these resources, the package name
                                // or the target SDK changes the decoded names. Class.forName or
                                // getDeclaredMethod then fails, and onCreate ends with a
                                // RuntimeException.
                                byte classKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 162);
                                short classShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.brisania.rewarded_play.R.string.view_article_vote_prompt)
                                        .substring(0, 25).codePointAt(7) - 174);
                                int classStart = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.brisania.rewarded_play.R.string.age_gender_header_subtitle)
                                        .substring(0, 29).codePointAt(22) + 1779796507;
                                int classSeed = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion + 1865509800;
                                int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getPackageName().length() - 100;
                                Object[] className = new Object[1];
                                decodeString(classKey, classShift, classStart, classSeed, classLength, className);
                                // The decoded class must exist and must declare a static method
                                // with no parameters that returns a Long. Its value is what the
                                // deadline is compared against, and the full-check paths store the
                                // same kind of value as the new stamp.
                                Class<?> clockClass = Class.forName((String) className[0]);
                                byte methodKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getString(zendesk.chat.R.string.status_bar_notification_info_overflow)
                                        .substring(0, 4).length() - 114);
                                short methodShift = (short) (51 - (android.os.Process.myTid() >> 22));
                                int methodStart = (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getInteger(com.brisania.rewarded_play.R.integer.zs_request_rtl_support_scale_x)
                                        & 1) + 1779796628;
                                int methodSeed = 1865509838 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.brisania.rewarded_play.R.string.ask_request_list_failed_request_message)
                                        .substring(0, 14).length() - 88;
                                Object[] methodName = new Object[1];
                                decodeString(methodKey, methodShift, methodStart, methodSeed, methodLength, methodName);
                                // invoke(null) with no arguments requires the method to be static.
                                // A lookup or invoke failure here breaks out of checks, so the
                                // caller sees only a bare RuntimeException without the original
                                // cause.
                                now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                            } catch (Exception thrown) {
                                lookupFailure = thrown;
                                break checks;
                            }
                            // Cache hit. The stored first result is read back and passed through
                            // the key helper and the read helper instead of running the full check
                            // again.
                            if (deadline >= now) {
                                Class<?> stampClass = (Class<?>) ReflectionCache.resolveClass(View.resolveSizeAndState(0,
                                        0, 0) + 664, 21 - TextUtils.indexOf("", '0'),
                                        (char) (9115 - Gravity.getAbsoluteGravity(0, 0)));
                                byte fieldShift = (byte) (keys[12] + 1);
                                Object[] fieldName = new Object[1];
                                // decodeKeyA(31, entry 12 + 1, 27) names the static field holding
                                // the cached first result. The full-check path writes firstResult
                                // under the same name on the same class, so the read and the write
                                // stay paired only while both use these arguments.
                                decodeKeyA((byte) 31, fieldShift, (byte) 27, fieldName);
                                Object cachedValue = stampClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    // The first argument is the same constant the full first check
                                    // passes as its last argument, so key derivation on the cached
                                    // path matches the check that produced the stored value. The
                                    // second argument is 0.
                                    keyArgs[0] = -699624086;
                                    // Methods are looked up once and stored under a fixed int key.
                                    // Every branch that needs the same helper uses the same key,
                                    // so whichever runs first fills the entry and later calls skip
                                    // the name decoding. A key must therefore always map to a
                                    // method with the same parameter list.
                                    Object keyMethod = ReflectionCache.methodCache.get(-276236385);
                                    if (keyMethod == null) {
                                        int helperStart = TextUtils.indexOf("", "") + 664;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(helperStart,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 21, (char) (9163 - AndroidCharacter.getMirror('0')));
                                        byte nameKey = keys[5];
                                        byte nameKeyCopy = (byte) nameKey;
                                        Object[] helperName = new Object[1];
                                        decodeKeyA(nameKeyCopy, (byte) (nameKeyCopy - 4), (byte) nameKey, helperName);
                                        // getMethod with (int.class, int.class) finds only a
                                        // public method with exactly that parameter list. It is
                                        // invoked with a null receiver, so it must be static, and
                                        // its Integer result is unboxed on the next step.
                                        keyMethod = helperClass.getMethod((String) helperName[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-276236385, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] readArgs = new Object[2];
                                    readArgs[1] = key;
                                    readArgs[0] = cachedValue;
                                    Object readMethod = ReflectionCache.methodCache.get(-1578158481);
                                    if (readMethod == null) {
                                        // View.resolveSize(0, 0) and View.MeasureSpec.getSize(0)
                                        // are 0. The maximum drawing cache size shifted right by
                                        // 24 is 0 when the cache size is below 2^24. The triple is
                                        // then (2347, 27, 0), the class whose
                                        // RemoteActionCompatParcelizer(Object[], int) turns the
                                        // cached value into firstResult.
                                        readMethod = ((Class<?>) ReflectionCache.resolveClass(2347
                                                - View.resolveSize(0, 0),
                                                27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                (char) View.MeasureSpec.getSize(0)))
                                                .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class);
                                        ReflectionCache.methodCache.put(-1578158481, readMethod);
                                    }
                                    // break firstCheck skips the full check and goes straight to
                                    // the comparison of firstResult's first two int arrays.
                                    firstResult = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                                    break firstCheck;
                                } catch (Throwable thrown) {
                                    invokeFailure = thrown;
                                    break invoke;
                                }
                            }
                        }
                        // The full first check starts here. getBaseContext() returns null when no
                        // base context has been attached. In that case the context comes from a
                        // static method with no parameters on a decoded class instead.
                        Context baseContext = getBaseContext();
                        if (baseContext == null) {
                            byte classKey = (byte) (-2 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            short classShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources().getString(com.brisania.rewarded_play.R.string.expand_button_title)
                                    .substring(0, 8).codePointAt(6) - 171);
                            int classStart = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.brisania.rewarded_play.R.string.request_error_create_request)
                                    .substring(0, 24).codePointAt(18) + 1779796543;
                            int classSeed = 1865509834 - KeyEvent.normalizeMetaState(0);
                            int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 74;
                            Object[] className = new Object[1];
                            decodeString(classKey, classShift, classStart, classSeed, classLength, className);
                            Class<?> appClass = Class.forName((String) className[0]);
                            byte methodKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 10);
                            short methodShift = (short) (TextUtils.indexOf("", '0') + 52);
                            int methodStart = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getPackageName().codePointAt(19) + 1779796569;
                            int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.brisania.rewarded_play.R.string.retry_view_button_label)
                                    .substring(0, 5).length() + 1865509831;
                            int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.brisania.rewarded_play.R.string.mtrl_picker_day_of_week_column_header)
                                    .substring(0, 4).length() - 78;
                            Object[] methodName = new Object[1];
                            decodeString(methodKey, methodShift, methodStart, methodSeed, methodLength, methodName);
                            baseContext = (Context) appClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                        }
                        // Whatever context was found is narrowed to its application context, which
                        // is what the check helper receives. If both sources give null, null is
                        // passed on, and the result is then neither cached nor stamped.
                        if (baseContext != null) {
                            baseContext = baseContext.getApplicationContext();
                            int next = stateA + 51;
                            stateB = next % 128;
                            int parity = next % 2;
                        }
                        byte classKey = (byte) (MotionEvent.axisFromString("") + 4);
                        short classShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                .getPackageName().length() - 48);
                        int classStart = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, (Object[]) null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                                + 1779796654;
                        int classSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, (Object[]) null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                                + 1865509809;
                        int classLength = -74 - KeyEvent.normalizeMetaState(0);
                        Object[] className = new Object[1];
                        decodeString(classKey, classShift, classStart, classSeed, classLength, className);
                        Class<?> signatureClass = Class.forName((String) className[0]);
                        byte methodKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                .getResources()
                                .getString(com.brisania.rewarded_play.R.string.zs_request_attachment_indicator_no_attachments_selected_accessibility)
                                .substring(0, 34).codePointAt(1) - 39);
                        short methodShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                .getResources()
                                .getString(com.appsflyer.R.string.common_google_play_services_notification_ticker)
                                .substring(0, 26).codePointAt(18) - 161);
                        int methodStart = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, (Object[]) null)).getApplicationContext().getResources()
                                .getString(com.brisania.rewarded_play.R.string.help_search_no_results_label)
                                .substring(0, 14).codePointAt(13) + 1779796590;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodSeed = 1865509843 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int methodLength = -74 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] methodName = new Object[1];
                        decodeString(methodKey, methodShift, methodStart, methodSeed, methodLength, methodName);
                        // invoke(null, this) requires a static method taking one Object. The
                        // activity itself is the argument, and the unboxed Integer becomes the
                        // third argument of the check helper.
                        int signature = (Integer) signatureClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        String[] paths = {"assets/config.json"};
                        try {
                            // The argument order is application context, paths, the value from the
                            // call above, then the constant shared with the cached path's key
                            // helper. This matches the (Context, String[], int, int) lookup below.
                            Object[] checkArgs = new Object[4];
                            checkArgs[3] = -699624086;
                            checkArgs[2] = signature;
                            checkArgs[1] = paths;
                            checkArgs[0] = baseContext;
                            Object checkMethod = ReflectionCache.methodCache.get(-1424053974);
                            if (checkMethod == null) {
                                Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(664
                                        - Color.argb(0, 0, 0, 0), Color.red(0) + 22,
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 9116));
                                byte firstKey = keys[0];
                                byte nameKey = (byte) (firstKey - 1);
                                Object[] helperName = new Object[1];
                                // nameKey | 0x16 sets bits 1, 2 and 4 of the shift. For example, a
                                // first entry of 9 gives a key and length of 8 and a shift of 8 |
                                // 22 = 30.
                                decodeKeyA(nameKey, (byte) (nameKey | 0x16), (byte) (firstKey - 1), helperName);
                                checkMethod = helperClass.getMethod((String) helperName[0], Context.class, String[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(-1424053974, checkMethod);
                            }
                            // The returned Object[] must hold int arrays at index 0 and 1,
                            // compared after this block, and a String at index 2.
                            firstResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable thrown) {
                            invokeFailure = thrown;
                            break invoke;
                        }
                        // Only with a context is the fresh result cached. It is written to the
                        // same static field the cached path reads; then the clock is read again
                        // and stored as the stamp, so a later onCreate within the window reuses
                        // it.
                        if (baseContext != null) {
                            int next = stateB + 117;
                            stateA = next % 128;
                            int parity = next % 2;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // ViewConfiguration.getScrollFriction() is positive, so 665 - 1 gives
                            // 664. With Color.blue(0) at 0 and convertQuartSecToDecDegrees(0) at
                            // 0.0, the triple is again (664, 22, 9115).
                            int holderStart = 665 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int holderLength = Color.blue(0) + 22;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> resultHolder = (Class<?>) ReflectionCache.resolveClass(holderStart, holderLength,
                                    (char) (9115 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)));
                            byte resultFieldShift = (byte) (keys[12] + 1);
                            Object[] resultFieldName = new Object[1];
                            decodeKeyA((byte) 31, resultFieldShift, (byte) 27, resultFieldName);
                            resultHolder.getField((String) resultFieldName[0]).set(null, firstResult);
                            long now;
                            try {
                                byte clockKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 162);
                                short clockShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getPackageName().length() - 85);
                                int clockStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1779796607;
                                int clockSeed = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getString(zendesk.chat.R.string.abc_activity_chooser_view_see_all)
                                        .substring(0, 7).length() + 1865509827;
                                int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.brisania.rewarded_play.R.string.belvedere_fam_desc_collapse_fam)
                                        .substring(0, 29).length() - 103;
                                Object[] clockName = new Object[1];
                                decodeString(clockKey, clockShift, clockStart, clockSeed, clockLength, clockName);
                                Class<?> clockClass = Class.forName((String) clockName[0]);
                                byte readKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 144);
                                short readShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.brisania.rewarded_play.R.string.request_list_ticket_closed)
                                        .substring(0, 13).length() + 38);
                                int readStart = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getPackageName().codePointAt(22) + 1779796517;
                                int readSeed = 1865509838 - View.resolveSize(0, 0);
                                int readLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources().getString(com.appsflyer.R.string.common_signin_button_text_long)
                                        .substring(0, 19).codePointAt(6) - 184;
                                Object[] readName = new Object[1];
                                decodeString(readKey, readShift, readStart, readSeed, readLength, readName);
                                now = (Long) clockClass.getDeclaredMethod((String) readName[0]).invoke(null);
                            } catch (Exception thrown) {
                                // Unlike the first clock read, a failure here throws a new
                                // RuntimeException directly. firstResult has already been cached
                                // at that point, but the stamp is not updated.
                                throw new RuntimeException();
                            }
                            Long stamp = now;
                            int stampStart = Color.blue(0) + 664;
                            int stampLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class<?> stampHolder = (Class<?>) ReflectionCache.resolveClass(stampStart, stampLength,
                                    (char) (9116
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                            byte stampFieldKey = (byte) -keys[13];
                            byte stampFieldShift = (byte) keys[34];
                            byte stampFieldLength = (byte) keys[30];
                            Object[] stampFieldName = new Object[1];
                            decodeKeyA(stampFieldKey, stampFieldShift, stampFieldLength, stampFieldName);
                            // Field.set on a primitive long field unboxes the Long. The stored
                            // value is what the next run's deadline is built from.
                            stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                        }
                    }
                    // firstResult[0] and firstResult[1] must be int arrays with at least one
                    // element, or these reads throw. On a mismatch, index 2 must also be a String
                    // for the cast to succeed.
                    int expectedFirst = ((int[]) firstResult[1])[0];
                    if (((int[]) firstResult[0])[0] != expectedFirst) {
                        new ArrayList<>().add((String) firstResult[2]);
                    }
                    // The second stage repeats the pattern on a second class: a stamp field, a
                    // time window, and a cached result passed through a key helper and a write
                    // helper. A full check recomputes, caches and stamps. A lookup failure in this
                    // block ends in the RuntimeException after it.
                    secondChecks: {
                        long secondStamp;
                        Exception secondLookupFailure;
                        try {
                            // For a thread id below 2^22, 590 - (tid >> 22) is 590,
                            // TextUtils.getCapsMode("", 0, 0) is 0, and Color.green(0) is 0,
                            // giving (590, 19, 62754). The second stage's other class lookups
                            // rebuild this triple.
                            Class<?> stampClass = (Class<?>) ReflectionCache.resolveClass(590
                                    - (android.os.Process.myTid() >> 22), TextUtils.getCapsMode("", 0, 0) + 19,
                                    (char) (Color.green(0) + 62754));
                            // The same key triple as the first stage names the stamp field, but on
                            // the second class. Each stage therefore keeps its own stamp and its
                            // own validity window.
                            byte fieldKey = (byte) -keys[13];
                            byte fieldShift = (byte) keys[34];
                            byte fieldLength = (byte) keys[30];
                            Object[] fieldName = new Object[1];
                            decodeKeyA(fieldKey, fieldShift, fieldLength, fieldName);
                            secondStamp = stampClass.getField((String) fieldName[0]).getLong(null);
                        } catch (Exception thrown) {
                            secondLookupFailure = thrown;
                            break secondChecks;
                        }
                        Object[] secondResult;
                        secondCheck: {
                            if (secondStamp != -1L) {
                                int next = stateB + 103;
                                stateA = next % 128;
                                int parity = next % 2;
                                // Same deadline rule as the first stage with a different fixed
                                // offset, so the two stages can expire at different times.
                                long deadline = secondStamp + 4611686018427387938L;
                                long now;
                                try {
                                    byte classKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.brisania.rewarded_play.R.string.zui_cell_text_suggested_articles_header)
                                            .substring(0, 37).length() - 165);
                                    short classShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion - 93);
                                    int classStart = (ViewConfiguration.getEdgeSlop() >> 16) + 1779796607;
                                    int classSeed = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.brisania.rewarded_play.R.string.request_dialog_button_label_cancel)
                                            .substring(0, 6).length() + 1865509828;
                                    int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.appsflyer.R.string.common_signin_button_text_long)
                                            .substring(0, 19).codePointAt(5) - 179;
                                    Object[] className = new Object[1];
                                    decodeString(classKey, classShift, classStart, classSeed, classLength, className);
                                    Class<?> clockClass = Class.forName((String) className[0]);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    byte methodKey = (byte) (-109
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    short methodShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.brisania.rewarded_play.R.string.belvedere_stream_item_camera_tile_desc)
                                            .substring(0, 24).length() + 27);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int methodStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1779796628;
                                    int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion + 1865509804;
                                    int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.brisania.rewarded_play.R.string.zch_pre_chat_email_field_message)
                                            .substring(0, 27).codePointAt(24) - 189;
                                    Object[] methodName = new Object[1];
                                    decodeString(methodKey, methodShift, methodStart, methodSeed, methodLength, methodName);
                                    now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                                } catch (Exception thrown) {
                                    secondLookupFailure = thrown;
                                    break secondChecks;
                                }
                                if (deadline >= now) {
                                    // Both parity branches read the same cached field through the
                                    // same cached helpers. Only the platform expressions used to
                                    // rebuild the class triples differ, and each reduces to the
                                    // same constants.
                                    int branch = stateB + 35;
                                    stateA = branch % 128;
                                    Object decoded;
                                    if (branch % 2 != 0) {
                                        // Color.rgb(0, 0, 0) is 0xFF000000 = -16777216, so
                                        // -16776626 + 16777216 = 590. This is the second stage's
                                        // (590, 19, 62754) class.
                                        Class<?> stampClass = (Class<?>) ReflectionCache.resolveClass(-16776626
                                                - Color.rgb(0, 0, 0), 19 - View.resolveSize(0, 0),
                                                (char) (62754 - (android.os.Process.myTid() >> 22)));
                                        byte nameKey = keys[5];
                                        byte nameKeyCopy = (byte) nameKey;
                                        Object[] fieldName = new Object[1];
                                        decodeKeyA(nameKeyCopy, (byte) (nameKeyCopy - 4), (byte) nameKey, fieldName);
                                        Object cachedValue = stampClass.getField((String) fieldName[0]).get(null);
                                        try {
                                            Object[] keyArgs = new Object[2];
                                            keyArgs[1] = 0;
                                            // This constant is also the last argument of the full
                                            // second check, so the key used on the cached path
                                            // matches the check that produced the stored value.
                                            keyArgs[0] = 1536831835;
                                            Object keyMethod = ReflectionCache.methodCache.get(-1110263225);
                                            if (keyMethod == null) {
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                float minVolume = AudioTrack.getMinVolume();
                                                Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(591
                                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                        19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                        (char) (62754 - ExpandableListView.getPackedPositionType(0L)));
                                                byte helperShift = (byte) (keys[12] + 1);
                                                Object[] helperName = new Object[1];
                                                decodeKeyA((byte) 31, helperShift, (byte) 27, helperName);
                                                keyMethod = helperClass.getMethod((String) helperName[0], int.class, int.class);
                                                ReflectionCache.methodCache.put(-1110263225, keyMethod);
                                            }
                                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                            Object[] writeArgs = new Object[2];
                                            writeArgs[1] = key;
                                            writeArgs[0] = cachedValue;
                                            Object writeMethod = ReflectionCache.methodCache.get(1691558156);
                                            if (writeMethod == null) {
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                long packedPositionForChildAgain = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                // getPackedPositionForChild(0, 0) sets the sign bit,
                                                // so its sign is -1, giving 2313 - 1 = 2312 and 34 -
                                                // (-1) = 35. With a positive CPU time, 1 - 1 = 0.
                                                // Every write-helper lookup reaches (2312, 35, 0).
                                                writeMethod = ((Class<?>) ReflectionCache.resolveClass((packedPositionForChild
                                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2313,
                                                        34 - (packedPositionForChildAgain < 0L ? -1
                                                        : packedPositionForChildAgain == 0L ? 0 : 1),
                                                        (char) (1
                                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                                        .getMethod("write", Object[].class, int.class);
                                                ReflectionCache.methodCache.put(1691558156, writeMethod);
                                            }
                                            decoded = ((Method) writeMethod).invoke(null, writeArgs);
                                        } catch (Throwable thrown) {
                                            invokeFailure = thrown;
                                            break invoke;
                                        }
                                    } else {
                                        Class<?> stampClass = (Class<?>) ReflectionCache.resolveClass(TextUtils.indexOf("",
                                                '0', 0) + 591, (android.os.Process.myTid() >> 22) + 19,
                                                (char) (62754 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                                        byte nameKey = keys[5];
                                        byte nameKeyCopy = (byte) nameKey;
                                        Object[] fieldName = new Object[1];
                                        decodeKeyA(nameKeyCopy, (byte) (nameKeyCopy - 4), (byte) nameKey, fieldName);
                                        Object cachedValue = stampClass.getField((String) fieldName[0]).get(null);
                                        try {
                                            Object[] keyArgs = new Object[2];
                                            keyArgs[1] = 0;
                                            keyArgs[0] = 1536831835;
                                            Object keyMethod = ReflectionCache.methodCache.get(-1110263225);
                                            if (keyMethod == null) {
                                                int helperStart = 590 - TextUtils.indexOf("", "");
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(helperStart,
                                                        (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1) + 20,
                                                        (char) (62754 - (packedPositionForGroup < 0L ? -1
                                                        : packedPositionForGroup == 0L ? 0 : 1)));
                                                byte helperShift = (byte) (keys[12] + 1);
                                                Object[] helperName = new Object[1];
                                                decodeKeyA((byte) 31, helperShift, (byte) 27, helperName);
                                                keyMethod = helperClass.getMethod((String) helperName[0], int.class, int.class);
                                                ReflectionCache.methodCache.put(-1110263225, keyMethod);
                                            }
                                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                            Object[] writeArgs = new Object[2];
                                            writeArgs[1] = key;
                                            writeArgs[0] = cachedValue;
                                            Object writeMethod = ReflectionCache.methodCache.get(1691558156);
                                            if (writeMethod == null) {
                                                // ImageFormat.getBitsPerPixel(0) is -1 for the
                                                // unknown format, so 2311 + 1 = 2312. A key-repeat
                                                // delay below 65536 ms keeps 35, and Color.red(0) is
                                                // 0. This is the same write-helper class as in the
                                                // other branch.
                                                writeMethod = ((Class<?>) ReflectionCache.resolveClass(2311
                                                        - ImageFormat.getBitsPerPixel(0),
                                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 35,
                                                        (char) Color.red(0)))
                                                        .getMethod("write", Object[].class, int.class);
                                                ReflectionCache.methodCache.put(1691558156, writeMethod);
                                            }
                                            decoded = ((Method) writeMethod).invoke(null, writeArgs);
                                        } catch (Throwable thrown) {
                                            invokeFailure = thrown;
                                            break invoke;
                                        }
                                    }
                                    try {
                                        // The cast sits inside a try, so a ClassCastException is
                                        // routed through invokeFailure. Having no cause, it is
                                        // rethrown as it is.
                                        secondResult = (Object[]) decoded;
                                        break secondCheck;
                                    } catch (Throwable thrown) {
                                        invokeFailure = thrown;
                                        break invoke;
                                    }
                                }
                            }
                            // The full second check starts here. It uses the same context fallback
                            // as the first stage, then a value from a second decoded class, a
                            // decoded asset path and a helper with five arguments.
                            Context baseContext = getBaseContext();
                            if (baseContext == null) {
                                int next = stateB + 71;
                                stateA = next % 128;
                                int parity = next % 2;
                                byte classKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 36);
                                short classShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 104);
                                int classStart = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.brisania.rewarded_play.R.string.summary_collapsed_preference_list)
                                        .substring(0, 10).codePointAt(8) + 1779796608;
                                int classSeed = 1865509834 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.brisania.rewarded_play.R.string.zui_message_log_message_failed_to_send)
                                        .substring(0, 16).length() - 90;
                                Object[] className = new Object[1];
                                decodeString(classKey, classShift, classStart, classSeed, classLength, className);
                                Class<?> appClass = Class.forName((String) className[0]);
                                byte methodKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.brisania.rewarded_play.R.string.zs_request_message_agent_file_accessibility)
                                        .substring(0, 35).codePointAt(1) - 59);
                                short methodShift = (short) (51 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                int methodStart = 1779796670 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                        .getPackageName().length() + 1865509810;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int methodLength = -73 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                Object[] methodName = new Object[1];
                                decodeString(methodKey, methodShift, methodStart, methodSeed, methodLength, methodName);
                                baseContext = (Context) appClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                            }
                            if (baseContext != null) {
                                baseContext = baseContext.getApplicationContext();
                            }
                            byte classKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.appsflyer.R.string.common_google_play_services_enable_title)
                                    .substring(0, 27).length() - 24);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            short classShift = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 23);
                            long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                            int classStart = 1779796689 - (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1);
                            int classSeed = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.brisania.rewarded_play.R.string.zui_dialog_email_error)
                                    .substring(0, 13).codePointAt(4) + 1865509735;
                            int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 108;
                            Object[] className = new Object[1];
                            decodeString(classKey, classShift, classStart, classSeed, classLength, className);
                            Class<?> signatureClass = Class.forName((String) className[0]);
                            byte methodKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.brisania.rewarded_play.R.string.request_dialog_button_label_delete)
                                    .substring(0, 6).length() + 59);
                            short methodShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.brisania.rewarded_play.R.string.zab_view_article_help_no)
                                    .substring(0, 15).codePointAt(9) - 160);
                            int methodStart = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.brisania.rewarded_play.R.string.zui_failed_message_copy)
                                    .substring(0, 4).length() + 1779796700;
                            int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getPackageName().codePointAt(19) + 1865509741;
                            int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.brisania.rewarded_play.R.string.belvedere_fam_desc_collapse_fam)
                                    .substring(0, 29).length() - 103;
                            Object[] methodName = new Object[1];
                            decodeString(methodKey, methodShift, methodStart, methodSeed, methodLength, methodName);
                            int signature = (Integer) signatureClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                            byte pathKey = (byte) (-41 - ImageFormat.getBitsPerPixel(0));
                            short pathShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.brisania.rewarded_play.R.string.zs_request_attachment_indicator_accessibility)
                                    .substring(0, 21).codePointAt(6) - 103);
                            int pathStart = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                    .getResources()
                                    .getString(com.brisania.rewarded_play.R.string.zs_request_announce_comment_created_accessibility)
                                    .substring(0, 26).codePointAt(10) + 1779796604;
                            int pathSeed = 1865509838 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int pathLength = (ViewConfiguration.getTouchSlop() >> 8) - 74;
                            String[] paths = new String[1];
                            Object[] pathName = new Object[1];
                            decodeString(pathKey, pathShift, pathStart, pathSeed, pathLength, pathName);
                            // Unlike the literal path in the first stage, the single entry of
                            // paths is produced by decodeString. It therefore also depends on the
                            // resources and the application data used for its arguments.
                            paths[0] = (String) pathName[0];
                            try {
                                // The order matches the (Context, String[], int, int, int) lookup
                                // below: context, paths, the computed value, 1, and the constant
                                // shared with the cached path's key helper.
                                Object[] checkArgs = new Object[5];
                                checkArgs[4] = 1536831835;
                                checkArgs[3] = 1;
                                checkArgs[2] = signature;
                                checkArgs[1] = paths;
                                checkArgs[0] = baseContext;
                                Object checkMethod = ReflectionCache.methodCache.get(-2026926716);
                                if (checkMethod == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass((length
                                            > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 590,
                                            19 - TextUtils.getOffsetBefore("", 0),
                                            (char) (62753 - MotionEvent.axisFromString("")));
                                    byte nameKey = (byte) -keys[13];
                                    byte nameShift = (byte) keys[34];
                                    byte nameLength = (byte) keys[30];
                                    Object[] helperName = new Object[1];
                                    decodeKeyA(nameKey, nameShift, nameLength, helperName);
                                    checkMethod = helperClass.getMethod((String) helperName[0], Context.class, String[].class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(-2026926716, checkMethod);
                                }
                                secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break invoke;
                            }
                            int expectedSecond = ((int[]) secondResult[1])[0];
                            int actualSecond = ((int[]) secondResult[0])[0];
                            // As in the first stage, only a non-null context leads to caching
                            // secondResult and to a fresh stamp. A clock failure here throws a
                            // RuntimeException after the result has already been stored.
                            if (baseContext != null) {
                                int next = stateB + 19;
                                stateA = next % 128;
                                int parity = next % 2;
                                Class<?> resultHolder = (Class<?>) ReflectionCache.resolveClass(TextUtils.indexOf("",
                                        '0') + 591, android.os.Process.getGidForName("") + 20,
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 62754));
                                byte resultFieldKey = keys[5];
                                byte resultFieldKeyCopy = (byte) resultFieldKey;
                                Object[] resultFieldName = new Object[1];
                                decodeKeyA(resultFieldKeyCopy, (byte) (resultFieldKeyCopy - 4), (byte) resultFieldKey, resultFieldName);
                                resultHolder.getField((String) resultFieldName[0]).set(null, secondResult);
                                long now;
                                try {
                                    byte clockKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.brisania.rewarded_play.R.string.zch_queue_position)
                                            .substring(0, 20).codePointAt(8) - 243);
                                    short clockShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getApplicationInfo().targetSdkVersion - 93);
                                    int clockStart = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.brisania.rewarded_play.R.string.error_msg_invalid_email)
                                            .substring(0, 25).codePointAt(20) + 1779796507;
                                    int clockSeed = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getPackageName().length() + 1865509808;
                                    int clockLength = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.brisania.rewarded_play.R.string.mtrl_picker_range_header_title)
                                            .substring(0, 7).codePointAt(3) - 175;
                                    Object[] clockName = new Object[1];
                                    decodeString(clockKey, clockShift, clockStart, clockSeed, clockLength, clockName);
                                    Class<?> clockClass = Class.forName((String) clockName[0]);
                                    byte readKey = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.brisania.rewarded_play.R.string.zch_pre_chat_name_field_hint)
                                            .substring(0, 18).length() - 128);
                                    short readShift = (short) (((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getPackageName().length() + 25);
                                    int readStart = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.brisania.rewarded_play.R.string.zch_pre_chat_name_field_message)
                                            .substring(0, 18).codePointAt(13) + 1779796519;
                                    int readSeed = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext()
                                            .getResources()
                                            .getString(com.brisania.rewarded_play.R.string.belvedere_stream_item_camera_tile_desc)
                                            .substring(0, 24).codePointAt(18) + 1865509739;
                                    int readLength = KeyEvent.keyCodeFromString("") - 74;
                                    Object[] readName = new Object[1];
                                    decodeString(readKey, readShift, readStart, readSeed, readLength, readName);
                                    now = (Long) clockClass.getDeclaredMethod((String) readName[0]).invoke(null);
                                } catch (Exception thrown) {
                                    throw new RuntimeException();
                                }
                                Long stamp = now;
                                int stampStart = 590 - KeyEvent.normalizeMetaState(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class<?> stampHolder = (Class<?>) ReflectionCache.resolveClass(stampStart,
                                        20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (62754 - View.getDefaultSize(0, 0)));
                                byte stampFieldKey = (byte) -keys[13];
                                byte stampFieldShift = (byte) keys[34];
                                byte stampFieldLength = (byte) keys[30];
                                Object[] stampFieldName = new Object[1];
                                decodeKeyA(stampFieldKey, stampFieldShift, stampFieldLength, stampFieldName);
                                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                            }
                        }
                        // The final gate compares the first elements of the int arrays at index 0
                        // and 1 of secondResult. Index 2 must hold an int array whose first
                        // element seeds the last transform.
                        int expectedFinal = ((int[]) secondResult[1])[0];
                        int actualFinal = ((int[]) secondResult[0])[0];
                        Object[] finalResult;
                        if (actualFinal == expectedFinal) {
                            int next = stateA + 21;
                            stateB = next % 128;
                            int parity = next % 2;
                            // secondResult[2][0] takes the place of the fixed constant as the key
                            // helper's first argument. The key it returns drives the write helper,
                            // which turns secondResult into finalResult.
                            int writeKey = ((int[]) secondResult[2])[0];
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = writeKey;
                                Object keyMethod = ReflectionCache.methodCache.get(-1110263225);
                                if (keyMethod == null) {
                                    Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(TextUtils.getOffsetBefore("",
                                            0) + 590, 19 - Color.argb(0, 0, 0, 0),
                                            (char) (62754 - Color.argb(0, 0, 0, 0)));
                                    byte helperShift = (byte) (keys[12] + 1);
                                    Object[] helperName = new Object[1];
                                    decodeKeyA((byte) 31, helperShift, (byte) 27, helperName);
                                    keyMethod = helperClass.getMethod((String) helperName[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1110263225, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] writeArgs = new Object[2];
                                writeArgs[1] = key;
                                writeArgs[0] = secondResult;
                                Object writeMethod = ReflectionCache.methodCache.get(1691558156);
                                if (writeMethod == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    writeMethod = ((Class<?>) ReflectionCache.resolveClass(2313
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            35 - Color.argb(0, 0, 0, 0),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                            .getMethod("write", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(1691558156, writeMethod);
                                }
                                finalResult = (Object[]) ((Method) writeMethod).invoke(null, writeArgs);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break invoke;
                            }
                            int after = stateB + 7;
                            stateA = after % 128;
                            int afterParity = after % 2;
                        } else {
                            // Deliberate crash when the check values differ
                            int[] trap = new int[actualFinal];
                            int lastIndex = actualFinal - 1;
                            trap[lastIndex] = 1;
                            Toast.makeText(null, trap[actualFinal * lastIndex % 2 - 1], 1).show();
                            int writeKey = ((int[]) secondResult[2])[0];
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = writeKey;
                                Object keyMethod = ReflectionCache.methodCache.get(-1110263225);
                                if (keyMethod == null) {
                                    Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(590
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            View.MeasureSpec.getSize(0) + 19,
                                            (char) (62753 - ExpandableListView.getPackedPositionChild(0L)));
                                    byte helperShift = (byte) (keys[12] + 1);
                                    Object[] helperName = new Object[1];
                                    decodeKeyA((byte) 31, helperShift, (byte) 27, helperName);
                                    keyMethod = helperClass.getMethod((String) helperName[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1110263225, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] writeArgs = new Object[2];
                                writeArgs[1] = key;
                                writeArgs[0] = secondResult;
                                Object writeMethod = ReflectionCache.methodCache.get(1691558156);
                                if (writeMethod == null) {
                                    writeMethod = ((Class<?>) ReflectionCache.resolveClass(2312
                                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            35 - View.getDefaultSize(0, 0),
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("write", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(1691558156, writeMethod);
                                }
                                finalResult = (Object[]) ((Method) writeMethod).invoke(null, writeArgs);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break invoke;
                            }
                        }
                        Intent intent = getIntent();
                        // Since (a & b) + (a | b) equals a + b, and ((a | b) << 1) - (a ^ b) also
                        // equals a + b, sumB is f² - 1978467892·f + 933104598·f modulo 2^32, and
                        // mixed is sumB + 0xc388eea1. For f = 0, mixed is 0xc388eea1.
                        int flagSeed = ((int[]) finalResult[2])[0];
                        int squared = flagSeed * flagSeed;
                        int negA = -(1978467892 * flagSeed);
                        int sumA = (squared & negA) + (squared | negA);
                        int negB = -(flagSeed * -933104598);
                        int sumB = (sumA & negB) + (negB | sumA);
                        int mixed = ((sumB | 0xc388eea1) << 1) - (0xc388eea1 ^ sumB);
                        int high = mixed >> 21;
                        int highScaled = ((high ^ 0xfffff001) + ((high & ~0xffe) << 1)) / 2048;
                        int highIncremented = ((highScaled | 1) << 1) - (highScaled ^ 1);
                        int middle = ((mixed >> 17) - 65535) / 32768;
                        int combined = -((mixed & highIncremented) + (highIncremented | mixed) ^ (middle ^ 1) + ((middle & 1) << 1));
                        int withThree = (combined & 3) + (combined | 3);
                        int top = withThree >> 29;
                        int topScaled = ((top ^ 0xfffffff1) + ((top & ~0xe) << 1)) / 8;
                        int topIncremented = (topScaled ^ 1) + ((topScaled & 1) << 1);
                        // The numerator is 0, so the default is 0 whenever the divisor is
                        // non-zero. A "window_flags" extra on the intent takes precedence over the
                        // default.
                        int windowFlags = intent.getIntExtra("window_flags",
                                0 / ((-(((topIncremented | 1) << 1) - (topIncremented ^ 1)) & withThree) * 228));
                        Intent fillInIntent;
                        // A non-zero value is applied to the decor view and also placed in a
                        // fill-in intent. The PendingIntent then receives the same "window_flags"
                        // extra. With 0, no fill-in intent is passed.
                        if (windowFlags != 0) {
                            getWindow().getDecorView().setSystemUiVisibility(windowFlags);
                            fillInIntent = new Intent();
                            fillInIntent.putExtra("window_flags", windowFlags);
                        } else {
                            fillInIntent = null;
                        }
                        // super.onCreate runs only after both checks pass. Any earlier failure
                        // leaves onCreate by exception without calling it.
                        super.onCreate(bundle);
                        // A null bundle means a fresh start: the receiver comes from the launching
                        // intent, and the confirmation is launched. On recreation, the receiver is
                        // restored from saved state and nothing is relaunched; the earlier
                        // launch's result still arrives in onActivityResult.
                        if (bundle == null) {
                            resultReceiver = (ResultReceiver) getIntent()
                                    .getParcelableExtra("result_receiver");
                            Bundle extras = getIntent().getExtras();
                            // getExtras() is null when the intent carries no extras. The receiver
                            // is read from those same extras, so it is null here too, and
                            // sendCancelled delivers nothing before the activity finishes.
                            if (extras == null) {
                                sendCancelled();
                                finish();
                                return;
                            }
                            // The value stored under "confirmation_intent" must be a
                            // PendingIntent, or the cast throws.
                            PendingIntent pendingIntent = (PendingIntent) extras.get("confirmation_intent");
                            try {
                                // Request code 0 ties the result to onActivityResult. fillInIntent
                                // may be null. flagsMask, flagsValues and extraFlags are all 0, so
                                // the PendingIntent's own intent flags are kept unchanged.
                                startIntentSenderForResult(pendingIntent.getIntentSender(), 0, fillInIntent, 0, 0, 0);
                                return;
                            } catch (IntentSender.SendIntentException ignored) {
                                sendCancelled();
                                finish();
                                return;
                            }
                        }
                        // Restores the receiver that onSaveInstanceState stored under the same
                        // key.
                        resultReceiver = (ResultReceiver) bundle.getParcelable("result_receiver");
                        return;
                    }
                    throw new RuntimeException();
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException.
                // Rethrowing getCause() surfaces the helper's exception, while failures without a
                // cause are rethrown directly.
                Throwable cause = invokeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeFailure;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the very same Throwable object, so checked exceptions leave
            // onCreate unwrapped and unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes an obfuscated string into result[0]. */
    private static void decodeString(byte keyLength, short indexOffset, int targetLength, int keyTweak, int secondIndexOffset, Object[] result) {
        // Builds result[0] one char at a time. A helper gives the length, and a second helper
        // handles the first character. Each later character is the previous one plus a table entry
        // transformed by indexOffset and keyLength, read from keyTable if present, else shortKeys,
        // at a decreasing index. Helper failures are unwrapped as in onCreate and rethrown through
        // sneakyThrow.
        try {
            int unused = 2 % 2;
            // DecodeState carries the shared cursor: index, the next table slot; current and
            // previous characters; and count. The first-character helper receives the same object,
            // so this is how that helper and the loop below share position.
            DecodeState observer = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int xorKeyValue = xorKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    // The length helper gets (secondIndexOffset, xorKey). A return of -1 switches
                    // to the table lookup below, but only when the parity check also allows it.
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = xorKeyValue;
                    lengthArgs[0] = secondIndexOffset;
                    // Key 623295698 is shared with the index helper further down. Both lookups
                    // resolve a method with (int, int) parameters from the same class, so the
                    // cached entry serves both.
                    Object lengthMethod = ReflectionCache.methodCache.get(623295698);
                    if (lengthMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 1578, KeyEvent.getDeadChar(0, 0) + 33,
                                (char) (36035 - ExpandableListView.getPackedPositionType(0L)));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] helperName = new Object[1];
                        decodeKeyD(one, zero, (byte) zero, helperName);
                        lengthMethod = helperClass.getMethod((String) helperName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(623295698, lengthMethod);
                    }
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int useTable;
                // A table length is used only when the helper returned -1 and counterA + 83 is
                // odd. Otherwise the helper's value is the length as it stands. If that value is
                // zero or negative, no characters are produced and result[0] is the empty string.
                if (length == -1) {
                    int next = counterA + 83;
                    counterB = next % 128;
                    if (next % 2 != 0) {
                        useTable = 1;
                    } else {
                        useTable = 0;
                    }
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = keyTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int pos = 0; pos < tableLength; pos++) {
                            int next = counterA + 89;
                            counterB = next % 128;
                            // The parity of counterA + 89 only selects between two branches that
                            // call the same cached per-byte helper. They differ only in how that
                            // helper's class triple is computed.
                            if (next % 2 == 0) {
                                byte raw = table[pos];
                                byte decodedByte;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Object byteMethod = ReflectionCache.methodCache.get(-445358733);
                                    if (byteMethod == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        // A positive zoom timeout, 0.0 from
                                        // convertQuartSecToDecDegrees(0) and a positive uptime
                                        // give (2158, 33, 63372). The other branch reaches the
                                        // same triple as 2157 - (-1), 33 - 0 and 63371 + 1.
                                        Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(2159
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                                33 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 63371));
                                        byte seed = (byte) (keySeed & 7);
                                        byte seedLow = (byte) (seed - 2);
                                        Object[] helperName = new Object[1];
                                        decodeKeyD(seed, seedLow, (byte) seedLow, helperName);
                                        byteMethod = helperClass.getMethod((String) helperName[0], int.class);
                                        ReflectionCache.methodCache.put(-445358733, byteMethod);
                                    }
                                    // Each entry is passed as an int and must come back as a Byte.
                                    // Any helper failure aborts the whole decode rather than
                                    // skipping the byte.
                                    decodedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[pos] = decodedByte;
                            } else {
                                byte raw = table[pos];
                                byte decodedByte;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Object byteMethod = ReflectionCache.methodCache.get(-445358733);
                                    if (byteMethod == null) {
                                        int helperStart = 2157 - TextUtils.lastIndexOf("", '0', 0);
                                        int helperLength = 33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(helperStart, helperLength,
                                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                + 63371));
                                        byte seed = (byte) (keySeed & 7);
                                        byte seedLow = (byte) (seed - 2);
                                        Object[] helperName = new Object[1];
                                        decodeKeyD(seed, seedLow, (byte) seedLow, helperName);
                                        byteMethod = helperClass.getMethod((String) helperName[0], int.class);
                                        ReflectionCache.methodCache.put(-445358733, byteMethod);
                                    }
                                    decodedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[pos] = decodedByte;
                            }
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] tableRef = keyTable;
                        int offset = keyOffset;
                        int tableIndex;
                        try {
                            // This is the same cached helper as the length lookup, here called
                            // with (targetLength, keyOffset) to pick which keyTable entry holds
                            // the length.
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = offset;
                            indexArgs[0] = targetLength;
                            Object indexMethod = ReflectionCache.methodCache.get(623295698);
                            if (indexMethod == null) {
                                Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(1578
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        -16777183 - Color.rgb(0, 0, 0),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 36036));
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] helperName = new Object[1];
                                decodeKeyD(one, zero, (byte) zero, helperName);
                                indexMethod = helperClass.getMethod((String) helperName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(623295698, indexMethod);
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The entry and xorKey are XORed with the same fixed long and narrowed.
                        // The byte cast keeps 8 bits of the entry, the int cast keeps 32 bits of
                        // xorKey, and the sum is cast to byte again, so the length lies in
                        // -128..127.
                        length = (byte) ((byte) (int) (tableRef[tableIndex] ^ 0xe98478e00cd6e843L)
                                + (int) (xorKey ^ 0xe98478e00cd6e843L));
                    } else {
                        // Without keyTable, the length comes from shortKeys at targetLength plus
                        // the keyOffset-derived offset. It is narrowed to short, so it lies in
                        // -32768..32767.
                        length = (short) ((short) (int) (shortKeys[targetLength
                                + (int) (keyOffset ^ 0xe98478e00cd6e843L)] ^ 0xe98478e00cd6e843L)
                                + (int) (xorKey ^ 0xe98478e00cd6e843L));
                    }
                }
                if (length > 0) {
                    // The start index is targetLength + length - 2 plus the keyOffset-derived
                    // offset, plus 1 when the table-length path was taken. For example,
                    // targetLength 10, length 4, offset 0 and adjust 0 give 12. The loop then
                    // reads downward from whatever index the first-character helper leaves.
                    int start = targetLength + length - 2 + (int) (keyOffset ^ 0xe98478e00cd6e843L);
                    int adjust;
                    if ((useTable ^ 1) != 1) {
                        int next = counterA + 23;
                        counterB = next % 128;
                        int parity = next % 2;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    observer.index = start + adjust;
                    int seedValue = hashSeed;
                    Object appended;
                    try {
                        // The first-character helper receives (state, keyTweak, hashSeed, builder)
                        // and must return a StringBuilder. observer.current is appended to that
                        // returned builder and then becomes previous for the running sum.
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = seedValue;
                        firstArgs[1] = keyTweak;
                        firstArgs[0] = observer;
                        Object firstMethod = ReflectionCache.methodCache.get(-859549209);
                        if (firstMethod == null) {
                            Class<?> helperClass = (Class<?>) ReflectionCache.resolveClass(TextUtils.indexOf("",
                                    "", 0) + 640, ExpandableListView.getPackedPositionType(0L) + 24,
                                    (char) (36253 - TextUtils.getOffsetAfter("", 0)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] helperName = new Object[1];
                            decodeKeyD(zero, zeroCopy, (byte) zeroCopy, helperName);
                            firstMethod = helperClass.getMethod((String) helperName[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-859549209, firstMethod);
                        }
                        appended = ((Method) firstMethod).invoke(null, firstArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(observer.current);
                    observer.previous = observer.current;
                    byte[] table = keyTable;
                    if (table != null) {
                        int next = counterA + 37;
                        counterB = next % 128;
                        int tableLength;
                        byte[] decoded;
                        if (next % 2 == 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        int pos = 0;
                        while (pos < tableLength) {
                            decoded[pos] = (byte) (int) (table[pos] ^ 0xe98478e00cd6e843L);
                            pos++;
                            int loopNext = counterA + 63;
                            counterB = loopNext % 128;
                            int loopParity = loopNext % 2;
                        }
                        table = decoded;
                    }
                    // hasTable records only whether keyTable is non-null. The character loop reads
                    // keyTable or shortKeys directly according to this flag.
                    int hasTable;
                    if (table != null) {
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    // count starts at 1 because the first character is handled by the helper. The
                    // loop therefore adds length - 1 characters to builder.
                    observer.count = 1;
                    while (observer.count < length) {
                        int next = counterA + 3;
                        counterB = next % 128;
                        byte tableByte;
                        short shortByte;
                        if (next % 2 == 0) {
                            int crash = 96 / 0;
                            if (hasTable == 0) {
                                shortByte = (short) (int) (shortKeys[observer.index--]
                                        ^ 0xe98478e00cd6e843L);
                                observer.current = (char) (observer.previous + ((short) (shortByte + indexOffset) ^ keyLength));
                            } else {
                                tableByte = (byte) (int) (keyTable[observer.index--]
                                        ^ 0xe98478e00cd6e843L);
                                observer.current = (char) (observer.previous + ((byte) (tableByte + indexOffset) ^ keyLength));
                            }
                        } else if (hasTable == 0) {
                            // Each character is previous + ((entry + indexOffset) ^ keyLength),
                            // cast to char, so it wraps modulo 65536. For example, previous 100,
                            // entry 5, indexOffset 3 and keyLength 1 give 100 + (8 ^ 1) = 109.
                            shortByte = (short) (int) (shortKeys[observer.index--]
                                    ^ 0xe98478e00cd6e843L);
                            observer.current = (char) (observer.previous + ((short) (shortByte + indexOffset) ^ keyLength));
                        } else {
                            // In the keyTable path, entry plus indexOffset is narrowed to byte
                            // before the XOR. The step therefore stays in the signed byte range
                            // before keyLength is applied.
                            tableByte = (byte) (int) (keyTable[observer.index--]
                                    ^ 0xe98478e00cd6e843L);
                            observer.current = (char) (observer.previous + ((byte) (tableByte + indexOffset) ^ keyLength));
                        }
                        builder.append(observer.current);
                        observer.previous = observer.current;
                        observer.count++;
                    }
                }
                // builder is converted here, not the object the first-character helper returned.
                // With length of 0 or less, the loop never ran and this is the empty string.
                result[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes a string from keyBytesA into result[0]. */
    private static void decodeKeyA(int keyLength, short offsetOrShortKey, byte targetLength, Object[] result) {
        // Produces targetLength + 1 bytes. The first is 119 - offsetOrShortKey, and each later
        // byte subtracts the next keyBytesA entry, starting at index 38 - keyLength. For example,
        // keyLength 30, shift 100 and targetLength 2 give 19, 19 - keys[8] and 19 - keys[8] -
        // keys[9].
        int loopOffset = 37 - keyLength;
        int loopTarget = 119 - offsetOrShortKey;

        byte[] keysArray = keyBytesA;
        // targetLength must not be negative: -1 gives an empty array whose first write throws, and
        // smaller values give a negative array size.
        byte[] decodedArray = new byte[targetLength + 1];
        int index = -1;

        if (keysArray == null) {
            index = -1;
            loopTarget = -loopOffset + targetLength;
        }

        while (true) {
            index++;
            loopOffset++;
            // Only the low 8 bits of the int running value are stored, so each byte wraps modulo
            // 256.
            decodedArray[index] = (byte) loopTarget;

            if (index == targetLength) {
                break;
            }

            loopTarget = -keysArray[loopOffset] + loopTarget;
        }

        // new String(byte[], int hibyte) with a hibyte of 0 maps each byte to the char with the
        // same low 8 bits. Negative bytes therefore become U+0080..U+00FF instead of being decoded
        // as UTF-8.
        result[0] = new String(decodedArray, 0);
    }

    /** Decodes a string from keyBytesD into result[0]. */
    private static void decodeKeyD(short loopOffsetMultiplierShort, byte loopOffsetAdjustment, byte divisionFactor, Object[] result) {
        // Runs the same subtracting walk as decodeKeyA over keyBytesD. The first byte is 116 - 2 ×
        // the first argument, table reads start at 4 - 3 × divisionFactor, and the output has 1 -
        // 2 × loopOffsetAdjustment bytes. An adjustment of 0 yields one byte with no table read,
        // -1 yields three, and a positive adjustment gives a negative array size.
        byte[] keysArray = keyBytesD;

        int value = 116 - loopOffsetMultiplierShort * 2;
        int keyIndex = 3 - divisionFactor * 3;
        int doubled = loopOffsetAdjustment * 2;

        byte[] decodedArray = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int index;

        if (keysArray == null) {
            value = -value + lastIndex;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            keyIndex++;
            decodedArray[index] = (byte) value;
            int nextIndex = index + 1;

            if (index == lastIndex) {
                break;
            }

            value = -keysArray[keyIndex] + value;
            index = nextIndex;
        }

        result[0] = new String(decodedArray, 0);
    }

    /**
     * Saves the receiver under "result_receiver" so that a recreated instance restores it in
     * onCreate instead of launching the confirmation again. A null receiver is stored as null.
     */
    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        int unused = 2 % 2;
        int next = stateB + 65;
        stateA = next % 128;
        if (next % 2 != 0) {
            bundle.putParcelable("result_receiver", resultReceiver);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        bundle.putParcelable("result_receiver", resultReceiver);
        int afterPut = stateA + 53;
        stateB = afterPut % 128;
        if (afterPut % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
            throw null;
        }
    }

    /**
     * Steps the state counters around the superclass call. The context attached here is what
     * onCreate's getBaseContext() later returns, so skipping the super call would send onCreate
     * down its reflective fallback.
     */
    @Override
    public void attachBaseContext(Context context) {
        int unused = 2 % 2;
        int next = stateB + 123;
        stateA = next % 128;
        int parity = next % 2;
        super.attachBaseContext(context);
        int afterAttach = stateB + 79;
        stateA = afterAttach % 128;
        if (afterAttach % 2 != 0) {
            throw null;
        }
    }

    /**
     * Steps the state counters around super.onPause(), which Activity requires to be called;
     * leaving the super call out makes the platform throw SuperNotCalledException.
     */
    @Override
    protected void onPause() {
        int unused = 2 % 2;
        int next = stateB + 61;
        stateA = next % 128;
        int parity = next % 2;
        super.onPause();
        if (parity != 0) {
            int crash = 74 / 0;
        }
        int afterPause = stateB + 117;
        stateA = afterPause % 128;
        int afterParity = afterPause % 2;
    }

    /**
     * Steps the state counters around super.onResume(), which Activity also requires to be called.
     */
    @Override
    protected void onResume() {
        int unused = 2 % 2;
        int next = stateA + 25;
        stateB = next % 128;
        int parity = next % 2;
        super.onResume();
        if (parity == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        int afterResume = stateB + 1;
        stateA = afterResume % 128;
        int afterParity = afterResume % 2;
    }

    /**
     * Steps the state counters around super.onStart(), which Activity also requires to be called.
     */
    @Override
    public void onStart() {
        int unused = 2 % 2;
        int next = stateA + 33;
        stateB = next % 128;
        int parity = next % 2;
        super.onStart();
        if (parity == 0) {
            int crash = 4 / 0;
        }
        int afterStart = stateA + 77;
        stateB = afterStart % 128;
        int afterParity = afterStart % 2;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at run time the original object is thrown.
        // Call sites infer T as RuntimeException, so they need no throws clause. The
        // RuntimeException return type lets them write throw sneakyThrow(x), so the compiler sees
        // that path end.
        throw (T) thrown;
    }

    static {
        // The counters start at 0 and 1, so the first stepped sum in each method depends on which
        // counter it reads. For example, the first onStart computes 0 + 33 = 33, which is odd.
        keySeed = 74;
        keyBytesD = new byte[]{};
        keySeedB = 68;
        keyBytesA = new byte[]{};
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keyOffset = -1724080702;
        xorKey = 215410698;
        hashSeed = -1676116780;
        keyTable = new byte[]{};
    }
}
