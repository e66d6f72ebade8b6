/*
 * Lets layouts name the app's own button class while keeping AppCompatButton's behaviour. Each
 * constructor hands its arguments unchanged to the matching super constructor, so XML inflation
 * works with or without a default style.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** An AppCompatButton as the app's layouts name it. */
public class NavigationButton extends AppCompatButton {
    public NavigationButton(Context context) {
        super(context);
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
