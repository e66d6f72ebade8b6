/*
 * Chooses shadow implementations by index and pushes shadow settings to a view's background,
 * acting only when that background is a ShadowDrawable.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ShadowViewUtils {
    static ShadowImpl createShadowImpl() {
        return new DefaultShadowImpl();
    }

    /**
     * Index 1 gives AlternateShadowImpl; 0 and every other value give DefaultShadowImpl, the
     * latter through the no-argument overload.
     */
    static ShadowImpl createShadowImpl(int n) {
        if (n != 0) {
            if (n != 1) {
                return ShadowViewUtils.createShadowImpl();
            }
            return new AlternateShadowImpl();
        }
        return new DefaultShadowImpl();
    }

    static StubShadowImpl createStubShadowImpl() {
        return new StubShadowImpl();
    }

    public static void refreshShadow(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ShadowDrawable) {
            ShadowViewUtils.refreshShadow(view, (ShadowDrawable)background);
        }
    }

    public static void refreshShadow(View view, ShadowDrawable shadowDrawable) {
        // A disabled shadow keeps its current parent offset; an enabled one takes the view's
        // offset from ViewOffsets.getParentOffset.
        if (shadowDrawable.isShadowEnabled()) {
            shadowDrawable.setParentOffset(ViewOffsets.getParentOffset(view));
        }
    }

    public static void setShadowRadius(View view, float f) {
        Drawable background = view.getBackground();
        if (background instanceof ShadowDrawable) {
            ((ShadowDrawable)background).setShadowRadius(f);
        }
    }
}
