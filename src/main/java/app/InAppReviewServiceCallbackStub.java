/*
 * Receiving side of the review callback binder; it decodes incoming transactions into bundles.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;

public abstract class InAppReviewServiceCallbackStub extends BaseBinder implements InAppReviewServiceCallback {
	public InAppReviewServiceCallbackStub() {
		super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
	}

	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Only code 2 is handled: its Bundle is read, the parcel is checked for leftover data,
		// then handleBundle runs; any other code returns false.
		if (code == 2) {
			Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
			ParcelHelper.enforceNoDataAvail(data);
			handleBundle(bundle);
			return true;
		}
		return false;
	}
}
