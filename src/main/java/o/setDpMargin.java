/*
 * Deprecated static helper that passes the scroll-direction check straight to
 * ListView.canScrollList.
 */
package o;

import android.widget.ListView;

@Deprecated
public final class setDpMargin {
    @Deprecated
    public static boolean canScroll(ListView listView, int direction) {
        return listView.canScrollList(direction);
    }
}
