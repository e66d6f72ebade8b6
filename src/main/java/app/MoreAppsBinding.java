/*
 * Declares the binding for the more-apps fragment layout: it exposes the fragment container and
 * the list root as public view fields and holds the bindable show-more-apps flag and view model
 * that a subclass applies. Static inflate methods create the binding through DataBindingUtil, and
 * callers set both values through the abstract setters.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.rewarded_play.R;

public abstract class MoreAppsBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mShowMoreApps;
    @Bindable
    protected MoreAppsViewModel mViewModel;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ListLayout mMoreAppsList;

    protected MoreAppsBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, ListLayout moreAppsList) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
        this.mMoreAppsList = moreAppsList;
    }

    @NonNull
    public static MoreAppsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreAppsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast relies on the fragment_more_apps layout producing this binding type; z decides
        // whether the root attaches to viewGroup.
        return (MoreAppsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_more_apps, viewGroup, z, obj);
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setShowMoreApps(@Nullable Boolean showMoreApps);

    public abstract void setViewModel(@Nullable MoreAppsViewModel viewModel);
}
