/*
 * Concrete binding for the empty-state layout, which binds no data: it maps six views, keeps the
 * root, fills the parent's fields and requests one rebind. Pending state is a single dirty bit set
 * by invalidateAll. executeBindings only clears that bit, so after the first pass
 * hasPendingBindings reports false until the next invalidation.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

import o.BindingComponent;
import o.ContentLayout;
import o.DividerView;
import o.IconView;
import o.LabelView;

public class FragmentMoreAppsEmptyBindingImpl extends FragmentMoreAppsEmptyBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their slots in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // bits of pending rebinds
    private long dirtyFlags = -1;
    private final ContentLayout rootView;

    static {
        // Slot 0 is read as the root in the constructor, so the five child ids take slots 1 to 5
        // of the six-slot array.
        viewIdMap.put(R.id.fragment_more_apps_title, 1);
        viewIdMap.put(R.id.more_apps_empty_magnifying_glass, 2);
        viewIdMap.put(R.id.more_apps_empty_header, 3);
        viewIdMap.put(R.id.more_apps_empty_divider, 4);
        viewIdMap.put(R.id.more_apps_empty_body, 5);
    }

    public FragmentMoreAppsEmptyBindingImpl(BindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includes, viewIdMap));
    }

    private FragmentMoreAppsEmptyBindingImpl(BindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in parameter order: 1 title, 5 body, 4 divider, 3 header, 2 magnifying
        // glass.
        super(dataBindingComponent, view, 0, (LabelView) objArr[1], (LabelView) objArr[5], (DividerView) objArr[4], (LabelView) objArr[3], (IconView) objArr[2]);
        this.rootView = (ContentLayout) objArr[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated here; clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
