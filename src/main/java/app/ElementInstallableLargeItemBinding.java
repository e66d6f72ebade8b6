/*
 * Holds typed references to the views of the element_installable_large_item layout and declares
 * the variables that are bound into it. Callers inflate the layout through the static methods and
 * then supply values through the abstract setters, which concrete subclasses implement. The view
 * fields are fixed once the constructor runs, while the protected variable fields belong to those
 * subclasses. Both inflate overloads end in the data binding library's inflateInternal; the
 * shorter overload supplies the default binding component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ElementInstallableLargeItemBinding extends ViewDataBinding {
    /**
     * Each view reference below is final and is assigned exactly once in the constructor, so a
     * binding instance stays tied to the one inflated view tree.
     */
    public final AnimationView animation;
    public final ContainerLayout primaryButton;
    public final ContainerLayout secondaryButton;
    public final LabelView titleText;
    public final LabelView subtitleText;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final ActionButton actionButton;
    public final DisplayView iconView;
    public final LabelView messageText;
    public final DisplayView titleView;
    public final DisplayView bodyView;
    public final com.google.android.material.button.MaterialButton closeButton;
    public final ContainerLayout root;
    /**
     * Nothing in this class writes these variable fields; because they are protected, they are
     * available to the subclasses that implement the abstract setters.
     */
    protected MediaSourceInfo mediaSource;
    protected String textValue;
    protected Boolean primaryEnabled;
    protected Integer iconRes;
    protected Boolean iconVisible;
    protected StateHolder.Reader reader;
    protected String contentDescription;
    protected String subtitle;
    protected Boolean secondaryEnabled;
    protected Boolean tertiaryEnabled;
    protected Boolean quaternaryEnabled;
    protected Boolean quinaryEnabled;
    protected Integer primaryIconRes;
    protected String primaryLabel;
    protected String secondaryLabel;
    protected String hint;
    protected Boolean secondaryIconVisible;
    protected Boolean tertiaryIconVisible;
    protected Boolean quaternaryIconVisible;
    protected DeepLinkInfo deepLink;

    /**
     * Hands the binding component, the root view and the count of locally observed fields to
     * ViewDataBinding, then copies each view argument into its matching final field. Callers must
     * pass the views in exactly this parameter order.
     */
    protected ElementInstallableLargeItemBinding(Object bindingComponent, View view, int localFieldCount,
                                   AnimationView animation,
                                   ContainerLayout primaryButton,
                                   ContainerLayout secondaryButton,
                                   LabelView titleText,
                                   LabelView subtitleText,
                                   com.google.android.material.button.MaterialButton cancelButton,
                                   com.google.android.material.button.MaterialButton confirmButton,
                                   ActionButton actionButton,
                                   DisplayView iconView,
                                   LabelView messageText,
                                   DisplayView titleView,
                                   DisplayView bodyView,
                                   com.google.android.material.button.MaterialButton closeButton,
                                   ContainerLayout root) {
        super(bindingComponent, view, localFieldCount);
        this.animation = animation;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.messageText = messageText;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.closeButton = closeButton;
        this.root = root;
    }

    /**
     * Uses the component from BindingComponents.getDefault(). attachToRoot keeps its
     * LayoutInflater meaning: when it is true, the inflated view is added to root.
     */
    public static ElementInstallableLargeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingComponents.getDefault());
    }

    /**
     * Lets the caller choose the binding component. The binding that inflateInternal returns for
     * element_installable_large_item is cast to this type, so that layout must map to a subclass
     * of this class, or the cast throws ClassCastException.
     */
    @Deprecated
    public static ElementInstallableLargeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, Object component) {
        return (ElementInstallableLargeItemBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.element_installable_large_item, root, attachToRoot, component);
    }

    /**
     * Each abstract setter takes one binding variable, and the implementing subclass decides how
     * the value reaches the views. The parameters are boxed types, so null is a legal argument.
     */
    public abstract void setSecondaryEnabled(Boolean value);

    public abstract void setIconRes(Integer value);

    public abstract void setHint(String value);

    public abstract void setTertiaryEnabled(Boolean value);

    public abstract void setQuaternaryEnabled(Boolean value);

    public abstract void setQuinaryEnabled(Boolean value);

    public abstract void setIconVisible(Boolean value);

    public abstract void setSecondaryIconVisible(Boolean value);

    public abstract void setSubtitle(String value);

    public abstract void setTertiaryIconVisible(Boolean value);

    public abstract void setContentDescription(String value);

    public abstract void setMediaSource(MediaSourceInfo value);

    public abstract void setPrimaryEnabled(Boolean value);

    public abstract void setPrimaryIconRes(Integer value);

    public abstract void setPrimaryLabel(String value);

    public abstract void setTextValue(String value);

    public abstract void setQuaternaryIconVisible(Boolean value);

    public abstract void setSecondaryLabel(String value);

    public abstract void setDeepLink(DeepLinkInfo value);
}
