/*
 * Abstract data-binding holder for the fragment_more_apps_filled layout, exposing a panel
 * container, the apps RecyclerView, a count layout, three labels and a divider. The fragment
 * variable is declared here but is set only through the abstract setFragment, so a concrete
 * subclass decides how a new fragment triggers rebinding. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the shorter one uses the default component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.more_apps.MoreAppsFilledFragment;
import com.brisania.rewarded_play.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentMoreAppsFilledBinding extends ViewDataBinding {
    public final RecyclerView appsRecyclerView;
    public final LabelView headerView;
    public final ContentLayout countView;
    public final DividerView footerView;
    protected MoreAppsFilledFragment fragment;
    public final LabelView subtitleView;
    public final PanelLayout container;
    public final LabelView titleView;

    public abstract void setFragment(MoreAppsFilledFragment moreAppsFilledFragment);

    /**
     * Parameter order is container, recycler, count, title, subtitle, header, footer. The three
     * labels are told apart only by position, so swapping them would silently mislabel views.
     */
    protected FragmentMoreAppsFilledBinding(Object obj, View view, int i, PanelLayout panelLayout, RecyclerView recyclerView, ContentLayout contentLayout, LabelView textView, LabelView textView2, LabelView textView3, DividerView dividerView) {
        super(obj, view, i);
        this.container = panelLayout;
        this.appsRecyclerView = recyclerView;
        this.countView = contentLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.headerView = textView3;
        this.footerView = dividerView;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). z decides whether the
     * root is attached to viewGroup.
     */
    public static FragmentMoreAppsFilledBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreAppsFilledBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentMoreAppsFilledBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_more_apps_filled, viewGroup, z, obj);
    }
}
