/*
 * Returns a string stored in a two-level map, keyed first by the URI's text and then by str3, or
 * null when the URI is null or has no entry.
 */
package o;

import android.net.Uri;

public final class HeaderCache {
    private final ValueMap mCache;

    public final String getHeaderValue(Uri uri, String str, String str2, String str3) {
        if (uri == null) {
            return null;
        }
        ValueMap entry = (ValueMap) this.mCache.get(uri.toString());
        if (entry == null) {
            return null;
        }
        return (String) entry.get("".concat(String.valueOf(str3)));
    }

    HeaderCache(ValueMap cache) {
        this.mCache = cache;
    }
}
