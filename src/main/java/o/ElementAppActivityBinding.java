/*
 * Finds the row's views by id once, in the constructor, and has each setter write its value
 * straight to a view with no deferred binding pass, so a change shows at once and setter order
 * does not matter. The toggled, highlighted and click-listener setters only keep their values in
 * protected fields for other code; nothing here reads them or attaches the listener to a view.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brisania.rewarded_play.R;

/**
 * An activity row (element_app_activity) as o.ChallengeAdapter and o.AppActivityItemRenderer bind
 * it: its type, description, points, badge colour and geo restriction; blocked rows are dimmed.
 */
public class ElementAppActivityBinding extends ActivityRowBinding {
    public final View container;
    public final TextView titleText;
    public final TextView progressText;
    public final TextView subtitleText;
    public final View badgeView;
    public final TextView geoRestrictionText;
    protected ActivityItemClickListener mClickListener;
    protected boolean mToggled;
    protected boolean mHighlighted;

    public ElementAppActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The container is the root view itself, so setBlocked's alpha dims the whole row with its
        // children, while setItemEnabled changes only the root's own enabled state.
        container = root;
        titleText = root.findViewById(R.id.element_app_activity_title);
        progressText = root.findViewById(R.id.element_app_activity_progress);
        subtitleText = root.findViewById(R.id.element_app_activity_subtitle);
        badgeView = root.findViewById(R.id.element_app_activity_badge);
        geoRestrictionText = root.findViewById(R.id.element_app_activity_geo_restriction);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setProgress(String progress) {
        progressText.setText(progress);
    }

    public void setSubtitle(String subtitle) {
        subtitleText.setText(subtitle);
    }

    /** Whether the points show. */
    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so hidden points take no space and the row closes the gap.
        subtitleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBadge(int color) {
        badgeView.setBackgroundColor(color);
    }

    public void setItemEnabled(boolean enabled) {
        container.setEnabled(enabled);
    }

    public void setGeoRestriction(String label) {
        geoRestrictionText.setText(label);
        // A null label hides the view with GONE; any non-null label leaves it visible.
        geoRestrictionText.setVisibility(label != null ? View.VISIBLE : View.GONE);
    }

    public void setBlocked(boolean blocked) {
        // Blocked rows draw at half opacity; alpha does not stop touches, so a blocked row still
        // gets taps unless setItemEnabled also turns it off.
        container.setAlpha(blocked ? 0.5f : 1f);
    }

    public void setToggled(boolean toggled) {
        this.mToggled = toggled;
    }

    public void setHighlighted(boolean highlighted) {
        this.mHighlighted = highlighted;
    }

    public void setClickListener(ActivityItemClickListener listener) {
        this.mClickListener = listener;
    }
}
