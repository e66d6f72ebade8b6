/*
 * Abstract data-binding holder for the fragment_more_apps_loading layout, exposing a RecyclerView,
 * title and message text views, and a ScreenLayout field named iconView. It has no binding
 * variables. Its inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * the three-argument one uses the default component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

import o.ScreenLayout;

public abstract class FragmentMoreAppsLoadingBinding extends ViewDataBinding {
    public final ScreenLayout iconView;
    public final AppTextView messageView;
    public final RecyclerView recyclerView;
    public final AppTextView titleView;

    /**
     * Parameters arrive as recycler, title, loading view, message. The two text views are told
     * apart only by position, and the ScreenLayout is stored as iconView.
     */
    protected FragmentMoreAppsLoadingBinding(Object obj, View view, int i, RecyclerView recyclerView, AppTextView textView, ScreenLayout loadingView, AppTextView textView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.iconView = loadingView;
        this.messageView = textView2;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). z decides whether the
     * root is attached to viewGroup.
     */
    public static FragmentMoreAppsLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreAppsLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentMoreAppsLoadingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_more_apps_loading, viewGroup, z, obj);
    }
}
