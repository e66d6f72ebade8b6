/*
 * Declares a binder interface whose single call takes a request bundle and returns a response
 * bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface InstallReferrerService extends IInterface {
    Bundle handleRequest(Bundle request);
}
