/*
 * Abstract base that inherits the empty Glide registration, adds a no-op install, and reports that
 * a retry should always happen.
 */
package o;

import android.content.Context;

public abstract class DownloadRetriesBase extends RetryConnectionFailuresBase implements InstallRetryListener
{
    @Override
    public void install(final Context context, final InstallSdk installSdk) {
    }
    
    public boolean shouldRetry() {
        return true;
    }
}
