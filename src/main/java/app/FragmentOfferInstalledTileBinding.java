/*
 * Holds typed references to the views of the fragment_offer_installed_tile layout and declares the
 * four variables its bindings read: a carousel fragment, the owning fragment, a tile model and a
 * view-model store. Callers get an instance through inflate, which inflates that layout resource
 * through ViewDataBinding and casts the result to this type. The constructor stores each view it
 * is handed in a public final field. Values reach the bindings only through the abstract setters,
 * which a concrete subclass implements.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.rooms.tiles.offers.AppInstalledTileFragment;
import com.google.android.material.button.MaterialButton;

import o.ViewModelStore;

/**
 * Data binding for the fragment_offer_installed_tile layout.
 */
public abstract class FragmentOfferInstalledTileBinding extends ViewDataBinding {
    /**
     * Slots for the four bound variables. They are protected so a subclass implementing the
     * setters below can store and read them, and they are null until set.
     */
    protected ReviewCarouselFragment mCarouselFragment;
    protected AppInstalledTileFragment mFragment;
    protected TileModel mModel;
    protected ViewModelStore mViewModelStore;
    /**
     * References to views inside the inflated layout. Each is assigned once in the constructor and
     * never reassigned, so callers can keep them for as long as they hold the binding.
     */
    public final TileElement tileElement;
    public final TileView tileView;
    public final TileView tileView2;
    public final TileView tileView3;
    /**
     * One of two FragmentContainerViews, with fragmentContainer2 below, which give child fragments
     * a place in the tile's view tree.
     */
    public final FragmentContainerView fragmentContainer;
    public final TileView tileView4;
    public final TileView tileView5;
    public final TileItem tileItem;
    public final TileView tileView6;
    public final TileItem tileItem2;
    public final TileView tileView7;
    public final TileView tileView8;
    public final TileView tileView9;
    public final TileView tileView10;
    public final MaterialButton button;
    public final MaterialButton button2;
    public final TilePanel tilePanel;
    public final TileView tileView11;
    public final TileView tileView12;
    public final TileView tileView13;
    /**
     * The only paging view the binding exposes.
     */
    public final ViewPager2 viewPager;
    public final TileView tileView14;
    public final TileLabel tileLabel;
    public final TileLabel tileLabel2;
    public final TileCell tileCell;
    public final TileLabel tileLabel3;
    public final TileLabel tileLabel4;
    public final TileBlock tileBlock;
    public final TileBlock tileBlock2;
    public final TileView tileView15;
    public final TileView tileView16;
    public final TileLabel tileLabel5;
    public final TileLabel tileLabel6;
    public final TileWidget tileWidget;
    public final TileView tileView17;
    public final TileView tileView18;
    public final TileView tileView19;
    public final TileComponent tileComponent;
    public final TileSection tileSection;
    public final TileView tileView20;
    public final TileView tileView21;
    public final TileSection tileSection2;
    public final MaterialButton button3;
    public final TileSection tileSection3;
    public final TileView tileView22;
    public final TileView tileView23;
    public final TileSection tileSection4;
    public final TileSection tileSection5;
    public final TileLabel tileLabel7;
    public final TileLabel tileLabel8;
    public final TileLabel tileLabel9;
    public final FragmentContainerView fragmentContainer2;
    public final TileWidget tileWidget2;
    public final MaterialButton button4;
    public final TileView tileView24;
    public final TileView tileView25;

    protected FragmentOfferInstalledTileBinding(Object bindingComponent, View root, int localFieldCount,
            TileElement tileElement, TileView tileView, TileView tileView2, TileView tileView3,
            FragmentContainerView fragmentContainer, TileView tileView4, TileView tileView5, TileItem tileItem,
            TileView tileView6, TileItem tileItem2, TileView tileView7, TileView tileView8, TileView tileView9,
            TileView tileView10, MaterialButton button, MaterialButton button2, TilePanel tilePanel,
            TileView tileView11, TileView tileView12, TileView tileView13, ViewPager2 viewPager,
            TileView tileView14, TileLabel tileLabel, TileLabel tileLabel2, TileCell tileCell,
            TileLabel tileLabel3, TileLabel tileLabel4, TileBlock tileBlock, TileBlock tileBlock2,
            TileView tileView15, TileView tileView16, TileLabel tileLabel5, TileLabel tileLabel6,
            TileWidget tileWidget, TileView tileView17, TileView tileView18, TileView tileView19,
            TileComponent tileComponent, TileSection tileSection, TileView tileView20, TileView tileView21,
            TileSection tileSection2, MaterialButton button3, TileSection tileSection3, TileView tileView22,
            TileView tileView23, TileSection tileSection4, TileSection tileSection5, TileLabel tileLabel7,
            TileLabel tileLabel8, TileLabel tileLabel9, FragmentContainerView fragmentContainer2,
            TileWidget tileWidget2, MaterialButton button4, TileView tileView24, TileView tileView25) {
        // The superclass keeps the root view and binding component and prepares to track
        // localFieldCount observed values, before any view field is filled.
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned in parameter order. Many parameters share a type, so a caller that
        // swaps two TileView or TileLabel arguments would still compile but would bind the wrong
        // view, and the order must match exactly.
        this.tileElement = tileElement;
        this.tileView = tileView;
        this.tileView2 = tileView2;
        this.tileView3 = tileView3;
        this.fragmentContainer = fragmentContainer;
        this.tileView4 = tileView4;
        this.tileView5 = tileView5;
        this.tileItem = tileItem;
        this.tileView6 = tileView6;
        this.tileItem2 = tileItem2;
        this.tileView7 = tileView7;
        this.tileView8 = tileView8;
        this.tileView9 = tileView9;
        this.tileView10 = tileView10;
        this.button = button;
        this.button2 = button2;
        this.tilePanel = tilePanel;
        this.tileView11 = tileView11;
        this.tileView12 = tileView12;
        this.tileView13 = tileView13;
        this.viewPager = viewPager;
        this.tileView14 = tileView14;
        this.tileLabel = tileLabel;
        this.tileLabel2 = tileLabel2;
        this.tileCell = tileCell;
        this.tileLabel3 = tileLabel3;
        this.tileLabel4 = tileLabel4;
        this.tileBlock = tileBlock;
        this.tileBlock2 = tileBlock2;
        this.tileView15 = tileView15;
        this.tileView16 = tileView16;
        this.tileLabel5 = tileLabel5;
        this.tileLabel6 = tileLabel6;
        this.tileWidget = tileWidget;
        this.tileView17 = tileView17;
        this.tileView18 = tileView18;
        this.tileView19 = tileView19;
        this.tileComponent = tileComponent;
        this.tileSection = tileSection;
        this.tileView20 = tileView20;
        this.tileView21 = tileView21;
        this.tileSection2 = tileSection2;
        this.button3 = button3;
        this.tileSection3 = tileSection3;
        this.tileView22 = tileView22;
        this.tileView23 = tileView23;
        this.tileSection4 = tileSection4;
        this.tileSection5 = tileSection5;
        this.tileLabel7 = tileLabel7;
        this.tileLabel8 = tileLabel8;
        this.tileLabel9 = tileLabel9;
        this.fragmentContainer2 = fragmentContainer2;
        this.tileWidget2 = tileWidget2;
        this.button4 = button4;
        this.tileView24 = tileView24;
        this.tileView25 = tileView25;
    }

    /**
     * Inflates with the default binding component from DataBindingUtil. When attachToParent is true,
     * the root is added to viewGroup. When it is false, viewGroup only supplies layout params and
     * the caller adds the root itself.
     */
    public static FragmentOfferInstalledTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Looks up the default component on each call, so a component installed later through
        // DataBindingUtil is used by every inflate that follows.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, so callers use the three-argument form, which supplies DataBindingUtil's
     * default component itself.
     */
    @Deprecated
    public static FragmentOfferInstalledTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast assumes the binding created for this layout resource is this class or a
        // subclass of it. If it is not, Java throws a ClassCastException at runtime.
        return (FragmentOfferInstalledTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_offer_installed_tile, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Supplies the carousel fragment variable; the implementing subclass decides how the new value
     * reaches the views.
     */
    public abstract void setCarouselFragment(ReviewCarouselFragment reviewCarouselFragment);

    /**
     * Supplies the owning AppInstalledTileFragment as a binding variable.
     */
    public abstract void setFragment(AppInstalledTileFragment appInstalledTileFragment);

    /**
     * Supplies the TileModel that the layout's bindings read from.
     */
    public abstract void setModel(TileModel model);

    /**
     * Supplies the ViewModelStore variable for the layout's bindings.
     */
    public abstract void setViewModelStore(ViewModelStore viewModelStore);
}
