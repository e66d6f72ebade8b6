/*
 * Finds the not-installed offer tile's eleven views by id in the constructor and keeps them as
 * final fields, fixed once the binding is built. An id missing from the layout leaves its field
 * null. The fragment, offer and offer helper come in through abstract setters the subclass
 * implements, and inflate is how callers create the binding.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.CollapsibleTextView;

import com.brisania.lr_android.ui.rooms.tiles.offers.OfferNotInstalledTileFragment;
import com.brisania.rewarded_play.R;

import o.Offer;

/**
 * Binding of the not-installed offer tile (fragment_offer_not_installed_tile) as
 * OfferNotInstalledTileFragment uses it: the views it looks up and the fragment, offer and offer
 * helper it sets. FragmentOfferNotInstalledTileBindingImpl binds them.
 */
public abstract class FragmentOfferNotInstalledTileBinding extends ViewDataBinding {
    public final Button installButton;
    public final CollapsibleTextView descriptionView;
    public final TextView underlinedLabel;
    public final TextView publisherText;
    public final ImageView bannerImage;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final TextView versionText;
    public final TextView downloadSizeText;
    public final TextView offerMarkedText;
    public final TextView footerText;

    /**
     * Set through the subclass's setters; each is null until its setter runs.
     */
    protected OfferNotInstalledTileFragment mFragment;
    protected Offer mOffer;
    protected OfferHelper mOfferHelper;

    protected FragmentOfferNotInstalledTileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById's generic result takes each field's type. If the layout declares a
        // different view class under that id, construction fails with a ClassCastException.
        this.installButton = root.findViewById(R.id.offer_install_button);
        this.descriptionView = root.findViewById(R.id.offer_description_view);
        this.underlinedLabel = root.findViewById(R.id.offer_underlined_label);
        this.publisherText = root.findViewById(R.id.offer_publisher_text);
        this.bannerImage = root.findViewById(R.id.offer_banner_image);
        this.iconImage = root.findViewById(R.id.offer_icon_image);
        this.progressBar = root.findViewById(R.id.offer_install_progress_bar);
        this.versionText = root.findViewById(R.id.offer_version_text);
        this.downloadSizeText = root.findViewById(R.id.offer_download_size_text);
        this.offerMarkedText = root.findViewById(R.id.offer_marked_text);
        this.footerText = root.findViewById(R.id.offer_footer_text);
    }

    /**
     * DataBindingUtil.inflate returns the binding the data binding mapper registers for
     * fragment_offer_not_installed_tile, typed here by inference.
     */
    public static FragmentOfferNotInstalledTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_offer_not_installed_tile, parent, attachToParent);
    }

    public abstract void setFragment(OfferNotInstalledTileFragment fragment);

    public abstract void setOffer(Offer offer);

    public abstract void setOfferHelper(OfferHelper offerHelper);
}
