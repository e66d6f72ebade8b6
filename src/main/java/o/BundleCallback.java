/*
 * Callback interface, extending Android's IInterface, that receives a Bundle through handleBundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void handleBundle(Bundle bundle);
}
