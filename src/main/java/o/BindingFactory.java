/*
 * Creates data-binding objects for inflated layouts by handing views and a layout id to one shared
 * mapper. The inflate entry points decide whether the result is the single inflated view or the
 * children newly attached to a parent. They then route to bindRoot for one view or bindRoots for
 * several. The setContentView variants apply the layout to an activity and bind the children of a
 * container found in its decor view. The overloads without a component argument pass the static
 * default component.
 */
package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class BindingFactory {

    /**
     * One mapper instance serves every binding call in this class and receives the layout id along
     * with the views.
     */
    private static BindingMapper mapper = new androidx.databinding.DataBinderMapperImpl();

    /**
     * Starts as null; each overload without a component argument passes whatever this holds at
     * call time.
     */
    private static BindingComponent defaultComponent = null;

    public static BindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater layoutInflater, int layoutId, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, layoutId, viewGroup, attachToRoot, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflateWithComponent(LayoutInflater layoutInflater, int layoutId, ViewGroup root, boolean attachToRoot, BindingComponent bindingComponent) {
        int childCount;
        // With attachToRoot and a parent, LayoutInflater.inflate returns the parent rather than
        // the new view, so the new children must be found by index instead.
        boolean inflatingMerged = attachToRoot && root != null;
        if (inflatingMerged) {
            // The count taken before inflating marks where the new children begin; for example, 2
            // existing children plus a 3-view layout gives new children at indices 2 to 4.
            childCount = root.getChildCount();
        } else {
            childCount = 0;
        }
        View view = layoutInflater.inflate(layoutId, root, attachToRoot);
        if (inflatingMerged) {
            return bindChildren(bindingComponent, root, childCount, layoutId);
        }
        return bindRoot(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bindRoots(BindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) mapper.createBinding(bindingComponent, roots, layoutId);
    }

    public static <T extends ViewDataBinding> T bindRoot(BindingComponent bindingComponent, View view, int layoutId) {
        return (T) mapper.createBinding(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentViewWithComponent(activity, layoutId, defaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentViewWithComponent(Activity activity, int layoutId, BindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        // Start index 0 binds every child of the looked-up container, since
        // Activity.setContentView has just replaced its contents.
        return bindChildren(bindingComponent, (ViewGroup) activity.getWindow().getDecorView().findViewById(16908290), 0, layoutId);
    }

    // Binds the views added to root from childrenStartIndex on; a single new child is bound on its own.
    private static <T extends ViewDataBinding> T bindChildren(BindingComponent bindingComponent, ViewGroup root, int childrenStartIndex, int layoutId) {
        int childrenCount = root.getChildCount() - childrenStartIndex;
        if (childrenCount == 1) {
            return bindRoot(bindingComponent, root.getChildAt(root.getChildCount() - 1), layoutId);
        }
        // When no child was added, childrenCount is 0 and an empty array reaches bindRoots.
        View[] children = new View[childrenCount];
        for (int i = 0; i < childrenCount; i++) {
            children[i] = root.getChildAt(i + childrenStartIndex);
        }
        return bindRoots(bindingComponent, children, layoutId);
    }
}
