/*
 * Receives events either as a string key with a Bundle, or as an int code with a string.
 */
package o;

import android.os.Bundle;

public interface EventCallback {
    void onBundleEvent(String str, Bundle bundle);

    void onEvent(int i, String str);
}
