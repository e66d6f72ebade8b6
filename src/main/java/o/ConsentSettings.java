/*
 * Holds a consent state in which each ConsentType maps to granted (true), denied (false) or unset
 * (null). States are built from a Bundle of "granted"/"denied" strings or from the compact string
 * that serialize writes. Instances are not changed after construction: intersect and
 * withDefaultsFrom each return a new state, and isNotDenied and the restrictiveness checks only
 * read. Unset stays distinct from denied throughout, and equals and hashCode both go through
 * encodeValue so they agree.
 */
package o;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings {

    /**
     * Shared instance whose two types are present as keys with null values; fromBundle returns it
     * for a null bundle.
     */
    public static final ConsentSettings EMPTY;
    /**
     * A key may be present with a null value, and get reports that the same as an absent key, so
     * every read treats both cases as unset.
     */
    private final EnumMap settings;

    static {
        EMPTY = new ConsentSettings((Boolean) null, (Boolean) null);
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.settings = new EnumMap<>(ConsentType.class);
        this.settings.put(ConsentType.AD_STORAGE, adStorage);
        this.settings.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    }

    /**
     * Copies the entries into a fresh map, so later changes to the argument do not reach this
     * instance.
     */
    public ConsentSettings(EnumMap enumMap) {
        this.settings = new EnumMap<>(ConsentType.class);
        this.settings.putAll(enumMap);
    }

    public final Boolean getAdStorage() {
        return (Boolean) this.settings.get(ConsentType.AD_STORAGE);
    }

    public final Boolean getAnalyticsStorage() {
        return (Boolean) this.settings.get(ConsentType.ANALYTICS_STORAGE);
    }

    /**
     * Per type, an unset side yields to the other side; otherwise the result is granted only when
     * both are granted. Example: granted with denied gives denied, unset with granted gives
     * granted, and unset with unset stays unset.
     */
    public final ConsentSettings intersect(ConsentSettings other) {
        EnumMap result = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            Boolean left = (Boolean) this.settings.get(type);
            Boolean right = (Boolean) other.settings.get(type);
            if (left == null) {
                result.put(type, right);
            } else if (right == null) {
                result.put(type, left);
            } else {
                result.put(type, left && right);
            }
        }
        return new ConsentSettings(result);
    }

    /**
     * Keeps every value set here and fills only unset types from other, so unlike intersect a
     * value here is never weakened.
     */
    public final ConsentSettings withDefaultsFrom(ConsentSettings other) {
        EnumMap result = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            Boolean current = (Boolean) this.settings.get(type);
            if (current == null) {
                current = (Boolean) other.settings.get(type);
            }
            result.put(type, current);
        }
        return new ConsentSettings(result);
    }

    /**
     * Only an explicit false gives false; unset counts as allowed.
     */
    public final boolean isNotDenied(ConsentType type) {
        Boolean value = (Boolean) this.settings.get(type);
        if (value == null) {
            return true;
        }
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings other = (ConsentSettings) obj;
        // An absent key and a key mapped to null both encode as 0, so they compare equal, matching
        // hashCode.
        for (ConsentType type : ConsentType.values()) {
            if (encodeValue((Boolean) this.settings.get(type))
                    != encodeValue((Boolean) other.settings.get(type))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        for (ConsentType type : ConsentType.values()) {
            result = (result * 31) + encodeValue((Boolean) this.settings.get(type));
        }
        return result;
    }

    /**
     * Gives unset, granted and denied three distinct codes (0, 1, 2).
     */
    static final int encodeValue(Boolean value) {
        if (value == null) {
            return 0;
        }
        return value ? 1 : 2;
    }

    /**
     * Skips the two-character prefix without checking it and reads index 2 for ORDER[0] and index
     * 3 for ORDER[1]; '-' or an unknown character gives unset, and an index past the end leaves
     * that type absent. Example: "G10-" gives ORDER[0] denied and ORDER[1] unset, while "G1" or
     * null gives an empty map.
     */
    public static ConsentSettings fromString(String value) {
        Boolean granted;
        EnumMap parsed = new EnumMap<>(ConsentType.class);
        if (value != null) {
            for (int i = 0; i < 2; i++) {
                ConsentType type = ConsentType.ORDER[i];
                int pos = i + 2;
                if (pos < value.length()) {
                    char c = value.charAt(pos);
                    if (c == '-') {
                        granted = null;
                    } else if (c == '0') {
                        granted = Boolean.FALSE;
                    } else if (c == '1') {
                        granted = Boolean.TRUE;
                    } else {
                        granted = null;
                    }
                    parsed.put(type, granted);
                }
            }
        }
        return new ConsentSettings(parsed);
    }

    /**
     * Unrecognised strings and missing keys become unset without error; findUnparsableValue is the
     * way to detect them.
     */
    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return EMPTY;
        }
        EnumMap parsed = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            parsed.put(type, parseValue(bundle.getString(type.bundleKey)));
        }
        return new ConsentSettings(parsed);
    }

    private static Boolean parseValue(String value) {
        if (value == null) {
            return null;
        }
        if (value.equals("granted")) {
            return Boolean.TRUE;
        }
        if (value.equals("denied")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Returns the first present non-null string, in ConsentType.values() order, that parseValue
     * rejects, or null if there is none.
     */
    public static String findUnparsableValue(Bundle bundle) {
        for (ConsentType type : ConsentType.values()) {
            if (bundle.containsKey(type.bundleKey)) {
                String raw = bundle.getString(type.bundleKey);
                if (raw != null && parseValue(raw) == null) {
                    return raw;
                }
            }
        }
        return null;
    }

    /**
     * Inverse of fromString. Example: ORDER[0] denied and ORDER[1] unset gives "G10-".
     */
    public final String serialize() {
        StringBuilder builder = new StringBuilder("G1");
        ConsentType[] order = ConsentType.ORDER;
        for (int i = 0; i < 2; i++) {
            ConsentType type = order[i];
            Boolean value = (Boolean) this.settings.get(type);
            char c;
            if (value == null) {
                c = '-';
            } else if (value) {
                c = '1';
            } else {
                c = '0';
            }
            builder.append(c);
        }
        return builder.toString();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("settings: ");
        for (ConsentType type : ConsentType.values()) {
            boolean notFirst = type != ConsentType.values()[0];
            if (notFirst) {
                builder.append(", ");
            }
            builder.append(type.name()).append("=");
            Boolean value = (Boolean) this.settings.get(type);
            if (value == null) {
                builder.append("uninitialized");
            } else {
                builder.append(value.booleanValue() ? "granted" : "denied");
            }
        }
        return builder.toString();
    }

    public static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    /**
     * Counts a type only when it holds Boolean.FALSE here and the other state holds anything else
     * for it; an empty list gives false.
     */
    public final boolean isMoreRestrictive(ConsentSettings other, ConsentType ... types) {
        for (ConsentType type : types) {
            Boolean ourValue = (Boolean) this.settings.get(type);
            Boolean theirValue = (Boolean) other.settings.get(type);
            if (ourValue == Boolean.FALSE && theirValue != Boolean.FALSE) {
                return true;
            }
        }
        return false;
    }

    public final boolean isMoreRestrictiveThan(ConsentSettings other) {
        // Uses this map's keys, including those mapped to null, so types absent after a short
        // fromString input are not checked.
        ConsentType[] types = (ConsentType[]) this.settings.keySet().toArray(new ConsentType[0]);
        return isMoreRestrictive(other, types);
    }
}
