/*
 * An AppCompatSpinner under this class name with no added code, so it takes its adapter and
 * selection listener like any spinner.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatSpinner;

/** An AppCompatSpinner as the app's layouts name it. */
public class CountryCodeSpinner extends AppCompatSpinner {
    public CountryCodeSpinner(Context context) {
        super(context);
    }

    /**
     * Inflation from XML uses this form.
     */
    public CountryCodeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryCodeSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
