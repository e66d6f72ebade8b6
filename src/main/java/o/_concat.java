/*
 * Deferred task that passes a save-instance-state callback for one Activity, with a _parseDate
 * value, to an object looked up from the owner's IconCompatParcelizer field.
 */
package o;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class _concat extends setIncludableProperties {
    final Activity RemoteActionCompatParcelizer;
    final handleSingleElementUnwrapped read;
    final _parseDate date;

    _concat(handleSingleElementUnwrapped owner, Activity activity, _parseDate applicationLifecycle) {
        super(owner.IconCompatParcelizer, true);
        this.read = owner;
        this.RemoteActionCompatParcelizer = activity;
        this.date = applicationLifecycle;
    }

    @Override
    final void run() {
        // The Activity is passed as an ObjectWrapper, and the last argument is the
        // MediaBrowserCompatSearchResultReceiver field inherited from setIncludableProperties.
        withAdditionalSerializers.read(_handleIncompatibleUpdateValue.IconCompatParcelizer(this.read.IconCompatParcelizer)).onActivitySaveInstanceState(ObjectWrapper.wrap(this.RemoteActionCompatParcelizer), this.date, this.MediaBrowserCompatSearchResultReceiver);
    }
}
