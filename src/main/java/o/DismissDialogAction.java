/*
 * Completion for the package listener that cancels the helper's resolution and then dismisses the
 * progress dialog if it is still showing.
 */
package o;

import android.app.Dialog;

final class DismissDialogAction extends Completion {
    final RetryRunnable retry;
    final Dialog dialog;

    @Override
    public final void onComplete() {
        ResolutionHelper.cancelResolution(retry.helper);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    DismissDialogAction(RetryRunnable retry, Dialog dialog) {
        super();
        this.retry = retry;
        this.dialog = dialog;
    }
}
