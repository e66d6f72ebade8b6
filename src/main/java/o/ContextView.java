/*
 * Element group whose setup, run by either constructor, sets ordering 1 and adds a ModeElement(2),
 * a PlainElement and a ModeElement(1) in that order.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class ContextView extends ElementGroup {
    public ContextView() {
        init();
    }

    public ContextView(Context fieldsCache, AttributeSet typedImage) {
        super(fieldsCache, typedImage);
        init();
    }

    /**
     * Both constructors call this, so each path builds the same children.
     */
    private void init() {
        setOrdering(1);
        addElement(new ModeElement(2)).addElement(new PlainElement()).addElement(new ModeElement(1));
    }
}
