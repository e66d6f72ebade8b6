/*
 * Validates, normalizes and packages analytics event names, parameter bundles and user property
 * values, and supplies helpers for random ids, campaign URI parsing, app id comparison and wrapper
 * callbacks. Name checks run in a fixed order: character rules, then reserved prefixes and names,
 * then length. Each returns a numeric error code, which sanitizeParams and sanitizeItemBundle
 * write into the bundle through putError and setErrorCode, and only the first error per bundle is
 * kept. Values pass through validateParamValue, which also recurses into item bundles, while
 * sanitizeBundle and normalizeValue coerce values into the long, double, string or Bundle[] forms
 * putValue stores. The SecureRandom and the id counter are created lazily or in onInitialize, and
 * several methods call checkInitialized first.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class CctBackendFactory extends BaseComponent {
    /**
     * Flags, seed and table that decodeString reads to choose its key array and map characters;
     * initDecoder sets all four from the static initializer.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    private static int decodeSeed;
    private static char[] decodeTable;
    /**
     * Byte source that decodeKey walks, one subtraction per output byte, to build a method name.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE;
    /**
     * Prefixes checkNotReserved rejects; its loop indexes exactly three entries, so this array
     * must keep at least three.
     */
    private static final String[] RESERVED_PREFIXES;
    /**
     * The first entry is the error event name isNotErrorEvent compares against; setErrorCode and
     * logError use the same literal directly.
     */
    private static final String[] ERROR_EVENT_NAMES;
    /**
     * Built on first use by getSecureRandom and reused for every later id.
     */
    private SecureRandom secureRandom;
    /**
     * Added to each fallback random value in nextUniqueId, so two fallback ids drawn from equal
     * seeds still differ by the increment.
     */
    private int idCounter;
    /**
     * Null until getApkVersion first runs, then holds the cached version quotient.
     */
    private Integer apkVersion = null;
    /**
     * Seeded in onInitialize; while it is zero, nextUniqueId takes its Random fallback instead of
     * counting.
     */
    private final AtomicLong nextId = new AtomicLong(0L);

    static {
        NAME_BASE = 128;
        // The decoder state must be in place here, before any instance can reach decodeString
        // through getSecureRandom or onInitialize.
        initDecoder();
        RESERVED_PREFIXES = new String[]{"firebase_", "google_", ""};
        ERROR_EVENT_NAMES = new String[]{"_err"};
    }

    CctBackendFactory(MeasurementHost measurementHost) {
        super(measurementHost);
    }

    /**
     * Coerces a value into the storage types putValue accepts. Long and Double pass through,
     * Integer, Byte and Short widen to long, Boolean becomes 1 or 0, Float widens to double, and
     * text goes through truncate. With allowBundles, a Bundle or Parcelable array becomes a
     * Bundle[] of sanitized, non-empty Bundle elements, and non-Bundle elements are dropped. Any
     * other type, or an array when allowBundles is false, returns null, which sanitizeBundle
     * treats as a rejected value.
     */
    private final Object normalizeValue(int maxLength, Object value, boolean truncate, boolean allowBundles) {
        if (value == null) {
            return null;
        }
        if (!(value instanceof Long) && !(value instanceof Double)) {
            if (value instanceof Integer) {
                return (long) ((Integer) value).intValue();
            }
            if (value instanceof Byte) {
                return (long) ((Byte) value).byteValue();
            }
            if (value instanceof Short) {
                return (long) ((Short) value).shortValue();
            }
            if (value instanceof Boolean) {
                return ((Boolean) value).booleanValue() ? 1L : 0L;
            }
            if (value instanceof Float) {
                return ((Float) value).doubleValue();
            }
            if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
                // A Bundle[] is also a Parcelable[], so the single cast on the next line covers
                // both array forms.
                if (allowBundles && (value instanceof Bundle[] || value instanceof Parcelable[])) {
                    List bundles = new ArrayList<>();
                    for (Parcelable parcelable : (Parcelable[]) value) {
                        if (parcelable instanceof Bundle) {
                            Bundle sanitized = sanitizeBundle((Bundle) parcelable);
                            // Elements that normalize to an empty bundle are left out, so an array
                            // of only unusable items yields an empty Bundle[] rather than null.
                            if (!sanitized.isEmpty()) {
                                bundles.add(sanitized);
                            }
                        }
                    }
                    return bundles.toArray(new Bundle[bundles.size()]);
                }
                return null;
            }
            // With truncate false, text longer than maxLength code points comes back null instead
            // of shortened, so it is discarded.
            return truncate(value.toString(), maxLength, truncate);
        }
        return value;
    }

    /**
     * Checks through isServiceEnabled whether the named job service is declared and enabled in
     * this app's own package.
     */
    static boolean isJobServiceEnabled(Context context, boolean unused) {
        Checks.checkNotNull(context);
        return isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementJobService");
    }

    static final boolean isValidAppId(String appId) {
        Checks.checkNotNull(appId);
        return appId.matches("");
    }

    /**
     * Maps a user property name to its value length limit in code points; "_lgclid" gets 100 and a
     * name matching none of the checks gets 36. The getConfig calls only touch the config, and
     * their results are not used.
     */
    private final int getUserPropertyMaxLength(String name) {
        if ("".equals(name)) {
            host.getConfig();
            return 2048;
        }
        if ("".equals(name)) {
            host.getConfig();
            return 256;
        }
        if ("_lgclid".equals(name)) {
            host.getConfig();
            return 100;
        }
        host.getConfig();
        return 36;
    }

    /**
     * Returns false when there is no PackageManager, when the component is not declared (the
     * not-found exception maps to false) or when it is disabled.
     */
    private static boolean isServiceEnabled(Context context, String className) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, className), 0);
            if (serviceInfo != null && serviceInfo.enabled) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Names beginning with an underscore count as internal, and null or empty never does.
     * validateParamValue and normalizeParamValue use this to raise the value limit from 100 to 256
     * code points.
     */
    static boolean isInternalName(String name) {
        return !TextUtils.isEmpty(name) && name.startsWith("_");
    }

    /**
     * Reads up to the last eight bytes as a big-endian unsigned value, walking backwards from the
     * final byte and shifting each by eight more bits. Example: {0x01, 0x02} gives 0x02 + (0x01 <<
     * 8) = 258. Leading bytes beyond eight are ignored, and an empty array fails checkArgument.
     */
    static long bytesToLong(byte[] bytes) {
        Checks.checkNotNull(bytes);
        int index = bytes.length;
        int shift = 0;
        Checks.checkArgument(index > 0);
        index--;
        long result = 0L;
        // The second bound stops the loop after eight bytes, so the shift never passes 56 and
        // nothing overflows out of the long.
        for (; index >= 0 && index >= bytes.length - 8; index--) {
            result += (bytes[index] & 0xffL) << shift;
            shift += 8;
        }
        return result;
    }

    /**
     * Tries getInstance twice and returns null if both attempts throw or return null, so every
     * caller must handle a null digest.
     */
    static MessageDigest getMessageDigest() {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance("");
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return null;
    }

    /**
     * Same pattern as isServiceEnabled, but for the measurement receiver. A missing PackageManager
     * or component, or a disabled one, gives false.
     */
    static boolean isReceiverEnabled(Context context) {
        Checks.checkNotNull(context);
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ActivityInfo receiverInfo = packageManager.getReceiverInfo(new ComponentName(context,
                    "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            if (receiverInfo != null && receiverInfo.enabled) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * True for names not starting with an underscore, and checkNotEmpty rejects null or empty
     * names first. sanitizeParams and limitParamCount count only these names toward the parameter
     * cap.
     */
    static boolean isUserParam(String name) {
        Checks.checkNotEmpty(name);
        return name.charAt(0) != '_' || name.equals("");
    }

    /**
     * Writes the info's primary name, secondary name and id into the bundle, removing a name key
     * when that name is null. It writes only when the bundle lacks the first key or overwrite is
     * set. With a null info and overwrite true, the keys are removed instead, and a null bundle is
     * left alone.
     */
    public static void applySourceInfo(SourceInfo info, Bundle bundle, boolean overwrite) {
        if (bundle != null && info != null) {
            if (!bundle.containsKey("") || overwrite) {
                String primaryName = info.primaryName;
                if (primaryName != null) {
                    bundle.putString("", primaryName);
                } else {
                    bundle.remove("");
                }
                String secondaryName = info.secondaryName;
                if (secondaryName != null) {
                    bundle.putString("", secondaryName);
                } else {
                    bundle.remove("");
                }
                bundle.putLong("", info.id);
                return;
            }
            overwrite = false;
        }
        if (bundle != null && info == null && overwrite) {
            bundle.remove("");
            bundle.remove("");
            bundle.remove("");
        }
    }

    /**
     * Stores errorCode under _err only when no nonzero code is there, so the first error reported
     * for a bundle wins; the return value says whether it wrote. getLong returns 0 for a missing
     * key, so a fresh bundle always accepts the code.
     */
    static final boolean setErrorCode(Bundle bundle, int errorCode) {
        if (bundle.getLong("_err") == 0L) {
            bundle.putLong("_err", errorCode);
            return true;
        }
        return false;
    }

    /**
     * Flattens each conditional property into a Bundle with app id, origin, creation time, name,
     * value, active flag, trigger settings and time to live. The names and params of its
     * timed-out, triggered and expired events are added only when that event exists, and params
     * only when non-null. A null list yields an empty list, and a property whose value is null
     * throws at checkNotNull.
     */
    public static ArrayList toConditionalPropertyBundles(List properties) {
        if (properties == null) {
            return new ArrayList<>(0);
        }
        ArrayList bundles = new ArrayList<>(properties.size());
        for (ConditionalProperty property : (List<ConditionalProperty>) properties) {
            Bundle bundle = new Bundle();
            bundle.putString("app_id", property.appId);
            bundle.putString("origin", property.origin);
            bundle.putLong("creation_timestamp", property.creationTimestamp);
            bundle.putString("name", property.userProperty.name);
            BundleValues.putValue(bundle, Checks.checkNotNull(property.userProperty.getValue()));
            bundle.putBoolean("active", property.active);
            String triggerEventName = property.triggerEventName;
            if (triggerEventName != null) {
                bundle.putString("trigger_event_name", triggerEventName);
            }
            EventRecord timedOutEvent = property.timedOutEvent;
            if (timedOutEvent != null) {
                bundle.putString("timed_out_event_name", timedOutEvent.name);
                EventParams params = timedOutEvent.params;
                if (params != null) {
                    bundle.putBundle("timed_out_event_params", params.toBundle());
                }
            }
            bundle.putLong("trigger_timeout", property.triggerTimeout);
            EventRecord triggeredEvent = property.triggeredEvent;
            if (triggeredEvent != null) {
                bundle.putString("triggered_event_name", triggeredEvent.name);
                EventParams params = triggeredEvent.params;
                if (params != null) {
                    bundle.putBundle("triggered_event_params", params.toBundle());
                }
            }
            // The triggered timestamp comes from the nested user property, not from the
            // conditional property itself.
            bundle.putLong("triggered_timestamp", property.userProperty.timestamp);
            bundle.putLong("time_to_live", property.timeToLive);
            EventRecord expiredEvent = property.expiredEvent;
            if (expiredEvent != null) {
                bundle.putString("expired_event_name", expiredEvent.name);
                EventParams params = expiredEvent.params;
                if (params != null) {
                    bundle.putBundle("expired_event_params", params.toBundle());
                }
            }
            bundles.add(bundle);
        }
        return bundles;
    }

    public static boolean isNotErrorEvent(String name) {
        return !ERROR_EVENT_NAMES[0].equals(name);
    }

    /**
     * Linear scan that stops at the first match; a null candidates array fails checkNotNull before
     * the scan.
     */
    private static boolean matchesAny(String name, String[] candidates) {
        Checks.checkNotNull(candidates);
        for (String candidate : candidates) {
            if (Equality.areEqual(name, candidate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws 128 random bits from the shared SecureRandom and wraps them as a non-negative
     * BigInteger (signum 1). Locale.US keeps the formatted digits independent of the device
     * locale.
     */
    final String newRandomId() {
        Object[] args = new Object[1];
        byte[] bytes = new byte[16];
        getSecureRandom().nextBytes(bytes);
        Locale locale = Locale.US;
        args[0] = new BigInteger(1, bytes);
        return String.format(locale, "", args);
    }

    /**
     * Walks the parameter keys in sorted order through a TreeSet copy, so the same keys survive on
     * every run and removing from the bundle during the loop is allowed. Once more than maxParams
     * user params have been seen, each further one is logged, tagged with error 5 and removed, and
     * internal names never count. Example: maxParams 2 with keys a, b, c keeps a and b and removes
     * c.
     */
    final void limitParamCount(EventData event, int maxParams) {
        Iterator iterator = new TreeSet<>(event.params.keySet()).iterator();
        int count = 0;
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (isUserParam(key) && ++count > maxParams) {
                host.getLogger().error()
                        .log("Event can't contain more than " + maxParams + " params",
                        host.getLogFormatter().formatEventName(event.name),
                        host.getLogFormatter().formatParams(event.params));
                setErrorCode(event.params, 5);
                event.params.remove(key);
            }
        }
    }

    /**
     * Passes when the first id is present and valid. If it is empty, the second id must be present
     * and valid. Each failure logs and returns false. The first two messages are gated on
     * host.shouldLog(), while the invalid second-id message is always logged.
     */
    final boolean checkAppIds(String googleAppId, String admobAppId) {
        if (!TextUtils.isEmpty(googleAppId)) {
            if (!isValidAppId(googleAppId)) {
                if (host.shouldLog()) {
                    host.getLogger().error()
                            .log("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id",
                            SafeValue.wrap(googleAppId));
                }
                return false;
            }
        } else {
            if (TextUtils.isEmpty(admobAppId)) {
                if (host.shouldLog()) {
                    host.getLogger().error()
                            .log("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
                }
                return false;
            }
            if (!isValidAppId(admobAppId)) {
                host.getLogger().error()
                        .log("Invalid admob_app_id. Analytics disabled.", SafeValue.wrap(admobAppId));
                return false;
            }
        }
        return true;
    }

    /**
     * Reports whether the stored ids no longer match the current ones. If both first ids are
     * present, only they are compared. If both are empty, the second ids decide: they are compared
     * when both are present, and otherwise there is a change exactly when a stored second id
     * exists. If only one first id is present and no second id is stored, a present current first
     * id means no change. Every other case is a change unless the current second id equals the
     * stored one.
     */
    final boolean appIdsDiffer(String googleAppId, String storedGoogleAppId, String admobAppId, String storedAdmobAppId) {
        boolean isEmpty = TextUtils.isEmpty(googleAppId);
        boolean isEmpty2 = TextUtils.isEmpty(storedGoogleAppId);
        if (!isEmpty && !isEmpty2) {
            Checks.checkNotNull(googleAppId);
            return !googleAppId.equals(storedGoogleAppId);
        }
        if (isEmpty && isEmpty2) {
            if (!TextUtils.isEmpty(admobAppId) && !TextUtils.isEmpty(storedAdmobAppId)) {
                return !admobAppId.equals(storedAdmobAppId);
            }
            return !TextUtils.isEmpty(storedAdmobAppId);
        }
        if (!isEmpty) {
            if (TextUtils.isEmpty(storedAdmobAppId)) {
                return false;
            }
            return TextUtils.isEmpty(admobAppId) || !admobAppId.equals(storedAdmobAppId);
        }
        return TextUtils.isEmpty(admobAppId) || !admobAppId.equals(storedAdmobAppId);
    }

    /**
     * Runs the character rules, then the reserved checks, then a 24 code point limit, and the
     * first failing check decides. It returns 6 for a malformed or overlong name, 15 for a
     * reserved one and 0 when valid. No allow list is passed, so every reserved user property name
     * is rejected.
     */
    final int validateUserPropertyName(String name) {
        if (!checkName("user property", name)) {
            return 6;
        }
        if (!checkNotReserved("user property", UserPropertyNames.RESERVED, null, name)) {
            return 15;
        }
        host.getConfig();
        if (!checkNameLength("user property", 24, name)) {
            return 6;
        }
        return 0;
    }

    public final long nextUniqueId() {
        // A zero seed means onInitialize found no usable random value, so every call takes the
        // fallback below.
        if (nextId.get() == 0L) {
            synchronized (nextId) {
                // The fallback builds a fresh Random from the nano time XOR the wall clock and
                // adds the incremented counter, so these ids are random-looking rather than
                // sequential.
                return new Random(System.nanoTime() ^ host.getClock().currentTimeMillis())
                        .nextLong() + ++idCounter;
            }
        }
        synchronized (nextId) {
            // Replacing -1 with 1 means a counter wrapping up from negative values never stores 0,
            // which would switch later calls to the fallback; -1 and 0 are both skipped.
            nextId.compareAndSet(-1L, 1L);
            return nextId.getAndIncrement();
        }
    }

    /**
     * Same check order as for user properties, with codes 2 and 13 and a 40 code point limit.
     * Names in EventNames.ALLOWED_RESERVED pass even though they are reserved.
     */
    final int validateEventName(String name) {
        if (!checkName("event", name)) {
            return 2;
        }
        if (!checkNotReserved("event", EventNames.RESERVED, EventNames.ALLOWED_RESERVED, name)) {
            return 13;
        }
        host.getConfig();
        if (!checkNameLength("event", 40, name)) {
            return 2;
        }
        return 0;
    }

    /**
     * Computes the Play services version divided by 1000 on the first call and caches it. For
     * example, 201516019 becomes 201516, the form validateParamValue compares against 200900.
     */
    @EnsuresNonNull("this.apkVersion")
    public final int getApkVersion() {
        if (apkVersion == null) {
            apkVersion = PlayServicesInfo.getInstance()
                    .getVersion(host.getContext()) / 1000;
        }
        return apkVersion;
    }

    /**
     * Empty input never matches. Otherwise the value must equal the configured match value
     * exactly, and the getSettings call's result is not used.
     */
    final boolean matchesConfiguredValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String configured = host.getConfig().getMatchValue();
        host.getSettings();
        return configured.equals(value);
    }

    /**
     * Codes 3 and 14 with a 40 code point limit. checkName allows a leading underscore here,
     * unlike validateUserParamName.
     */
    final int validateParamName(String name) {
        if (!checkName("event param", name)) {
            return 3;
        }
        if (!checkNotReserved("event param", null, null, name)) {
            return 14;
        }
        host.getConfig();
        if (!checkNameLength("event param", 40, name)) {
            return 3;
        }
        return 0;
    }

    /**
     * Stricter variant whose name must begin with a letter. sanitizeParams runs it first unless
     * skipStrictCheck, then still runs validateParamName.
     */
    final int validateUserParamName(String name) {
        if (!checkStrictName("event param", name)) {
            return 3;
        }
        if (!checkNotReserved("event param", null, null, name)) {
            return 14;
        }
        host.getConfig();
        if (!checkNameLength("event param", 40, name)) {
            return 3;
        }
        return 0;
    }

    /**
     * Returns 0 when isValueValid accepts the value under the name's length limit and 7 otherwise;
     * the two branches differ only in the kind label written to the log.
     */
    final int validateUserPropertyValue(String name, Object value) {
        if ("".equals(name) ? isValueValid("user property referrer", name, getUserPropertyMaxLength(name), value)
                : isValueValid("user property", name, getUserPropertyMaxLength(name), value)) {
            return 0;
        }
        return 7;
    }

    /**
     * Builds the SecureRandom once: a class name is produced by decodeString and instantiated
     * through its no-argument constructor. A reflective failure is unwrapped to its cause when
     * there is one and rethrown unchecked through sneakyThrow, so callers see the underlying
     * exception. checkInitialized runs before any of this.
     */
    @EnsuresNonNull("this.secureRandom")
    final SecureRandom getSecureRandom() {
        try {
            checkInitialized();
            if (secureRandom == null) {
                SecureRandom random;
                try {
                    int shift = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte[] key = {};
                    Object[] result = new Object[1];
                    decodeString(shift, null, null, key, result);
                    random = (SecureRandom) Class.forName((String) result[0]).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                secureRandom = random;
            }
            return secureRandom;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps the list in a Bundle and hands it to the callback. A RemoteException is logged as a
     * warning and not rethrown, so a caller that has gone away does not fail the surrounding work.
     */
    public final void returnBundleList(WrapperCallback callback, ArrayList bundles) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("", bundles);
        try {
            callback.notifyResult(bundle);
        } catch (RemoteException e) {
            host.getLogger().warning().log("Error returning bundle list to wrapper", e);
        }
    }

    /**
     * Any ArrayList counts, whatever its elements; validateParamValue checks element types later.
     */
    final boolean isBundleOrArray(Object value) {
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    /**
     * Null and every numeric or boolean type pass, as do text values whose code point count is at
     * most maxLength, so a surrogate pair counts once. Every other type fails, including bundles
     * and arrays. Example: 101 code points against maxLength 100 is logged and rejected.
     */
    final boolean isValueValid(String kind, String name, int maxLength, Object value) {
        if (value == null) {
            return true;
        }
        if (!(value instanceof Long) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Byte)
                && !(value instanceof Short) && !(value instanceof Boolean) && !(value instanceof Double)) {
            if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
                return false;
            }
            String text = value.toString();
            if (text.codePointCount(0, text.length()) > maxLength) {
                host.getLogger().verbose()
                        .log("Value is too long; discarded. Value kind, name, value length", kind, name,
                        text.length());
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the availability status code from PlayServicesInfo for this context, checked against
     * the fixed minimum passed here.
     */
    public final int getPlayServicesAvailability(int unused) {
        return PlayServicesInfo.getInstance().checkAvailability(host.getContext(), 12451000);
    }

    /**
     * Normalizes with the name's own limit and no bundles. For the name compared here, overlong
     * text is shortened with an ellipsis; for any other name, overlong text normalizes to null.
     */
    final Object normalizeUserPropertyValue(String name, Object value) {
        if ("".equals(name)) {
            return normalizeValue(getUserPropertyMaxLength(name), value, true, false);
        }
        return normalizeValue(getUserPropertyMaxLength(name), value, false, false);
    }

    public final void returnString(WrapperCallback callback, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("", value);
        try {
            callback.notifyResult(bundle);
        } catch (RemoteException e) {
            host.getLogger().warning().log("Error returning string value to wrapper", e);
        }
    }

    /**
     * Length is measured in code points, so an emoji counts as one toward maxLength. A null name
     * is logged and fails.
     */
    final boolean checkNameLength(String type, int maxLength, String name) {
        if (name == null) {
            host.getLogger().error().log("Name is required and can't be null. Type", type);
            return false;
        }
        if (name.codePointCount(0, name.length()) > maxLength) {
            host.getLogger().error()
                    .log("Name is too long. Type, maximum supported length, name", type, maxLength, name);
            return false;
        }
        return true;
    }

    /**
     * The first code point must be a letter, and the rest must be letters, digits or underscore
     * (95). The loop steps by Character.charCount, so supplementary characters are judged whole.
     */
    final boolean checkStrictName(String type, String name) {
        if (name == null) {
            host.getLogger().error().log("Name is required and can't be null. Type", type);
            return false;
        }
        if (name.length() == 0) {
            host.getLogger().error().log("Name is required and can't be empty. Type", type);
            return false;
        }
        int codePoint = name.codePointAt(0);
        if (!Character.isLetter(codePoint)) {
            host.getLogger().error()
                    .log("Name must start with a letter. Type, name", type, name);
            return false;
        }
        int length = name.length();
        int next;
        for (int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(next)) {
            next = name.codePointAt(offset);
            if (next != 95 && !Character.isLetterOrDigit(next)) {
                host.getLogger().error()
                        .log("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                return false;
            }
        }
        return true;
    }

    /**
     * Rejects null, then any name starting with one of the three prefixes, then any name in
     * reserved unless it also appears in allowed. A null reserved array skips the last step, as
     * validateParamName relies on.
     */
    final boolean checkNotReserved(String type, String[] reserved, String[] allowed, String name) {
        if (name == null) {
            host.getLogger().error().log("Name is required and can't be null. Type", type);
            return false;
        }
        Checks.checkNotNull(name);
        String[] prefixes = CctBackendFactory.RESERVED_PREFIXES;
        for (int i = 0; i < 3; i++) {
            if (name.startsWith(prefixes[i])) {
                host.getLogger().error()
                        .log("Name starts with reserved prefix. Type, name", type, name);
                return false;
            }
        }
        if (reserved != null && matchesAny(name, reserved) && (allowed == null || !matchesAny(name, allowed))) {
            host.getLogger().error()
                    .log("Name is reserved. Type, name", type, name);
            return false;
        }
        return true;
    }

    /**
     * Returns a checked copy of params, or null when params is null. Keys are visited in sorted
     * order, and names in excludedNames skip the name checks. A bad name records its error, with
     * the key as length value only for code 3, and drops the key. Value error 17 means an array
     * was cut to 200 entries: the key is kept and flagged. Other value errors drop the key, and
     * code 21 reports the event name. Each surviving user param counts toward the config cap, and
     * keys past it are dropped with error 5.
     */
    final Bundle sanitizeParams(String appId, String eventName, Bundle params, List excludedNames, boolean skipStrictCheck) {
        boolean allowArrays = matchesAny(eventName, EventNames.ARRAY_PARAM_EVENTS);
        Bundle sanitized;
        if (params != null) {
            // Writes go to the copy, while validateParamValue reads original values from params
            // and stores any truncated array into the copy.
            sanitized = new Bundle(params);
            int maxParams = host.getConfig().getMaxParamCount();
            Iterator iterator = new TreeSet<>(params.keySet()).iterator();
            int count = 0;
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                int nameError;
                if (excludedNames != null && excludedNames.contains(key)) {
                    nameError = 0;
                } else {
                    if (!skipStrictCheck) {
                        nameError = validateUserParamName(key);
                    } else {
                        nameError = 0;
                    }
                    if (nameError == 0) {
                        nameError = validateParamName(key);
                    }
                }
                if (nameError != 0) {
                    putError(sanitized, nameError, key, key, nameError == 3 ? key : null);
                    sanitized.remove(key);
                } else {
                    int valueError = validateParamValue(appId, eventName, key, params.get(key), sanitized, excludedNames, skipStrictCheck, allowArrays);
                    if (valueError == 17) {
                        // Passing false as the value means no length entry is written for this
                        // error.
                        putError(sanitized, 17, key, key, false);
                    } else if (valueError != 0 && !"".equals(key)) {
                        putError(sanitized, valueError, valueError == 21 ? eventName : key, key, params.get(key));
                        sanitized.remove(key);
                        continue;
                    }
                    if (isUserParam(key)) {
                        count++;
                        if (count > maxParams) {
                            host.getLogger().error()
                                    .log("Event can't contain more than " + maxParams + " params",
                                    host.getLogFormatter().formatEventName(eventName),
                                    host.getLogFormatter().formatParams(params));
                            setErrorCode(sanitized, 5);
                            sanitized.remove(key);
                        }
                    }
                }
            }
        } else {
            sanitized = null;
        }
        return sanitized;
    }

    /**
     * Returns null for an empty name and throws IllegalArgumentException for an invalid one.
     * Otherwise it copies params, adds the origin, sanitizes with strict checks skipped and that
     * added key excluded, and optionally normalizes values through sanitizeBundle.
     */
    final EventRecord createConditionalEvent(String appId, String eventName, Bundle params, String origin, long timestamp, boolean sanitize, boolean unused) {
        if (TextUtils.isEmpty(eventName)) {
            return null;
        }
        if (validateEventName(eventName) != 0) {
            host.getLogger().severe()
                    .log("Invalid conditional property event name",
                    host.getLogFormatter().formatName(eventName));
            throw new IllegalArgumentException();
        }
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        copy.putString("", origin);
        Bundle sanitized = sanitizeParams(appId, eventName, copy, ListUtils.listOf(""), true);
        if (sanitize) {
            sanitized = sanitizeBundle(sanitized);
        }
        // The copy is never null, so sanitizeParams cannot return null here and this check always
        // holds.
        Checks.checkNotNull(sanitized);
        return new EventRecord(eventName, new EventParams(sanitized), origin, timestamp);
    }

    /**
     * Adds the new engagement time to any existing value and warns when one was already present.
     * For example, an existing 500 plus 300 stores 800.
     */
    final void addEngagementTime(Bundle bundle, long engagementTime) {
        long existing = bundle.getLong("");
        if (existing != 0L) {
            host.getLogger().warning().log("Params already contained engagement", existing);
        } else {
            existing = 0L;
        }
        bundle.putLong("", engagementTime + existing);
    }

    /**
     * Only the first error is recorded: if setErrorCode refuses, neither the name nor the length
     * is written. The name is cut to 40 code points with an ellipsis, and for text values the char
     * length, not the code point count, is stored.
     */
    final void putError(Bundle bundle, int errorCode, String errorName, String paramName, Object value) {
        if (setErrorCode(bundle, errorCode)) {
            host.getConfig();
            bundle.putString("", truncate(errorName, 40, true));
            if (value != null) {
                Checks.checkNotNull(bundle);
                if (value instanceof String || value instanceof CharSequence) {
                    bundle.putLong("", value.toString().length());
                }
            }
        }
    }

    /**
     * Copies only keys absent from target, so existing entries win. Values go through
     * host.getUtils().putValue, so unsupported types are logged and skipped.
     */
    final void mergeMissing(Bundle target, Bundle source) {
        if (source == null) {
            return;
        }
        for (String key : source.keySet()) {
            if (!target.containsKey(key)) {
                host.getUtils().putValue(target, key, source.get(key));
            }
        }
    }

    /**
     * Stores only Long, String, Double and Bundle[], so values should pass through normalizeValue
     * first. Any other type, including null, is not stored and is logged when the key is non-null.
     */
    final void putValue(Bundle bundle, String key, Object value) {
        if (bundle == null) {
            return;
        }
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
            return;
        }
        if (value instanceof String) {
            bundle.putString(key, String.valueOf(value));
            return;
        }
        if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
            return;
        }
        if (value instanceof Bundle[]) {
            bundle.putParcelableArray(key, (Bundle[]) value);
            return;
        }
        if (key != null) {
            String typeName = value != null ? value.getClass().getSimpleName() : null;
            host.getLogger().verbose()
                    .log("Not putting event parameter. Invalid value type. name, type",
                    host.getLogFormatter().formatParamName(key), typeName);
        }
    }

    /**
     * Forwards the bundle unchanged, and logs a RemoteException as a warning instead of
     * propagating it.
     */
    public final void returnBundle(WrapperCallback callback, Bundle bundle) {
        try {
            callback.notifyResult(bundle);
        } catch (RemoteException e) {
            host.getLogger().warning().log("Error returning bundle value to wrapper", e);
        }
    }

    /**
     * Validates one item bundle in place, like sanitizeParams does for top-level params. Nested
     * bundles or arrays are rejected with code 22, and allowArrays is passed as false. A user
     * param outside ItemParams.STANDARD is removed with error 23. The counter test is greater than
     * zero, so the first such custom key already fails. A null item is ignored.
     */
    final void sanitizeItemBundle(String appId, String eventName, String paramName, Bundle item, List excludedNames, boolean skipStrictCheck) {
        if (item == null) {
            return;
        }
        host.getConfig();
        Iterator iterator = new TreeSet<>(item.keySet()).iterator();
        int customCount = 0;
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            int nameError;
            if (excludedNames != null && excludedNames.contains(key)) {
                nameError = 0;
            } else {
                if (!skipStrictCheck) {
                    nameError = validateUserParamName(key);
                } else {
                    nameError = 0;
                }
                if (nameError == 0) {
                    nameError = validateParamName(key);
                }
            }
            if (nameError != 0) {
                putError(item, nameError, key, key, nameError == 3 ? key : null);
                item.remove(key);
                continue;
            }
            int valueError;
            if (isBundleOrArray(item.get(key))) {
                host.getLogger().verbose()
                        .log("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name",
                        eventName, paramName, key);
                valueError = 22;
            } else {
                valueError = validateParamValue(appId, eventName, key, item.get(key), item, excludedNames, skipStrictCheck, false);
            }
            if (valueError != 0 && !"".equals(key)) {
                putError(item, valueError, key, key, item.get(key));
                item.remove(key);
                continue;
            }
            if (isUserParam(key) && !matchesAny(key, ItemParams.STANDARD) && ++customCount > 0) {
                host.getLogger().error()
                        .log("Item cannot contain custom parameters",
                        host.getLogFormatter().formatEventName(eventName),
                        host.getLogFormatter().formatParams(item));
                setErrorCode(item, 23);
                item.remove(key);
            }
        }
    }

    /**
     * Returns 0 for an acceptable value or an error code. For bundles and arrays it returns 21
     * when the event does not allow arrays and 20 when the name is not an array param. It returns
     * 25 when the remote service is in use and getApkVersion is below 200900, and 17 after a list
     * over 200 entries is cut in params. Every value is then checked as a scalar with a 100 code
     * point limit, or 256 when the event or param name is internal. A failing value is handled
     * below.
     */
    final int validateParamValue(String appId, String eventName, String paramName, Object value, Bundle params, List excludedNames, boolean skipStrictCheck, boolean allowArrays) {
        checkInitialized();
        int result;
        check: {
            if (isBundleOrArray(value)) {
                if (!allowArrays) {
                    return 21;
                }
                if (!matchesAny(paramName, ItemParams.ARRAY_PARAMS)) {
                    return 20;
                }
                RemoteComponent component = host.getRemoteComponent();
                component.checkInitialized();
                component.prepare();
                if (component.usesRemoteService()
                        && component.host.getUtils().getApkVersion()
                        < 200900) {
                    return 25;
                }
                host.getConfig();
                boolean isArray = value instanceof Parcelable[];
                int length;
                if (isArray) {
                    length = ((Parcelable[]) value).length;
                } else {
                    // A single Bundle skips the size check, leaving result 0.
                    if (!(value instanceof ArrayList)) {
                        result = 0;
                        break check;
                    }
                    length = ((ArrayList) value).size();
                }
                if (length > 200) {
                    host.getLogger().verbose()
                            .log("Parameter array is too long; discarded. Value kind, name, array length",
                            "param", paramName, length);
                    host.getConfig();
                    if (isArray) {
                        Parcelable[] parcelables = (Parcelable[]) value;
                        if (parcelables.length > 200) {
                            params.putParcelableArray(paramName, Arrays.copyOf(parcelables, 200));
                        }
                    } else if (value instanceof ArrayList) {
                        ArrayList values = (ArrayList) value;
                        if (values.size() > 200) {
                            params.putParcelableArrayList(paramName, new ArrayList<>(values.subList(0, 200)));
                        }
                    }
                    // Code 17 keeps the shortened array in params; sanitizeParams flags it without
                    // dropping the key.
                    result = 17;
                } else {
                    result = 0;
                }
            } else {
                result = 0;
            }
        }
        int maxLength;
        if (!isInternalName(eventName) && !isInternalName(paramName)) {
            host.getConfig();
            maxLength = 100;
        } else {
            host.getConfig();
            maxLength = 256;
        }
        // Bundles, arrays and lists always fail isValueValid, so they always continue to the item
        // handling below, with result carried through.
        if (isValueValid("param", paramName, maxLength, value)) {
            return result;
        }
        // Without allowArrays, anything that failed the scalar check, such as overlong text or an
        // unsupported type, gets code 4.
        if (allowArrays) {
            if (!(value instanceof Bundle)) {
                if (value instanceof Parcelable[]) {
                    for (Parcelable parcelable : (Parcelable[]) value) {
                        // A single non-Bundle element rejects the whole array with code 4. Items
                        // before it have already been sanitized in place.
                        if (!(parcelable instanceof Bundle)) {
                            host.getLogger().verbose()
                                    .log("All Parcelable[] elements must be of type Bundle. Value type, name",
                                    parcelable.getClass(), paramName);
                            return 4;
                        }
                        sanitizeItemBundle(appId, eventName, paramName, (Bundle) parcelable, excludedNames, skipStrictCheck);
                    }
                    // Returning result rather than 0 keeps a 17 from the size check after the
                    // items are sanitized.
                    return result;
                }
                if (value instanceof ArrayList) {
                    List values = (ArrayList) value;
                    int size = values.size();
                    for (int i = 0; i < size; i++) {
                        Object element = values.get(i);
                        if (!(element instanceof Bundle)) {
                            host.getLogger().verbose()
                                    .log("All ArrayList elements must be of type Bundle. Value type, name",
                                    element != null ? element.getClass() : "null", paramName);
                            return 4;
                        }
                        sanitizeItemBundle(appId, eventName, paramName, (Bundle) element, excludedNames, skipStrictCheck);
                    }
                    return result;
                }
                return 4;
            }
            sanitizeItemBundle(appId, eventName, paramName, (Bundle) value, excludedNames, skipStrictCheck);
            return result;
        }
        return 4;
    }

    /**
     * Serializes through a pooled Parcel and recycles it in finally, even if writing throws. A
     * null input gives null.
     */
    final byte[] marshall(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Pulls campaign query parameters into a Bundle under short keys. It returns null for a null
     * URI, for a non-hierarchical URI, or when none of the seven primary parameters is present.
     * The other parameters are read after that test and added only when non-empty.
     */
    final Bundle parseCampaignUri(Uri uri) {
        if (uri != null) {
            String campaign;
            String source;
            String medium;
            String gclid;
            String campaignId;
            String dclid;
            String srsltid;
            try {
                if (uri.isHierarchical()) {
                    campaign = uri.getQueryParameter("utm_campaign");
                    source = uri.getQueryParameter("utm_source");
                    medium = uri.getQueryParameter("utm_medium");
                    gclid = uri.getQueryParameter("gclid");
                    campaignId = uri.getQueryParameter("");
                    dclid = uri.getQueryParameter("dclid");
                    srsltid = uri.getQueryParameter("srsltid");
                } else {
                    campaign = null;
                    source = null;
                    medium = null;
                    gclid = null;
                    campaignId = null;
                    dclid = null;
                    srsltid = null;
                }
            } catch (UnsupportedOperationException e) {
                host.getLogger().warning()
                        .log("Install referrer url isn't a hierarchical URI", e);
                return null;
            }
            if (TextUtils.isEmpty(campaign) && TextUtils.isEmpty(source)
                    && TextUtils.isEmpty(medium) && TextUtils.isEmpty(gclid)
                    && TextUtils.isEmpty(campaignId) && TextUtils.isEmpty(dclid)
                    && TextUtils.isEmpty(srsltid)) {
                return null;
            }
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(campaign)) {
                bundle.putString("campaign", campaign);
            }
            if (!TextUtils.isEmpty(source)) {
                bundle.putString("source", source);
            }
            if (!TextUtils.isEmpty(medium)) {
                bundle.putString("medium", medium);
            }
            if (!TextUtils.isEmpty(gclid)) {
                bundle.putString("gclid", gclid);
            }
            // An opaque URI leaves every primary value null and has already returned, so these
            // later calls only run on hierarchical URIs.
            String term = uri.getQueryParameter("");
            if (!TextUtils.isEmpty(term)) {
                bundle.putString("term", term);
            }
            String content = uri.getQueryParameter("utm_content");
            if (!TextUtils.isEmpty(content)) {
                bundle.putString("content", content);
            }
            String aclid = uri.getQueryParameter("aclid");
            if (!TextUtils.isEmpty(aclid)) {
                bundle.putString("aclid", aclid);
            }
            String extra = uri.getQueryParameter("");
            if (!TextUtils.isEmpty(extra)) {
                bundle.putString("", extra);
            }
            String anid = uri.getQueryParameter("anid");
            if (!TextUtils.isEmpty(anid)) {
                bundle.putString("anid", anid);
            }
            if (!TextUtils.isEmpty(campaignId)) {
                bundle.putString("campaign_id", campaignId);
            }
            if (!TextUtils.isEmpty(dclid)) {
                bundle.putString("dclid", dclid);
            }
            String sourcePlatform = uri.getQueryParameter("utm_source_platform");
            if (!TextUtils.isEmpty(sourcePlatform)) {
                bundle.putString("source_platform", sourcePlatform);
            }
            String creativeFormat = uri.getQueryParameter("utm_creative_format");
            if (!TextUtils.isEmpty(creativeFormat)) {
                bundle.putString("creative_format", creativeFormat);
            }
            String marketingTactic = uri.getQueryParameter("utm_marketing_tactic");
            if (!TextUtils.isEmpty(marketingTactic)) {
                bundle.putString("marketing_tactic", marketingTactic);
            }
            if (!TextUtils.isEmpty(srsltid)) {
                bundle.putString("srsltid", srsltid);
            }
            return bundle;
        }
        return null;
    }

    /**
     * Builds a new bundle with each value normalized by normalizeParamValue. Values that normalize
     * to null, such as unsupported types or overlong text, are logged and dropped. A null input
     * yields an empty bundle, never null.
     */
    final Bundle sanitizeBundle(Bundle bundle) {
        Bundle sanitized = new Bundle();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = normalizeParamValue(key, bundle.get(key));
                if (value == null) {
                    host.getLogger().verbose()
                            .log("Param value can't be null",
                            host.getLogFormatter().formatParamName(key));
                    continue;
                }
                putValue(sanitized, key, value);
            }
        }
        return sanitized;
    }

    /**
     * The limit is 100 code points for ordinary names and 256 for internal ones, and bundles are
     * allowed. The name compared first gets 256 with ellipsis truncation, while other overlong
     * text becomes null.
     */
    final Object normalizeParamValue(String name, Object value) {
        boolean equals = "".equals(name);
        int maxLength = 256;
        if (equals) {
            host.getConfig();
            return normalizeValue(256, value, true, true);
        }
        if (isInternalName(name)) {
            host.getConfig();
        } else {
            host.getConfig();
            maxLength = 100;
        }
        return normalizeValue(maxLength, value, false, true);
    }

    /**
     * Counts code points. Over the limit it either cuts at maxLength code points and appends
     * "...", or returns null. Example: "abcdef" with 4 and an ellipsis gives "abcd...".
     * offsetByCodePoints keeps a surrogate pair from being split at the cut.
     */
    public final String truncate(String value, int maxLength, boolean addEllipsis) {
        if (value == null) {
            return null;
        }
        if (value.codePointCount(0, value.length()) > maxLength) {
            if (addEllipsis) {
                return String.valueOf(value.substring(0, value.offsetByCodePoints(0, maxLength))).concat("...");
            }
            return null;
        }
        return value;
    }

    /**
     * Builds the deferred deep link request URL from the ad id, package name and retry count. The
     * sdk version part is formatted from a constant and getApkVersion. IllegalArgumentException
     * and MalformedURLException from building it are logged and give null.
     */
    public final URL buildDeepLinkUrl(long unused, String packageName, String adId, long retry) {
        try {
            Checks.checkNotEmpty(adId);
            Checks.checkNotEmpty(packageName);
            int version = getApkVersion();
            String url = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s",
                    String.format("", Long.valueOf(74029L), Integer.valueOf(version)), adId, packageName, Long.valueOf(retry));
            String finalUrl = packageName.equals(host.getConfig()
                    .getAppPackageName()) ? url.concat("") : url;
            return new URL(finalUrl);
        } catch (MalformedURLException | IllegalArgumentException e) {
            host.getLogger().severe()
                    .log("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
            return null;
        }
    }

    /**
     * Sends the value in a one-entry Bundle; a RemoteException is only logged.
     */
    public final void returnLong(WrapperCallback callback, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("", value);
        try {
            callback.notifyResult(bundle);
        } catch (RemoteException e) {
            host.getLogger().warning().log("Error returning long value to wrapper", e);
        }
    }

    /**
     * Same single-value pattern as returnLong, for a boolean.
     */
    public final void returnBoolean(WrapperCallback callback, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("", value);
        try {
            callback.notifyResult(bundle);
        } catch (RemoteException e) {
            host.getLogger().warning().log("Error returning boolean value to wrapper", e);
        }
    }

    /**
     * Builds an error bundle holding the code, the param name and value pair when both are
     * non-empty, and a length entry for codes 6, 7 and 2. It then logs the bundle as the _err
     * event through the given logger.
     */
    final void logError(EventLogger logger, String appId, int errorCode, String paramName, String paramValue, int length) {
        Bundle bundle = new Bundle();
        setErrorCode(bundle, errorCode);
        if (!TextUtils.isEmpty(paramName) && !TextUtils.isEmpty(paramValue)) {
            bundle.putString(paramName, paramValue);
        }
        if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
            bundle.putLong("", length);
        }
        logger.logEvent(appId, "_err", bundle);
    }

    /**
     * Compares the subject of the first signing certificate with the standard Android debug
     * principal, and flag 64 asks getPackageInfo for signatures. Certificate and lookup failures
     * are logged. Those failures, and a package without signatures, fall through to return true.
     */
    final boolean isSignedWithDebugKey(Context context, String packageName) {
        X500Principal debugPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");
        try {
            PackageInfo info = PackageWrapper.from(context).getPackageInfo(packageName, 64);
            if (info != null && info.signatures != null && info.signatures.length > 0) {
                Signature signature = info.signatures[0];
                return ((X509Certificate) CertificateFactory.getInstance("")
                        .generateCertificate(new ByteArrayInputStream(signature.toByteArray())))
                        .getSubjectX500Principal().equals(debugPrincipal);
            }
        } catch (CertificateException e) {
            host.getLogger().severe().log("Error obtaining certificate", e);
        } catch (PackageManager.NameNotFoundException e) {
            host.getLogger().severe().log("Package name not found", e);
        }
        return true;
    }

    /**
     * Like checkStrictName, but a leading underscore is also accepted; later characters must be
     * letters, digits or underscore.
     */
    final boolean checkName(String type, String name) {
        if (name == null) {
            host.getLogger().error().log("Name is required and can't be null. Type", type);
            return false;
        }
        if (name.length() == 0) {
            host.getLogger().error().log("Name is required and can't be empty. Type", type);
            return false;
        }
        int codePoint = name.codePointAt(0);
        if (!Character.isLetter(codePoint)) {
            if (codePoint != 95) {
                host.getLogger().error()
                        .log("Name must start with a letter or _ (underscore). Type, name", type,
                        name);
                return false;
            }
            // Setting the underscore explicitly makes charCount 1, so the loop starts at the
            // second character.
            codePoint = 95;
        }
        int length = name.length();
        int next;
        for (int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(next)) {
            next = name.codePointAt(offset);
            if (next != 95 && !Character.isLetterOrDigit(next)) {
                host.getLogger().error()
                        .log("Name must consist of letters, digits or _ (underscores). Type, name",
                        type, name);
                return false;
            }
        }
        return true;
    }

    /**
     * Seeds nextId with a random long from a SecureRandom built the same way as in
     * getSecureRandom, retrying once when the draw is zero. If both draws are zero, a warning is
     * logged and zero is stored, which sends nextUniqueId to its Random fallback. Failures are
     * rethrown unchecked through sneakyThrow.
     */
    @Override
    protected final void onInitialize() {
        try {
            checkInitialized();
            SecureRandom random;
            try {
                int shift = 127 - Color.argb(0, 0, 0, 0);
                byte[] key = {};
                Object[] result = new Object[1];
                decodeString(shift, null, null, key, result);
                random = (SecureRandom) Class.forName((String) result[0]).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long nextLong = random.nextLong();
            if (nextLong == 0L) {
                nextLong = random.nextLong();
                if (nextLong == 0L) {
                    host.getLogger().warning()
                            .log("Utils falling back to Random for random id");
                }
            }
            nextId.set(nextLong);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Single-value return for an int; a RemoteException is logged as a warning.
     */
    public final void returnInt(WrapperCallback callback, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("", value);
        try {
            callback.notifyResult(bundle);
        } catch (RemoteException e) {
            host.getLogger().warning().log("Error returning int value to wrapper", e);
        }
    }

    /**
     * Single-value return for a byte array; a RemoteException is logged as a warning.
     */
    public final void returnByteArray(WrapperCallback callback, byte[] value) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("", value);
        try {
            callback.notifyResult(bundle);
        } catch (RemoteException e) {
            host.getLogger().warning().log("Error returning byte array to wrapper", e);
        }
    }

    /**
     * A checkPermission result of 0 is PackageManager.PERMISSION_GRANTED. Anything else is logged
     * at debug level and reported as not granted.
     */
    final boolean hasPermission(String permission) {
        checkInitialized();
        if (PackageWrapper.from(host.getContext()).checkPermission(permission) == 0) {
            return true;
        }
        host.getLogger().debug().log("Permission not granted", permission);
        return false;
    }

    // Decodes a runtime string from the key array and the shared table into out[0].
    private static void decodeString(int shift, int[] intKey, char[] charKey, byte[] byteKey, Object[] out) {
        try {
            // The state object carries index and length and is shared with the reflective step
            // that moves the loop forward.
            DecodeState state = new DecodeState();
            char[] table = decodeTable;
            Throwable error;
            decode: {
                // When a table is present, each entry is first remapped through a static method
                // resolved reflectively and cached in methodCache, so the lookup happens once per
                // process.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            Object method = ActiveAnnouncementTileFragment.methodCache.get(1876129923);
                            if (method == null) {
                                method = ((Class) ActiveAnnouncementTileFragment.loadClass(271
                                        - TextUtils.getTrimmedLength(""),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13,
                                        (char) TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                                ActiveAnnouncementTileFragment.methodCache.put(1876129923, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[i] = mappedChar;
                    }
                    table = mapped;
                }
                // The seed is turned into an offset by another cached reflective call, and that
                // offset is subtracted from every output character.
                int seed = decodeSeed;
                int offset;
                try {
                    Object[] args = {seed};
                    Object method = ActiveAnnouncementTileFragment.methodCache.get(895879998);
                    if (method == null) {
                        Class type = (Class) ActiveAnnouncementTileFragment.loadClass((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 1847, 38 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (48 - AndroidCharacter.getMirror('0')));
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeKey(start, count, (byte) count, name);
                        method = type.getMethod((String) name[0], int.class);
                        ActiveAnnouncementTileFragment.methodCache.put(895879998, method);
                    }
                    offset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // Exactly one key array is read: bytes when that flag is set, else chars, else
                // ints. Each key is read from its last element backwards, so output position i
                // uses element length - 1 - i.
                if (decodeFromBytes) {
                    state.length = byteKey.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Byte entries add shift before the table lookup, while char and int
                        // entries subtract it. For example, shift 3 and byte 5 read table[8] minus
                        // offset.
                        decoded[state.index] = (char) (table[byteKey[state.length - 1 - state.index]
                                + shift] - offset);
                        // The reflective step advances state.index.
                        try {
                            Object[] args = {state, state};
                            Object method = ActiveAnnouncementTileFragment.methodCache.get(431703951);
                            if (method == null) {
                                method = ((Class) ActiveAnnouncementTileFragment.loadClass(526
                                        - (KeyEvent.getMaxKeyCode() >> 16),
                                        29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (11328 - (byte) KeyEvent.getModifierMetaStateMask())))
                                        .getMethod("", Object.class, Object.class);
                                ActiveAnnouncementTileFragment.methodCache.put(431703951, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (decodeFromChars) {
                    state.length = charKey.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[charKey[state.length - 1 - state.index]
                                - shift] - offset);
                        try {
                            Object[] args = {state, state};
                            Object method = ActiveAnnouncementTileFragment.methodCache.get(431703951);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 526;
                                int nameLength = TextUtils.getCapsMode("", 0, 0) + 29;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ActiveAnnouncementTileFragment.loadClass(classIndex, nameLength,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11328)))
                                        .getMethod("", Object.class, Object.class);
                                ActiveAnnouncementTileFragment.methodCache.put(431703951, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The int path advances its own index directly instead of through the reflective
                // step.
                state.length = intKey.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[intKey[state.length - 1 - state.index]
                            - shift] - offset);
                    state.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Every reflective failure jumps here. An invocation wrapper is unwrapped to its cause
            // before rethrowing, so the real exception surfaces.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the table, seed and flags that decodeString reads. Only the static initializer calls
     * it, before any instance exists.
     */
    static void initDecoder() {
        decodeTable = new char[]{};
        decodeSeed = -1456903505;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    /**
     * Converts a millisecond time plus an offset in minutes into a whole-day count. Example:
     * 90000000 ms with offset 0 gives 1, and offset 60 first adds 3600000 ms. Integer division
     * rounds toward zero, so negative sums do not floor.
     */
    public final long toDayIndex(long timeMillis, long offsetMinutes) {
        return (timeMillis + offsetMinutes * 60000L) / 86400000L;
    }

    // Decodes a method name from NAME_DATA into out[0].
    private static void decodeKey(byte start, short count, short base, Object[] out) {
        // Position, starting value and output length come from the arguments. Each pass writes the
        // running value as a byte, then subtracts the next data byte, until last + 1 bytes exist.
        int position = start + 4;
        int value = base * 4 + 115;
        int last = count * 2;
        byte[] data = NAME_DATA;
        byte[] decoded = new byte[last + 1];
        int index;
        if (data == null) {
            value = position + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor uses the second argument as each char's high
                // byte. With 0, each byte becomes a char from 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            value += -data[position];
            index = nextIndex;
        }
    }

    @Override
    protected final boolean performsInitialization() {
        return true;
    }

    /**
     * Throws any Throwable without a checked declaration by casting it to an inferred type
     * parameter that erasure removes at runtime. The RuntimeException return type lets callers
     * write throw sneakyThrow(e), so the branch is seen to end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
