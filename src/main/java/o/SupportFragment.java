/*
 * Abstract binding base that keeps eleven view references and a BodyTextModel variable; a subclass
 * supplies the cast views through the constructor and implements bindBodyText.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SupportFragment extends ViewDataBinding {
    /**
     * Protected, so subclasses can read it while binding; bindBodyText is the only declared way to
     * supply it.
     */
    protected BodyTextModel bodyText;
    public final TextLabel primaryButton;
    public final ProgressIndicatorView progressIndicator;
    public final ImageWidget imageView;
    public final ContainerLayout titleView;
    public final TextLabel subtitleView;
    public final TextLabel iconView;
    public final SwitchWidget toggleView;
    public final ContainerLayout descriptionView;
    public final ContainerLayout footerView;
    public final SwitchWidget switchView;
    public final TextLabel actionView;

    public abstract void bindBodyText(BodyTextModel model);

    /**
     * The local field count goes unchanged to ViewDataBinding and has to match the number of
     * observables the subclass registers; each view argument is stored as given.
     */
    protected SupportFragment(Object _bindingComponent, View _root, int _localFieldCount, TextLabel primaryButton, ProgressIndicatorView progressIndicator, ImageWidget imageView, ContainerLayout titleView, TextLabel subtitleView, TextLabel iconView, SwitchWidget toggleView, ContainerLayout descriptionView, ContainerLayout footerView, SwitchWidget switchView, TextLabel actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.progressIndicator = progressIndicator;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.toggleView = toggleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.switchView = switchView;
        this.actionView = actionView;
    }
}
