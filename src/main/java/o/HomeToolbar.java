/*
 * A Toolbar subclass that adds nothing; its three constructors hand context, attributes and style
 * attribute unchanged to the matching Toolbar constructors.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.Toolbar;

/** A Toolbar as the app's layouts name it. */
public class HomeToolbar extends Toolbar {
    public HomeToolbar(Context context) {
        super(context);
    }

    public HomeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
