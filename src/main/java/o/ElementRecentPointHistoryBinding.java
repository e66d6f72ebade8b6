/*
 * Data-binding holder for the element_recent_point_history layout, exposing four CustomView
 * shortcut views and a protected RecentPointHistoryViewModel field. Callers get an instance from a
 * static inflate method, which inflates the layout through ViewDataBinding.inflateInternal, and
 * then pass the view model to setViewModel, whose body a concrete subclass provides.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class ElementRecentPointHistoryBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass implementing setViewModel can store and read the view model.
     */
    protected RecentPointHistoryViewModel mViewModel;

    public final CustomView firstShortcut;
    public final CustomView secondShortcut;
    public final CustomView thirdShortcut;
    public final CustomView fourthShortcut;

    /**
     * The four shortcut views arrive already located in the root view, and _localFieldCount is
     * passed unchanged to ViewDataBinding.
     */
    protected ElementRecentPointHistoryBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, CustomView firstShortcut, CustomView secondShortcut,
                                               CustomView thirdShortcut, CustomView fourthShortcut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstShortcut = firstShortcut;
        this.secondShortcut = secondShortcut;
        this.thirdShortcut = thirdShortcut;
        this.fourthShortcut = fourthShortcut;
    }

    public abstract void setViewModel(RecentPointHistoryViewModel viewModel);


    /**
     * Delegates to the four-argument overload, using BindingComponents.getDefaultComponent() as
     * the binding component.
     */
    public static ElementRecentPointHistoryBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingComponents
                .getDefaultComponent());
    }

    @Deprecated
    public static ElementRecentPointHistoryBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and casts
        // the returned binding to this type.
        return (ElementRecentPointHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.element_recent_point_history,
                root, attachToRoot, component);
    }
}
