/*
 * Applies a view's left, top, right and bottom through View.setLeftTopRightBottom. The first
 * NoSuchMethodError clears a static flag, after which every call on any instance returns without
 * touching the view.
 */
package o;

import android.view.View;

class ViewBoundsCompat extends ViewBoundsBase {

    /**
     * Static, so one failure disables the call for the whole process.
     */
    private static boolean viewBoundsApiAvailable = true;

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (viewBoundsApiAvailable) {
            try {
                ViewBoundsApi.applyBounds(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The hidden method is missing on this device; stop trying it.
                viewBoundsApiAvailable = false;
            }

        }
    }

    static class ViewBoundsApi {

        static void applyBounds(View view,
                                int left, int top, int right, int bottom) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        }
    }

}
