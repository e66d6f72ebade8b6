package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.offers.OfferBlockedFragment;
import com.brisania.rewarded_play.R;

/**
 * The view and variable of fragment_offer_blocked that FragmentOfferBlockedBindingImpl binds: the block icon it passes
 * up from the layout's bindings, and the tile that bindFragment stores.
 */
public abstract class OfferBlockedBinding extends ViewDataBinding {
    public final IconView offerScreenBlockIcon;
    protected OfferBlockedFragment fragment;

    protected OfferBlockedBinding(Object bindingComponent, View root, int localFieldCount, IconView offerScreenBlockIcon) {
        super(bindingComponent, root, localFieldCount);
        this.offerScreenBlockIcon = offerScreenBlockIcon;
    }

    public OfferBlockedFragment getFragment() {
        return fragment;
    }

    public abstract void bindFragment(OfferBlockedFragment fragment);

    public static OfferBlockedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OfferBlockedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offer_blocked, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
