package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileView extends ConstraintLayout {
    public TileView(Context context) {
        super(context);
    }

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A tap on the tile (the usage-access tile's listener). */
    public interface OnTileClickListener {
        void onTileClicked();
    }

    private boolean animating;

    /** Whether the tile animates; no file says how it animates, so only the state is kept. */
    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /** Null drops the listener. */
    public void setClickListener(OnTileClickListener listener) {
        setOnClickListener(listener == null ? null : view -> listener.onTileClicked());
    }
}
