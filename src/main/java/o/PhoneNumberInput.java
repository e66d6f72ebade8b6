package o;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputEditText;

/** A TextInputEditText as the app's layouts name it (the authorization tile's code field). */
public class PhoneNumberInput extends TextInputEditText {
    public PhoneNumberInput(Context context) {
        super(context);
    }

    public PhoneNumberInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneNumberInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
