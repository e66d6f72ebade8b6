/*
 * Holds the featured offer tile's views, looked up by id once when the binding is built, and the
 * fragment variable that a subclass binds. Callers start with inflate, which builds the layout
 * through DataBindingUtil and returns the concrete binding for it. Until setFragment is called,
 * the subclass binds with no fragment.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.offers.FeaturedOfferTileFragment;
import com.brisania.rewarded_play.R;

/**
 * Binding of the featured offer tile (element_featured_app) as
 * ui/rooms/tiles/offers/FeaturedOfferTileFragment uses it: the card and the action container it
 * sizes, the action button and the install progress. FeaturedOfferTileBindingImpl binds the
 * fragment's fields.
 */
public abstract class FeaturedOfferTileBinding extends ViewDataBinding {
    public final View offerCard;
    public final View actionContainer;
    public final Button actionButton;
    public final ProgressBar offerAnalytics;

    /**
     * Set only through the subclass's setFragment and null until then; getFragment returns it as
     * last set.
     */
    protected FeaturedOfferTileFragment mFragment;

    protected FeaturedOfferTileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null for an id the inflated layout lacks, so any of these final
        // fields can be null if the layout drops that id.
        this.offerCard = root.findViewById(R.id.featured_offer_card);
        this.actionContainer = root.findViewById(R.id.featured_offer_action_container);
        this.actionButton = root.findViewById(R.id.featured_offer_action_button);
        this.offerAnalytics = root.findViewById(R.id.featured_offer_progress);
    }

    public static FeaturedOfferTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.element_featured_app, parent, attachToParent);
    }

    public abstract void setFragment(FeaturedOfferTileFragment fragment);

    public FeaturedOfferTileFragment getFragment() {
        return mFragment;
    }
}
