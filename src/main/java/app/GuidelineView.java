/*
 * Adds no drawing or logic to View. Each constructor just passes its arguments on.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A View as the app's layouts name it. */
public class GuidelineView extends View {
    public GuidelineView(Context context) {
        super(context);
    }

    /**
     * This is the form layout inflation uses, with the XML attributes in attrs.
     */
    public GuidelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuidelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
