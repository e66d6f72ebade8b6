package o;

import android.view.View;
import android.widget.TextView;

import util.BindingAdapters;

/** Writes a bound flag as "Yes" or "No" (util.BindingAdapters). */
public final class YesNoBindingAdapter {
    private YesNoBindingAdapter() {
    }

    public static void setYesNoText(TextView view, boolean isVisible) {
        BindingAdapters.setYesNoText(view, isVisible);
    }
}
