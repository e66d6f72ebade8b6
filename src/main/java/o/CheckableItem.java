/*
 * Checkable item with an integer id that accepts an internal listener, typed to itself, for
 * checked-state changes.
 */
package o;

import android.widget.Checkable;

public interface CheckableItem<T extends CheckableItem<T>> extends Checkable {

    public interface OnCheckedChangeListener<C> {
        void onCheckedChanged(C c, boolean z);
    }

    int getId();

    void setInternalOnCheckedChangeListener(OnCheckedChangeListener<T> onCheckedChangeListener);
}
