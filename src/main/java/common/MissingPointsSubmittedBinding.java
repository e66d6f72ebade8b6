/*
 * Wraps the inflated missing_points_submitted layout and exposes its continue button and fallback
 * text, both found by id at construction. showFallback changes visibility directly, without a
 * deferred binding pass.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brisania.rewarded_play.R;

/**
 * Binding of missing_points_submitted, written from MissingPointsSubmittedFragment, which sets the
 * continue click and shows the fallback text when notifications are off.
 */
public class MissingPointsSubmittedBinding extends PlainLayoutBinding {
    public final Button continueButton;
    public final TextView fallbackText;

    protected MissingPointsSubmittedBinding(View root) {
        super(root);
        this.continueButton = root.findViewById(R.id.continue_button);
        this.fallbackText = root.findViewById(R.id.fallback_text);
    }

    /**
     * The change takes effect at once. False uses GONE, so the hidden text takes no space in the
     * layout.
     */
    public void showFallback(boolean show) {
        fallbackText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static MissingPointsSubmittedBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new MissingPointsSubmittedBinding(inflater.inflate(R.layout.missing_points_submitted, container, false));
    }
}
