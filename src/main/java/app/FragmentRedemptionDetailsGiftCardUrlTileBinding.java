/*
 * Data-binding class for the fragment_redemption_details_gift_card_url_tile layout, holding the
 * container, URL view and label plus a fragment variable with a getter and an abstract setter.
 * inflate delegates with the global default component; inflateWithComponent takes an explicit one
 * and casts the inflated binding to this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsCardUrlFragment;
import com.brisania.rewarded_play.R;

public abstract class FragmentRedemptionDetailsGiftCardUrlTileBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected RedemptionDetailsCardUrlFragment fragment;
    public final UrlLayout urlView;
    public final ShortcutLayout urlLabel;

    public RedemptionDetailsCardUrlFragment getFragment() {
        // Returns null until setFragment has been called, since the constructor does not set it.
        return fragment;
    }

    public abstract void setFragment(RedemptionDetailsCardUrlFragment redemptionDetailsCardUrlFragment);

    protected FragmentRedemptionDetailsGiftCardUrlTileBinding(Object obj, View view, int i, LinearLayout linearLayout, UrlLayout urlView, ShortcutLayout urlLabel) {
        super(obj, view, i);
        this.container = linearLayout;
        this.urlView = urlView;
        this.urlLabel = urlLabel;
    }

    public static FragmentRedemptionDetailsGiftCardUrlTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedemptionDetailsGiftCardUrlTileBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // If the layout's generated binding is of another type, this cast throws
        // ClassCastException.
        return (FragmentRedemptionDetailsGiftCardUrlTileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_redemption_details_gift_card_url_tile, viewGroup, z, obj);
    }
}
