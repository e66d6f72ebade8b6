/*
 * Adds no behaviour: its three constructors pass their arguments unchanged to the matching
 * AppCompatImageView constructors, so XML inflation and a default style attribute work as in the
 * parent.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class GameCardImageView extends AppCompatImageView {
    public GameCardImageView(Context context) {
        super(context);
    }

    public GameCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameCardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
