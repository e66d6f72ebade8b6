/*
 * Deferred task that reports onActivityResumed for one Activity to the object looked up from the
 * owner's IconCompatParcelizer field. It passes the wrapped Activity and the inherited
 * MediaBrowserCompatSearchResultReceiver field.
 */
package o;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class _constructEmpty extends setIncludableProperties {
    final Activity IconCompatParcelizer;
    final handleSingleElementUnwrapped read;

    _constructEmpty(handleSingleElementUnwrapped owner, Activity activity) {
        super(owner.IconCompatParcelizer, true);
        this.read = owner;
        this.IconCompatParcelizer = activity;
    }

    @Override
    final void run() {
        withAdditionalSerializers.read(_handleIncompatibleUpdateValue.IconCompatParcelizer(this.read.IconCompatParcelizer)).onActivityResumed(ObjectWrapper.wrap(this.IconCompatParcelizer), this.MediaBrowserCompatSearchResultReceiver);
    }
}
