/*
 * Abstract data-binding base for the terms tile. It holds the three link views its subclass finds
 * and the fragment that the subclass's setFragment stores. inflate builds the layout through the
 * library's inflateInternal with the default binding component.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.TermsTileFragment;


/**
 * The views of fragment_terms_tile: its rules, terms and privacy links, which call the tile
 * (ui.rooms.tiles.TermsTileFragment, the layout's `fragment`).
 */
public abstract class FragmentTermsTileBinding extends ViewDataBinding {
    public final TextView rulesLink;
    public final TextView termsLink;
    public final TextView privacyLink;

    protected TermsTileFragment mFragment;

    protected FragmentTermsTileBinding(Object bindingComponent, View root, int localFieldCount, TextView rulesLink, TextView termsLink, TextView privacyLink) {
        super(bindingComponent, root, localFieldCount);
        this.rulesLink = rulesLink;
        this.termsLink = termsLink;
        this.privacyLink = privacyLink;
    }

    public TermsTileFragment getFragment() {
        return mFragment;
    }

    /**
     * Implemented by the concrete binding, which stores the fragment and schedules a rebind.
     */
    public abstract void setFragment(TermsTileFragment fragment);

    public static FragmentTermsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast relies on the layout's mapper creating a subclass of this type for
        // fragment_terms_tile; any other result throws ClassCastException.
        return (FragmentTermsTileBinding) ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.fragment_terms_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
