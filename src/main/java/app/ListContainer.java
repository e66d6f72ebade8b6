/*
 * Adds no behaviour to RecyclerView. Each constructor forwards its arguments unchanged to the
 * superclass.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView as the app's layouts name it. */
public class ListContainer extends RecyclerView {
    public ListContainer(Context context) {
        super(context);
    }

    /**
     * Inflation from XML goes through this overload, with the layout's attributes in attrs.
     */
    public ListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
