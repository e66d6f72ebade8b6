/*
 * An AppCompatImageButton subclass with no added behaviour; each of its three constructors passes
 * its arguments unchanged to the matching AppCompatImageButton constructor for layout inflation.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageButton;

/** An AppCompatImageButton as the app's layouts name it. */
public class IconButtonView extends AppCompatImageButton {
    public IconButtonView(Context context) {
        super(context);
    }

    public IconButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
