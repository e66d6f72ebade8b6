/*
 * Runnable that continues a failed connection through a ResolutionHelper. It prefers, in order,
 * the result's own resolution, an error dialog, a progress dialog that waits for an update, and
 * finally handing the failure back to the helper.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

final class RetryRunnable implements Runnable {
    final ResolutionHelper helper;
    private final ResultHolder holder;

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch below starts an activity or shows UI, so the runnable does nothing unless
        // the helper is resumed.
        if (!helper.isResumed) {
            return;
        }

        ConnectionStatus connectionResult = holder.getResult();
        if (connectionResult.hasResolution()) {
            // The activity result arrives under request code 1, and the holder's own request code
            // travels inside the wrapped intent.
            helper.target.startActivityForResult(IntentFactory.wrapResolutionIntent(helper.getActivity(), NullChecks.requireNonNull(connectionResult.getResolution()), holder.getRequestCode(), false), 1);
            return;
        }

        if (helper.checker.createResolutionIntent(helper.getActivity(), connectionResult.getErrorCode(), null) != null) {
            AvailabilityChecker availabilityChecker = helper.checker;
            Activity activity = helper.getActivity();
            final ErrorTarget errorTarget = helper.target;
            int errorCode = connectionResult.getErrorCode();
            final ResolutionHelper resolutionHelper = helper;
            // The dialog's resolution uses request code 2, and the helper also serves as the
            // cancel listener.
            availabilityChecker.showErrorDialogFragment(activity, errorTarget, errorCode, 2, resolutionHelper);
        } else if (connectionResult.getErrorCode() == 18) {
            Dialog dialog = helper.checker.createProgressDialog(helper.getActivity(), helper);
            Context applicationContext = helper.getActivity().getApplicationContext();
            // Code 18 has no resolution intent. The progress dialog stays up until a package is
            // added, and then DismissDialogAction cancels the resolution and dismisses the dialog.
            helper.checker.registerPackageListener(applicationContext, new DismissDialogAction(this, dialog));
        } else {
            helper.handleFailure(connectionResult, holder.getRequestCode());
        }
    }

    RetryRunnable(ResolutionHelper resolutionHelper, ResultHolder resultHolder) {
        this.helper = resolutionHelper;
        this.holder = resultHolder;
    }
}
