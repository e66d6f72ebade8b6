/*
 * Image view identical to AppCompatImageView; nothing is overridden, so image display and tinting
 * stay the library's.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class TileImageView extends AppCompatImageView {
    public TileImageView(Context context) {
        super(context);
    }

    public TileImageView(Context context, AttributeSet attrs) {
        // The constructor that layout inflation calls, with the tag's attributes.
        super(context, attrs);
    }

    public TileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
