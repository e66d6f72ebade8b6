/*
 * Reads one integer attribute from a view's XML attributes and styles at construction, storing
 * Integer.MAX_VALUE when it is absent; with a null attribute set, value stays 0.
 */
package internal;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class StyledIntegerAttribute {
    private int value;

    public StyledIntegerAttribute(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        if (attributeSet != null) {
            TypedArray array = view.getContext().obtainStyledAttributes(attributeSet, LibraryR.styleable.IntegerAttr, defStyleAttr, defStyleRes);
            this.value = array.getInteger(LibraryR.styleable.IntegerAttr_value, Integer.MAX_VALUE);
            array.recycle();
        }
    }

    public int getValue() {
        return this.value;
    }
}
