/*
 * Concrete data binding for a past-rewards tile: it resolves the layout's views, tracks changed
 * inputs in a bit mask, and in executeBindings wires a debounced click handler and shows or hides
 * the primary button. Setters, called directly or through setVariable, store a value, set a dirty
 * bit under the object's lock and request a rebind; executeBindings later reads and clears the
 * mask in one locked step. Button clicks go through a BindingClickListener to onBindingClick,
 * which runs the current campaign handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;
import util.BindingAdapters;

public class FragmentEarnedRewardsTileBindingImpl extends PastRewardsBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 2–5 of the six-slot bindings array built in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit mask of pending work: 1 campaign, 2 visibility, 16 full rebind. Starting at -1 marks
     * everything pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.past_rewards_foreground, 2);
        sViewsWithIds.put(R.id.past_rewards_title, 3);
        sViewsWithIds.put(R.id.past_rewards_subtitle, 4);
        sViewsWithIds.put(R.id.earned_rewards_child_container, 5);
    }

    public FragmentEarnedRewardsTileBindingImpl(BindingComponent bindingComponent, View root) {
        // mapBindings yields six views in slot order; the private constructor casts each slot to
        // the type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEarnedRewardsTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[5], (StyledView) bindings[1], (ThemedView) bindings[2], (StyledView) bindings[4], (TileRootLayout) bindings[0], (StyledView) bindings[3]);
        this.primaryButton.setTag((Object) null);
        this.pastRewardsView.setTag((Object) null);
        setRootTag(root);
        // Listener is created once and reused; it is attached only when executeBindings sees the
        // full-rebind bit.
        this.mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 makes the next executeBindings both attach the click listener and apply
            // visibility.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCampaign(CampaignHandler Campaign) {
        this.mCampaign = Campaign;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 27 is the same id setVariable routes to this setter, so property notifications and
        // generic setting agree.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setIsVisible(Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int visibilityFinalValue1;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CampaignHandler Campaign = this.mCampaign;
        Boolean isVisible = this.mIsVisible;
        // 18 = visibility flag (2) plus full rebind (16)
        if ((dirtyFlags & 18) != 0) {
            // safeUnbox turns a null Boolean into false, so a null visibility hides the button.
            boolean isVisibleJavaLangObjectNull = ViewDataBinding.safeUnbox(isVisible);
            if ((dirtyFlags & 18) != 0) {
                if (isVisibleJavaLangObjectNull) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (isVisibleJavaLangObjectNull) {
                visibilityFinalValue1 = View.VISIBLE;
            } else {
                visibilityFinalValue1 = View.GONE;
            }
        } else {
            visibilityFinalValue1 = 0;
        }
        // Only a full rebind re-attaches the listener; setCampaign alone never needs to, because
        // the handler reads mCampaign at click time.
        if ((16 & dirtyFlags) != 0) {
            BindingAdapters.setDebouncedClickListener(this.primaryButton, this.mCallback);
        }
        // Example: setIsVisible(true) sets bit 2, so dirtyFlags & 18 is 2 and the button becomes
        // VISIBLE; after setCampaign alone only bit 1 is set and visibility is left untouched.
        if ((dirtyFlags & 18) != 0) {
            this.primaryButton.setVisibility(visibilityFinalValue1);
        }
    }

    @Override
    public final void onBindingClick(int _internalCallbackViewModel, View view) {
        CampaignHandler Campaign = this.mCampaign;
        // The field is read at click time, so a click before setCampaign, or after it is set to
        // null, does nothing.
        if (Campaign != null) {
            Campaign.execute();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this binding lacks that variable; a
        // value of the wrong type throws ClassCastException in the cast.
        if (27 == variableId) {
            setCampaign((CampaignHandler) variable);
        }
        else if (72 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
