/*
 * Handler that, on message code 1, asks its ApiAvailability for the current status and passes that
 * status to handleResolvableError only when it is resolvable. Any other code is logged and
 * dropped.
 */
package o;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class AvailabilityHandler extends BaseHandler {
    final ApiAvailability availability;
    private final Context context;

    public AvailabilityHandler(ApiAvailability availability, Context context) {
        super(constructingLooper());
        this.availability = availability;
        // The application context is kept instead of the caller's context, so the handler holds on
        // to no shorter-lived context.
        this.context = context.getApplicationContext();
    }

    private static Looper constructingLooper() {
        Looper myLooper;
        // Uses the constructing thread's looper when it has one, and falls back to the main looper
        // otherwise.
        if (Looper.myLooper() == null) {
            myLooper = Looper.getMainLooper();
        } else {
            myLooper = Looper.myLooper();
        }
        return myLooper;
    }

    public final void handleMessage(Message message) {
        if (message.what != 1) {
            StringBuilder sb = new StringBuilder("Don't know how to handle this message: ");
            sb.append(message.what);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        ApiAvailability checker = this.availability;
        int status = checker.getStatus(this.context);
        if (checker.isResolvable(status)) {
            this.availability.handleResolvableError(this.context, status);
        }
    }
}
