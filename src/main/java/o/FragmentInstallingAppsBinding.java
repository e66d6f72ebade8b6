/*
 * Concrete binding for fragment_installing_apps. mapBindings fills a five-slot array from the id
 * map and the tagged views. The constructor hands the two shortcuts and the list to
 * InstallingAppsBinding and keeps the title text view for itself. setTitle stores the string, sets
 * dirty bit 1 and requests a rebind, and executeBindings then writes the stored title into the
 * view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The concrete binding of fragment_installing_apps that the layout mapper builds, written from its
 * base o.InstallingAppsBinding: the title (the tagged view) shows what setTitle is given.
 */
public class FragmentInstallingAppsBinding extends InstallingAppsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView titleView;
    // Bit 0: title, bit 1: full rebind.
    private long dirtyFlags = -1L;

    static {
        // Slots 2 to 4 hold the views that have ids. Slot 0 is the root and slot 1 is the title,
        // and both are found by tag.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.installing_apps_first_shortcut, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.installing_apps_list, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.installing_apps_second_shortcut, 4);
    }

    public FragmentInstallingAppsBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentInstallingAppsBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        // The arguments follow the superclass parameter order: first shortcut, list, second
        // shortcut.
        super(bindingComponent, view, 0, (LabelView) objArr[2], (androidx.recyclerview.widget.RecyclerView) objArr[3], (LabelView) objArr[4]);
        ((View) objArr[0]).setTag(null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which executeBindings handles the same way as a title
            // change.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of the title property using its BR id.
        notifyPropertyChanged(com.brisania.rewarded_play.BR.title);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.brisania.rewarded_play.BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        // Any other id is reported as not handled by this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a setTitle that runs during binding keeps
            // its bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 covers both bits. For example, after invalidateAll the flags value is 2, and 2 &
        // 3 is nonzero, so the title is written even if setTitle was never called, in which case
        // it is null.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, this.title);
        }
    }
}
