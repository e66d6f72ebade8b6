/*
 * Adds no behaviour: each constructor forwards its arguments to the matching View constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A View as the app's layouts name it. */
public class FormSpacer extends View {
    public FormSpacer(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form with the XML attributes.
     */
    public FormSpacer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormSpacer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
