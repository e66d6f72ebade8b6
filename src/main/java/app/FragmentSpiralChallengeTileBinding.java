/*
 * Holds typed references to the views of the spiral challenge tile layout and inflates that layout
 * through the data binding library. Both inflate overloads end in ViewDataBinding.inflateInternal.
 * The binding it returns fills the final view fields through the protected constructor and must
 * implement setFragment for the fragment variable.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSpiralChallengeTileBinding extends ViewDataBinding {
    public final ContainerLayout header;

    public final ContainerLayout title;

    public final com.google.android.material.button.MaterialButton actionButton;

    public final AppTextView image1;

    public final AppTextView image2;

    public final AppTextView image3;

    public final ContainerLayout subtitle;

    public final AppTextView image4;

    public final AppTextView image5;

    public final AppTextView image6;

    public final AppTextView image7;

    /**
     * Protected so that only a concrete binding assigns it; nothing in this class does.
     */
    protected com.brisania.lr_android.ui.rooms.tiles.SpiralChallengeTileFragment fragment;

    public final AppImageView logo;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final AppTextView image8;

    public final TableLayout table;

    public final AppTextView image9;

    /**
     * Views are matched by position in this order, not in field order. Here image9 comes before
     * table and image8, so a caller following field order would swap image8 and image9 without any
     * compile error.
     */
    protected FragmentSpiralChallengeTileBinding(Object bindingComponent, View view, int localFieldCount, ContainerLayout header, ContainerLayout title, com.google.android.material.button.MaterialButton actionButton, AppTextView image1, AppTextView image2, AppTextView image3, ContainerLayout subtitle, AppTextView image4, AppTextView image5, AppTextView image6, AppTextView image7, AppImageView logo, androidx.recyclerview.widget.RecyclerView recyclerView, AppTextView image9, TableLayout table, AppTextView image8) {
        // localFieldCount tells the base class how many observable fields this binding can
        // register listeners for.
        super(bindingComponent, view, localFieldCount);
        this.image3 = image3;
        this.image7 = image7;
        this.header = header;
        this.image4 = image4;
        this.image5 = image5;
        this.image2 = image2;
        this.image1 = image1;
        this.actionButton = actionButton;
        this.image6 = image6;
        this.logo = logo;
        this.subtitle = subtitle;
        this.image8 = image8;
        this.image9 = image9;
        this.title = title;
        this.table = table;
        this.recyclerView = recyclerView;
    }

    /**
     * Takes an explicit binding component; the three-argument overload calls it with
     * DataBindingUtil's default.
     */
    @Deprecated
    public static FragmentSpiralChallengeTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // attachToParent decides whether the inflated root is added to viewGroup; the cast
        // requires the binding built for this layout to extend this class.
        return (FragmentSpiralChallengeTileBinding)ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_spiral_challenge_tile, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentSpiralChallengeTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return FragmentSpiralChallengeTileBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Must be implemented by the concrete binding. The matching method in
     * FragmentSpotlightCompletionBindingImpl stores the variable, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setFragment(com.brisania.lr_android.ui.rooms.tiles.SpiralChallengeTileFragment fragment);
}
