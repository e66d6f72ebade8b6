/*
 * Static helpers that pass popup window settings straight to PopupWindow, two of them through the
 * nested Api class.
 */
package o;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupCompat {
    public static void showAsDropDown(PopupWindow popupWindow, View view, int i, int i2, int i3) {
        // The three ints are the x offset, the y offset and the gravity used to place the popup
        // against its anchor view.
        popupWindow.showAsDropDown(view, i, i2, i3);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean z) {
        Api.setOverlapAnchor(popupWindow, z);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int i) {
        Api.setWindowLayoutType(popupWindow, i);
    }

    static class Api {
        static void setOverlapAnchor(PopupWindow popupWindow, boolean z) {
            popupWindow.setOverlapAnchor(z);
        }

        static void setWindowLayoutType(PopupWindow popupWindow, int i) {
            popupWindow.setWindowLayoutType(i);
        }
    }
}
