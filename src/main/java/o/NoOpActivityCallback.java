/*
 * Implements ActivityCallback with an onActivityDestroyed that ignores its activity and returns.
 */
package o;

import android.app.Activity;

final class NoOpActivityCallback implements ActivityCallback {
    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
