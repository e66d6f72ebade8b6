/*
 * Abstract data-binding class for a user-details layout. It holds a container, three icons and
 * three labels, plus a model variable that subclasses set through setModel.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserDetailsBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setModel assigns it.
     */
    protected UserDetailsModel model;
    public final AppView container;
    public final AppView lastLabel;
    public final AppImageView firstIcon;
    public final AppView firstLabel;
    public final AppImageView lastIcon;

    public final AppImageView apiExceptions;
    public final AppView nameLabel;

    /**
     * Subclasses pass views in the order container, first icon, first label,
     * captchaAndRecaptchaText, name label, last icon, last label; captchaAndRecaptchaText is
     * stored as apiExceptions.
     */
    protected UserDetailsBinding(Object componentObj, View rootView, int localFieldCount,
                                      AppView container, AppImageView firstIcon,
                                      AppView firstLabel, AppImageView captchaAndRecaptchaText,
                                      AppView nameLabel,
                                      AppImageView lastIcon, AppView lastLabel) {
        super(componentObj, rootView, localFieldCount);
        this.nameLabel = nameLabel;
        this.firstIcon = firstIcon;
        this.container = container;
        this.firstLabel = firstLabel;
        this.apiExceptions = captchaAndRecaptchaText;
        this.lastIcon = lastIcon;
        this.lastLabel = lastLabel;
    }

    public abstract void setModel(UserDetailsModel model);
}
