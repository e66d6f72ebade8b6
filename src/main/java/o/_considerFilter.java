/*
 * Contract over a set of child Views: callers read many int values, get or pass views by index,
 * and pair views with _detectBindAndClose items, whose list MediaDescriptionCompat returns.
 */
package o;

import android.view.View;

import java.util.List;

public interface _considerFilter {
    int IconCompatParcelizer();

    void IconCompatParcelizer(int i, View view);

    int MediaBrowserCompatCustomActionResultReceiver();

    int MediaBrowserCompatItemReceiver();

    int MediaBrowserCompatMediaItem();

    int MediaBrowserCompatSearchResultReceiver();

    List<_detectBindAndClose> MediaDescriptionCompat();

    boolean MediaSessionCompatQueueItem();

    int RemoteActionCompatParcelizer();

    int RemoteActionCompatParcelizer(int i, int i2, int i3);

    View getView(int i);

    int addOnNewIntentListener();

    int addOnTrimMemoryListener();

    int ensureViewModelStore();

    int getDefaultViewModelCreationExtras();

    int getDefaultViewModelProviderFactory();

    int getFullyDrawnReporter();

    int read(int i, int i2, int i3);

    int read(View view, int i, int i2);

    /**
     * Unlike the int-returning read overloads, this one takes a View, two ints and an item and
     * returns nothing.
     */
    void read(View view, int i, int i2, _detectBindAndClose item);

    void read(_detectBindAndClose item);

    int write(View view);
}
