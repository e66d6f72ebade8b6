/*
 * Data-binding class for the element_app_activity_pending layout. It holds the icon and two text
 * views taken from the inflated layout and declares the bindable variables flag, count, label,
 * listener and title, whose setters a concrete subclass implements. The three-argument inflate
 * supplies DataBindingUtil's default component and forwards to the four-argument form, which calls
 * ViewDataBinding.inflateInternal with the layout id and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ElementAppActivityPendingBinding extends ViewDataBinding {
    protected Boolean flag;
    public final ThemedImageView icon;
    protected Integer count;
    protected String label;
    protected RowClickListener listener;
    public final ThemedTextView firstView;
    public final ThemedTextView secondView;
    protected String title;

    public abstract void setFlag(Boolean bool);

    public abstract void setCount(Integer num);

    public abstract void setLabel(String str);

    public abstract void setListener(RowClickListener deepLinkListener);

    public abstract void setTitle(String str);

    /**
     * The subclass passes in views it has already located in the layout. The object and int go
     * unchanged to ViewDataBinding.
     */
    protected ElementAppActivityPendingBinding(Object obj, View view, int i, ThemedImageView appCompatImageView, ThemedTextView appCompatTextView, ThemedTextView appCompatTextView2) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.firstView = appCompatTextView;
        this.secondView = appCompatTextView2;
    }

    /**
     * z tells the inflater whether to attach the new view to viewGroup, as with LayoutInflater.
     */
    public static ElementAppActivityPendingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementAppActivityPendingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ElementAppActivityPendingBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.element_app_activity_pending, viewGroup, z, obj);
    }
}
