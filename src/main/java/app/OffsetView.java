/*
 * Adds no drawing or logic to View. The constructors only delegate.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A View as the app's layouts name it. */
public class OffsetView extends View {
    public OffsetView(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this form, with the attributes in attrs.
     */
    public OffsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OffsetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
