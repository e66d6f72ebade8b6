/*
 * Abstract data-binding holder for the gift card token tile layout. It keeps the section header
 * binding, the button, the token value view and the fragment variable the layout binds to. Both
 * inflate methods end in ViewDataBinding.inflateInternal with this tile's layout; the short form
 * supplies DataBindingUtil's default component. A concrete subclass must implement setFragment,
 * and getFragment returns whatever has been stored in mFragment.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.details.RedemptionDetailsGiftCardTokenFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.SectionHeaderBinding;

public abstract class FragmentRedemptionDetailsGiftCardTokenTileBinding extends ViewDataBinding {

    public final SectionHeaderBinding sectionHeader;
    public final MaterialButton button;
    public final RedemptionValueView giftCardToken;

    protected RedemptionDetailsGiftCardTokenFragment mFragment;

    protected FragmentRedemptionDetailsGiftCardTokenTileBinding(Object _bindingComponent, View _root, int _localFieldCount, SectionHeaderBinding sectionHeader, MaterialButton button, RedemptionValueView giftCardToken) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionHeader = sectionHeader;
        this.button = button;
        this.giftCardToken = giftCardToken;
    }

    /**
     * Short form that passes attachToRoot through unchanged. With attachToRoot false, the new root
     * view is not added to root.
     */
    public static FragmentRedemptionDetailsGiftCardTokenTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedemptionDetailsGiftCardTokenTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentRedemptionDetailsGiftCardTokenTileBinding>inflateInternal(inflater, R.layout.fragment_redemption_details_gift_card_token_tile, root, attachToRoot, component);
    }

    public RedemptionDetailsGiftCardTokenFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(RedemptionDetailsGiftCardTokenFragment fragment);
}
