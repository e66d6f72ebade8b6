/*
 * Runs a chain of reflective steps when the provider is created and, once they all finish, calls
 * the subclass hook onStartUp with the provider's own context. Class, method and field names are
 * built at runtime, by decodeName and decodeLookupName from byte tables and by decodeChars from
 * encoded char arrays. Each resolved Method is kept in ReflectionRegistry.methodCache under a
 * fixed integer key, so later calls skip the lookup. onCreate gets a check result and a config
 * result the same way: it reuses a stored Object[] when a stored timestamp passes a comparison
 * with a reflected clock reading, and otherwise recomputes it and, given a non-null context,
 * stores value and timestamp back. The static counter pairs are shared by every method here, and
 * each update keeps them within 0 to 127.
 */
package zendesk.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;

import guard.ReflectionRegistry;
import guard.CipherState;

public abstract class SdkStartUpProvider extends ContentProvider {
    /**
     * Table read by decodeLookupName; each entry read is subtracted from the running value to give
     * the next output byte.
     */
    private static final byte[] LOOKUP_BYTES = {};
    private static final int LOOKUP_SEED;
    /**
     * decodeCounter and decodeCounterNext update each other in decodeChars; each new value is the
     * other plus a constant, taken % 128, so both stay in 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Table read by decodeName, and also indexed directly by onCreate (entries 5, 6, 10, 17, 21
     * and 33) to get the seed, offset and length arguments of its decodeName calls.
     */
    private static final byte[] NAME_BYTES;
    /**
     * Masked with 0x30 or 0x37 in onCreate to give the seed passed to decodeName; the two masks
     * select different names.
     */
    private static final int NAME_SEED;
    /**
     * flowCounter and flowCounterNext are stepped by onCreate and by every data override; the
     * parity of a step picks a branch in several places, so the order of calls across methods
     * decides the paths taken.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * XORed with a fixed constant and then with each long produced by the per-character step in
     * decodeChars.
     */
    private static long charKey;

    static {
        // The counters start at 0 and 1 and every later update adds a positive constant before %
        // 128, so they never go negative and the parity tests behave as plain odd/even checks.
        LOOKUP_SEED = 215;
        decodeCounter = 0;
        decodeCounterNext = 1;
        NAME_BYTES = new byte[]{};
        NAME_SEED = 237;
        flowCounter = 0;
        flowCounterNext = 1;
        charKey = 5152574231216044096L;
    }

    // Builds a string from NAME_BYTES by running sums starting at the given offset.
    private static void decodeName(short seed, byte offset, byte length, Object[] out) {
        // Reading starts four entries past the offset, and the first output byte is the starting
        // value itself, before any table entry is added.
        int index = offset + 4;
        // The output is one byte longer than length; the calls in onCreate that pass 27 get 28
        // characters.
        int size = length + 1;
        // With a seed of 0 the first output byte is 82; each unit of seed raises it by one.
        int value = seed + 82;
        byte[] data = NAME_BYTES;
        byte[] result = new byte[size];
        int pos;
        // Only a null table takes this branch, which shifts the starting value by the output size
        // and skips one entry.
        if (data == null) {
            value = size + value;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // Only the low 8 bits of the running value are kept, so sums beyond the byte range
            // wrap.
            result[pos] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor maps each byte straight to a char in
                // 0 to 255 with high byte 0; no charset decoding takes place.
                out[0] = new String(result, 0);
                return;
            }
            // Output byte k is the starting value plus the k table entries that follow the start
            // position.
            value += data[index];
            index++;
            pos = next;
        }
    }

    // Builds a string from LOOKUP_BYTES by running differences.
    private static void decodeLookupName(byte offset, int seed, int length, Object[] out) {
        byte[] data = LOOKUP_BYTES;
        // The index is advanced before each read, so the first entry used is at 4 - offset * 3;
        // the callers in decodeChars pass offset 0, which starts at entry 4.
        int index = 3 - offset * 3;
        // The size falls by three per unit of length, so only lengths of 0 or below give a
        // positive size; larger values make the array allocation throw. Both callers pass 0, which
        // gives one byte.
        int size = 1 - length * 3;
        // Each unit of seed lowers the first output byte by two; the two callers pass seeds 0 and
        // 1 to get different method names.
        int value = 101 - seed * 2;
        byte[] result = new byte[size];
        int pos;
        // Only a null table takes this branch, which derives the starting value from the index and
        // size instead of the seed.
        if (data == null) {
            pos = 0;
            value = -index + size;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // As in decodeName, the running value is cut to its low 8 bits.
            result[pos] = (byte) value;
            index++;
            // With size 1 the loop returns here on its first pass, before any table entry is read.
            if (next == size) {
                // The hibyte constructor maps each byte to a char in 0 to 255 without charset
                // decoding.
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[index];
            pos = next;
            value = -step + value;
        }
    }

    // Decodes an encrypted char array; the cipher steps are resolved reflectively and cached.
    private static void decodeChars(char[] chars, int key, Object[] out) {
        // Any Throwable, checked or not, leaves through sneakyThrow at the end.
        try {
            int i = 2 % 2;
            // The state object carries the key and the current index and is handed to both
            // per-character steps, which read it and may change it.
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            // One long per input char is kept so that the second pass can turn them back into
            // chars after every step has run.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // This loop never increments state.index itself; it ends only when the step cached
                // under 22191314 moves the index past the last char.
                if (state.index < chars.length) {
                    int step = decodeCounter + 43;
                    decodeCounterNext = step % 128;
                    int stepParity = step % 2;
                    // The index is read before the calls so the value is stored in the slot of the
                    // char just processed, even though the second step changes state.index.
                    int index = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // The first use looks up the method and caches it under 2138391392; later
                        // chars and later calls reuse it.
                        Object method = ReflectionRegistry.methodCache.get(2138391392);
                        if (method == null) {
                            // The platform terms are fixed for these inputs:
                            // TextUtils.lastIndexOf("", '0') is -1 because an empty string has no
                            // match, so the second argument is 22, Color.alpha(0) is 0, and the
                            // shifted edge slop is 0, giving 664, 22 and 9115.
                            Class owner = (Class) ReflectionRegistry.loadClass((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 664, TextUtils.lastIndexOf("", '0') + 23, (char) (Color.alpha(0) + 9115));
                            byte offset = (byte) 0;
                            byte seed = (byte) offset;
                            Object[] name = new Object[1];
                            decodeLookupName(offset, seed, (byte) seed, name);
                            // The step takes the char code as an int and the state object twice,
                            // and is invoked as a static method.
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(2138391392, method);
                        }
                        // A return value that is not a Long fails this cast inside the try, so it
                        // is handled like any other failed step.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The fixed constant is XORed into charKey first, and the combined mask is
                    // then XORed into each step result.
                    values[index] = longValue ^ (charKey ^ 0xb93fa6f4e593889cL);
                    try {
                        Object[] args = {state, state};
                        // The second step moves the state forward; the same cached method is used
                        // again in the second pass below.
                        Object method = ReflectionRegistry.methodCache.get(22191314);
                        if (method == null) {
                            // Color.green(0) is 0 and TextUtils.lastIndexOf("", '0', 0) is -1, so
                            // these arguments come to 1828, 19 and 44990, the same as the lookup
                            // in the second pass.
                            Class owner = (Class) ReflectionRegistry.loadClass(Color.green(0) + 1828,
                                    TextUtils.lastIndexOf("", '0', 0) + 20, (char) (44990 - Color.alpha(0)));
                            byte offset = (byte) 0;
                            byte seed = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            // Seed 1 with length 0 builds a different one-character name than the
                            // first step, which uses seed 0.
                            decodeLookupName(offset, seed, (byte) (seed - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(22191314, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int after = decodeCounterNext + 67;
                    decodeCounter = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // The second pass resets the index and relies on the same state step as the first
                // pass to walk the chars again.
                char[] decoded = new char[length];
                state.index = 0;
                int step = decodeCounter + 13;
                decodeCounterNext = step % 128;
                int stepParity = step % 2;
                while (true) {
                    if (state.index >= chars.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    // Casting through int keeps only the low 16 bits of each long as the output
                    // char.
                    decoded[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionRegistry.methodCache.get(22191314);
                        if (method == null) {
                            // View.resolveSize(0, 0) and KeyEvent.normalizeMetaState(0) are 0
                            // here, and the shifted pressed-state duration is 0, so this lookup
                            // uses the same 1828, 19 and 44990 as the first pass.
                            Class owner = (Class) ReflectionRegistry.loadClass(View.resolveSize(0, 0)
                                    + 1828, KeyEvent.normalizeMetaState(0) + 19,
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44990));
                            byte offset = (byte) 0;
                            byte seed = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeLookupName(offset, seed, (byte) (seed - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(22191314, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                // Reached only after a step in the second pass failed; it leaves the outer loop so
                // the failure is rethrown.
                break;
            }
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause is thrown where one exists, letting callers
            // see the exception the method raised.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Subclass hook, called at most once per onCreate and only after both results have been
     * obtained; it gets the provider's own getContext(), not the context obtained reflectively.
     */
    protected abstract void onStartUp(Context context);

    @Override
    public boolean onCreate() {
        // Every Throwable inside, including those wrapped by reflection, leaves through
        // sneakyThrow at the end.
        try {
            int i = 2 % 2;
            // With flowCounterNext at its starting value 1, next is 114, so flowCounter becomes
            // 114 and parity is 0, taking the timestamp branch first.
            int next = flowCounterNext + 113;
            flowCounter = next % 128;
            int parity = next % 2;
            Throwable failure;
            // Labelled blocks stand in for gotos: each break jumps to the code after the named
            // block, so read the break targets to follow the flow.
            failed: {
                int seed;
                byte[] data;
                Object[] result;
                resolved: {
                    recompute: {
                        useCached: {
                            broken: {
                                try {
                                    if (parity == 0) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        // The owner class argument triples in this method come to
                                        // 590, 19 and 62754 for the check result and 664, 22 and
                                        // 9115 for the config result. Sign tests of positive
                                        // values give 1, empty-string searches give -1, and the
                                        // shifted platform values are below 65536, so each shift
                                        // gives 0.
                                        Class holder = (Class) ReflectionRegistry.loadClass(591
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                19 - Drawable.resolveOpacity(0, 0),
                                                (char) (62754 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                                        // seed and data are set only on this path and are used by
                                        // every later decodeName call in the method; the useCached
                                        // and recompute blocks are entered only after they are
                                        // set.
                                        seed = NAME_SEED;
                                        data = NAME_BYTES;
                                        byte offset = (byte) (data[21] + 1);
                                        // The offset and length come from fixed table entries, so
                                        // this name is the same on every call; the same arguments
                                        // name the check timestamp written further down.
                                        byte length = (byte) data[6];
                                        Object[] name = new Object[1];
                                        decodeName((byte) (seed & 0x30), offset, length, name);
                                        long stamp = holder.getField((String) name[0]).getLong(null);
                                        // A stored value of -1 means no timestamp, which forces
                                        // recomputation.
                                        if (stamp != -1L) {
                                            char[] encodedClass = {};
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            // The global action key timeout is positive, so the
                                            // key is 61091, the same clock key the write paths
                                            // use; the method key here, 1307, also matches them.
                                            int classKey = (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 61090;
                                            Object[] className = new Object[1];
                                            decodeChars(encodedClass, classKey, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            char[] encodedMethod = {};
                                            int methodKey = ExpandableListView.getPackedPositionGroup(0L) + 1307;
                                            Object[] methodName = new Object[1];
                                            decodeChars(encodedMethod, methodKey, methodName);
                                            // The stored timestamp plus the fixed offset is
                                            // compared with the clock reading; when it is not
                                            // smaller, the cached check result is reused, and
                                            // otherwise the result is recomputed.
                                            if (stamp + 4611686018427387948L
                                                    >= (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                                break useCached;
                                            }
                                        }
                                        break recompute;
                                    }
                                    // On odd parity the stored field is read and its value
                                    // dropped; control then reaches the statement after this try,
                                    // and from there the RuntimeException below.
                                    Class holder = (Class) ReflectionRegistry.loadClass(590
                                            - KeyEvent.getDeadChar(0, 0), 19 - (android.os.Process.myPid() >> 22),
                                            (char) (62754 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                                    byte nameSeed = (byte) (NAME_SEED & 0x30);
                                    byte[] bytes = NAME_BYTES;
                                    byte offset = (byte) (bytes[21] + 1);
                                    byte length = (byte) bytes[6];
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, offset, length, name);
                                    holder.getField((String) name[0]).getLong(null);
                                } catch (Exception e) {
                                    // Any exception while reading the stored timestamp or the
                                    // clock ends at the RuntimeException after this block.
                                    break broken;
                                }
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Exception e) {} catch (Throwable e) {
                                    throw e;
                                }
                            }
                            throw new RuntimeException();
                        }
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionRegistry.loadClass(591
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                19 - TextUtils.getTrimmedLength(""),
                                (char) (62754 - ExpandableListView.getPackedPositionType(0L)));
                        // These arguments name the field that the recompute path fills with the
                        // check result, so this reads back the last stored value.
                        byte offset = (byte) data[6];
                        byte length = (byte) -data[5];
                        Object[] name = new Object[1];
                        decodeName((byte) (seed & 0x37), offset, length, name);
                        Object cached = holder.getField((String) name[0]).get(null);
                        try {
                            Object[] flagArgs = new Object[2];
                            flagArgs[1] = 0;
                            // The check path passes the same number as the last argument of the
                            // check call, and mode 0 here, to the method cached under -1110263225.
                            flagArgs[0] = 2045212020;
                            Object flagMethod = ReflectionRegistry.methodCache.get(-1110263225);
                            if (flagMethod == null) {
                                int classKey = TextUtils.getTrimmedLength("") + 590;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                // getPackedPositionForChild(0, 0) sets the top bit, so its sign is
                                // -1 and the span becomes 19.
                                Class owner = (Class) ReflectionRegistry.loadClass(classKey,
                                        18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (TextUtils.lastIndexOf("", '0') + 62755));
                                // The cached flag method's name is built from entries 21 and 33
                                // with a fixed length of 27.
                                byte nameSeed = (byte) (data[21] + 1);
                                byte nameOffset = (byte) data[33];
                                Object[] methodName = new Object[1];
                                decodeName(nameSeed, nameOffset, (byte) 27, methodName);
                                flagMethod = owner.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(-1110263225, flagMethod);
                            }
                            int flag = (Integer) ((Method) flagMethod).invoke(null, flagArgs);
                            Object[] writeArgs = new Object[2];
                            writeArgs[1] = flag;
                            writeArgs[0] = cached;
                            Object writeMethod = ReflectionRegistry.methodCache.get(1691558156);
                            if (writeMethod == null) {
                                int classKey = 2311 - TextUtils.indexOf("", '0', 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // The write method is named by the literal "write" and takes the
                                // stored array and the flag; its result is the Object[] used as
                                // the check result.
                                writeMethod = ((Class) ReflectionRegistry.loadClass(classKey,
                                        35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("write", Object[].class, int.class);
                                ReflectionRegistry.methodCache.put(1691558156, writeMethod);
                            }
                            result = (Object[]) ((Method) writeMethod).invoke(null, writeArgs);
                            // Leaves with result set; the code after the resolved block reads
                            // slots 0 to 4 of it.
                            break resolved;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // The context source class key is 41201 because complexToFloat(0) is 0; the
                    // config path uses the same key and method key, so both get a context from the
                    // same method.
                    char[] encodedClass = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classKey = 41201 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] className = new Object[1];
                    decodeChars(encodedClass, classKey, className);
                    Class<?> contextSource = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodKey = (ViewConfiguration.getScrollBarSize() >> 8) + 63949;
                    Object[] methodName = new Object[1];
                    decodeChars(encodedMethod, methodKey, methodName);
                    // Passing null as the varargs array invokes the no-argument method.
                    Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                    // A null context is allowed here; it is still passed to the check call, but
                    // nothing is stored for the next onCreate.
                    if (context != null) {
                        int step = flowCounterNext + 91;
                        flowCounter = step % 128;
                        int stepParity = step % 2;
                        context = context.getApplicationContext();
                    }
                    char[] encodedCodeClass = {};
                    // keyCodeFromString("") gives 0, so the key is 30197, and the method key comes
                    // to 17761; the config path uses the same pair.
                    int codeClassKey = KeyEvent.keyCodeFromString("") + 30197;
                    Object[] codeClassName = new Object[1];
                    decodeChars(encodedCodeClass, codeClassKey, codeClassName);
                    Class<?> codeSource = Class.forName((String) codeClassName[0]);
                    char[] encodedCodeMethod = {};
                    int codeMethodKey = View.MeasureSpec.getSize(0) + 17761;
                    Object[] codeMethodName = new Object[1];
                    decodeChars(encodedCodeMethod, codeMethodKey, codeMethodName);
                    // The static method takes this provider as an Object and returns an int passed
                    // on to the check call.
                    int providerCode = (Integer) codeSource.getMethod((String) codeMethodName[0], Object.class).invoke(null, this);
                    char[] encodedEntry = {};
                    float entryFloat = TypedValue.complexToFloat(0);
                    int entryKey = (entryFloat > 0.0F ? 1 : entryFloat == 0.0F ? 0 : -1) + 63521;
                    // The check call takes names as a String[]; here it holds one decoded entry.
                    String[] entries = new String[1];
                    Object[] entryName = new Object[1];
                    decodeChars(encodedEntry, entryKey, entryName);
                    entries[0] = (String) entryName[0];
                    try {
                        // Arguments in order: context, names, the provider code, 1 and the same
                        // number used with the flag method on the cached path.
                        Object[] checkArgs = new Object[5];
                        checkArgs[4] = 2045212020;
                        checkArgs[3] = 1;
                        checkArgs[2] = providerCode;
                        checkArgs[1] = entries;
                        checkArgs[0] = context;
                        Object checkMethod = ReflectionRegistry.methodCache.get(-2026926716);
                        if (checkMethod == null) {
                            // TextUtils.lastIndexOf("", '0', 0) and TextUtils.lastIndexOf("", '0')
                            // are both -1, giving 590 and 19, so the check method lives in the
                            // same class as the stored check fields.
                            Class owner = (Class) ReflectionRegistry.loadClass(589
                                    - TextUtils.lastIndexOf("", '0', 0), 18 - TextUtils.lastIndexOf("", '0'),
                                    (char) (KeyEvent.getDeadChar(0, 0) + 62754));
                            byte offset = (byte) (data[21] + 1);
                            byte length = (byte) data[6];
                            Object[] name = new Object[1];
                            // These are the same decodeName arguments as the timestamp field, so a
                            // method with that name is looked up here.
                            decodeName((byte) (seed & 0x30), offset, length, name);
                            checkMethod = owner.getMethod((String) name[0], Context.class, String[].class, int.class, int.class,
                                    int.class);
                            ReflectionRegistry.methodCache.put(-2026926716, checkMethod);
                        }
                        result = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    // Both the result and its timestamp are stored only with a non-null context;
                    // with a null context this call uses the result but the next call recomputes
                    // it.
                    if (context != null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) ReflectionRegistry.loadClass(591
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                19 - ExpandableListView.getPackedPositionType(0L),
                                (char) (62754 - View.combineMeasuredStates(0, 0)));
                        byte offset = (byte) data[6];
                        byte length = (byte) -data[5];
                        Object[] name = new Object[1];
                        decodeName((byte) (seed & 0x37), offset, length, name);
                        // Stores into the field read back on the cached path, so the next onCreate
                        // can reuse this result.
                        holder.getField((String) name[0]).set(null, result);
                        long now;
                        try {
                            char[] encodedClockClass = {};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // getPackedPositionForGroup(0) is 0, so the key is 61091, matching the
                            // timestamp check on the read path.
                            int clockKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 61091;
                            Object[] clockClassName = new Object[1];
                            decodeChars(encodedClockClass, clockKey, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char[] encodedClockMethod = {};
                            // Thread ids are far below 2 to the 22nd, so the shift gives 0 and the
                            // method key is 1307, matching the read path.
                            int clockMethodKey = 1307 - (android.os.Process.myTid() >> 22);
                            Object[] clockMethodName = new Object[1];
                            decodeChars(encodedClockMethod, clockMethodKey, clockMethodName);
                            now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            // A failure in the clock lookup or call becomes a RuntimeException
                            // with no cause attached.
                            throw new RuntimeException();
                        }
                        // Field.set needs an object, so the reading is boxed; the field is read
                        // back with getLong.
                        Long stamp = now;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stampHolder = (Class) ReflectionRegistry.loadClass(591
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                67 - AndroidCharacter.getMirror('0'), (char) (62753 - ImageFormat.getBitsPerPixel(0)));
                        byte stampOffset = (byte) (data[21] + 1);
                        byte stampLength = (byte) data[6];
                        Object[] stampName = new Object[1];
                        decodeName((byte) (seed & 0x30), stampOffset, stampLength, stampName);
                        stampHolder.getField((String) stampName[0]).set(null, stamp);
                    }
                }
                // Both paths meet here with result set; slots 0 and 1 hold int arrays whose first
                // elements are compared, while slots 2 and 4 supply the value passed on to the
                // flag method.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                Object[] checked;
                if (actual == expected) {
                    // On a first call flowCounterNext is still 1, so step is 118 and the even
                    // branch runs.
                    int step = flowCounterNext + 117;
                    flowCounter = step % 128;
                    Object written;
                    if (step % 2 != 0) {
                        // The odd branch takes the second element of slot 4 and asks for mode 1;
                        // the even branch takes the first element of slot 2 and asks for mode 0.
                        int value = ((int[]) result[4])[1];
                        try {
                            Object[] flagArgs = new Object[2];
                            flagArgs[1] = 1;
                            flagArgs[0] = value;
                            Object flagMethod = ReflectionRegistry.methodCache.get(-1110263225);
                            if (flagMethod == null) {
                                Class owner = (Class) ReflectionRegistry.loadClass(590
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        TextUtils.getOffsetAfter("", 0) + 19,
                                        (char) (62754 - KeyEvent.getDeadChar(0, 0)));
                                byte nameSeed = (byte) (data[21] + 1);
                                byte nameOffset = (byte) data[33];
                                Object[] methodName = new Object[1];
                                decodeName(nameSeed, nameOffset, (byte) 27, methodName);
                                flagMethod = owner.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(-1110263225, flagMethod);
                            }
                            int flag = (Integer) ((Method) flagMethod).invoke(null, flagArgs);
                            Object[] writeArgs = new Object[2];
                            writeArgs[1] = flag;
                            writeArgs[0] = result;
                            Object writeMethod = ReflectionRegistry.methodCache.get(1691558156);
                            if (writeMethod == null) {
                                writeMethod = ((Class) ReflectionRegistry.loadClass(2312
                                        - View.MeasureSpec.getSize(0), TextUtils.getOffsetBefore("", 0) + 35,
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                        .getMethod("write", Object[].class, int.class);
                                ReflectionRegistry.methodCache.put(1691558156, writeMethod);
                            }
                            // The written array becomes checked, whose slot 2 decides the value
                            // onCreate returns.
                            written = ((Method) writeMethod).invoke(null, writeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        // Same flag and write calls as the odd branch, with a different source
                        // value and mode 0.
                        int value = ((int[]) result[2])[0];
                        try {
                            Object[] flagArgs = new Object[2];
                            flagArgs[1] = 0;
                            flagArgs[0] = value;
                            Object flagMethod = ReflectionRegistry.methodCache.get(-1110263225);
                            if (flagMethod == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classKey = 591 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int classSpan = 19 - ExpandableListView.getPackedPositionGroup(0L);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ReflectionRegistry.loadClass(classKey, classSpan,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 62753));
                                byte nameSeed = (byte) (data[21] + 1);
                                byte nameOffset = (byte) data[33];
                                Object[] methodName = new Object[1];
                                decodeName(nameSeed, nameOffset, (byte) 27, methodName);
                                flagMethod = owner.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(-1110263225, flagMethod);
                            }
                            int flag = (Integer) ((Method) flagMethod).invoke(null, flagArgs);
                            Object[] writeArgs = new Object[2];
                            writeArgs[1] = flag;
                            writeArgs[0] = result;
                            Object writeMethod = ReflectionRegistry.methodCache.get(1691558156);
                            if (writeMethod == null) {
                                writeMethod = ((Class) ReflectionRegistry.loadClass(2312
                                        - TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetBefore("", 0) + 35,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("write", Object[].class, int.class);
                                ReflectionRegistry.methodCache.put(1691558156, writeMethod);
                            }
                            written = ((Method) writeMethod).invoke(null, writeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        // Any cast failure is routed to the shared failure handling rather than
                        // thrown directly.
                        checked = (Object[]) written;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    int[] counts = new int[actual];
                    int last = actual - 1;
                    counts[last] = 1;
                    Toast.makeText(null, counts[actual * last % 2 - 1], 1).show();
                    // From here the mismatch path derives checked exactly as the even-parity
                    // branch does, from slot 2 with mode 0.
                    int value = ((int[]) result[2])[0];
                    try {
                        Object[] flagArgs = new Object[2];
                        flagArgs[1] = 0;
                        flagArgs[0] = value;
                        Object flagMethod = ReflectionRegistry.methodCache.get(-1110263225);
                        if (flagMethod == null) {
                            Class owner = (Class) ReflectionRegistry.loadClass(KeyEvent.getDeadChar(0,
                                    0) + 590, 19 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62754));
                            byte nameSeed = (byte) (data[21] + 1);
                            byte nameOffset = (byte) data[33];
                            Object[] methodName = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) 27, methodName);
                            flagMethod = owner.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionRegistry.methodCache.put(-1110263225, flagMethod);
                        }
                        int flag = (Integer) ((Method) flagMethod).invoke(null, flagArgs);
                        Object[] writeArgs = new Object[2];
                        writeArgs[1] = flag;
                        writeArgs[0] = result;
                        Object writeMethod = ReflectionRegistry.methodCache.get(1691558156);
                        if (writeMethod == null) {
                            long firstPackedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long secondPackedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            writeMethod = ((Class) ReflectionRegistry.loadClass(2312
                                    - (firstPackedGroup < 0L ? -1 : firstPackedGroup == 0L ? 0 : 1),
                                    35 - (secondPackedGroup < 0L ? -1 : secondPackedGroup == 0L ? 0 : 1),
                                    (char) View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("write", Object[].class, int.class);
                            ReflectionRegistry.methodCache.put(1691558156, writeMethod);
                        }
                        checked = (Object[]) ((Method) writeMethod).invoke(null, writeArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                Object[] config;
                configResolved: {
                    reloadConfig: {
                        try {
                            Class holder = (Class) ReflectionRegistry.loadClass(664
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 9115));
                            // The config timestamp field has the same name as the check timestamp
                            // field but sits in the config class, 664, 22 and 9115.
                            byte offset = (byte) (data[21] + 1);
                            byte length = (byte) data[6];
                            Object[] name = new Object[1];
                            decodeName((byte) (seed & 0x30), offset, length, name);
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            // As for the check result, -1 means nothing stored, and the config is
                            // loaded again.
                            if (stamp == -1L) {
                                break reloadConfig;
                            }
                            char[] encodedClass = {};
                            int classKey = 61091 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            Object[] className = new Object[1];
                            decodeChars(encodedClass, classKey, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            char[] encodedMethod = {};
                            int methodKey = 1306 - ExpandableListView.getPackedPositionChild(0L);
                            Object[] methodName = new Object[1];
                            decodeChars(encodedMethod, methodKey, methodName);
                            // Here the test is reversed compared with the check path and the
                            // offset is 4 larger: a stored timestamp plus the offset that falls
                            // below the clock reading forces a reload.
                            if (stamp + 4611686018427387952L < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                break reloadConfig;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The parity only changes the mode passed to the flag method: even asks
                        // for 1 and odd for 0; for example, flowCounter 25 gives step 128, stored
                        // as 0, and takes the even branch.
                        int step = flowCounter + 103;
                        flowCounterNext = step % 128;
                        Object loaded;
                        if (step % 2 == 0) {
                            Class holder = (Class) ReflectionRegistry.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                    + 665, 22 - KeyEvent.getDeadChar(0, 0),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 9115));
                            byte nameSeed = (byte) (data[21] + 1);
                            byte nameOffset = (byte) data[33];
                            Object[] name = new Object[1];
                            // Same decodeName arguments as the field filled on the reload path, so
                            // this reads back the stored config.
                            decodeName(nameSeed, nameOffset, (byte) 27, name);
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] flagArgs = new Object[2];
                                flagArgs[1] = 1;
                                // The config steps use their own number, also passed as the last
                                // argument of the load call, and the flag method cached under
                                // -276236385.
                                flagArgs[0] = 2069970770;
                                Object flagMethod = ReflectionRegistry.methodCache.get(-276236385);
                                if (flagMethod == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass(Color.argb(0,
                                            0, 0, 0) + 664, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22,
                                            (char) (9115 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                                    byte offset = (byte) data[6];
                                    byte length = (byte) -data[5];
                                    Object[] methodName = new Object[1];
                                    decodeName((byte) (seed & 0x37), offset, length, methodName);
                                    flagMethod = owner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-276236385, flagMethod);
                                }
                                int flag = (Integer) ((Method) flagMethod).invoke(null, flagArgs);
                                Object[] readArgs = new Object[2];
                                readArgs[1] = flag;
                                readArgs[0] = cached;
                                Object readMethod = ReflectionRegistry.methodCache.get(-1578158481);
                                if (readMethod == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    readMethod = ((Class) ReflectionRegistry.loadClass((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2348,
                                            26 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class);
                                    ReflectionRegistry.methodCache.put(-1578158481, readMethod);
                                }
                                loaded = ((Method) readMethod).invoke(null, readArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            int classKey = TextUtils.getTrimmedLength("") + 664;
                            int classSpan = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) ReflectionRegistry.loadClass(classKey, classSpan,
                                    (char) (9116 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            byte nameSeed = (byte) (data[21] + 1);
                            byte nameOffset = (byte) data[33];
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) 27, name);
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] flagArgs = new Object[2];
                                flagArgs[1] = 0;
                                flagArgs[0] = 2069970770;
                                Object flagMethod = ReflectionRegistry.methodCache.get(-276236385);
                                if (flagMethod == null) {
                                    int ownerKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 664;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionRegistry.loadClass(ownerKey,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22,
                                            (char) (9115 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                                    byte offset = (byte) data[6];
                                    byte length = (byte) -data[5];
                                    Object[] methodName = new Object[1];
                                    decodeName((byte) (seed & 0x37), offset, length, methodName);
                                    flagMethod = owner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-276236385, flagMethod);
                                }
                                int flag = (Integer) ((Method) flagMethod).invoke(null, flagArgs);
                                Object[] readArgs = new Object[2];
                                readArgs[1] = flag;
                                readArgs[0] = cached;
                                Object readMethod = ReflectionRegistry.methodCache.get(-1578158481);
                                if (readMethod == null) {
                                    int readerKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 2347;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    readMethod = ((Class) ReflectionRegistry.loadClass(readerKey,
                                            28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class);
                                    ReflectionRegistry.methodCache.put(-1578158481, readMethod);
                                }
                                loaded = ((Method) readMethod).invoke(null, readArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            // A non-array value fails this cast and is routed to the shared
                            // failure handling.
                            config = (Object[]) loaded;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int after = flowCounter + 121;
                        flowCounterNext = after % 128;
                        int afterParity = after % 2;
                        break configResolved;
                    }
                    // Same keys as the check path, so the same context source and provider code
                    // are used to load the config.
                    char[] encodedClass = {};
                    int classKey = Color.red(0) + 41201;
                    Object[] className = new Object[1];
                    decodeChars(encodedClass, classKey, className);
                    Class<?> contextSource = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodKey = 63949 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] methodName = new Object[1];
                    decodeChars(encodedMethod, methodKey, methodName);
                    Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                    if (context != null) {
                        int step = flowCounterNext + 109;
                        flowCounter = step % 128;
                        int stepParity = step % 2;
                        context = context.getApplicationContext();
                        int after = flowCounter + 59;
                        flowCounterNext = after % 128;
                        if (after % 2 == 0) {
                            int remainder = 5 % 4;
                        }
                    }
                    char[] encodedCodeClass = {};
                    int codeClassKey = 30197 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] codeClassName = new Object[1];
                    decodeChars(encodedCodeClass, codeClassKey, codeClassName);
                    Class<?> codeSource = Class.forName((String) codeClassName[0]);
                    char[] encodedCodeMethod = {};
                    int codeMethodKey = ImageFormat.getBitsPerPixel(0) + 17762;
                    Object[] codeMethodName = new Object[1];
                    decodeChars(encodedCodeMethod, codeMethodKey, codeMethodName);
                    int providerCode = (Integer) codeSource.getMethod((String) codeMethodName[0], Object.class).invoke(null, this);
                    // The load call receives this one literal path as its list of entries.
                    String[] entries = {"assets/config.json"};
                    try {
                        // Arguments in order: context, the entries, the provider code and the
                        // config number used with the flag method.
                        Object[] loadArgs = new Object[4];
                        loadArgs[3] = 2069970770;
                        loadArgs[2] = providerCode;
                        loadArgs[1] = entries;
                        loadArgs[0] = context;
                        Object loadMethod = ReflectionRegistry.methodCache.get(-1424053974);
                        if (loadMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionRegistry.loadClass(665
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), Color.alpha(0) + 22,
                                    (char) (9114 - (byte) KeyEvent.getModifierMetaStateMask()));
                            // Unlike the other names, this one takes its seed, offset and length
                            // all from table entries 10, 17 and 21.
                            byte nameSeed = (byte) -data[10];
                            byte nameOffset = (byte) data[17];
                            byte nameLength = (byte) (data[21] + 1);
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, nameLength, name);
                            loadMethod = owner.getMethod((String) name[0], Context.class, String[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-1424053974, loadMethod);
                        }
                        config = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // As with the check result, the config and its timestamp are stored only when
                    // a context was found.
                    if (context != null) {
                        int step = flowCounter + 15;
                        flowCounterNext = step % 128;
                        int stepParity = step % 2;
                        Class holder = (Class) ReflectionRegistry.loadClass(664
                                - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22,
                                (char) (9115 - Gravity.getAbsoluteGravity(0, 0)));
                        byte nameSeed = (byte) (data[21] + 1);
                        byte nameOffset = (byte) data[33];
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameOffset, (byte) 27, name);
                        // Fills the field read back on the cached config path.
                        holder.getField((String) name[0]).set(null, config);
                        long now;
                        try {
                            char[] encodedClockClass = {};
                            // resolveOpacity(0, 0) returns 0 and getMirror('0') returns 48, so the
                            // keys are 61091 and 1307, matching the config read path.
                            int clockKey = Drawable.resolveOpacity(0, 0) + 61091;
                            Object[] clockClassName = new Object[1];
                            decodeChars(encodedClockClass, clockKey, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            char[] encodedClockMethod = {};
                            int clockMethodKey = 1355 - AndroidCharacter.getMirror('0');
                            Object[] clockMethodName = new Object[1];
                            decodeChars(encodedClockMethod, clockMethodKey, clockMethodName);
                            now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Stored into the timestamp field that the config path reads at the start
                        // of the next onCreate.
                        Long stamp = now;
                        Class stampHolder = (Class) ReflectionRegistry.loadClass(TextUtils.indexOf("",
                                '0', 0) + 665, TextUtils.lastIndexOf("", '0', 0) + 23,
                                (char) (9115 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                        byte stampOffset = (byte) (data[21] + 1);
                        byte stampLength = (byte) data[6];
                        Object[] stampName = new Object[1];
                        decodeName((byte) (0x30 & seed), stampOffset, stampLength, stampName);
                        stampHolder.getField((String) stampName[0]).set(null, stamp);
                    }
                }
                // config uses the same layout as the check result: slots 0 and 1 hold int arrays
                // compared by their first element.
                int expectedConfig = ((int[]) config[1])[0];
                if (((int[]) config[0])[0] != expectedConfig) {
                    new ArrayList<>().add((String) config[2]);
                }
                // Reached only when every reflective step above returned; any failure leaves
                // through the failure handling instead, and onStartUp is not called.
                onStartUp(getContext());
                // The return value depends only on the first element of slot 2 of checked; all the
                // arithmetic below wraps in 32-bit int.
                int value = ((int[]) checked[2])[0];
                int square = value * value;
                // Each ((a | b) << 1) - (a ^ b), (a ^ b) + ((a & b) << 1) and (a & b) + (a | b)
                // below equals a + b, so sum is value * value - 8128785 * value, and total
                // subtracts another 1936008229 * value.
                int scaled = -(8128785 * value);
                int sum = ((square | scaled) << 1) - (square ^ scaled);
                int scaledOther = -(value * 1936008229);
                int total = ((sum | scaledOther) << 1) - (scaledOther ^ sum);
                // mixed adds the constant 0xc13a01d9 to total.
                int mixed = (total & 0xc13a01d9) + (0xc13a01d9 | total);
                int top = mixed >> 29;
                // The constant 0xfffffff1 is -15, so topQuotient is (top - 15) / 8 and topStep is
                // topQuotient + 1.
                int topQuotient = (((top | 0xfffffff1) << 1) - (top ^ 0xfffffff1)) / 8;
                int topStep = (topQuotient ^ 1) + ((topQuotient & 1) << 1);
                int middle = mixed >> 16;
                // The constant 0xfffe0001 is -131071, and middle & ~0x1fffe equals middle &
                // 0xfffe0001, so the numerator is middle - 131071 before the division by 65536.
                int middleQuotient = ((middle ^ 0xfffe0001) + ((middle & ~0x1fffe) << 1)) / 65536;
                // folded is the negated XOR of middleQuotient + 1 and mixed + topStep.
                int folded = -(((middleQuotient | 1) << 1) - (middleQuotient ^ 1) ^ ((mixed | topStep) << 1) - (topStep ^ mixed));
                int shiftedSum = (folded ^ 6) + ((folded & 6) << 1);
                int upper = shiftedSum >> 22;
                // As above, the numerator is upper - 2047 before the division by 1024, and
                // upperStep is upperQuotient + 1.
                int upperQuotient = ((upper ^ 0xfffff801) + ((upper & ~0x7fe) << 1)) / 1024;
                int upperStep = ((upperQuotient | 1) << 1) - (upperQuotient ^ 1);
                // The left operand of & is -(upperStep + 1); its AND with shiftedSum is multiplied
                // by 1089 and divided into 6534, which is 6 * 1089. A masked value of 2 gives a
                // quotient of 3 and returns true, 1 gives 6 and returns false, and 0 makes the
                // division throw ArithmeticException.
                return (6534 / ((-((upperStep & 1) + (upperStep | 1)) & shiftedSum) * 1089) & 1) != 0;
            }
            // As in decodeChars, an exception wrapped by reflection is unwrapped so the invoked
            // method's own exception is thrown.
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
    public final String getType(Uri uri) {
        int i = 2 % 2;
        int next = flowCounter + 43;
        int wrapped = next % 128;
        flowCounterNext = wrapped;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        wrapped++;
        flowCounter = wrapped % 128;
        if (wrapped % 2 != 0) {
            throw null;
        }
        return "";
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int i = 2 % 2;
        MatrixCursor cursor = new MatrixCursor(new String[0], 0);
        // Only the counter pair changes; the arguments are never read.
        int next = flowCounterNext + 49;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 87 / 0;
        }
        return cursor;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        int i = 2 % 2;
        int next = flowCounter + 99;
        flowCounterNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        int i = 2 % 2;
        int counter = flowCounter;
        int next = counter + 91;
        flowCounterNext = next % 128;
        int parity = next % 2;
        int later = counter + 83;
        flowCounterNext = later % 128;
        int laterParity = later % 2;
        return 0;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        int i = 2 % 2;
        int next = flowCounterNext + 23;
        flowCounter = next % 128;
        return next % 2 != 0 ? 1 : 0;
    }

    // Lets checked throwables pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
