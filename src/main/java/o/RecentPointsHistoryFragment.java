/*
 * Abstract data-binding class for the step_progress layout. It exposes that layout's two image
 * views and layout container, plus two bindable variables whose setters the concrete binding
 * implements. Both inflate methods go through ViewDataBinding.inflateInternal with step_progress
 * and cast the result, so that layout's binding must extend this class.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import app.BindingImageView;

public abstract class RecentPointsHistoryFragment extends ViewDataBinding {

    public final BindingImageView primaryHolder;
    public final BindingLayout infoHolder;
    public final BindingImageView secondaryHolder;
    protected Boolean enabledFlag;
    protected String labelText;

    protected RecentPointsHistoryFragment(Object bindingComponent, View root, int localFieldCount, BindingImageView primaryHolder, BindingLayout infoHolder, BindingImageView secondaryHolder) {
        super(bindingComponent, root, localFieldCount);
        this.primaryHolder = primaryHolder;
        this.infoHolder = infoHolder;
        this.secondaryHolder = secondaryHolder;
    }

    public static RecentPointsHistoryFragment inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentPointsHistoryFragment inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (RecentPointsHistoryFragment) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.step_progress, parent, attachToParent, bindingComponent);
    }

    /**
     * Implemented by the concrete binding, which stores the value in the protected field and
     * schedules a rebind.
     */
    public abstract void setEnabledFlag(Boolean enabledFlag);

    public abstract void setLabelText(String labelText);
}
