/*
 * Abstract data-binding base for the element_game_install_large layout. It holds the layout's
 * views as final fields that the constructor sets once, and it keeps the bindable values in
 * protected fields for a concrete subclass. The static inflate methods create a binding through
 * ViewDataBinding.inflateInternal. Callers then push values through the abstract setters, which a
 * subclass implements.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ElementGameInstallLargeBinding extends ViewDataBinding {
    public final AnimationHolder animation;
    public final LabelView actionView;
    public final com.google.android.material.button.MaterialButton button;
    public final ActionButtonView actionButton;
    public final RootLayout infoView;
    public final ThemedView iconView;
    public final LabelView closeView;
    public final ThemedView headerView;
    /**
     * Boolean and Integer are wrapper types, so these values can also be null.
     */
    protected Boolean checked;
    public final LabelView footerView;
    protected Integer count;
    protected Boolean enabled;
    public final InstallButtonView installButton;
    protected DeepLinkResultError error;
    protected String hint;
    protected String title;
    public final LabelView titleView;
    protected String subtitle;
    public final ThemedView searchResultView;
    protected String text;
    protected CustomAction customAction;
    protected WithLifecycleStateKt state;
    protected Boolean selected;
    protected Boolean visible;

    /**
     * The three leading arguments go to ViewDataBinding unchanged. The view arguments arrive in a
     * different order from the field declarations, so a subclass must pass them in this parameter
     * order, not in field order.
     */
    protected ElementGameInstallLargeBinding(Object bindingComponent, View root, int localFieldCount, LabelView titleView, InstallButtonView installButton, ThemedView searchResultView, LabelView actionView, com.google.android.material.button.MaterialButton button, ActionButtonView actionButton, RootLayout infoView, ThemedView iconView, LabelView closeView, AnimationHolder animation, ThemedView headerView, LabelView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.installButton = installButton;
        this.searchResultView = searchResultView;
        this.actionView = actionView;
        this.button = button;
        this.actionButton = actionButton;
        this.infoView = infoView;
        this.iconView = iconView;
        this.closeView = closeView;
        this.animation = animation;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    /**
     * Inflates with the process-wide default binding component, the same as calling the overload
     * below with DataBindingUtil.getDefaultComponent().
     */
    public static ElementGameInstallLargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component. With attachToRoot true the inflated layout is added to
     * root; otherwise root only supplies layout parameters. The result is the concrete binding
     * that inflateInternal produces, returned as this base type.
     */
    @Deprecated
    public static ElementGameInstallLargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.element_game_install_large, root, attachToRoot, component);
    }

    /**
     * Each setter is left to a subclass, which decides how the value reaches the views; the
     * protected field of the same name is available to hold it.
     */
    public abstract void setChecked(Boolean isChecked);

    public abstract void setCount(Integer count);

    public abstract void setCustomAction(CustomAction customAction);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setError(DeepLinkResultError error);

    public abstract void setHint(String hint);

    public abstract void setState(WithLifecycleStateKt state);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean isVisible);
}
