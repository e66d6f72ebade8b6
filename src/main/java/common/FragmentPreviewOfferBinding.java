/*
 * Holds the typed views of the preview_offer_fragment layout and the screen object they serve, so
 * the screen can reach each view without its own lookups. The static inflate builds the layout
 * through the data binding runtime and returns a concrete subclass, which connects the views to
 * the screen once setFragment is called.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.apps.PreviewOfferFragment;

/**
 * Binding for preview_offer_fragment, the developer test-offer screen (PreviewOfferFragment): the
 * search field, the preview switch, the filter/reload/search buttons, the offer's labels and the
 * empty state; variable fragment.
 */
public abstract class FragmentPreviewOfferBinding extends ViewDataBinding {
    public final EditText searchEditText;
    public final CompoundButton previewSwitch;
    public final Button searchButton;
    public final Button filterButton;
    public final Button reloadButton;
    public final TextView previewLabelText;
    public final TextView filterLabelText;
    public final TextView offerIdText;
    public final TextView titleText;
    public final TextView publisherText;
    public final TextView emptyText;

    /**
     * Written by the subclass's setFragment; null until that call.
     */
    protected PreviewOfferFragment mFragment;

    /**
     * Stores views that a subclass has already looked up; localFieldCount is the number of
     * observable slots the base class reserves for this binding.
     */
    protected FragmentPreviewOfferBinding(Object bindingComponent, View root, int localFieldCount,
            EditText searchEditText, CompoundButton previewSwitch, Button searchButton, Button filterButton,
            Button reloadButton, TextView previewLabelText, TextView filterLabelText, TextView offerIdText,
            TextView titleText, TextView publisherText, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.previewSwitch = previewSwitch;
        this.searchButton = searchButton;
        this.filterButton = filterButton;
        this.reloadButton = reloadButton;
        this.previewLabelText = previewLabelText;
        this.filterLabelText = filterLabelText;
        this.offerIdText = offerIdText;
        this.titleText = titleText;
        this.publisherText = publisherText;
        this.emptyText = emptyText;
    }

    /**
     * Each subclass decides what handing over the screen does; the subclass here attaches every
     * button, the switch and the labels in this call.
     */
    public abstract void setFragment(PreviewOfferFragment fragment);

    public static FragmentPreviewOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the runtime maps this layout to a subclass of this type;
        // attachToRoot decides whether the new tree is added to root or only takes root's layout
        // params.
        return (FragmentPreviewOfferBinding) ViewDataBinding.inflateInternal(inflater,
                com.brisania.rewarded_play.R.layout.preview_offer_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
