package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The offer list of the V2 install challenge's layout, as its binding names it. */
public class ImpressionsLoggerWrapper extends RecyclerView {
    public ImpressionsLoggerWrapper(Context context) {
        super(context);
    }

    public ImpressionsLoggerWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImpressionsLoggerWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
