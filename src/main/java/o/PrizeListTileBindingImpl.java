/*
 * Concrete prize-list tile binding. setTitle and setFragment store their value, mark a dirty bit
 * and request a rebind. executeBindings then writes the title text and, on a full pass, attaches
 * one click listener to the root layout. A click on the root is handed to the fragment's
 * onTileClick when a fragment is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.tiles.PrizeListTileFragment;

public class PrizeListTileBindingImpl extends PrizeListTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ContainerLayout rootLayout;
    private final View.OnClickListener rootClickListener;
    /**
     * Bits: 1 is the title set, 2 is the fragment set and 4 is a full rebind.
     */
    private long dirtyFlags;

    static {
        viewsWithIds.put(com.brisania.rewarded_play.R.id.rewards_subtitle, 2);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.rewards_search, 3);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.rewards_list, 4);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.rewards_footer, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 193 is the same variable id that setVariable accepts for the title.
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setFragment(PrizeListTileFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public PrizeListTileBindingImpl(BindingComponent bindingComponent, View view) {
        // Slots 2 to 5 are found by the ids above; slot 0, the root, and slot 1, the title text,
        // are filled by mapBindings without an id entry.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private PrizeListTileBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ContainerLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4], (SearchField) bindings[3], (LabelView) bindings[2], (LabelView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ContainerLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Source id 1 is the only one created, so onBindingClick does not need to check it.
        this.rootClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        PrizeListTileFragment fragment = this.fragment;
        // Bit 4 is set only by invalidateAll, so the listener is attached once per full pass
        // rather than on each setter call.
        if ((4L & flags) != 0L) {
            ClickBindingAdapters.setOnClick(this.rootLayout, this.rootClickListener);
        }
        // Example: setTitle alone leaves flags at 1. Then 1 & 5 writes the text, while 1 & 4 is
        // zero and the listener is not reattached.
        if ((flags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        // The fragment is read at click time, so a fragment set after binding still receives the
        // click.
        PrizeListTileFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.onTileClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 193 routes to setTitle and 58 to setFragment; a value of the wrong type fails the
        // cast.
        if (193 == variableId) {
            setTitle((String) variable);
        }
        else if (58 == variableId) {
            setFragment((PrizeListTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
