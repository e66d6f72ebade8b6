/*
 * Adds nothing to AppCompatImageView: each of the three constructors forwards its context,
 * attributes and default style attribute unchanged, so layouts inflate it exactly as the parent.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class GiftIconView extends AppCompatImageView {
    public GiftIconView(Context context) {
        super(context);
    }

    public GiftIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
