/*
 * A pair of callbacks called with a typed view when it is attached and when it is detached.
 */
package o;

import android.view.View;

public interface ViewLifecycleCallbacks<T extends View> {
    void onViewAttached(T t);

    void onViewDetached(T t);
}
