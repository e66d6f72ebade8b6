/*
 * Holds one inflated row's four views, found once by id in the constructor. Its setters write
 * text, a background colour and the description's visibility straight onto those views.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.brisania.rewarded_play.R;

/**
 * A completed in-app purchase row (purchase_completed_item) as o.ChallengeAdapter binds it: its
 * type, hint, points and badge colour.
 */
public class PurchaseCompletedItemBinding extends ActivityRowBinding {
    public final TextView titleText;
    public final TextView hintText;
    public final TextView descriptionText;
    public final View badgeView;

    public PurchaseCompletedItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.purchase_completed_item_title);
        hintText = root.findViewById(R.id.purchase_completed_item_hint);
        descriptionText = root.findViewById(R.id.purchase_completed_item_description);
        badgeView = root.findViewById(R.id.purchase_completed_item_badge);
    }

    /**
     * With attach true, the row is added to the parent at once; RecyclerView rows need false,
     * since the RecyclerView attaches them itself.
     */
    public static PurchaseCompletedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.purchase_completed_item, parent, attach);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setHint(String hint) {
        hintText.setText(hint);
    }

    public void setDescription(String description) {
        descriptionText.setText(description);
    }

    /**
     * color is a packed ARGB int such as 0xFF00AA00, not a resource id, so a colour resource must
     * be resolved before it is passed here.
     */
    public void setBadge(int color) {
        badgeView.setBackgroundColor(color);
    }

    /**
     * GONE frees the description's space so the row shrinks, while the other three views stay as
     * they are.
     */
    public void setVisible(boolean visible) {
        descriptionText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
