/*
 * Binds a layout whose root is a LinearLayout with one id-mapped child view and no bound
 * variables. Construction fills a two-slot view array, hands slot 1 to the superclass, and then
 * marks the binding dirty. A pending-bindings check reports true until execution resets the dirty
 * flags to zero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ImageViewBinding extends stopIgnoring {

    private static final ViewDataBinding.write sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.imageView20, 1);
    }
    private final LinearLayout mRoot;

    private long mDirtyFlags = -1L;
    public ImageViewBinding(BindingComponent bindingComponent, View root) {
        // The view array has 2 slots: slot 0 holds the root, and slot 1 holds the view that
        // sViewsWithIds maps to index 1.
        this(bindingComponent, root, Dw_(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageViewBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (getThemeResId) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        write(root);
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public void MediaBrowserCompatSearchResultReceiver() {
        synchronized (this) {
            // A single bit covers this whole binding, because no variables contribute flags of
            // their own.
            mDirtyFlags = 0x1L;
        }
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public boolean MediaDescriptionCompat() {
        synchronized (this) {
            // Reading the flags under the same lock used by the writers gives a consistent view of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //executeBindings
    @Override
    public void RemoteActionCompatParcelizer() {
        synchronized (this) {
                // Nothing is bound, so executing the bindings only clears the pending state.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean RemoteActionCompatParcelizer(int localFieldId, Object variable, int variableId) {
        // With no observed fields, every field-change notification is ignored.
        return false;
    }

}
