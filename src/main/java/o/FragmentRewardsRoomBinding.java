package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.rooms.RewardsRoomFragment;
import com.brisania.rewarded_play.R;

/**
 * The mapper's binding of fragment_rewards_room, written from its base o.RewardsRoomBinding: the
 * root is found by its tag, the content view, tab layout and pager by id. The fragment variable has
 * no expression in the layout, so setting it only stores it.
 */
public class FragmentRewardsRoomBinding extends RewardsRoomBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the views the room reads are found by id in slots 1 to 3.
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public FragmentRewardsRoomBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRewardsRoomBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (TabBarView) bindings[2], (ViewPager2) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        if (com.brisania.rewarded_play.BR.fragment == variableId) {
            setFragment((RewardsRoomFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(RewardsRoomFragment rewardsRoomFragment) {
        this.fragment = rewardsRoomFragment;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.brisania.rewarded_play.BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
