/*
 * Nests a listener that receives a rectangle whenever it changes.
 */
package o;

import android.graphics.Rect;

public interface RectChangeCallbacks {
    public interface RectChangedListener {
        void onRectChanged(Rect rect);
    }
}
