/*
 * Declares the data binding for the element_featured_app layout, giving typed access to its
 * button, labels, info views, offer view and content view and holding the
 * FeaturedOfferTileFragment bound through setFragment.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.offers.FeaturedOfferTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class ElementFeaturedAppBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ButtonView buttonView;
    public final InfoView footerInfo;
    public final OfferView offerAnalytics;
    protected FeaturedOfferTileFragment fragment;
    public final LabelView shortcut;
    public final ActionView id;
    public final InfoView info;
    public final InfoView extraInfo;
    public final View contentView;

    public final LabelView titleShortcut;
    public final LabelView descriptionShortcut;

    /**
     * Arguments arrive in a different order from the field declarations, and the view2 parameter
     * is stored in info, so callers must match this parameter order rather than the field order.
     */
    protected ElementFeaturedAppBinding(final Object object, final View view, final int n, final OfferView offerAnalytics, LabelView shortcut, final MaterialButton button, final ButtonView buttonView, final LabelView titleShortcut, final LabelView descriptionShortcut, final ActionView id, final InfoView view2, final View contentView, final InfoView extraInfo, final InfoView footerInfo) {
        super(object, view, n);
        this.offerAnalytics = offerAnalytics;
        this.shortcut = shortcut;
        this.button = button;
        this.buttonView = buttonView;
        this.titleShortcut = titleShortcut;
        this.descriptionShortcut = descriptionShortcut;
        this.id = id;
        this.info = view2;
        this.contentView = contentView;
        this.extraInfo = extraInfo;
        this.footerInfo = footerInfo;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static ElementFeaturedAppBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementFeaturedAppBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The cast requires that inflating element_featured_app yields an
        // ElementFeaturedAppBinding; otherwise ClassCastException is thrown.
        return (ElementFeaturedAppBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_featured_app, viewGroup, b, o);
    }

    /**
     * This class never assigns the fragment field itself, so its value depends entirely on the
     * concrete implementation of this setter.
     */
    public abstract void setFragment(FeaturedOfferTileFragment p0);
}
