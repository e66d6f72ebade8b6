package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The hourly prize tile's button (view hourly_prize_tile_button): the tile hears its taps through
 * a ClickListener, which setClickListener(null) drops.
 */
public class PrizeTitleView extends app.AppButton {
    public interface ClickListener {
        void onClick();
    }

    public PrizeTitleView(Context context) {
        super(context);
    }

    public PrizeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrizeTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClickListener(@Nullable ClickListener listener) {
        setOnClickListener(listener == null ? null : view -> listener.onClick());
    }
}
