/*
 * Base class with empty callback methods for getApplicationName, so subclasses override only the
 * ones they need. It also keeps the last AIDLInstallationProgress passed to write and returns it
 * from IconCompatParcelizer.
 */
package o;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class getPackageName<Z> implements getApplicationName<Z> {
    private AIDLInstallationProgress progress;

    public void MediaBrowserCompatSearchResultReceiver() {
    }

    public void onLoadStarted(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public void MediaBrowserCompatCustomActionResultReceiver() {
    }

    public void MediaDescriptionCompat() {
    }

    public void onLoadCleared(Drawable placeholder) {
    }

    /**
     * Replaces any earlier request; a null argument is stored as is.
     */
    public void write(AIDLInstallationProgress request) {
        this.progress = request;
    }

    public AIDLInstallationProgress IconCompatParcelizer() {
        return this.progress;
    }
}
