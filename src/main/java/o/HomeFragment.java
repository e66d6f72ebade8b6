/*
 * Abstract data binding for the fragment_support layout. It holds references to a dot indicator, a
 * navigation tab view, two material buttons, two labels and a pager view. It declares no binding
 * variables, so callers use it only to inflate the layout and reach these views.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class HomeFragment extends ViewDataBinding {
    public final DotIndicator xpay;
    public final NavigationTabView navigationTab;
    public final com.google.android.material.button.MaterialButton openXpayButton;
    public final com.google.android.material.button.MaterialButton pastXpaysButton;
    public final LabelView tlcLogo;
    public final LabelView xpayLogo;
    public final common.PagerView xpayInfo;

    /**
     * The base class receives only the component, the root and the observable count; the views are
     * stored as final fields for direct access.
     */
    protected HomeFragment(Object _bindingComponent, View _root, int _localFieldCount, DotIndicator xpay, NavigationTabView navigationTab, com.google.android.material.button.MaterialButton openXpayButton, com.google.android.material.button.MaterialButton pastXpaysButton, LabelView tlcLogo, LabelView xpayLogo, common.PagerView xpayInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.xpay = xpay;
        this.navigationTab = navigationTab;
        this.openXpayButton = openXpayButton;
        this.pastXpaysButton = pastXpaysButton;
        this.tlcLogo = tlcLogo;
        this.xpayLogo = xpayLogo;
        this.xpayInfo = xpayInfo;
    }

    public static HomeFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragment inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal returns the binding generated for
        // fragment_support.
        return (HomeFragment) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_support, root, attachToRoot, component);
    }
}
