/*
 * Binder interface through which a result is handed back as a Bundle.
 */
package app;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void notifyResult(Bundle bundle);
}
