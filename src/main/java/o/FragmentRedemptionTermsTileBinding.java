/*
 * Base binding for the redemption terms tile layout: it exposes the inflated child views as final
 * fields and holds the fragment variable, whose setter the generated subclass supplies. Both
 * inflate methods go through ViewDataBinding.inflateInternal with the tile layout, which builds
 * the concrete binding and returns it typed as this class.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionTermsTileFragment;

public abstract class FragmentRedemptionTermsTileBinding extends ViewDataBinding {
    public final TileAcceptButton acceptButton;
    public final TileContent content;
    /**
     * The constructor does not set it, so it stays null until the subclass assigns it, as through
     * setFragment.
     */
    protected RedemptionTermsTileFragment fragment;
    public final TileTitle title;
    public final com.google.android.material.button.MaterialButton termsButton;
    public final androidx.recyclerview.widget.RecyclerView termsList;
    public final ProgressBar progressBar;
    public final TileAction primaryAction;
    public final TileAction secondaryAction;
    public final TileAction tertiaryAction;

    public abstract void setFragment(RedemptionTermsTileFragment fragment);

    protected FragmentRedemptionTermsTileBinding(Object bindingComponent, View root, int localFieldCount, TileTitle title, com.google.android.material.button.MaterialButton termsButton, TileContent content, TileAction primaryAction, TileAction secondaryAction, androidx.recyclerview.widget.RecyclerView termsList, TileAcceptButton acceptButton, TileAction tertiaryAction, ProgressBar progressBar) {
        // localFieldCount tells ViewDataBinding how many observable fields the layout's
        // expressions track.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.termsButton = termsButton;
        this.content = content;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.termsList = termsList;
        this.acceptButton = acceptButton;
        this.tertiaryAction = tertiaryAction;
        this.progressBar = progressBar;
    }

    public static FragmentRedemptionTermsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the shared default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DefaultBindingComponent.get());
    }

    @Deprecated
    public static FragmentRedemptionTermsTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentRedemptionTermsTileBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_redemption_terms_tile, root, attachToRoot, component);
    }
}
