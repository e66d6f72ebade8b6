package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.brisania.rewarded_play.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

import internal.BackendContext;
import internal.DecodeState;
import internal.PriorityCodes;
import internal.ReflectionCache;
import internal.UploadRuntime;

public class JobInfoSchedulerService extends JobService {
    private static final byte[] keyBytesD = {};
    private static final int keyOffset;
    private static int index;
    private static int step;
    private static final byte[] nameBytes;
    private static final int nameOffset;
    private static int sequenceHead;
    private static int sequenceTail;
    private static char[] charTable;
    private static char charSeed;

    static {
        keyOffset = 240;
        index = 0;
        step = 1;
        nameBytes = new byte[]{};
        nameOffset = 71;
        sequenceHead = 0;
        sequenceTail = 1;
        charTable = new char[]{};
        charSeed = '\u57d5';
    }

    @Override
    public boolean onStartJob(JobParameters parameters) {
        int i = 2 % 2;
        String backendName = parameters.getExtras().getString("backendName");
        String extras = parameters.getExtras().getString("extras");
        int priority = parameters.getExtras().getInt("priority");
        int attemptNumber = parameters.getExtras().getInt("attemptNumber");
        UploadRuntime.initialize(getApplicationContext());
        BackendContext.Builder builder = BackendContext.builder().setBackendName(backendName)
                .setPriority(PriorityCodes.fromValue(priority));
        if (extras != null) {
            int next = sequenceHead + 19;
            sequenceTail = next % 128;
            int parity = next % 2;
            builder.setExtras(Base64.decode(extras, 0));
        }
        UploadRuntime.getInstance().getUploader()
                .upload(builder.build(), attemptNumber, () -> {
            int unused = 2 % 2;
            int next = sequenceHead + 49;
            sequenceTail = next % 128;
            int parity = next % 2;
            jobFinished(parameters, false);
            int after = sequenceHead + 57;
            sequenceTail = after % 128;
            int afterParity = after % 2;
        });
        int after = sequenceTail + 45;
        sequenceHead = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    @Override
    public void onCreate() {
        try {
            int i = 2 % 2;
            Throwable failure;
            failed: {
                byte nameLength;
                byte[] names;
                Object[] firstResult;
                firstLoaded: {
                    firstFallback: {
                        try {
                            int holderId = 664 - (android.os.Process.myTid() >> 22);
                            int holderKey = Gravity.getAbsoluteGravity(0, 0) + 22;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holder = (Class) ReflectionCache.loadClass(holderId, holderKey,
                                    (char) (9116 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                            nameLength = (byte) 24;
                            names = nameBytes;
                            byte offset = (byte) names[17];
                            byte seed = (byte) names[10];
                            Object[] fieldName = new Object[1];
                            decodeName(nameLength, offset, seed, fieldName);
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break firstFallback;
                            }
                            char[] encodedClass = {};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21;
                            byte classShift = (byte) (13 - View.resolveSize(0, 0));
                            Object[] className = new Object[1];
                            decodeString(encodedClass, classLength, classShift, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 19;
                            byte methodShift = (byte) (52 - Gravity.getAbsoluteGravity(0, 0));
                            Object[] methodName = new Object[1];
                            decodeString(encodedMethod, methodLength, methodShift, methodName);
                            if (stamp + 4611686018427387851L < (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                break firstFallback;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        int next = sequenceHead + 9;
                        sequenceTail = next % 128;
                        int parity = next % 2;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.loadClass(664
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (android.os.Process.myTid() >> 22) + 22,
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9115));
                        byte lengthKey = (byte) (names[17] + 1);
                        byte offset = (byte) names[9];
                        Object[] fieldName = new Object[1];
                        decodeName(lengthKey, offset, (byte) 37, fieldName);
                        Object stored = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = 1527029913;
                            Object keyMethod = ReflectionCache.methodCache.get(-276236385);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass(664
                                        - (ViewConfiguration.getTapTimeout() >> 16),
                                        (android.os.Process.myTid() >> 22) + 22,
                                        (char) (TextUtils.indexOf("", "", 0) + 9115));
                                byte keySeed = (byte) (names[17] + 1);
                                Object[] keyName = new Object[1];
                                decodeName((byte) 23, (byte) 29, keySeed, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-276236385, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] readArgs = new Object[2];
                            readArgs[1] = key;
                            readArgs[0] = stored;
                            Object readMethod = ReflectionCache.methodCache.get(-1578158481);
                            if (readMethod == null) {
                                int readId = 2347 - TextUtils.getTrimmedLength("");
                                int readKey = (byte) KeyEvent.getModifierMetaStateMask() + 28;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                readMethod = ((Class) ReflectionCache.loadClass(readId, readKey,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1))).getMethod("RemoteActionCompatParcelizer", Object[].class, int.class);
                                ReflectionCache.methodCache.put(-1578158481, readMethod);
                            }
                            firstResult = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                            break firstLoaded;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] encodedClass = {};
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.zui_label_dialog_retry_btn).substring(0, 13).codePointAt(11) - 84;
                        byte classShift = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8);
                        Object[] className = new Object[1];
                        decodeString(encodedClass, classLength, classShift, className);
                        Class<?> contextSource = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodLength = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte methodShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources().getString(R.string.error_msg_invalid_name).substring(0, 20)
                                .codePointAt(9) - 88);
                        Object[] methodName = new Object[1];
                        decodeString(encodedMethod, methodLength, methodShift, methodName);
                        baseContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    char[] encodedClass = {};
                    int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.zch_chat_comment_acknowledgement).substring(0, 62).codePointAt(46) - 83;
                    byte classShift = (byte) (98 - (ViewConfiguration.getScrollBarSize() >> 8));
                    Object[] className = new Object[1];
                    decodeString(encodedClass, classLength, classShift, className);
                    Class<?> tokenSource = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.mtrl_picker_toggle_to_calendar_input_mode).substring(0, 29)
                            .codePointAt(17) - 98;
                    byte methodShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.material_minute_selection).substring(0, 14).codePointAt(9) - 26);
                    Object[] methodName = new Object[1];
                    decodeString(encodedMethod, methodLength, methodShift, methodName);
                    int token = (Integer) tokenSource.getMethod((String) methodName[0], Object.class).invoke(null, this);
                    String[] paths = {"assets/config.json"};
                    try {
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1527029913;
                        checkArgs[2] = token;
                        checkArgs[1] = paths;
                        checkArgs[0] = baseContext;
                        Object checkMethod = ReflectionCache.methodCache.get(-1424053974);
                        if (checkMethod == null) {
                            Class checkClass = (Class) ReflectionCache.loadClass(664
                                    - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22,
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 9115));
                            byte checkOffset = (byte) (names[13] - 1);
                            Object[] checkName = new Object[1];
                            decodeName((byte) 27, checkOffset, (byte) 22, checkName);
                            checkMethod = checkClass.getMethod((String) checkName[0], Context.class, String[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1424053974, checkMethod);
                        }
                        firstResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (baseContext != null) {
                        int next = sequenceHead + 113;
                        sequenceTail = next % 128;
                        int parity = next % 2;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) ReflectionCache.loadClass((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 663,
                                22 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (TextUtils.getCapsMode("", 0, 0) + 9115));
                        byte lengthKey = (byte) (names[17] + 1);
                        byte offset = (byte) names[9];
                        Object[] fieldName = new Object[1];
                        decodeName(lengthKey, offset, (byte) 37, fieldName);
                        holder.getField((String) fieldName[0]).set(null, firstResult);
                        long now;
                        try {
                            char[] encodedTimeClass = {};
                            int timeClassLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 4;
                            byte timeClassShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 13);
                            Object[] timeClassName = new Object[1];
                            decodeString(encodedTimeClass, timeClassLength, timeClassShift, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            char[] encodedTimeMethod = {};
                            int timeMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 19;
                            byte timeMethodShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() + 26);
                            Object[] timeMethodName = new Object[1];
                            decodeString(encodedTimeMethod, timeMethodLength, timeMethodShift, timeMethodName);
                            now = (Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long stamp = now;
                        int holderId = 664 - TextUtils.getCapsMode("", 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class stampHolder = (Class) ReflectionCache.loadClass(holderId,
                                23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (View.resolveSize(0, 0) + 9115));
                        byte stampOffset = (byte) names[17];
                        byte stampSeed = (byte) names[10];
                        Object[] stampName = new Object[1];
                        decodeName(nameLength, stampOffset, stampSeed, stampName);
                        stampHolder.getField((String) stampName[0]).set(null, stamp);
                    }
                }
                int expected = ((int[]) firstResult[1])[0];
                if (((int[]) firstResult[0])[0] != expected) {
                    new ArrayList<>().add((String) firstResult[2]);
                }
                Object[] secondResult;
                secondLoaded: {
                    secondFallback: {
                        try {
                            Class holder = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0)
                                    + 590, TextUtils.getOffsetBefore("", 0) + 19,
                                    (char) (MotionEvent.axisFromString("") + 62755));
                            byte offset = (byte) names[17];
                            byte seed = (byte) names[10];
                            Object[] fieldName = new Object[1];
                            decodeName(nameLength, offset, seed, fieldName);
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break secondFallback;
                            }
                            char[] encodedClass = {};
                            int classLength = 22 - KeyEvent.keyCodeFromString("");
                            byte classShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 21);
                            Object[] className = new Object[1];
                            decodeString(encodedClass, classLength, classShift, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 19;
                            byte methodShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 18);
                            Object[] methodName = new Object[1];
                            decodeString(encodedMethod, methodLength, methodShift, methodName);
                            if (stamp + 4611686018427387796L < (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                break secondFallback;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        int next = sequenceTail + 43;
                        sequenceHead = next % 128;
                        int parity = next % 2;
                        Class holder = (Class) ReflectionCache.loadClass(590
                                - KeyEvent.keyCodeFromString(""), Gravity.getAbsoluteGravity(0, 0) + 19,
                                (char) (62754 - Color.alpha(0)));
                        byte seed = (byte) (names[17] + 1);
                        Object[] fieldName = new Object[1];
                        decodeName((byte) 23, (byte) 29, seed, fieldName);
                        Object stored = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = 509515661;
                            Object keyMethod = ReflectionCache.methodCache.get(-1110263225);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 590, 19 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (62754 - View.resolveSize(0, 0)));
                                byte keyLength = (byte) (names[17] + 1);
                                byte keyStart = (byte) names[9];
                                Object[] keyName = new Object[1];
                                decodeName(keyLength, keyStart, (byte) 37, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1110263225, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] readArgs = new Object[2];
                            readArgs[1] = key;
                            readArgs[0] = stored;
                            Object readMethod = ReflectionCache.methodCache.get(1691558156);
                            if (readMethod == null) {
                                readMethod = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                        + 2312, Drawable.resolveOpacity(0, 0) + 35,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("write", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1691558156, readMethod);
                            }
                            secondResult = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                            break secondLoaded;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        char[] encodedClass = {};
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.searchview_navigation_content_description).substring(0, 4)
                                .codePointAt(0) - 40;
                        byte classShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 26);
                        Object[] className = new Object[1];
                        decodeString(encodedClass, classLength, classShift, className);
                        Class<?> contextSource = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.sections_list_fragment_error_message).substring(0, 22).length() - 4;
                        byte methodShift = (byte) ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length();
                        Object[] methodName = new Object[1];
                        decodeString(encodedMethod, methodLength, methodShift, methodName);
                        baseContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    char[] encodedClass = {};
                    int classLength = 16 - TextUtils.getTrimmedLength("");
                    byte classShift = (byte) (146 - AndroidCharacter.getMirror('0'));
                    Object[] className = new Object[1];
                    decodeString(encodedClass, classLength, classShift, className);
                    Class<?> tokenSource = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
                    byte methodShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().codePointAt(25) - 37);
                    Object[] methodName = new Object[1];
                    decodeString(encodedMethod, methodLength, methodShift, methodName);
                    int token = (Integer) tokenSource.getMethod((String) methodName[0], Object.class).invoke(null, this);
                    char[] encodedPath = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int pathLength = 65 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    byte pathShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(zendesk.chat.R.string.abc_menu_space_shortcut_label).substring(0, 5)
                            .codePointAt(4) + 6);
                    String[] paths = new String[1];
                    Object[] pathName = new Object[1];
                    decodeString(encodedPath, pathLength, pathShift, pathName);
                    paths[0] = (String) pathName[0];
                    try {
                        Object[] checkArgs = new Object[5];
                        checkArgs[4] = 509515661;
                        checkArgs[3] = 1;
                        checkArgs[2] = token;
                        checkArgs[1] = paths;
                        checkArgs[0] = baseContext;
                        Object checkMethod = ReflectionCache.methodCache.get(-2026926716);
                        if (checkMethod == null) {
                            int checkId = 590 - (android.os.Process.myPid() >> 22);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class checkClass = (Class) ReflectionCache.loadClass(checkId,
                                    20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (62754 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                            byte checkOffset = (byte) names[17];
                            byte checkSeed = (byte) names[10];
                            Object[] checkName = new Object[1];
                            decodeName(nameLength, checkOffset, checkSeed, checkName);
                            checkMethod = checkClass.getMethod((String) checkName[0], Context.class, String[].class, int.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(-2026926716, checkMethod);
                        }
                        secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int storedExpected = ((int[]) secondResult[1])[0];
                    int storedResult = ((int[]) secondResult[0])[0];
                    if (baseContext != null) {
                        Class holder = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("")
                                + 590, 19 - (android.os.Process.myPid() >> 22),
                                (char) (62754 - TextUtils.indexOf("", "")));
                        byte seed = (byte) (names[17] + 1);
                        Object[] fieldName = new Object[1];
                        decodeName((byte) 23, (byte) 29, seed, fieldName);
                        holder.getField((String) fieldName[0]).set(null, secondResult);
                        long now;
                        try {
                            char[] encodedTimeClass = {};
                            int timeClassLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 4;
                            byte timeClassShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 21);
                            Object[] timeClassName = new Object[1];
                            decodeString(encodedTimeClass, timeClassLength, timeClassShift, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            char[] encodedTimeMethod = {};
                            int timeMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.request_menu_button_label_send).substring(0, 4)
                                    .length() + 11;
                            byte timeMethodShift = (byte) (((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(5) - 50);
                            Object[] timeMethodName = new Object[1];
                            decodeString(encodedTimeMethod, timeMethodLength, timeMethodShift, timeMethodName);
                            now = (Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long stamp = now;
                        Class stampHolder = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                >> 16) + 590, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19,
                                (char) (62754 - TextUtils.indexOf("", "", 0)));
                        byte stampOffset = (byte) names[17];
                        byte stampSeed = (byte) names[10];
                        Object[] stampName = new Object[1];
                        decodeName(nameLength, stampOffset, stampSeed, stampName);
                        stampHolder.getField((String) stampName[0]).set(null, stamp);
                    }
                }
                int expectedCode = ((int[]) secondResult[1])[0];
                int resultCode = ((int[]) secondResult[0])[0];
                if (resultCode == expectedCode) {
                    int next = sequenceTail + 115;
                    sequenceHead = next % 128;
                    int parity = next % 2;
                    int releaseKey = ((int[]) secondResult[2])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = releaseKey;
                        Object keyMethod = ReflectionCache.methodCache.get(-1110263225);
                        if (keyMethod == null) {
                            int keyId = 590 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class keyClass = (Class) ReflectionCache.loadClass(keyId,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18,
                                    (char) (62753 - android.os.Process.getGidForName("")));
                            byte keyLength = (byte) (names[17] + 1);
                            byte keyStart = (byte) names[9];
                            Object[] keyName = new Object[1];
                            decodeName(keyLength, keyStart, (byte) 37, keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1110263225, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] writeArgs = new Object[2];
                        writeArgs[1] = key;
                        writeArgs[0] = secondResult;
                        Object writeMethod = ReflectionCache.methodCache.get(1691558156);
                        if (writeMethod == null) {
                            writeMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 2312, 35 - KeyEvent.normalizeMetaState(0),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("write", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1691558156, writeMethod);
                        }
                        ((Method) writeMethod).invoke(null, writeArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int after = sequenceHead + 79;
                    sequenceTail = after % 128;
                    if (after % 2 == 0) {
                        int unused = 5 % 5;
                    }
                } else {
                    Toast.makeText(null, resultCode / ((resultCode - 1) * resultCode % 2), 0).show();
                    int releaseKey = ((int[]) secondResult[2])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = releaseKey;
                        Object keyMethod = ReflectionCache.methodCache.get(-1110263225);
                        if (keyMethod == null) {
                            int keyId = 590 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class keyClass = (Class) ReflectionCache.loadClass(keyId,
                                    20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (62754 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                            byte keyLength = (byte) (names[17] + 1);
                            byte keyStart = (byte) names[9];
                            Object[] keyName = new Object[1];
                            decodeName(keyLength, keyStart, (byte) 37, keyName);
                            keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1110263225, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] writeArgs = new Object[2];
                        writeArgs[1] = key;
                        writeArgs[0] = secondResult;
                        Object writeMethod = ReflectionCache.methodCache.get(1691558156);
                        if (writeMethod == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            writeMethod = ((Class) ReflectionCache.loadClass(2312
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (android.os.Process.myTid() >> 22) + 35, (char) Color.green(0)))
                                    .getMethod("write", Object[].class, int.class);
                            ReflectionCache.methodCache.put(1691558156, writeMethod);
                        }
                        ((Method) writeMethod).invoke(null, writeArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int after = sequenceHead + 119;
                    sequenceTail = after % 128;
                    if (after % 2 == 0) {
                        int unused = 3 % 5;
                    }
                }
                super.onCreate();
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

    // Decodes a string by substituting character pairs through the remapped char table.
    private static void decodeString(char[] encoded, int length, byte shift, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        int next = step + 69;
                        index = next % 128;
                        int parity = next % 2;
                        char entry = table[position];
                        char mappedEntry;
                        try {
                            Object[] mapArgs = {(int) entry};
                            Object mapMethod = ReflectionCache.methodCache.get(360236202);
                            if (mapMethod == null) {
                                Class mapClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                        0) + 1611, TextUtils.getTrimmedLength("") + 38,
                                        (char) ExpandableListView.getPackedPositionGroup(0L));
                                byte start = (byte) 0;
                                byte lengthKey = (byte) start;
                                Object[] mapName = new Object[1];
                                decodeKey(start, lengthKey, (byte) lengthKey, mapName);
                                mapMethod = mapClass.getMethod((String) mapName[0], int.class);
                                ReflectionCache.methodCache.put(360236202, mapMethod);
                            }
                            mappedEntry = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[position] = mappedEntry;
                    }
                    table = mapped;
                }
                char seed = JobInfoSchedulerService.charSeed;
                char width;
                try {
                    Object[] mapArgs = {(int) seed};
                    Object mapMethod = ReflectionCache.methodCache.get(360236202);
                    if (mapMethod == null) {
                        Class mapClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                0) + 1611, 38 - TextUtils.indexOf("", "", 0, 0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte start = (byte) 0;
                        byte lengthKey = (byte) start;
                        Object[] mapName = new Object[1];
                        decodeKey(start, lengthKey, (byte) lengthKey, mapName);
                        mapMethod = mapClass.getMethod((String) mapName[0], int.class);
                        ReflectionCache.methodCache.put(360236202, mapMethod);
                    }
                    width = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] decoded = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int next = index + 47;
                    step = next % 128;
                    if (next % 2 == 0) {
                        pairLength = length + 59;
                        decoded[pairLength] = (char) (encoded[pairLength] % shift);
                    } else {
                        pairLength = length - 1;
                        decoded[pairLength] = (char) (encoded[pairLength] - shift);
                    }
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        if (state.first == state.second) {
                            decoded[state.position] = (char) (state.first - shift);
                            decoded[state.position + 1] = (char) (state.second - shift);
                        } else {
                            int located;
                            try {
                                Object[] locateArgs = new Object[13];
                                locateArgs[12] = state;
                                locateArgs[11] = (int) width;
                                locateArgs[10] = state;
                                locateArgs[9] = state;
                                locateArgs[8] = (int) width;
                                locateArgs[7] = state;
                                locateArgs[6] = state;
                                locateArgs[5] = (int) width;
                                locateArgs[4] = state;
                                locateArgs[3] = state;
                                locateArgs[2] = (int) width;
                                locateArgs[1] = state;
                                locateArgs[0] = state;
                                Object locateMethod = ReflectionCache.methodCache.get(-752104322);
                                if (locateMethod == null) {
                                    Class locateClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 1371, 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte start = (byte) 0;
                                    byte lengthKey = (byte) start;
                                    Object[] locateName = new Object[1];
                                    decodeKey(start, lengthKey, (byte) (lengthKey + 2), locateName);
                                    locateMethod = locateClass.getMethod((String) locateName[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-752104322, locateMethod);
                                }
                                located = (Integer) ((Method) locateMethod).invoke(null, locateArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            if (located == state.secondColumn) {
                                int next = index + 3;
                                step = next % 128;
                                int parity = next % 2;
                                int firstCell;
                                try {
                                    Object[] cellArgs = new Object[11];
                                    cellArgs[10] = state;
                                    cellArgs[9] = (int) width;
                                    cellArgs[8] = state;
                                    cellArgs[7] = (int) width;
                                    cellArgs[6] = (int) width;
                                    cellArgs[5] = state;
                                    cellArgs[4] = state;
                                    cellArgs[3] = (int) width;
                                    cellArgs[2] = (int) width;
                                    cellArgs[1] = state;
                                    cellArgs[0] = state;
                                    Object cellMethod = ReflectionCache.methodCache.get(-360163341);
                                    if (cellMethod == null) {
                                        Class cellClass = (Class) ReflectionCache.loadClass(1236
                                                - Color.argb(0, 0, 0, 0),
                                                33 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                (char) KeyEvent.keyCodeFromString(""));
                                        byte start = (byte) 0;
                                        byte lengthKey = (byte) start;
                                        Object[] cellName = new Object[1];
                                        decodeKey(start, lengthKey, (byte) (lengthKey + 1), cellName);
                                        cellMethod = cellClass.getMethod((String) cellName[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-360163341, cellMethod);
                                    }
                                    firstCell = (Integer) ((Method) cellMethod).invoke(null, cellArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                int secondCell = state.secondRow * width
                                        + state.secondColumn;
                                decoded[state.position] = table[firstCell];
                                decoded[state.position + 1] = table[secondCell];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns shift one step back, wrapping around.
                                state.firstColumn = (state.firstColumn
                                        + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1)
                                        % width;
                                int firstCell = state.firstRow * width
                                        + state.firstColumn;
                                int secondCell = state.secondRow * width
                                        + state.secondColumn;
                                decoded[state.position] = table[firstCell];
                                decoded[state.position + 1] = table[secondCell];
                            } else {
                                // Different rows and columns: the columns are swapped.
                                int firstCell = state.firstRow * width + state.secondColumn;
                                int secondCell = state.secondRow * width
                                        + state.firstColumn;
                                decoded[state.position] = table[firstCell];
                                decoded[state.position + 1] = table[secondCell];
                                int next = step + 83;
                                index = next % 128;
                                int parity = next % 2;
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int position = 0; position < length; position++) {
                    int next = step + 125;
                    index = next % 128;
                    int parity = next % 2;
                    decoded[position] ^= 0x359a;
                }
                out[0] = new String(decoded);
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

    @Override
    public void attachBaseContext(Context context) {
        int i = 2 % 2;
        int next = sequenceHead + 103;
        sequenceTail = next % 128;
        int parity = next % 2;
        super.attachBaseContext(context);
        int after = sequenceTail + 81;
        sequenceHead = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        int i = 2 % 2;
        int next = sequenceTail + 83;
        int head = sequenceHead = next % 128;
        int parity = next % 2;
        int after = head + 115;
        sequenceTail = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return true;
    }

    // Rebuilds a string from the name byte table as a running sum starting at the given offset.
    private static void decodeName(byte lengthKey, byte offset, int seed, Object[] out) {
        byte[] source = nameBytes;
        int position = offset + 4;
        int value = 119 - seed;
        byte[] decoded = new byte[28 - lengthKey];
        int last = 27 - lengthKey;
        int count;
        if (source == null) {
            count = 0;
            value = position + last;
        } else {
            count = 0;
        }
        while (true) {
            decoded[count] = (byte) value;
            position++;
            if (count == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            count++;
            value = source[position] + value;
        }
    }

    // Rebuilds a string from the key byte table as a running sum starting at the given offset.
    private static void decodeKey(short start, short lengthKey, short seed, Object[] out) {
        int value = seed + 103;
        int doubled = lengthKey * 2;
        byte[] source = keyBytesD;
        int position = 4 - start * 4;
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        int count;
        if (source == null) {
            int skipped = position;
            count = 0;
            skipped++;
            value = position + last;
            position = skipped;
        } else {
            count = 0;
        }
        while (true) {
            decoded[count] = (byte) value;
            if (count == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            count++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
