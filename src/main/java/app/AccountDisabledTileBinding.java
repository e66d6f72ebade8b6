/*
 * Declares the data-binding contract for the disabled account tile. Inflation loads its layout and
 * returns it as this type, exposing a header, container, action button and title, description and
 * label texts. Subclasses decide how a label string and a click listener are bound.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import o.ContainerLayout;
import o.HeaderView;
import o.TaskListener;

public abstract class AccountDisabledTileBinding extends ViewDataBinding {
    public final ContainerLayout container;
    public final AppTextView titleText;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final AppTextView descriptionText;
    public final AppTextView labelText;
    protected TaskListener listener;
    protected String label;
    public final HeaderView headerView;

    /**
     * Views arrive in the order header, title, action button, description, container, label;
     * subclasses must keep that order because each argument is assigned to its field by position.
     */
    protected AccountDisabledTileBinding(Object obj, View view, int localFieldCount, HeaderView headerView, AppTextView titleText, com.google.android.material.button.MaterialButton actionButton, AppTextView descriptionText, ContainerLayout container, AppTextView labelText) {
        super(obj, view, localFieldCount);
        this.headerView = headerView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.container = container;
        this.labelText = labelText;
    }

    public static AccountDisabledTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithBinding, using the default binding component from DataBindingUtil.
        return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; casts whatever inflateInternal builds for the disabled-tile layout, so a layout
     * backed by another binding type fails here with ClassCastException.
     */
    @Deprecated
    public static AccountDisabledTileBinding inflateWithBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (AccountDisabledTileBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_account_disabled_disabled_tile, viewGroup, attachToRoot, component);
    }

    public abstract void setClickListener(TaskListener listener);

    public abstract void setViewModel(String label);
}
