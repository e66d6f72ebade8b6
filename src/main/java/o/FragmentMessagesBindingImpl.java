/*
 * Drives the messages screen from a single MessagesFragment observable. Whether the list is empty
 * decides which of the list and the empty state is shown, and which subtitle string appears.
 * setFragment and changes to the observable only set dirty bits; executeBindings reads and clears
 * them under the lock and applies all three view updates together.
 */
package o;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisania.lr_android.ui.messages.MessagesFragment;
import com.brisania.rewarded_play.R;
import app.AppImageView;
import app.AppTextView;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is observable slot 0 (the empty flag), 0x2 means the fragment was set, and 0x4 means
     * full invalidation. The field is accessed only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentMessagesBindingImpl(final BindingComponent bindingComponent, final View view) {
        // 7 slots: 0 to 3 come from tagged views, and 4 to 6 from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, FragmentMessagesBindingImpl.sIncludes, FragmentMessagesBindingImpl.sViewsWithIds));
    }

    private FragmentMessagesBindingImpl(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // One observable slot, matching the single slot 0 used in onFieldChange and
        // executeBindings.
        super(bindingComponent, view, 1, (ContainerLayout)array[1], (RecyclerView)array[3], (AppImageView)array[4], (ScreenLayout)array[0], (AppTextView)array[2], (AppTextView)array[5], (SwipeRefreshLayout)array[6]);
        super.emptyState.setTag((Object)null);
        super.messagesList.setTag((Object)null);
        super.messagesContainer.setTag((Object)null);
        super.subtitleText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, which lies within the 0x7 mask, so the first pass recomputes and
            // applies everything.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setFragment(final MessagesFragment mFragment) {
        this.mFragment = mFragment;
        synchronized (this) {
            // Property id 58 is the same id that setVariable routes to this setter.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0, holding the fragment's empty-state flag, is the only observable this binding
        // watches.
        if (n != 0) {
            return false;
        }
        return this.onChangeFragmentMessages((ObservableFlag)o, n2);
    }

    private boolean onChangeFragmentMessages(final ObservableFlag observableFlag, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MessagesFragment mFragment = this.mFragment;
        // 0x7 matches any of the three bits, so a fragment change, an empty-flag change or
        // invalidation all recompute every value.
        final long emptyDirty = mDirtyFlags & 0x7L;
        ObservableFlag emptyFlag = null;
        String subtitle = null;
        int emptyVisibility = 0;
        int listVisibility;
        if (emptyDirty != 0L) {
            if (mFragment != null) {
                emptyFlag = mFragment.getEmptyState();
            }
            // Watches the current fragment's flag; a null fragment passes null, which drops any
            // earlier registration.
            this.updateRegistration(0, emptyFlag);
            boolean isEmpty;
            if (emptyFlag != null) {
                isEmpty = emptyFlag.get();
            } else {
                isEmpty = false;
            }
            if (emptyDirty != 0L) {
                mDirtyFlags |= isEmpty ? 336L : 168L;
            }
            // Exactly one of the list and the empty state is visible.
            listVisibility = isEmpty ? View.GONE : View.VISIBLE;
            if (!isEmpty) {
                emptyVisibility = View.GONE;
            }
            Resources resources;
            int stringId;
            // For example, with an empty list the list is GONE, the empty state is VISIBLE and the
            // subtitle is R.string.no_messages_yet. With a null fragment, isEmpty is false, so the
            // list shows with R.string.messages_subtitle.
            if (isEmpty) {
                resources = this.subtitleText.getResources();
                stringId = R.string.no_messages_yet;
            } else {
                resources = this.subtitleText.getResources();
                stringId = R.string.messages_subtitle;
            }
            subtitle = resources.getString(stringId);
        } else {
            listVisibility = 0;
        }
        // Uses the same mask as the computation, so the three values are never applied without
        // being freshly derived.
        if ((mDirtyFlags & 0x7L) != 0L) {
            this.emptyState.setVisibility(emptyVisibility);
            this.messagesList.setVisibility(listVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_messages_mail, 4);
        sViewsWithIds.put(R.id.fragment_messages_title, 5);
        sViewsWithIds.put(R.id.fragment_messages_swipe_refresh, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 58 is accepted; any other id returns false, and a wrong object type fails the
        // cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((MessagesFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
