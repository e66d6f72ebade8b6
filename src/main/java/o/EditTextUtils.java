/*
 * Returns true when the EditText's input type is nonzero; zero counts as no input type set.
 */
package o;

import android.widget.EditText;

class EditTextUtils {
    static boolean hasInputType(EditText editText) {
        return (editText.getInputType() != 0);
    }
}
