package o;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Sets a bound text on a TextView; the text is left alone when it is unchanged. */
public class TextBindingAdapter {
    protected TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextIfChanged(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
