/*
 * Binder interface whose one remote call starts a review flow for a package and answers through a
 * callback.
 */
package app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface InAppReviewService extends IInterface {
	void launchReviewFlow(String packageName, Bundle extras,
						  InAppReviewServiceCallback callback) throws RemoteException;
}
