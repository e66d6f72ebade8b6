/*
 * Declares the views of the select reward tile layout, its included bottom bar among them, and two
 * variables, the tile fragment and the bottom bar's RefreshTileListener, which are set only
 * through the abstract setters. inflate builds the binding through the data-binding default
 * component. The constructor only stores the views it is handed.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.SelectRewardTileFragment;

import o.ContentLayout;
import o.RefreshTileListener;
import o.StyledTextView;
import o.ThemedView;
import o.UserInformationFragment;

/**
 * Holds the views of the fragment_select_reward_tile layout, with the included bottom bar. The
 * concrete subclass, SelectRewardTileBindingImpl, stores the tile and the bottom bar's listener.
 */
public abstract class SelectRewardTileBinding extends ViewDataBinding {
    public final ThemedView appCompatImageView;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final ContentLayout contentView;
    public final StyledTextView footerMessage;
    public final StyledTextView message;
    public final UserInformationFragment bottomBar;
    public final StyledTextView title;
    public final TileContainer selectRewardTileContainer;
    /**
     * Protected so the concrete binding can read the tile when it binds; only setFragment is
     * declared for writing it.
     */
    protected SelectRewardTileFragment fragment;
    protected RefreshTileListener model;

    /**
     * The views arrive already looked up by the concrete binding, in the order of the parameters;
     * nothing is checked, so a view passed as null stays null.
     */
    protected SelectRewardTileBinding(Object bindingComponent, View view, int localFieldCount, ThemedView appCompatImageView, com.google.android.material.button.MaterialButton actionButton, ContentLayout contentView, StyledTextView footerMessage, StyledTextView message, UserInformationFragment bottomBar, StyledTextView title, TileContainer selectRewardTileContainer) {
        super(bindingComponent, view, localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.footerMessage = footerMessage;
        this.message = message;
        this.bottomBar = bottomBar;
        this.title = title;
        this.selectRewardTileContainer = selectRewardTileContainer;
    }

    public abstract void setFragment(SelectRewardTileFragment fragment);

    public abstract void setModel(RefreshTileListener model);

    /**
     * The cast holds only because the binding built for fragment_select_reward_tile extends this
     * class; with attachToParent true the inflated root is also added to viewGroup.
     */
    public static SelectRewardTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (SelectRewardTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_select_reward_tile, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
