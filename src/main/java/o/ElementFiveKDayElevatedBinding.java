/*
 * Abstract data-binding class for the element_five_k_day_elevated layout that holds its three
 * button views and the title and subtitle variables, whose setters generated subclasses implement.
 * Inflation goes through ViewDataBinding.inflateInternal with either the default binding component
 * or one the caller supplies.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ElementFiveKDayElevatedBinding extends ViewDataBinding {
    public final CompatTextView primaryButton;
    public final ThemedView secondaryButton;
    public final CompatTextView tertiaryButton;
    protected String title;
    protected String subtitle;

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    /**
     * Delegates to the four-argument overload, with BindingComponents.getDefault() as the
     * component.
     */
    public static ElementFiveKDayElevatedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, BindingComponents.getDefault());
    }

    protected ElementFiveKDayElevatedBinding(Object obj, View view, int i, CompatTextView primaryButton, ThemedView secondaryButton, CompatTextView tertiaryButton) {
        super(obj, view, i);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    /**
     * The Object argument goes to inflateInternal as the binding component, and z attaches the
     * inflated view to viewGroup when true.
     */
    @Deprecated
    public static ElementFiveKDayElevatedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ElementFiveKDayElevatedBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.element_five_k_day_elevated, viewGroup, z, obj);
    }
}
