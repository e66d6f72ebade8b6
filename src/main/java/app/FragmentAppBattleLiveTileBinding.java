/*
 * Declares the data binding for the live tile fragment layout, exposing its views as final fields
 * and two text variables. Callers get an instance through inflate, which uses the default binding
 * component and inflates the layout through inflateWithComponent. A generated subclass supplies
 * the text setters and stores their values in the protected fields.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppBattleLiveTileBinding extends ViewDataBinding {
    public final View colorSpace;

    public final ButtonView albumImage;

    public final TileItemView checkboxView;

    public final AppTextView primaryOwnerTile;

    public final TileItemView recyclerView;

    public final TileButton button;

    public final AppTextView detailButton;

    public final TileNameView monitoredAppItemName;

    public final TileSectionView toEndOf;

    public final View constrainedHeight;
    /**
     * Last values given to setPrimaryText and setSecondaryText; the subclass writes them.
     */
    protected String primaryText;
    protected String secondaryText;

    /**
     * The view parameters come in a different order from the field declarations, so a caller must
     * pass them in this parameter order.
     */
    protected FragmentAppBattleLiveTileBinding(Object dataBindingComponent, View root, int localFieldCount, TileButton button, View colorSpace, TileItemView checkboxView, ButtonView albumImage, AppTextView detailButton, AppTextView primaryOwnerTile, TileItemView recyclerView, TileNameView monitoredAppItemName, TileSectionView toEndOf, View constrainedHeight) {
        super(dataBindingComponent, root, localFieldCount);
        this.button = button;
        this.colorSpace = colorSpace;
        this.checkboxView = checkboxView;
        this.albumImage = albumImage;
        this.detailButton = detailButton;
        this.primaryOwnerTile = primaryOwnerTile;
        this.recyclerView = recyclerView;
        this.monitoredAppItemName = monitoredAppItemName;
        this.toEndOf = toEndOf;
        this.constrainedHeight = constrainedHeight;
    }

    public static FragmentAppBattleLiveTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean addToRoot) {
        return inflateWithComponent(inflater, root, addToRoot, BindingComponents.getDefault());
    }

    @Deprecated
    public static FragmentAppBattleLiveTileBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object dataBindingComponent) {
        // The cast succeeds only if the layout's binding class is this type or a subclass;
        // otherwise it throws ClassCastException.
        return (FragmentAppBattleLiveTileBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_app_battle_live_tile, viewGroup, attachToRoot, dataBindingComponent);
    }

    public abstract void setPrimaryText(String text);

    public abstract void setSecondaryText(String text);
}
