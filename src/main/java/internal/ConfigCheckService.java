package internal;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

public class ConfigCheckService extends Service {
    private static final byte[] SHORT_TABLE = {};
    private static final int SHORT_TABLE_SEED;
    private static int charState;
    private static int charCounter;
    private static final byte[] NAME_TABLE;
    private static final int NAME_TABLE_SEED;
    private static int flowCounter;
    private static int flowState;
    private static long charKey;

    static {
        SHORT_TABLE_SEED = 107;
        charState = 0;
        charCounter = 1;
        NAME_TABLE = new byte[]{};
        NAME_TABLE_SEED = 136;
        flowCounter = 0;
        flowState = 1;
        charKey = -7786791421009120592L;
    }

    // Runs two reflective checks; on a mismatch of the second check the service fails on purpose.
    @Override
    public void onCreate() {
        try {
            int pad = 2 % 2;
            lookupFailed: {
                byte[] table;
                byte nameSize;
                long storedTime;
                Exception error;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    Class holder = (Class) ActiveAnnouncementTileFragment.loadClass(664
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22,
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 9116));
                    table = NAME_TABLE;
                    byte first = (byte) table[34];
                    byte second = (byte) -table[13];
                    nameSize = (byte) 24;
                    Object[] name = new Object[1];
                    decodeName(first, second, nameSize, name);
                    storedTime = holder.getField((String) name[0]).getLong(null);
                } catch (Exception caught) {
                    error = caught;
                    break lookupFailed;
                }
                Throwable failure;
                invokeFailed: {
                    Object[] firstResult;
                    firstResultReady: {
                        if (storedTime != -1L) {
                            int step = flowCounter + 41;
                            flowState = step % 128;
                            int parity = step % 2;
                            long threshold = storedTime + 4611686018427387798L;
                            long currentValue;
                            try {
                                char[] encodedClass = {};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classSeed = 64818 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                Object[] className = new Object[1];
                                decodeChars(encodedClass, classSeed, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                char[] encodedMethod = {};
                                int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion + 20335;
                                Object[] methodName = new Object[1];
                                decodeChars(encodedMethod, methodSeed, methodName);
                                currentValue = (Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                            } catch (Exception caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            if (threshold >= currentValue) {
                                Class holder = (Class) ActiveAnnouncementTileFragment.loadClass(MotionEvent.axisFromString("")
                                        + 665, View.resolveSize(0, 0) + 22,
                                        (char) (9115 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                                byte first = (byte) table[0];
                                byte second = (byte) (table[17] - 1);
                                Object[] name = new Object[1];
                                decodeName(first, (byte) 31, second, name);
                                Object cached = holder.getField((String) name[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = 0;
                                    keyArgs[0] = 516149583;
                                    Object keyMethod = ActiveAnnouncementTileFragment.methodCache.get(-276236385);
                                    if (keyMethod == null) {
                                        Class owner = (Class) ActiveAnnouncementTileFragment.loadClass(664
                                                - TextUtils.getTrimmedLength(""),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 23,
                                                (char) (9114 - (byte) KeyEvent.getModifierMetaStateMask()));
                                        byte ownerFirst = (byte) (table[17] - 1);
                                        byte ownerSecond = (byte) table[5];
                                        Object[] ownerName = new Object[1];
                                        decodeName(ownerFirst, ownerSecond, (byte) (ownerSecond | 0x13), ownerName);
                                        keyMethod = owner.getMethod((String) ownerName[0], int.class, int.class);
                                        ActiveAnnouncementTileFragment.methodCache.put(-276236385, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] readArgs = new Object[2];
                                    readArgs[1] = key;
                                    readArgs[0] = cached;
                                    Object readMethod = ActiveAnnouncementTileFragment.methodCache.get(-1578158481);
                                    if (readMethod == null) {
                                        int classId = View.MeasureSpec.getMode(0) + 2347;
                                        int classSize = 27 - Gravity.getAbsoluteGravity(0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        readMethod = ((Class) ActiveAnnouncementTileFragment.loadClass(classId, classSize,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class);
                                        ActiveAnnouncementTileFragment.methodCache.put(-1578158481, readMethod);
                                    }
                                    firstResult = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                                    break firstResultReady;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                            }
                        }
                        Context baseContext = getBaseContext();
                        if (baseContext == null) {
                            char[] encodedClass = {};
                            int classSeed = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(zendesk.chat.R.string.abc_capital_off).substring(0, 3)
                                    .codePointAt(2) + 29793;
                            Object[] className = new Object[1];
                            decodeChars(encodedClass, classSeed, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() + 29075;
                            Object[] methodName = new Object[1];
                            decodeChars(encodedMethod, methodSeed, methodName);
                            baseContext = (Context) targetClass.getMethod((String) methodName[0]).invoke(null, null);
                        }
                        if (baseContext != null) {
                            baseContext = baseContext.getApplicationContext();
                        }
                        char[] encodedClass = {};
                        int classSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                                + 43743;
                        Object[] className = new Object[1];
                        decodeChars(encodedClass, classSeed, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodSeed = 28960 - TextUtils.indexOf("", '0', 0, 0);
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodSeed, methodName);
                        int token = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        String[] paths = {"assets/config.json"};
                        try {
                            Object[] checkArgs = new Object[4];
                            checkArgs[3] = 516149583;
                            checkArgs[2] = token;
                            checkArgs[1] = paths;
                            checkArgs[0] = baseContext;
                            Object checkMethod = ActiveAnnouncementTileFragment.methodCache.get(-1424053974);
                            if (checkMethod == null) {
                                int classId = Color.alpha(0) + 664;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ActiveAnnouncementTileFragment.loadClass(classId,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 21, (char) (9115 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                                byte first = (byte) (table[32] + 1);
                                byte second = (byte) (table[17] - 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second | 0x1b), name);
                                checkMethod = owner.getMethod((String) name[0], Context.class, String[].class, int.class, int.class);
                                ActiveAnnouncementTileFragment.methodCache.put(-1424053974, checkMethod);
                            }
                            firstResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                        if (baseContext != null) {
                            int step = flowState + 87;
                            flowCounter = step % 128;
                            int parity = step % 2;
                            Class holder = (Class) ActiveAnnouncementTileFragment.loadClass((ViewConfiguration.getTouchSlop()
                                    >> 8) + 664, KeyEvent.normalizeMetaState(0) + 22,
                                    (char) (9115 - View.resolveSizeAndState(0, 0, 0)));
                            byte first = (byte) table[0];
                            byte second = (byte) (table[17] - 1);
                            Object[] name = new Object[1];
                            decodeName(first, (byte) 31, second, name);
                            holder.getField((String) name[0]).set(null, firstResult);
                            long currentValue;
                            try {
                                char[] encodedSource = {};
                                int sourceSeed = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion + 64783;
                                Object[] sourceName = new Object[1];
                                decodeChars(encodedSource, sourceSeed, sourceName);
                                Class<?> sourceClass = Class.forName((String) sourceName[0]);
                                char[] encodedGetter = {};
                                int getterSeed = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion + 20335;
                                Object[] getterName = new Object[1];
                                decodeChars(encodedGetter, getterSeed, getterName);
                                currentValue = (Long) sourceClass.getDeclaredMethod((String) getterName[0]).invoke(null);
                            } catch (Exception caught) {
                                throw new RuntimeException();
                            }
                            Long boxedValue = currentValue;
                            Class timeHolder = (Class) ActiveAnnouncementTileFragment.loadClass(664
                                    - TextUtils.indexOf("", ""), (ViewConfiguration.getTouchSlop() >> 8) + 22,
                                    (char) (Drawable.resolveOpacity(0, 0) + 9115));
                            byte timeFirst = (byte) table[34];
                            byte timeSecond = (byte) -table[13];
                            Object[] timeName = new Object[1];
                            decodeName(timeFirst, timeSecond, nameSize, timeName);
                            timeHolder.getField((String) timeName[0]).set(null, boxedValue);
                        }
                    }
                    int expected = ((int[]) firstResult[1])[0];
                    if (((int[]) firstResult[0])[0] != expected) {
                        new ArrayList<>().add((String) firstResult[2]);
                    }
                    Object[] secondResult;
                    secondResultReady: {
                        computeSecond: {
                            try {
                                Class holder = (Class) ActiveAnnouncementTileFragment.loadClass(590
                                        - Color.alpha(0), View.MeasureSpec.getSize(0) + 19,
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 62754));
                                byte first = (byte) table[34];
                                byte second = (byte) -table[13];
                                Object[] name = new Object[1];
                                decodeName(first, second, nameSize, name);
                                long savedValue = holder.getField((String) name[0]).getLong(null);
                                if (savedValue == -1L) {
                                    break computeSecond;
                                }
                                char[] encodedClass = {};
                                int classSeed = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion + 64783;
                                Object[] className = new Object[1];
                                decodeChars(encodedClass, classSeed, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                char[] encodedMethod = {};
                                int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getResources()
                                        .getString(com.brisania.rewarded_play.R.string.zs_request_attachment_indicator_one_attachments_selected_accessibility)
                                        .substring(0, 33).codePointAt(12) + 20337;
                                Object[] methodName = new Object[1];
                                decodeChars(encodedMethod, methodSeed, methodName);
                                if (savedValue + 4611686018427387816L
                                        < (Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break computeSecond;
                                }
                            } catch (Exception caught) {
                                throw new RuntimeException();
                            }
                            int step = flowCounter + 91;
                            flowState = step % 128;
                            int parity = step % 2;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) ActiveAnnouncementTileFragment.loadClass((elapsedRealtime < 0L
                                    ? -1 : elapsedRealtime == 0L ? 0 : 1) + 589,
                                    19 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char) (62754 - Gravity.getAbsoluteGravity(0, 0)));
                            byte first = (byte) (table[17] - 1);
                            byte second = (byte) table[5];
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second | 0x13), name);
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = 66739292;
                                Object keyMethod = ActiveAnnouncementTileFragment.methodCache.get(-1110263225);
                                if (keyMethod == null) {
                                    int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 590;
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class owner = (Class) ActiveAnnouncementTileFragment.loadClass(classId,
                                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 18,
                                            (char) (TextUtils.lastIndexOf("", '0') + 62755));
                                    byte ownerFirst = (byte) table[0];
                                    byte ownerSecond = (byte) (table[17] - 1);
                                    Object[] ownerName = new Object[1];
                                    decodeName(ownerFirst, (byte) 31, ownerSecond, ownerName);
                                    keyMethod = owner.getMethod((String) ownerName[0], int.class, int.class);
                                    ActiveAnnouncementTileFragment.methodCache.put(-1110263225, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] readArgs = new Object[2];
                                readArgs[1] = key;
                                readArgs[0] = cached;
                                Object readMethod = ActiveAnnouncementTileFragment.methodCache.get(1691558156);
                                if (readMethod == null) {
                                    int classId = 2312 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long actionTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
                                    readMethod = ((Class) ActiveAnnouncementTileFragment.loadClass(classId,
                                            (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)
                                            + 34,
                                            (char) (1 - (actionTimeoutAgain < 0L ? -1
                                            : actionTimeoutAgain == 0L ? 0 : 1))))
                                            .getMethod("write", Object[].class, int.class);
                                    ActiveAnnouncementTileFragment.methodCache.put(1691558156, readMethod);
                                }
                                secondResult = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                                break secondResultReady;
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                        }
                        Context baseContext = getBaseContext();
                        if (baseContext == null) {
                            int step = flowState + 51;
                            flowCounter = step % 128;
                            int parity = step % 2;
                            char[] encodedClass = {};
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classSeed = 29864 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                            Object[] className = new Object[1];
                            decodeChars(encodedClass, classSeed, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            int methodSeed = 29101 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            Object[] methodName = new Object[1];
                            decodeChars(encodedMethod, methodSeed, methodName);
                            baseContext = (Context) targetClass.getMethod((String) methodName[0]).invoke(null, null);
                        }
                        if (baseContext != null) {
                            int step = flowCounter + 119;
                            flowState = step % 128;
                            int parity = step % 2;
                            baseContext = baseContext.getApplicationContext();
                        }
                        char[] encodedClass = {};
                        int classSeed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(com.brisania.rewarded_play.R.string.mtrl_picker_invalid_format_example)
                                .substring(0, 13).codePointAt(4) + 43665;
                        Object[] className = new Object[1];
                        decodeChars(encodedClass, classSeed, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int methodSeed = 28960 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        Object[] methodName = new Object[1];
                        decodeChars(encodedMethod, methodSeed, methodName);
                        int token = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        char[] encodedPath = {};
                        int pathSeed = 44351 - View.resolveSize(0, 0);
                        String[] paths = new String[1];
                        Object[] pathName = new Object[1];
                        decodeChars(encodedPath, pathSeed, pathName);
                        paths[0] = (String) pathName[0];
                        try {
                            Object[] checkArgs = new Object[5];
                            checkArgs[4] = 66739292;
                            checkArgs[3] = 1;
                            checkArgs[2] = token;
                            checkArgs[1] = paths;
                            checkArgs[0] = baseContext;
                            Object checkMethod = ActiveAnnouncementTileFragment.methodCache.get(-2026926716);
                            if (checkMethod == null) {
                                Class owner = (Class) ActiveAnnouncementTileFragment.loadClass(TextUtils.getTrimmedLength("")
                                        + 590, 19 - View.combineMeasuredStates(0, 0),
                                        (char) (KeyEvent.keyCodeFromString("") + 62754));
                                byte first = (byte) table[34];
                                byte second = (byte) -table[13];
                                Object[] name = new Object[1];
                                decodeName(first, second, nameSize, name);
                                checkMethod = owner.getMethod((String) name[0], Context.class, String[].class, int.class, int.class,
                                        int.class);
                                ActiveAnnouncementTileFragment.methodCache.put(-2026926716, checkMethod);
                            }
                            secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                        int expectedValue = ((int[]) secondResult[1])[0];
                        int actualValue = ((int[]) secondResult[0])[0];
                        if (baseContext != null) {
                            int classId = 590 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) ActiveAnnouncementTileFragment.loadClass(classId,
                                    20 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                    (char) (62753 - (byte) KeyEvent.getModifierMetaStateMask()));
                            byte first = (byte) (table[17] - 1);
                            byte second = (byte) table[5];
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second | 0x13), name);
                            holder.getField((String) name[0]).set(null, secondResult);
                            long currentValue;
                            try {
                                char[] encodedSource = {};
                                int sourceSeed = View.getDefaultSize(0, 0) + 64817;
                                Object[] sourceName = new Object[1];
                                decodeChars(encodedSource, sourceSeed, sourceName);
                                Class<?> sourceClass = Class.forName((String) sourceName[0]);
                                char[] encodedGetter = {};
                                int getterSeed = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion + 20335;
                                Object[] getterName = new Object[1];
                                decodeChars(encodedGetter, getterSeed, getterName);
                                currentValue = (Long) sourceClass.getDeclaredMethod((String) getterName[0]).invoke(null);
                            } catch (Exception caught) {
                                throw new RuntimeException();
                            }
                            Long boxedValue = currentValue;
                            int timeClassId = ExpandableListView.getPackedPositionType(0L) + 590;
                            long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                            Class timeHolder = (Class) ActiveAnnouncementTileFragment.loadClass(timeClassId,
                                    20 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1),
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 62754));
                            byte timeFirst = (byte) table[34];
                            byte timeSecond = (byte) -table[13];
                            Object[] timeName = new Object[1];
                            decodeName(timeFirst, timeSecond, nameSize, timeName);
                            timeHolder.getField((String) timeName[0]).set(null, boxedValue);
                        }
                    }
                    int expectedCode = ((int[]) secondResult[1])[0];
                    int actualCode = ((int[]) secondResult[0])[0];
                    if (actualCode == expectedCode) {
                        int step = flowCounter + 113;
                        flowState = step % 128;
                        int parity = step % 2;
                        int resultKey = ((int[]) secondResult[2])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = resultKey;
                            Object keyMethod = ActiveAnnouncementTileFragment.methodCache.get(-1110263225);
                            if (keyMethod == null) {
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ActiveAnnouncementTileFragment.loadClass((packedGroup
                                        < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 590,
                                        KeyEvent.keyCodeFromString("") + 19, (char) (62754 - TextUtils.indexOf("", "")));
                                byte first = (byte) table[0];
                                byte second = (byte) (table[17] - 1);
                                Object[] name = new Object[1];
                                decodeName(first, (byte) 31, second, name);
                                keyMethod = owner.getMethod((String) name[0], int.class, int.class);
                                ActiveAnnouncementTileFragment.methodCache.put(-1110263225, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] writeArgs = new Object[2];
                            writeArgs[1] = key;
                            writeArgs[0] = secondResult;
                            Object writeMethod = ActiveAnnouncementTileFragment.methodCache.get(1691558156);
                            if (writeMethod == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int classId = 2313 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                int classSize = (ViewConfiguration.getPressedStateDuration() >> 16) + 35;
                                float minVolume = AudioTrack.getMinVolume();
                                writeMethod = ((Class) ActiveAnnouncementTileFragment.loadClass(classId, classSize,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("write", Object[].class, int.class);
                                ActiveAnnouncementTileFragment.methodCache.put(1691558156, writeMethod);
                            }
                            ((Method) writeMethod).invoke(null, writeArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                    } else {
                        // The divisor is always zero, so this branch fails with an ArithmeticException.
                        Toast.makeText(null, actualCode / ((actualCode - 1) * actualCode % 2), 0).show();
                        int resultKey = ((int[]) secondResult[2])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = resultKey;
                            Object keyMethod = ActiveAnnouncementTileFragment.methodCache.get(-1110263225);
                            if (keyMethod == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classId = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 590;
                                int classSize = Color.red(0) + 19;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ActiveAnnouncementTileFragment.loadClass(classId, classSize,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 62753));
                                byte first = (byte) table[0];
                                byte second = (byte) (table[17] - 1);
                                Object[] name = new Object[1];
                                decodeName(first, (byte) 31, second, name);
                                keyMethod = owner.getMethod((String) name[0], int.class, int.class);
                                ActiveAnnouncementTileFragment.methodCache.put(-1110263225, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] writeArgs = new Object[2];
                            writeArgs[1] = key;
                            writeArgs[0] = secondResult;
                            Object writeMethod = ActiveAnnouncementTileFragment.methodCache.get(1691558156);
                            if (writeMethod == null) {
                                writeMethod = ((Class) ActiveAnnouncementTileFragment.loadClass(2311
                                        - TextUtils.indexOf("", '0', 0, 0), 35 - Color.red(0),
                                        (char) (-1 - TextUtils.indexOf("", '0'))))
                                        .getMethod("write", Object[].class, int.class);
                                ActiveAnnouncementTileFragment.methodCache.put(1691558156, writeMethod);
                            }
                            ((Method) writeMethod).invoke(null, writeArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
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
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string character by character through reflectively cached helper methods.
    private static void decodeChars(char[] encoded, int seed, Object[] out) {
        try {
            int pad = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            cursor.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index < encoded.length) {
                    int position = cursor.index;
                    char current = encoded[cursor.index];
                    long value;
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = cursor;
                        stepArgs[1] = cursor;
                        stepArgs[0] = (int) current;
                        Object stepMethod = ActiveAnnouncementTileFragment.methodCache.get(2138391392);
                        if (stepMethod == null) {
                            int classId = 664 - Drawable.resolveOpacity(0, 0);
                            int classSize = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ActiveAnnouncementTileFragment.loadClass(classId, classSize,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 9114));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeShortName(first, second, (byte) second, name);
                            stepMethod = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ActiveAnnouncementTileFragment.methodCache.put(2138391392, stepMethod);
                        }
                        value = (Long) ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    decoded[position] = value ^ (charKey ^ 0xb93fa6f4e593889cL);
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object advanceMethod = ActiveAnnouncementTileFragment.methodCache.get(22191314);
                        if (advanceMethod == null) {
                            Class owner = (Class) ActiveAnnouncementTileFragment.loadClass(Color.alpha(0) + 1828,
                                    19 - Gravity.getAbsoluteGravity(0, 0), (char) (44990 - Color.blue(0)));
                            byte first = (byte) (SHORT_TABLE_SEED & 5);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeShortName(first, second, (byte) second, name);
                            advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                            ActiveAnnouncementTileFragment.methodCache.put(22191314, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    int step = charCounter + 105;
                    charState = step % 128;
                    if (step % 2 != 0) {
                        int filler = 2 % 5;
                    }
                    continue;
                }
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= encoded.length) {
                        out[0] = new String(chars);
                        return;
                    }
                    int step = charCounter + 119;
                    charState = step % 128;
                    if (step % 2 != 0) {
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ActiveAnnouncementTileFragment.methodCache.get(22191314);
                            if (advanceMethod == null) {
                                Class owner = (Class) ActiveAnnouncementTileFragment.loadClass((android.os.Process.myPid()
                                        >> 22) + 1828, 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (View.MeasureSpec.getMode(0) + 44990));
                                byte first = (byte) (SHORT_TABLE_SEED & 5);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeShortName(first, second, (byte) second, name);
                                advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                                ActiveAnnouncementTileFragment.methodCache.put(22191314, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        throw null;
                    }
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object advanceMethod = ActiveAnnouncementTileFragment.methodCache.get(22191314);
                        if (advanceMethod == null) {
                            Class owner = (Class) ActiveAnnouncementTileFragment.loadClass(1828
                                    - (ViewConfiguration.getScrollBarSize() >> 8),
                                    19 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (44990 - (ViewConfiguration.getTouchSlop() >> 8)));
                            byte first = (byte) (SHORT_TABLE_SEED & 5);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeShortName(first, second, (byte) second, name);
                            advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                            ActiveAnnouncementTileFragment.methodCache.put(22191314, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        int pad = 2 % 2;
        int step = flowState + 123;
        flowCounter = step % 128;
        int parity = step % 2;
        super.attachBaseContext(context);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextStep = flowCounter + 19;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public IBinder onBind(Intent intent) {
        int pad = 2 % 2;
        int step = flowCounter + 71;
        int state = flowState = step % 128;
        int parity = step % 2;
        int nextStep = state + 123;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return null;
    }

    // Rebuilds a member name from NAME_TABLE.
    private static void decodeName(int base, int offset, short size, Object[] out) {
        int index = 37 - offset;
        byte[] table = NAME_TABLE;
        int value = 119 - base;
        byte[] bytes = new byte[28 - size];
        int last = 27 - size;
        int position;
        if (table == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = -table[index] + value;
            position = next;
        }
    }

    // Rebuilds a member name from SHORT_TABLE.
    private static void decodeShortName(short base, byte size, int offset, Object[] out) {
        int index = offset * 2 + 4;
        int value = 101 - base * 2;
        byte[] table = SHORT_TABLE;
        int scaled = size * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        if (table == null) {
            value = index + -value;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            index++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
