/*
 * Binds a layout holding a title, a message and a list to a data-binding object that keeps no
 * variables. The constructor maps four view slots, passes the three child views to the superclass,
 * tags the root and then marks the binding dirty. The dirty flag is guarded by this object's lock:
 * MediaBrowserCompatSearchResultReceiver sets it, MediaDescriptionCompat reports it and
 * RemoteActionCompatParcelizer clears it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AppBattleScheduleBindingImpl extends AppBattleScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 holds the root, which is
     * why mapBindings is asked for four slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_schedule_title, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_schedule_message, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_battle_schedule_list, 3);
    }

    private final RootLayout contentView;
    // Non-zero while a rebind is pending.
    private long dirtyFlags;

    public AppBattleScheduleBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private AppBattleScheduleBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3], (AppTextView) bindings[2], (AppTextView) bindings[1]);
        // All bits are set until the invalidation at the end of the constructor narrows the value
        // to 1.
        this.dirtyFlags = -1;
        this.contentView = (RootLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root for this binding.
        this.contentView.setTag(null);
        setRootTag(root);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With zero local fields passed to the superclass, no field change ever asks for a rebind.
        return false;
    }
}
