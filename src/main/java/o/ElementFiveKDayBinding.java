/*
 * Declares the data binding for the element_five_k_day layout, exposing two label views and an
 * action button and holding a flag, subtitle and title that concrete bindings receive through
 * abstract setters.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class ElementFiveKDayBinding extends ViewDataBinding {
    public final LabelView shortcut;
    public final ActionView actionButton;
    public final LabelView secondaryShortcut;
    /**
     * A boxed Boolean, so the flag can also be null in addition to true and false.
     */
    protected Boolean flag;
    protected String subtitle;
    protected String title;

    protected ElementFiveKDayBinding(final Object object, final View view, final int n, final LabelView shortcut, final ActionView actionButton, final LabelView secondaryShortcut) {
        super(object, view, n);
        this.shortcut = shortcut;
        this.actionButton = actionButton;
        this.secondaryShortcut = secondaryShortcut;
    }

    /**
     * Delegates to the four-argument overload using DataBindingUtil's default component.
     */
    public static ElementFiveKDayBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementFiveKDayBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Throws ClassCastException if the inflated layout does not produce this binding type.
        return (ElementFiveKDayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.element_five_k_day, viewGroup, b, o);
    }

    public abstract void setFlag(Boolean p0);

    public abstract void setSubtitle(String p0);

    public abstract void setTitle(String p0);
}
