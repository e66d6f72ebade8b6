/*
 * Declares the typed view holder for fragment_follow_steps. Its eleven view fields are resolved by
 * the subclass and passed to the constructor, which stores them as final. inflate obtains the
 * instance through ViewDataBinding.inflateInternal with the default binding component. The
 * fragment variable lives in a protected field that subclasses write through the abstract
 * setFragment; no getter is declared here.
 */
package internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.FollowStepsTileFragment;

import o.ContainerLayout;
import o.TileImageView;
import o.TileTextView;

/**
 * Holds the views of the fragment_follow_steps layout (the onboarding steps tile). The concrete
 * subclass, FollowStepsTileBindingImpl, binds the tile's image and its button to the fragment.
 */
public abstract class FollowStepsTileBinding extends ViewDataBinding {
    /**
     * The constructor makes no null checks, so any view passed as null stays null for the
     * binding's lifetime.
     */
    public final ContainerLayout tileLayout;
    public final TileImageView icon;
    public final RecyclerView stepsList;
    public final ContainerLayout continueButton;
    public final TileImageView smileIcon;
    public final TileImageView loadingGiftImage;
    public final TileImageView giftImage;
    public final TileImageView step5ImageHighlighted;
    public final TileTextView step5Text;
    public final TileTextView step5TextHighlighted;
    public final TileTextView stepsTitle;
    /**
     * Set only by subclasses; it is null until setFragment has been called.
     */
    protected FollowStepsTileFragment fragment;

    /**
     * Views are assigned by position, so a subclass that swaps two arguments of the same type
     * still compiles but binds them to the wrong fields.
     */
    protected FollowStepsTileBinding(Object bindingComponent, View view, int localFieldCount, ContainerLayout tileLayout, TileImageView icon, RecyclerView stepsList, ContainerLayout continueButton, TileImageView smileIcon, TileImageView loadingGiftImage, TileImageView giftImage, TileImageView step5ImageHighlighted, TileTextView step5Text, TileTextView step5TextHighlighted, TileTextView stepsTitle) {
        super(bindingComponent, view, localFieldCount);
        this.tileLayout = tileLayout;
        this.icon = icon;
        this.stepsList = stepsList;
        this.continueButton = continueButton;
        this.smileIcon = smileIcon;
        this.loadingGiftImage = loadingGiftImage;
        this.giftImage = giftImage;
        this.step5ImageHighlighted = step5ImageHighlighted;
        this.step5Text = step5Text;
        this.step5TextHighlighted = step5TextHighlighted;
        this.stepsTitle = stepsTitle;
    }

    public abstract void setFragment(FollowStepsTileFragment fragment);

    public static FollowStepsTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The cast holds only if the layout mapper maps fragment_follow_steps to a
        // FollowStepsTileBinding; there is no overload taking a binding component, so the default
        // one is always used.
        return (FollowStepsTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_follow_steps, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
