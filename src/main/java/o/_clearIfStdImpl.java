/*
 * Immutable configuration for a family of flags tied to a Uri. Factory methods create string,
 * double, boolean and long flags, each bound to this configuration with its name and default
 * value. skipGservices and withEnforcement never change the current object; each returns a new
 * instance with one more setting turned on.
 */
package o;

import android.net.Uri;

public final class _clearIfStdImpl {
    final String namespace = null;
    final Uri uri;
    final String prefix;
    final String key;
    final boolean skipGServices;
    final boolean experimental;
    final boolean enforced;
    final boolean frozen;
    final InvalidNullException fallback;

    public _clearIfStdImpl(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    /**
     * Refuses to combine a GServices prefix with skipping GServices. The new instance keeps
     * enforced and sets skipGServices.
     */
    public final _clearIfStdImpl skipGservices() {
        if (!this.prefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        return new _clearIfStdImpl(null, this.uri, this.prefix, this.key, true, false,
                this.enforced, false, null);
    }

    /**
     * Each typed flag is handed this configuration, the flag name, its default and the constant
     * true.
     */
    public final InvalidFormatException stringFlag(String flagName, String defaultValue) {
        return new mapArrayToArray(this, flagName, defaultValue, true);
    }

    public final InvalidFormatException doubleFlag(String flagName, double defaultValue) {
        return new _findCustomDeser(this, flagName, defaultValue, true);
    }

    public final InvalidFormatException booleanFlag(String flagName, boolean defaultValue) {
        return new _badChar(this, flagName, defaultValue, true);
    }

    public final InvalidFormatException longFlag(String flagName, long defaultValue) {
        return new byteFromChars(this, flagName, defaultValue, true);
    }

    /**
     * Keeps skipGServices and turns on enforced in the new instance.
     */
    public final _clearIfStdImpl withEnforcement() {
        return new _clearIfStdImpl(null, this.uri, this.prefix, this.key, this.skipGServices,
                false, true, false, null);
    }

    private _clearIfStdImpl(String str, Uri uri, String str2, String str3, boolean z,
            boolean z2, boolean z3, boolean z4, InvalidNullException illegalStateException) {
        this.uri = uri;
        this.prefix = "";
        this.key = "";
        this.skipGServices = z;
        this.experimental = false;
        this.enforced = z3;
        this.frozen = false;
        this.fallback = null;
    }
}
