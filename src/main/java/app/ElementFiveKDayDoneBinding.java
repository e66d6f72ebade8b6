/*
 * Abstract data-binding class for the element_five_k_day_done layout that holds the inflated
 * checkbox and two labels, and declares setters for a flag and two texts that subclasses
 * implement.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ElementFiveKDayDoneBinding extends ViewDataBinding {
    /**
     * Protected so subclasses can store what their setters receive; each stays null until
     * assigned.
     */
    protected Boolean flag;
    public final AppCheckBox checkBox;
    public final AppTextView firstLabel;
    protected String primaryText;
    protected String secondaryText;
    public final AppTextView secondLabel;

    protected ElementFiveKDayDoneBinding(Object bindingComponent, View view, int localFieldCount, AppTextView firstLabel, AppCheckBox checkBox, AppTextView secondLabel) {
        super(bindingComponent, view, localFieldCount);
        this.firstLabel = firstLabel;
        this.checkBox = checkBox;
        this.secondLabel = secondLabel;
    }

    /**
     * Passes DataBindingUtil's default component; with attachToParent false, viewGroup only
     * supplies layout params and the view is not added to it.
     */
    public static ElementFiveKDayDoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementFiveKDayDoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the layout's binding class is an ElementFiveKDayDoneBinding
        // subclass; otherwise it throws ClassCastException.
        return (ElementFiveKDayDoneBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.element_five_k_day_done, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setFlag(Boolean bool);

    public abstract void setPrimaryText(String str);

    public abstract void setSecondaryText(String str);
}
