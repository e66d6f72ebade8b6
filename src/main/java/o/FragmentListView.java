/*
 * Thin RecyclerView subclass that adds no behavior. Each constructor forwards its arguments
 * unchanged to RecyclerView, so XML can inflate it with or without a style attribute.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView as the app's layouts name it. */
public class FragmentListView extends RecyclerView {
    public FragmentListView(Context context) {
        super(context);
    }

    public FragmentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
