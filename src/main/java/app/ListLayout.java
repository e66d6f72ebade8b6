/*
 * Adds nothing to RecyclerView. Every constructor hands its arguments directly to the superclass.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView as the app's layouts name it. */
public class ListLayout extends RecyclerView {
    public ListLayout(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this form for views declared in XML layouts.
     */
    public ListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
