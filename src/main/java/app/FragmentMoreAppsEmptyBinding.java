/*
 * Abstract data-binding holder for the fragment_more_apps_empty layout, exposing its title, body
 * and header labels, a divider and an icon as public final fields. It declares no binding
 * variables. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * the three-argument form passes the default component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

import o.DividerView;
import o.IconView;
import o.LabelView;

public abstract class FragmentMoreAppsEmptyBinding extends ViewDataBinding {
    public final LabelView bodyView;
    public final DividerView dividerView;
    public final LabelView headerView;
    public final IconView magnifyingGlass;
    public final LabelView titleView;

    /**
     * Arguments arrive in the order title, body, divider, header, icon, which differs from the
     * field order, so a subclass must follow the parameter order.
     */
    protected FragmentMoreAppsEmptyBinding(Object obj, View view, int i, LabelView textView, LabelView textView2, DividerView view2, LabelView textView3, IconView imageView) {
        super(obj, view, i);
        this.titleView = textView;
        this.bodyView = textView2;
        this.dividerView = view2;
        this.headerView = textView3;
        this.magnifyingGlass = imageView;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). z decides whether the
     * root is attached to viewGroup.
     */
    public static FragmentMoreAppsEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreAppsEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The result is cast to this type, so a binding of any other class would fail here with
        // ClassCastException.
        return (FragmentMoreAppsEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_more_apps_empty, viewGroup, z, obj);
    }
}
