/*
 * Binding for the earned rewards tile layout, driven by a dirty-flag bitmask. setJoined and
 * setTitle store their value, set a bit and request a rebind. executeBindings later snapshots the
 * bits and clears them under the lock. It then rewrites only what changed: the visibility of the
 * root, title and list from joined, and the title text from title.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The mapper's binding of fragment_earned_rewards_auth_tile_fragment (the earned tab's list tile),
 * written from its base o.EarnedRewardsAuthTileFragmentBinding: joined shows the empty state (the
 * magnifying glass and the text) in place of the list; title is the empty state's text.
 */
public class ViewPager2LinearLayoutManagerImpl extends EarnedRewardsAuthTileFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the magnifying-glass id to slot 1 of the four-slot array that mapBindings fills; the
     * constructor casts that slot to the IconImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which invalidateAll in the constructor replaces with 4. Bit 1 marks joined,
     * bit 2 marks title and bit 4 marks a full rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.earned_rewards_empty_magnifying_glass, 1);
    }

    public ViewPager2LinearLayoutManagerImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPager2LinearLayoutManagerImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the base's image, title and list. Slot 0 is read here only to clear
        // its tag.
        super(bindingComponent, root, 0, (IconImageView) bindings[1], (LabelView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which matches both masks tested in executeBindings (4&5 and 4&6 are
            // both nonzero), so the next pass rewrites the visibility and the text.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only title can be set by variable id; joined goes through setJoined alone. Any other id
        // returns false, telling the caller the variable was not taken.
        if (com.brisania.rewarded_play.BR.title == variableId) {
            setTitle((CharSequence) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setJoined(Boolean joined) {
        this.joined = joined;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Title also notifies observers of its BR id, while setJoined only requests a rebind.
        notifyPropertyChanged(com.brisania.rewarded_play.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter that races this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null joined unboxes to false: the list shows and the empty state stays hidden.
        if ((dirtyFlags & 5) != 0) {
            boolean empty = ViewDataBinding.safeUnbox(joined);
            this.rootView.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.titleView.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        // Example: setTitle alone leaves the flags at 2. 2&5 is 0, so visibility is untouched; 2&6
        // is nonzero, so only the text is set.
        if ((dirtyFlags & 6) != 0) {
            this.titleView.setText(title);
        }
    }
}
