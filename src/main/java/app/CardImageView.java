/*
 * Another name for AppCompatImageView with no added code; each constructor forwards its arguments
 * to the superclass.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class CardImageView extends AppCompatImageView {
    /**
     * For building the view in code, with no attribute set.
     */
    public CardImageView(Context context) {
        super(context);
    }

    public CardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
