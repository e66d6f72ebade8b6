/*
 * A Material TextInputLayout for XML. Each constructor forwards unchanged, so hint, error and its
 * child edit text behave as in TextInputLayout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;

/** A TextInputLayout as the app's layouts name it. */
public class TileTextInputLayout extends TextInputLayout {
    public TileTextInputLayout(Context context) {
        super(context);
    }

    /**
     * Reached when the view is inflated.
     */
    public TileTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
