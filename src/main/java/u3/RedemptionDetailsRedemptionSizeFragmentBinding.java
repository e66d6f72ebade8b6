package u3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views and variable of fragment_redemption_details_redemption_size_tile: the size line and the
 * text RedemptionDetailsRedemptionSizeFragment sets as sizeText.
 */
public abstract class RedemptionDetailsRedemptionSizeFragmentBinding extends ViewDataBinding {
    public final TextView sizeTextView;
    protected String mSizeText;

    protected RedemptionDetailsRedemptionSizeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            TextView sizeTextView) {
        super(bindingComponent, root, localFieldCount);
        this.sizeTextView = sizeTextView;
    }

    public String getSizeText() {
        return mSizeText;
    }

    public abstract void setSizeText(String sizeText);
}
