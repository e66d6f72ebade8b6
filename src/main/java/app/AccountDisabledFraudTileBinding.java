/*
 * Declares the data-binding contract for the fraud-disabled account tile. The inflate entry points
 * load its layout and cast the result to this type, exposing the header, container and two
 * buttons. Subclasses decide how a description string and a click listener are applied.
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

public abstract class AccountDisabledFraudTileBinding extends ViewDataBinding {
    public final HeaderView headerView;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final ContainerLayout container;
    public final com.google.android.material.button.MaterialButton primaryButton;
    protected String description;
    protected TaskListener listener;

    /**
     * Subclasses must pass the views in this order (header, primary button, container, secondary
     * button), which differs from the field order above.
     */
    protected AccountDisabledFraudTileBinding(Object obj, View view, int localFieldCount, HeaderView headerView, com.google.android.material.button.MaterialButton primaryButton, ContainerLayout container, com.google.android.material.button.MaterialButton secondaryButton) {
        super(obj, view, localFieldCount);
        this.headerView = headerView;
        this.primaryButton = primaryButton;
        this.container = container;
        this.secondaryButton = secondaryButton;
    }

    public static AccountDisabledFraudTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithBinding, using the default binding component from DataBindingUtil.
        return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; casts whatever inflateInternal builds for the fraud-tile layout, so a layout
     * backed by another binding type fails here with ClassCastException.
     */
    @Deprecated
    public static AccountDisabledFraudTileBinding inflateWithBinding(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AccountDisabledFraudTileBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_account_disabled_fraud_tile, root, attachToRoot, component);
    }

    public abstract void setViewModel(String description);

    public abstract void setClickListener(TaskListener listener);
}
