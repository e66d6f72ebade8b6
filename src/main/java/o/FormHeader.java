package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The used tab's root (o.TopImageWIthTextDialogFragment's binding 0), which the tab pulls to
 * refresh (setOnRefreshListener, setRefreshing).
 */
public class FormHeader extends SwipeRefreshLayout {
    public FormHeader(Context context) {
        super(context);
    }

    public FormHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
