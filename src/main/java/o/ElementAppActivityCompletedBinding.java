/*
 * Finds the completed row's hint, points text and badge by id in the constructor and writes each
 * setter's value straight to its view. The badge takes a colour resource resolved against the
 * root's context, and the row's tap listener is handed to the base class's setListener.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import com.brisania.rewarded_play.R;

/**
 * A completed activity row (element_app_activity_completed) as o.ChallengeAdapter binds it: its
 * hint, its points and the badge colour resource.
 */
public class ElementAppActivityCompletedBinding extends ActivityRowBinding {
    public final TextView hintText;
    public final TextView descriptionText;
    public final View badgeView;

    public ElementAppActivityCompletedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        hintText = root.findViewById(R.id.element_app_activity_completed_hint);
        descriptionText = root.findViewById(R.id.element_app_activity_completed_description);
        badgeView = root.findViewById(R.id.element_app_activity_completed_badge);
    }

    /** The row's link listener: a tap on the row. */
    public void setLinkListener(RowClickListener listener) {
        setListener(listener);
    }

    public void setBadgeColor(int colorRes) {
        // Takes a resource id, not a colour value: ContextCompat resolves it against the root's
        // context, and an id with no colour resource makes getColor throw.
        badgeView.setBackgroundColor(ContextCompat.getColor(getRoot().getContext(), colorRes));
    }

    public void setHint(String hint) {
        hintText.setText(hint);
    }

    public void setDescription(String description) {
        descriptionText.setText(description);
    }

    public void setVisible(boolean visible) {
        // GONE, not INVISIBLE, so hidden points take no space in the row.
        descriptionText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
