/*
 * Abstract data binding for the recycler_view_fragment layout. It holds the layout's empty-state
 * image and texts, a title text and the RecyclerView, plus the state variables that the abstract
 * setters are meant to set. Callers inflate it through the static helpers, which cast the result
 * of ViewDataBinding.inflateInternal. The setters are left to a subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.rewarded_play.R;

public abstract class PointsHistoryFragment extends ViewDataBinding {
    protected CharSequence description;
    protected boolean isEmpty;
    protected boolean isLoading;
    protected boolean isSelected;
    protected boolean isVisible;
    protected String label;
    public final BoundImageView emptyImage;
    public final BoundView emptyText;
    public final BoundView emptyTitle;
    public final RecyclerView recyclerView;
    public final BoundView titleText;
    protected String subtitle;

    public abstract void setDescription(CharSequence charSequence);

    public abstract void setEmpty(boolean z);

    public abstract void setLoading(boolean z);

    public abstract void setSelected(boolean z);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public abstract void setVisible(boolean z);

    /**
     * The view arguments are assigned, in order, to emptyImage, emptyText, emptyTitle,
     * recyclerView and titleText. The parameter names don't match the fields, so the order is what
     * decides which view lands where.
     */
    protected PointsHistoryFragment(Object _bindingComponent, View _root, int _localFieldCount, BoundImageView property, BoundView shortcut, BoundView shortcut2, RecyclerView recyclerView, BoundView shortcut3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = property;
        this.emptyText = shortcut;
        this.emptyTitle = shortcut2;
        this.recyclerView = recyclerView;
        this.titleText = shortcut3;
    }

    /**
     * Supplies defaultBindingComponent as the component. The cast in inflateFragmentWithBinder
     * fails if the layout's binding is not of this type.
     */
    public static PointsHistoryFragment inflateFragment(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateFragmentWithBinder(inflater, root, attachToRoot, defaultBindingComponent.get());
    }

    @Deprecated
    public static PointsHistoryFragment inflateFragmentWithBinder(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PointsHistoryFragment) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_view_fragment, root, attachToRoot, component);
    }
}
