/*
 * Shows text in upper case without changing the stored text, using the locale that was current
 * when the instance was built.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformationMethod implements TransformationMethod {
    private Locale locale;

    /**
     * The locale is read only once, so a later locale change has no effect on an instance that
     * already exists.
     */
    public AllCapsTransformationMethod(Context context) {
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // A null value passes through unchanged. Because the result is a plain String, any styling
        // spans are dropped, so "abc" shows as "ABC".
        if (charSequence != null) {
            charSequence = charSequence.toString().toUpperCase(this.locale);
        }
        return charSequence;
    }

    /**
     * Focus changes need no action, because the transformation does not depend on focus.
     */
    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
    }
}
