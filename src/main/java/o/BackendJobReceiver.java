/*
 * Handles a broadcast whose data URI carries a backend name, a priority and optional Base64
 * extras, and gives a job built from them, with the intent's attempt number, to the uploader from
 * UploadRuntime. Before building the job it runs two guarded stages. Each stage reuses a result
 * object kept in a static field of a reflectively resolved class while a stored timestamp plus a
 * fixed offset has not been passed by the current clock. Otherwise it recomputes that result by a
 * reflective scan over the application context and stores it with a new timestamp. Class, method
 * and field names for these calls come from decryptInts, decodeString and decodeSequence at run
 * time. Resolved methods are kept in ClassResolver.methodCache, and failures are unwrapped and
 * rethrown unchecked through rethrow.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * All receiver state lives in static fields, so every instance shares the counters, the byte
 * tables and the key words.
 */
public class BackendJobReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // All work runs inside one try so that any Throwable, checked or not, leaves through
        // rethrow at the end instead of needing a throws clause on onReceive.
        try {
            int zero = 2 % 2;
            // counterA and counterB step each other: each update sets one to the other plus a
            // constant, reduced modulo 128. On the first broadcast counterA is 0, so counter is
            // 123 and counterB becomes 123.
            int counter = counterA + 123;
            counterB = counter % 128;
            if (counter % 2 == 0) {
                intent.getData().getQueryParameter("backendName");
                intent.getData().getQueryParameter("extras");
                throw null;
            }
            // Both values come from the data URI's query string; getQueryParameter returns null
            // for an absent key, and a null extras only skips setExtras later.
            String backendName = intent.getData().getQueryParameter("backendName");
            String extras = intent.getData().getQueryParameter("extras");
            // error receives the Throwable from whichever reflective call fails; the labelled
            // blocks below jump to the failed label with it set.
            Throwable error;
            // Control leaves this block in two ways: by returning after the upload is queued, or
            // by breaking to failed with error assigned.
            failed: {
                byte[] encoded;
                int keyMask;
                Object[] firstResult;
                // haveFirstResult is left with firstResult already set, either from the cached
                // field or from a fresh scan; refreshFirst is left when the cache is missing or
                // stale.
                haveFirstResult: {
                    refreshFirst: {
                        long expiry;
                        long now;
                        try {
                            // Each argument comes from platform calls with fixed results:
                            // complexToFraction of 0 is 0, getBitsPerPixel(0) is -1 for an unknown
                            // format, and a positive action-key timeout has sign 1. The class is
                            // therefore resolved from 664, 22 and 9115, the same triple that every
                            // later class lookup in this stage uses except the check method's.
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int holderId = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 664;
                            int holderSize = 21 - ImageFormat.getBitsPerPixel(0);
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holder = (Class) ClassResolver.resolveClass(holderId, holderSize,
                                    (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
                                    + 9114));
                            // encoded and keyMask are captured here and reused by every later name
                            // decode in this method, so the refresh path depends on this try
                            // having run first.
                            encoded = encodedBytes;
                            byte first = (byte) encoded[13];
                            byte second = (byte) encoded[6];
                            keyMask = keyLength;
                            Object[] fieldName = new Object[1];
                            // keyMask & 0x70 keeps only bits 4 to 6 of keyLength; with keyLength
                            // 168 that is 32, passed as the start value of the running-sum decode.
                            decodeString(first, second, (byte) (keyMask & 0x70), fieldName);
                            // The field holds a long timestamp; getLong(null) reads it as a static
                            // field.
                            long stored = holder.getField((String) fieldName[0]).getLong(null);
                            // A stored -1 marks that nothing has been cached yet, so the method
                            // goes straight to recomputing the result.
                            if (stored == -1L) {
                                break refreshFirst;
                            }
                            // expiry is the stored time moved forward by a fixed offset; the
                            // cached result counts as fresh while the current clock has not passed
                            // it.
                            expiry = stored + 4611686018427387912L;
                            int[] classData = {};
                            // getOffsetBefore on an empty string at offset 0 returns 0, so the
                            // decrypted clock class name is cut to 22 characters.
                            int classLength = TextUtils.getOffsetBefore("", 0) + 22;
                            Object[] className = new Object[1];
                            decryptInts(classData, classLength, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int[] methodData = {};
                            // getMirror('0') returns '0', which is 48, because a digit has no
                            // mirrored form, so the method name is cut to 15 characters.
                            int methodLength = AndroidCharacter.getMirror('0') - 33;
                            Object[] methodName = new Object[1];
                            decryptInts(methodData, methodLength, methodName);
                            // The resolved method is static and takes no arguments; its Long
                            // result is the current time compared with expiry.
                            now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                        } catch (Exception caught) {
                            // Any reflection failure while reading the timestamp or the clock
                            // surfaces as a bare RuntimeException with no cause, not through the
                            // failed label.
                            throw new RuntimeException();
                        }
                        // Equal counts as fresh. When the offset-adjusted time is earlier than
                        // now, control falls out of this if and out of refreshFirst into the
                        // recompute path.
                        if (expiry >= now) {
                            int next = counterA + 59;
                            counterB = next % 128;
                            int parity = next % 2;
                            // Color.red(0) and MeasureSpec.getMode(0) are 0, and the fling
                            // velocity shifted right by 16 is 0 for ordinary velocities, so this
                            // resolves the same 664, 22, 9115 holder as the timestamp lookup.
                            Class holder = (Class) ClassResolver.resolveClass(Color.red(0) + 664,
                                    22 - View.MeasureSpec.getMode(0),
                                    (char) (9115 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                            byte first = (byte) 31;
                            byte second = (byte) (encoded[17] + 1);
                            Object[] fieldName = new Object[1];
                            // With dataOffset 31 and dataLength 27 this decode reads from index 7,
                            // which is 38 minus 31, and yields 28 characters. Its start value
                            // comes from encoded[17], so it names a second static field of the
                            // holder: the cached result, distinct from the timestamp.
                            decodeString(first, (byte) (first - 4), second, fieldName);
                            // state is the cached result object; on this path it goes into the
                            // check call rather than being used directly.
                            Object state = holder.getField((String) fieldName[0]).get(null);
                            try {
                                // Arguments are filled back to front, so the key method receives
                                // (-1303253150, 0). The same constant is later passed to the scan
                                // call on the refresh path.
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = -1303253150;
                                // Each reflective method is looked up once and kept in
                                // ClassResolver.methodCache under a fixed integer key. Sites
                                // sharing a key must resolve the same method, since a later site
                                // uses whatever an earlier one stored.
                                Object keyMethod = ClassResolver.methodCache.get(-276236385);
                                if (keyMethod == null) {
                                    long elapsed = SystemClock.elapsedRealtime();
                                    Class keyClass = (Class) ClassResolver.resolveClass((elapsed
                                            < 0L ? -1 : elapsed == 0L ? 0 : 1) + 663,
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 22,
                                            (char) (9115 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                    // low and high are equal, so the decode reads from 38 minus
                                    // low and yields high + 1 characters; high | 0x21 forces bits
                                    // 0 and 5 of the start value on.
                                    byte low = (byte) -encoded[5];
                                    byte high = (byte) low;
                                    Object[] methodName = new Object[1];
                                    decodeString(low, high, (byte) (high | 0x21), methodName);
                                    // The method is static and takes two ints; invoke passes null
                                    // as the receiver.
                                    keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                    ClassResolver.methodCache.put(-276236385, keyMethod);
                                }
                                // keyValue from the key method becomes the int argument of the
                                // check call.
                                int keyValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] checkArgs = new Object[2];
                                checkArgs[1] = keyValue;
                                checkArgs[0] = state;
                                Object checkMethod = ClassResolver.methodCache.get(-1578158481);
                                if (checkMethod == null) {
                                    // indexOf of '0' in an empty string is -1 and
                                    // getBitsPerPixel(0) is -1, so the check class triple is 2347,
                                    // 27 and 0. Its method name is a plain literal and needs no
                                    // decode.
                                    checkMethod = ((Class) ClassResolver.resolveClass(2346
                                            - TextUtils.indexOf("", '0'),
                                            27 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class);
                                    ClassResolver.methodCache.put(-1578158481, checkMethod);
                                }
                                // The check call's Object array becomes firstResult for the
                                // job-building step.
                                firstResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                                break haveFirstResult;
                            } catch (Throwable caught) {
                                // A failure in either reflective call of this path goes to failed,
                                // where its cause is unwrapped.
                                error = caught;
                                break failed;
                            }
                        }
                    }
                    // No usable cached result: compute it again and store it with a fresh timestamp
                    Context appContext;
                    // With a null context appContext stays null, and the scan still runs with
                    // null. The store below is then skipped, so nothing is cached for the next
                    // broadcast.
                    if (context != null) {
                        appContext = context.getApplicationContext();
                    } else {
                        appContext = context;
                    }
                    int[] classData = {};
                    // lastIndexOf on an empty string is -1, so the decrypted class name is 16
                    // characters, and the method name below is 16 as well.
                    int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 17;
                    Object[] className = new Object[1];
                    decryptInts(classData, classLength, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    int[] methodData = {};
                    int methodLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16;
                    Object[] methodName = new Object[1];
                    decryptInts(methodData, methodLength, methodName);
                    // The resolved method takes an Object and returns an int; it is given this
                    // receiver, and the int becomes a scan argument.
                    int identity = (Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                    // The scan gets the single path assets/config.json as its String array.
                    String[] paths = {"assets/config.json"};
                    try {
                        // Scan arguments in declared order are the application context, the paths,
                        // the int from this receiver, and -1303253150.
                        Object[] scanArgs = new Object[4];
                        scanArgs[3] = -1303253150;
                        scanArgs[2] = identity;
                        scanArgs[1] = paths;
                        scanArgs[0] = appContext;
                        Object scanMethod = ClassResolver.methodCache.get(-1424053974);
                        if (scanMethod == null) {
                            // getTrimmedLength of an empty string is 0, and positive uptime and
                            // thread time each have sign 1, so this too resolves 664, 22, 9115.
                            int scanClassId = 664 - TextUtils.getTrimmedLength("");
                            long uptime = SystemClock.uptimeMillis();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class scanClass = (Class) ClassResolver.resolveClass(scanClassId,
                                    23 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    (char) (9116
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                            // The scan name decode uses encoded[17] + 1 both as the offset,
                            // reading from 38 minus that value, and as the length, producing one
                            // more character than it. The start value is encoded[11] negated.
                            byte first = (byte) (encoded[17] + 1);
                            byte second = (byte) -encoded[11];
                            Object[] scanName = new Object[1];
                            decodeString(first, (byte) first, second, scanName);
                            scanMethod = scanClass.getMethod((String) scanName[0], Context.class, String[].class, int.class, int.class);
                            ClassResolver.methodCache.put(-1424053974, scanMethod);
                        }
                        // The fresh Object array replaces the missing or stale cached result.
                        firstResult = (Object[]) ((Method) scanMethod).invoke(null, scanArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Caching happens only with a non-null application context. The result is
                    // written to its field before the timestamp is renewed.
                    if (appContext != null) {
                        Class holder = (Class) ClassResolver.resolveClass(664
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                22 - TextUtils.getOffsetBefore("", 0),
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9115));
                        byte first = (byte) 31;
                        byte second = (byte) (encoded[17] + 1);
                        Object[] fieldName = new Object[1];
                        // This is the same field-name decode as on the reuse path, so the fresh
                        // result lands in the field that the reuse path reads as state.
                        decodeString(first, (byte) (first - 4), second, fieldName);
                        holder.getField((String) fieldName[0]).set(null, firstResult);
                        long now;
                        try {
                            int[] clockData = {};
                            // getEdgeSlop() shifted right by 16 is 0 for ordinary slop values,
                            // which gives a 22-character clock class name.
                            int clockLength = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                            Object[] clockName = new Object[1];
                            decryptInts(clockData, clockLength, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            int[] nowData = {};
                            float minVolume = AudioTrack.getMinVolume();
                            // getMinVolume() is 0.0, so the method name is 15 characters.
                            int nowLength = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Object[] nowName = new Object[1];
                            decryptInts(nowData, nowLength, nowName);
                            // The current time from this call becomes the new stored timestamp.
                            now = (Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null);
                        } catch (Exception caught) {
                            throw new RuntimeException();
                        }
                        // Boxing to Long is needed because Field.set takes an Object and unboxes
                        // it into the long field.
                        Long timestamp = now;
                        // resolveSizeAndState(0,0,0) is 0 and getMaxVolume() is 1.0, so the triple
                        // is again 664, 22, 9115. The name decode below matches the one that read
                        // the timestamp.
                        int stampId = View.resolveSizeAndState(0, 0, 0) + 664;
                        int stampSize = 22 - TextUtils.getTrimmedLength("");
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class stampHolder = (Class) ClassResolver.resolveClass(stampId, stampSize,
                                (char) (9116 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                        byte stampFirst = (byte) encoded[13];
                        byte stampSecond = (byte) encoded[6];
                        Object[] stampName = new Object[1];
                        decodeString(stampFirst, stampSecond, (byte) (keyMask & 0x70), stampName);
                        stampHolder.getField((String) stampName[0]).set(null, timestamp);
                    }
                }
                // Whether reused or recomputed, firstResult must hold an int array at index 0,
                // another at index 1 and a String at index 2, or these casts throw.
                int expected = ((int[]) firstResult[1])[0];
                if (((int[]) firstResult[0])[0] != expected) {
                    new ArrayList<>().add((String) firstResult[2]);
                }
                // Integer.valueOf throws NumberFormatException when priority is absent or not a
                // decimal integer; that exception leaves through rethrow.
                int priority = Integer.valueOf(intent.getData().getQueryParameter("priority"));
                // getInt returns 0 when attemptNumber is absent; the value is passed to upload as
                // its second argument.
                int key = intent.getExtras().getInt("attemptNumber");
                // initialize runs with the raw context before UploadRuntime.getInstance is called.
                UploadRuntime.initialize(context);
                // PriorityConverter.fromInt converts the parsed int into the builder's priority
                // type.
                JobContext.Builder taskBuilder = JobContext.builder().setBackendName(backendName)
                        .setPriority(PriorityConverter.fromInt(priority));
                // Both arms decode extras with Base64.DEFAULT, so the counter parity chosen here
                // does not change the job. Malformed Base64 makes Base64.decode throw
                // IllegalArgumentException.
                if (null != extras) {
                    int branch = counterB + 101;
                    counterA = branch % 128;
                    if (branch % 2 != 0) {
                        taskBuilder.setExtras(Base64.decode(extras, Base64.DEFAULT));
                    } else {
                        taskBuilder.setExtras(Base64.decode(extras, Base64.DEFAULT));
                    }
                }
                UploadRuntime factory = UploadRuntime.getInstance();
                int next = counterA + 51;
                counterB = next % 128;
                int parity = next % 2;
                Object[] secondResult;
                // The second stage repeats the first with a different main class triple (590, 19,
                // 62754), a different constant, and a scan that takes one extra int argument of 1.
                haveSecondResult: {
                    refreshSecond: {
                        // checkFailed collects exceptions from reading the timestamp or the clock;
                        // it ends in a RuntimeException rather than the failed label.
                        checkFailed: {
                            long stored;
                            Exception failure;
                            compareTime: {
                                try {
                                    if (parity != 0) {
                                        // lastIndexOf returns -1, and indexOf of an empty string
                                        // in an empty string is 0, so the holder triple is 590, 19
                                        // and 62754.
                                        Class holder = (Class) ClassResolver.resolveClass(TextUtils.lastIndexOf("",
                                                '0', 0, 0) + 591, 19 - TextUtils.indexOf("", ""),
                                                (char) (TextUtils.getTrimmedLength("") + 62754));
                                        byte first = (byte) encoded[13];
                                        byte second = (byte) encoded[6];
                                        Object[] fieldName = new Object[1];
                                        decodeString(first, second, (byte) (keyMask & 0x70), fieldName);
                                        stored = holder.getField((String) fieldName[0]).getLong(null);
                                        // A stored value other than -1 goes to the freshness
                                        // comparison; -1 means no cached result and goes to
                                        // refresh.
                                        if (stored != -1L) {
                                            break compareTime;
                                        }
                                        break refreshSecond;
                                    }
                                    // normalizeMetaState(0) is 0, a maximum volume of 1.0 adds 1
                                    // to 18, and indexOf of '0' in an empty string is -1, which
                                    // again gives 590, 19, 62754.
                                    int holderId = KeyEvent.normalizeMetaState(0) + 590;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class holder = (Class) ClassResolver.resolveClass(holderId,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18,
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 62755));
                                    byte first = (byte) encoded[13];
                                    byte second = (byte) encoded[6];
                                    Object[] fieldName = new Object[1];
                                    decodeString(first, second, (byte) (keyMask & 0x70), fieldName);
                                    stored = holder.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception caught) {
                                    failure = caught;
                                    break checkFailed;
                                }
                                try {
                                    try {
                                        int crash = 80 / 0;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break checkFailed;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                                if (stored == -1L) {
                                    break refreshSecond;
                                }
                            }
                            try {
                                int[] classData = {};
                                // getMirror('0') is 48, so the class name has 22 characters;
                                // MeasureSpec.getSize(0) is 0, so the method name below has 15.
                                int classLength = 70 - AndroidCharacter.getMirror('0');
                                Object[] className = new Object[1];
                                decryptInts(classData, classLength, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int[] methodData = {};
                                int methodLength = 15 - View.MeasureSpec.getSize(0);
                                Object[] methodName = new Object[1];
                                decryptInts(methodData, methodLength, methodName);
                                // The result is stale when stored plus the fixed offset is
                                // strictly below the current time; equal still counts as fresh, as
                                // in the first stage.
                                if (stored + 4611686018427387917L < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break refreshSecond;
                                }
                            } catch (Exception caught) {
                                failure = caught;
                                break checkFailed;
                            }
                            // combineMeasuredStates(0,0) is 0, and positive elapsed nanos add 1 to
                            // 62753, so this resolves the same 590, 19, 62754 holder.
                            int holderId = View.combineMeasuredStates(0, 0) + 590;
                            int holderSize = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            Class holder = (Class) ClassResolver.resolveClass(holderId, holderSize,
                                    (char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)
                                    + 62753));
                            byte low = (byte) -encoded[5];
                            byte high = (byte) low;
                            Object[] fieldName = new Object[1];
                            // This field name uses the low/high decode that named the first
                            // stage's key method. The key method below uses the first stage's
                            // state-field decode, so the same decoded strings serve swapped roles
                            // in the two stages.
                            decodeString(low, high, (byte) (high | 0x21), fieldName);
                            Object state = holder.getField((String) fieldName[0]).get(null);
                            try {
                                // The key method here receives (-1222959573, 0); the same constant
                                // goes to this stage's scan call.
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = -1222959573;
                                // Cache key -1110263225 is shared with both key calls after the
                                // comparison below, so whichever site runs first resolves the
                                // method for the others.
                                Object keyMethod = ClassResolver.methodCache.get(-1110263225);
                                if (keyMethod == null) {
                                    int keyClassId = TextUtils.indexOf("", "", 0) + 590;
                                    int keyClassSize = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class keyClass = (Class) ClassResolver.resolveClass(keyClassId, keyClassSize,
                                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 62754));
                                    byte first = (byte) 31;
                                    byte second = (byte) (encoded[17] + 1);
                                    Object[] methodName = new Object[1];
                                    decodeString(first, (byte) (first - 4), second, methodName);
                                    keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                    ClassResolver.methodCache.put(-1110263225, keyMethod);
                                }
                                int keyValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] checkArgs = new Object[2];
                                checkArgs[1] = keyValue;
                                checkArgs[0] = state;
                                Object checkMethod = ClassResolver.methodCache.get(1691558156);
                                if (checkMethod == null) {
                                    float complexValue = TypedValue.complexToFloat(0);
                                    // complexToFloat(0) is 0 and getGidForName of an empty name
                                    // returns -1, so the check class triple is 2312, 35 and char
                                    // 0. Unlike the first stage, the method looked up is named
                                    // write.
                                    int checkClassId = 2312 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                                    int checkClassSize = android.os.Process.getGidForName("") + 36;
                                    float minVolume = AudioTrack.getMinVolume();
                                    checkMethod = ((Class) ClassResolver.resolveClass(checkClassId, checkClassSize,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("write", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1691558156, checkMethod);
                                }
                                // The write call's returned array becomes secondResult.
                                secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                                break haveSecondResult;
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        // Reached only from checkFailed: the caught failure is not attached, and a
                        // RuntimeException without cause is thrown.
                        throw new RuntimeException();
                    }
                    Context appContext;
                    // As in the first stage, a null context yields a null appContext and skips
                    // caching the recomputed result.
                    if (context != null) {
                        appContext = context.getApplicationContext();
                    } else {
                        appContext = context;
                    }
                    int[] classData = {};
                    // Color.green(0) is 0, so the class name has 16 characters, matching the
                    // method-name length below.
                    int classLength = Color.green(0) + 16;
                    Object[] className = new Object[1];
                    decryptInts(classData, classLength, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    int[] methodData = {};
                    int methodLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] methodName = new Object[1];
                    decryptInts(methodData, methodLength, methodName);
                    int identity = (Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                    int[] pathData = {};
                    // getGidForName of an empty name returns -1, so the single path is decrypted
                    // to 64 characters instead of the literal path the first stage passes.
                    int pathLength = 63 - android.os.Process.getGidForName("");
                    String[] paths = new String[1];
                    Object[] pathName = new Object[1];
                    decryptInts(pathData, pathLength, pathName);
                    paths[0] = (String) pathName[0];
                    try {
                        // Scan arguments in order are the context, the paths, the receiver-derived
                        // int, 1 and -1222959573, matching the five-parameter signature looked up
                        // below.
                        Object[] scanArgs = new Object[5];
                        scanArgs[4] = -1222959573;
                        scanArgs[3] = 1;
                        scanArgs[2] = identity;
                        scanArgs[1] = paths;
                        scanArgs[0] = appContext;
                        Object scanMethod = ClassResolver.methodCache.get(-2026926716);
                        if (scanMethod == null) {
                            // Thread priority lies between -20 and 19, so adding 20 and shifting
                            // right by 6 gives 0. With getBitsPerPixel(0) at -1, the class is
                            // again 590, 19, 62754.
                            Class scanClass = (Class) ClassResolver.resolveClass(TextUtils.getTrimmedLength("")
                                    + 590, 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 62755));
                            byte first = (byte) encoded[13];
                            byte second = (byte) encoded[6];
                            Object[] scanName = new Object[1];
                            decodeString(first, second, (byte) (keyMask & 0x70), scanName);
                            scanMethod = scanClass.getMethod((String) scanName[0], Context.class, String[].class, int.class, int.class,
                                    int.class);
                            ClassResolver.methodCache.put(-2026926716, scanMethod);
                        }
                        secondResult = (Object[]) ((Method) scanMethod).invoke(null, scanArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int scannedExpected = ((int[]) secondResult[1])[0];
                    int scannedActual = ((int[]) secondResult[0])[0];
                    // Result then timestamp are stored only when appContext is non-null.
                    if (appContext != null) {
                        // argb of all zeros is 0 and keyCodeFromString of an empty string gives 0,
                        // so this resolves 590, 19, 62754. The field-name decode matches the one
                        // that read state on the reuse path.
                        Class holder = (Class) ClassResolver.resolveClass(Color.argb(0, 0, 0, 0)
                                + 590, 19 - KeyEvent.keyCodeFromString(""), (char) (62754 - Color.argb(0, 0, 0, 0)));
                        byte low = (byte) -encoded[5];
                        byte high = (byte) low;
                        Object[] fieldName = new Object[1];
                        decodeString(low, high, (byte) (high | 0x21), fieldName);
                        holder.getField((String) fieldName[0]).set(null, secondResult);
                        long now;
                        try {
                            int[] clockData = {};
                            // keyCodeFromString("") is 0, so the clock class name has 22
                            // characters, and the shifted key-repeat delay below leaves the method
                            // name at 15.
                            int clockLength = 22 - KeyEvent.keyCodeFromString("");
                            Object[] clockName = new Object[1];
                            decryptInts(clockData, clockLength, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            int[] nowData = {};
                            int nowLength = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] nowName = new Object[1];
                            decryptInts(nowData, nowLength, nowName);
                            now = (Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null);
                        } catch (Exception caught) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        // Touch slop shifted right by 8 is 0 for ordinary slop values, and
                        // positive elapsed time subtracts 1 from 20, so the timestamp holder is
                        // again 590, 19, 62754.
                        int stampId = 590 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long elapsed = SystemClock.elapsedRealtime();
                        Class stampHolder = (Class) ClassResolver.resolveClass(stampId,
                                20 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                (char) (Color.alpha(0) + 62754));
                        byte stampFirst = (byte) encoded[13];
                        byte stampSecond = (byte) encoded[6];
                        Object[] stampName = new Object[1];
                        decodeString(stampFirst, stampSecond, (byte) (keyMask & 0x70), stampName);
                        stampHolder.getField((String) stampName[0]).set(null, timestamp);
                    }
                }
                // secondResult must hold int arrays at indices 0, 1 and 2. Equal first entries of
                // arrays 0 and 1 select the first branch.
                int resultExpected = ((int[]) secondResult[1])[0];
                int resultActual = ((int[]) secondResult[0])[0];
                if (resultActual == resultExpected) {
                    int branch = counterB + 21;
                    counterA = branch % 128;
                    int branchParity = branch % 2;
                    // token, the first entry of array 2, replaces the fixed constant as the key
                    // method's first argument.
                    int token = ((int[]) secondResult[2])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = token;
                        Object keyMethod = ClassResolver.methodCache.get(-1110263225);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ClassResolver.resolveClass(590 - Color.blue(0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19,
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 62754));
                            byte first = (byte) 31;
                            byte second = (byte) (encoded[17] + 1);
                            Object[] methodName = new Object[1];
                            decodeString(first, (byte) (first - 4), second, methodName);
                            keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                            ClassResolver.methodCache.put(-1110263225, keyMethod);
                        }
                        // The write call receives the whole secondResult and the key value; its
                        // return value is not kept.
                        int keyValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = keyValue;
                        checkArgs[0] = secondResult;
                        Object checkMethod = ClassResolver.methodCache.get(1691558156);
                        if (checkMethod == null) {
                            // getTapTimeout() shifted by 16, getCapsMode on an empty string and
                            // getDeadChar(0,0) all give 0, reproducing the 2312, 35, 0 triple
                            // resolved earlier in this stage.
                            checkMethod = ((Class) ClassResolver.resolveClass(2312
                                    - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getCapsMode("", 0, 0) + 35,
                                    (char) KeyEvent.getDeadChar(0, 0))).getMethod("write", Object[].class, int.class);
                            ClassResolver.methodCache.put(1691558156, checkMethod);
                        }
                        ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                } else {
                    Toast.makeText(null, resultActual / ((resultActual - 1) * resultActual % 2), 0).show();
                    // This branch performs the same token-keyed write as the other one, through
                    // the same cache keys.
                    int token = ((int[]) secondResult[2])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = token;
                        Object keyMethod = ClassResolver.methodCache.get(-1110263225);
                        if (keyMethod == null) {
                            int keyClassId = KeyEvent.getDeadChar(0, 0) + 590;
                            float minVolume = AudioTrack.getMinVolume();
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // getDeadChar(0,0) is 0, a minimum volume of 0.0 adds nothing to 19,
                            // and a positive action-key timeout adds 1 to 62753.
                            Class keyClass = (Class) ClassResolver.resolveClass(keyClassId,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                                    (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
                                    + 62753));
                            byte first = (byte) 31;
                            byte second = (byte) (encoded[17] + 1);
                            Object[] methodName = new Object[1];
                            decodeString(first, (byte) (first - 4), second, methodName);
                            keyMethod = keyClass.getMethod((String) methodName[0], int.class, int.class);
                            ClassResolver.methodCache.put(-1110263225, keyMethod);
                        }
                        int keyValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = keyValue;
                        checkArgs[0] = secondResult;
                        Object checkMethod = ClassResolver.methodCache.get(1691558156);
                        // If no earlier call has cached it, this resolves the write method under
                        // the shared key 1691558156.
                        if (checkMethod == null) {
                            int checkClassId = KeyEvent.keyCodeFromString("") + 2312;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            checkMethod = ((Class) ClassResolver.resolveClass(checkClassId,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 35,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                    .getMethod("write", Object[].class, int.class);
                            ClassResolver.methodCache.put(1691558156, checkMethod);
                        }
                        ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    int branch = counterA + 63;
                    counterB = branch % 128;
                    if (branch % 2 == 0) {
                        int one = 4 / 4;
                    }
                }
                // The job is built only after both stages have finished. The attempt number goes
                // to upload, and the completion callback only advances the counters.
                factory.getUploader()
                        .upload(taskBuilder.build(), key, () -> {
                    int idle = 2 % 2;
                    int tick = counterA + 49;
                    counterB = tick % 128;
                    int tickParity = tick % 2;
                });
                // Returning here is the only normal exit; every break to failed skips the upload.
                return;
            }
            // Reflective invoke wraps exceptions thrown by the target in
            // InvocationTargetException, so its cause, when present, is rethrown instead of the
            // wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // rethrow never returns; the throw in front of it lets the compiler treat this as a
            // definite exit.
            throw rethrow(throwable);
        }
    }
    /**
     * seqA and seqB step each other inside decryptInts the same way counterA and counterB do in
     * onReceive.
     */
    private static int seqA;
    private static int seqB;
    /**
     * Byte table read by decodeString: each byte is added to a running value to form the next
     * character.
     */
    private static final byte[] encodedBytes;
    /**
     * Only bits 4 to 6 of keyLength are used, through keyMask & 0x70 in onReceive.
     */
    private static final int keyLength;
    private static final int keyOffset;
    /**
     * Source of the round keys for decryptInts; each entry passes through a reflective int-to-int
     * mapping before use.
     */
    private static int[] dataInts;
    /**
     * Byte table read by decodeSequence, from its keyOffset argument plus 5 onward.
     */
    private static final byte[] encodedBytesC;
    /**
     * counterA and counterB are read and written only in onReceive and its upload callback, never
     * in the decoders.
     */
    private static int counterA;
    private static int counterB;

    static {
        encodedBytes = new byte[]{};
        keyLength = 168;
        keyOffset = 154;
        encodedBytesC = new byte[]{};
        // The decoder counters start at 0 and 1, like the receiver counters below.
        seqA = 0;
        seqB = 1;
        counterA = 0;
        counterB = 1;
        dataInts = new int[]{};
    }

    // Block cipher over pairs of ints, with round keys derived from dataInts
    private static void decryptInts(int[] encrypted, int bits, Object[] output) {
        // Turns each pair of ints into four chars through a 16-round Feistel network and keeps the
        // first bits characters. The key words come from dataInts after each one is mapped by a
        // reflective call.
        try {
            int zero = 2 % 2;
            // state carries the current block halves and the position in encrypted; the reflective
            // round and advance calls receive it and may change it.
            SecurityHashCompanion state = new SecurityHashCompanion();
            char[] tempKeyBits = new char[4];
            // There are two chars per input int, so n ints yield at most 2n characters, and bits
            // must not exceed that.
            char[] decoded = new char[encrypted.length * 2];
            int[] keyData = dataInts;
            Throwable error;
            failed: {
                // This first pass maps dataInts into transformed, but only the length of
                // transformed is used later, to size key.
                if (keyData != null) {
                    int counter = seqA + 109;
                    seqB = counter % 128;
                    int keyCount;
                    int[] transformed;
                    int index;
                    // On the even-counter branch index starts at 1, so transformed[0] stays 0;
                    // this does not reach the key contents, which come from the second pass.
                    if (counter % 2 == 0) {
                        keyCount = keyData.length;
                        transformed = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keyData.length;
                        transformed = new int[keyCount];
                        index = 0;
                    }
                    for (; index < keyCount; index++) {
                        int raw = keyData[index];
                        int mapped;
                        try {
                            Object[] mapArgs = {raw};
                            // Both mapping passes share cache key 2110981700, so the mapping
                            // method is resolved once and reused.
                            Object mapMethod = ClassResolver.methodCache.get(2110981700);
                            if (mapMethod == null) {
                                // resolveOpacity(0,0) returns 0 when both opacities match, a
                                // positive timeout adds 1 to 30, and getBitsPerPixel(0) is -1,
                                // giving 2191, 31 and 15758.
                                int mapClassId = 2191 - Drawable.resolveOpacity(0, 0);
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class mapClass = (Class) ClassResolver.resolveClass(mapClassId,
                                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 30,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 15759));
                                byte first = (byte) 1;
                                byte second = (byte) -first;
                                Object[] methodName = new Object[1];
                                // decodeSequence(1, -1, 0) has a dataLength of 0, so it returns a
                                // one-character name without reading encodedBytesC.
                                decodeSequence(first, second, (byte) (second + 1), methodName);
                                mapMethod = mapClass.getMethod((String) methodName[0], int.class);
                                ClassResolver.methodCache.put(2110981700, mapMethod);
                            }
                            mapped = (Integer) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        transformed[index] = mapped;
                    }
                    int after = seqB + 81;
                    seqA = after % 128;
                    int afterParity = after % 2;
                    keyData = transformed;
                }
                int keyCount = keyData.length;
                int[] key = new int[keyCount];
                // The second pass maps dataInts again, and these mapped words are what key holds.
                int[] sourceKeys = dataInts;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] mappedKeys = new int[sourceCount];
                    int counter = seqB + 1;
                    seqA = counter % 128;
                    int parity = counter % 2;
                    for (int index = 0; index < sourceCount; index++) {
                        int raw = sourceKeys[index];
                        int mapped;
                        try {
                            Object[] mapArgs = {raw};
                            Object mapMethod = ClassResolver.methodCache.get(2110981700);
                            if (mapMethod == null) {
                                // lastIndexOf gives -1, a child packed position has its type bit
                                // set and so is negative, and complexToFloat(0) is 0, so this also
                                // resolves 2191, 31, 15758.
                                int mapClassId = 2190 - TextUtils.lastIndexOf("", '0', 0);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                float complexValue = TypedValue.complexToFloat(0);
                                Class mapClass = (Class) ClassResolver.resolveClass(mapClassId,
                                        30 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 15758));
                                byte first = (byte) 1;
                                byte second = (byte) -first;
                                Object[] methodName = new Object[1];
                                decodeSequence(first, second, (byte) (second + 1), methodName);
                                mapMethod = mapClass.getMethod((String) methodName[0], int.class);
                                ClassResolver.methodCache.put(2110981700, mapMethod);
                            }
                            mapped = (Integer) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        mappedKeys[index] = mapped;
                    }
                    sourceKeys = mappedKeys;
                }
                // key receives the first keyCount mapped words. key[16] and key[17] are read after
                // the rounds, so at least 18 words are required.
                System.arraycopy(sourceKeys, 0, key, 0, keyCount);
                // Position starts at the first int; the advance call moves it on after each block.
                state.position = 0;
                blocks: while (true) {
                    // Each pass reads encrypted[position] and encrypted[position + 1], so
                    // encrypted must have an even length.
                    if (state.position < encrypted.length) {
                        int counter = seqB + 57;
                        seqA = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into high and low 16-bit halves and rejoined, so left
                        // and right end up equal to the two input ints.
                        tempKeyBits[0] = (char) (encrypted[state.position] >> 16);
                        tempKeyBits[1] = (char) encrypted[state.position];
                        tempKeyBits[2] = (char) (encrypted[state.position + 1] >> 16);
                        tempKeyBits[3] = (char) encrypted[state.position + 1];
                        state.left = (tempKeyBits[0] << 16) + tempKeyBits[1];
                        state.right = (tempKeyBits[2] << 16) + tempKeyBits[3];
                        // permuteKeys runs on the shared key array before and after every block,
                        // so the schedule used by a block depends on every earlier permutation.
                        SecurityHashCompanion.permuteKeys(key);
                        // Sixteen rounds use key[0] through key[15]: left is mixed with the round
                        // key and passed through roundFunction, and the reflective round call
                        // combines that value with state to produce the next right half.
                        for (int round = 0; round < 16; round++) {
                            int roundCounter = seqA + 85;
                            seqB = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            state.left ^= key[round];
                            int mixed = SecurityHashCompanion.roundFunction(state.left);
                            int nextRight;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = state;
                                roundArgs[2] = state;
                                roundArgs[1] = mixed;
                                roundArgs[0] = state;
                                Object roundMethod = ClassResolver.methodCache.get(-1687683191);
                                if (roundMethod == null) {
                                    // Color.rgb(0,0,0) is opaque black, 0xFF000000 or -16777216,
                                    // so the class id is 799; getDefaultSize(0,0) is 0, and a
                                    // maximum volume of 1.0 adds 1 to 24523.
                                    int roundClassId = Color.rgb(0, 0, 0) + 16778015;
                                    int roundClassSize = 29 - View.getDefaultSize(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class roundClass = (Class) ClassResolver.resolveClass(roundClassId, roundClassSize,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24523));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    Object[] methodName = new Object[1];
                                    // decodeSequence(0, -1, 0) also yields a single character
                                    // without touching the table.
                                    decodeSequence(first, second, (byte) (second + 1), methodName);
                                    roundMethod = roundClass.getMethod((String) methodName[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ClassResolver.methodCache.put(-1687683191, roundMethod);
                                }
                                nextRight = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break blocks;
                            }
                            // Feistel shift: the old right half becomes left, and the round output
                            // becomes right.
                            state.left = state.right;
                            state.right = nextRight;
                        }
                        // After the last round the halves are swapped back; right is then mixed
                        // with key[16] and left with key[17].
                        int temp4 = state.left;
                        state.left = state.right;
                        state.right = temp4;
                        state.right ^= key[16];
                        state.left ^= key[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split the halves into four chars written at twice the
                        // position, so an advance of 2 per pair fills decoded without gaps.
                        tempKeyBits[0] = (char) (state.left >>> 16);
                        tempKeyBits[1] = (char) state.left;
                        tempKeyBits[2] = (char) (state.right >>> 16);
                        tempKeyBits[3] = (char) state.right;
                        SecurityHashCompanion.permuteKeys(key);
                        decoded[state.position * 2] = tempKeyBits[0];
                        decoded[state.position * 2 + 1] = tempKeyBits[1];
                        decoded[state.position * 2 + 2] = tempKeyBits[2];
                        decoded[state.position * 2 + 3] = tempKeyBits[3];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advanceMethod = ClassResolver.methodCache.get(-1167452331);
                            if (advanceMethod == null) {
                                // argb of zeros, and getCapsMode and getOffsetAfter on an empty
                                // string, are all 0, so the advance class is 338, 37, 7768; its
                                // method name is an empty literal.
                                advanceMethod = ((Class) ClassResolver.resolveClass(338
                                        - Color.argb(0, 0, 0, 0), 37 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (TextUtils.getOffsetAfter("", 0) + 7768)))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(-1167452331, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable caught) {
                            // A failure here leaves the loop through break, skipping the result,
                            // and reaches the cause unwrapping below.
                            error = caught;
                            break;
                        }
                    }
                    // Once position reaches the end, the first bits characters become the result;
                    // bits counts characters, not bits.
                    String result = new String(decoded, 0, bits);
                    int counter = seqA + 25;
                    seqB = counter % 128;
                    int parity = counter % 2;
                    output[0] = result;
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds dataLength * 3 + 1 characters. The first has dataOffset * 3 + 108 in its low byte,
     * and each next one adds a byte of encodedBytesC, read from keyOffset + 5 upward.
     */
    private static void decodeSequence(int dataOffset, short keyOffset, int dataLength, Object[] destination) {
        int keyIndex = keyOffset + 4;
        int lastIndex = dataLength * 3;
        int dataIndex = dataOffset * 3 + 108;
        byte[] key = encodedBytesC;
        byte[] result = new byte[lastIndex + 1];
        int position;
        // With a null table only the start value moves; the table is read only when more than one
        // character is produced.
        if (key == null) {
            dataIndex = lastIndex + dataIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            keyIndex++;
            result[position] = (byte) dataIndex;
            int nextPosition = position + 1;
            if (position == lastIndex) {
                // new String(bytes, 0) is the hibyte constructor: each char is the byte taken as
                // unsigned with a zero high byte, so no charset decoding takes place.
                destination[0] = new String(result, 0);
                return;
            }
            dataIndex += key[keyIndex];
            position = nextPosition;
        }
    }

    // Each output byte is the running sum of the bytes read from encodedBytes
    private static void decodeString(int dataOffset, int dataLength, byte keyOffset, Object[] destination) {
        // Reading starts at encodedBytes[38 - dataOffset], and the start value is keyOffset + 82.
        // For dataOffset 31 and dataLength 27, bytes 7 through 33 are read and 28 characters come
        // out.
        int dataIndex = 38 - dataOffset;
        int keyIndex = keyOffset + 82;
        byte[] key = encodedBytes;
        byte[] result = new byte[dataLength + 1];
        int position;
        // A null table only changes the start value and the first read index.
        if (key == null) {
            int nextIndex = dataIndex;
            nextIndex++;
            position = 0;
            keyIndex = dataIndex + keyIndex;
            dataIndex = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            // Each character is stored before the length check, so the last one is the sum after
            // dataLength additions.
            result[position] = (byte) keyIndex;
            if (position == dataLength) {
                destination[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = key[dataIndex];
            dataIndex++;
            keyIndex = delta + keyIndex;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }
}
