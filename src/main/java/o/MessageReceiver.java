/*
 * Receives a message as a string key with a Bundle.
 */
package o;

import android.os.Bundle;

public interface MessageReceiver {
    void onBundleMessage(String str, Bundle bundle);
}
