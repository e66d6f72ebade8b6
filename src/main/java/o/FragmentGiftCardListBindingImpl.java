/*
 * Concrete binding for fragment_gift_card_list. mapBindings collects the root, the title and the
 * recycler view into a three-slot array, and the constructor passes the last two up. On a full
 * rebind, executeBindings attaches a single click listener to the title. That listener reads the
 * holder each time it fires, so a holder set later needs no new listener.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import common.ShowCardOptionsHolder;

/**
 * Data-binding implementation of fragment_gift_card_list, written from its base: a click on the
 * title asks the holder (the list) for the card options. Every read and write of mDirtyFlags holds
 * the lock on this instance.
 */
public class FragmentGiftCardListBindingImpl extends FragmentGiftCardListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot map: the title goes to slot 1 and the recycler view to slot 2. Slot 0 is the
     * root, which is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.gift_card_list_title, 1);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.recycler_view, 2);
    }

    /**
     * Starts with all bits set so the binding already counts as pending before invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final android.view.ViewGroup mRoot;

    /**
     * Created once per binding. When the holder is null, a tap does nothing.
     */
    private final View.OnClickListener optionsClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ShowCardOptionsHolder holder = mShowCardOptionsHolder;
            if (holder != null) {
                holder.showCardOptions();
            }
        }
    };

    public FragmentGiftCardListBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentGiftCardListBindingImpl(BindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, 0,
            (androidx.recyclerview.widget.RecyclerView) os[2],
            (android.widget.TextView) os[1]
            );
        this.mRoot = (android.view.ViewGroup) os[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full rebind that attaches the title listener. Bit 0x1 belongs to the
            // holder setter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setShowCardOptionsHolder(ShowCardOptionsHolder showCardOptionsHolder) {
        this.mShowCardOptionsHolder = showCardOptionsHolder;
        synchronized(this) {
            // No block in executeBindings tests 0x1, so this only schedules a pass. The listener
            // picks up the new holder on its next click.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.title.setOnClickListener(optionsClick);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the holder cannot be set this way;
        // setShowCardOptionsHolder is the only route.
        return false;
    }
}
