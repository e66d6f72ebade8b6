/*
 * Keeps the onboarding My Apps tile in step with its fragment through dirty bits. setFragment, or
 * a change in either watched observable, sets a bit and asks for a rebind. executeBindings later
 * takes and clears the bits, re-reads only the values whose bits are set, and pushes them into the
 * views. The button's callback looks up the current fragment when clicked, so a fragment swap
 * never needs the listener attached again.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the onboarding My Apps tile to its fragment. Tile visibility follows the fragment's state
 * flag (getState()), the title text follows getInstalledText(), and the button calls openMyApps().
 */
public class FragmentOnboardingMyappsTileBindingImpl extends common.OnboardingMyAppsTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views bound only by reference, placed after the tagged slots 0 to 2; the count of 7
     * passed to mapBindings covers slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final android.view.View.OnClickListener callback;
    // Bits 0-1: observed fields, bit 2: fragment variable, bit 3: full rebind.
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.my_apps_top_divider, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_onboarding_myapps_tile_title, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_onboarding_myapps_tile_list, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.my_apps_bottom_divider, 6);
    }

    public FragmentOnboardingMyappsTileBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingMyappsTileBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable slots, matching the two updateRegistration indices
        // used in executeBindings.
        super(bindingComponent, view, 2, (ContainerLayout) objArr[0], (androidx.recyclerview.widget.RecyclerView) objArr[5], (com.google.android.material.button.MaterialButton) objArr[2], (LabelView) objArr[1], (LabelView) objArr[4], (DividerView) objArr[6], (DividerView) objArr[3]);
        this.infoView.setTag((Object) null);
        this.retryButton.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(view);
        // Callback id 1 is what onBindingClick receives; the listener is attached to the retry
        // button only on a full rebind.
        this.callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone selects every branch in executeBindings, since each mask there (13, 14
            // and 8) contains 8.
            this.dirtyFlags = 8;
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
    public void setFragment(com.brisania.lr_android.ui.rooms.tiles.OnboardingMyAppsTileFragment onboardingMyAppsTileFragment) {
        this.fragment = onboardingMyAppsTileFragment;
        synchronized (this) {
            // Bit 2 makes the next rebind re-read both observables from the new fragment and
            // re-register them, without attaching the click listener again.
            this.dirtyFlags |= 4;
        }
        // 58 is the variable id setVariable routes to this setter, so property listeners on the
        // binding learn of the change.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the visibility boolean and slot 1 the title field, matching the
        // updateRegistration indices; any other slot reports no change.
        if (i != 0) {
            return i != 1 ? false : onChangeTitle((androidx.databinding.ObservableField) obj, i2);
        }
        return onChangeLoading((androidx.databinding.ObservableBoolean) obj, i2);
    }

    private boolean onChangeLoading(androidx.databinding.ObservableBoolean tileVisible, int i) {
        // Only field id 0, the whole-object change an ObservableBoolean sends when set, marks bit
        // 0; returning true makes the base class schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> title, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        androidx.databinding.ObservableField<String> title;
        androidx.databinding.ObservableBoolean tileVisible;
        String str;
        boolean z2;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving while the views
            // update set fresh bits for another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brisania.lr_android.ui.rooms.tiles.OnboardingMyAppsTileFragment onboardingMyAppsTileFragment = this.fragment;
        String str2 = null;
        int i = 0;
        if ((15 & j) != 0) {
            // Mask 13 is bits 0, 2 and 3, so visibility is recomputed when the boolean changed,
            // the fragment was replaced or everything was invalidated. Example: a title change
            // alone gives j = 2, which skips this block and only resets the text.
            if ((j & 13) != 0) {
                if (onboardingMyAppsTileFragment != null) {
                    // The tile shows while its base's state flag (the connection) is up.
                    tileVisible = onboardingMyAppsTileFragment.getState();
                } else {
                    tileVisible = null;
                }
                // Registering slot 0 moves the listener onto the current observable; with no
                // fragment it drops the old one, z2 stays false and the info view becomes GONE.
                updateRegistration(0, tileVisible);
                if (tileVisible != null) {
                    z2 = tileVisible.get();
                } else {
                    z2 = false;
                }
                if ((j & 13) != 0) {
                    j |= z2 ? 32 : 16;
                }
                i = z2 ? View.VISIBLE : View.GONE;
            }
            if ((j & 14) != 0) {
                if (onboardingMyAppsTileFragment != null) {
                    // The title is the tile's installed-apps text.
                    title = onboardingMyAppsTileFragment.getInstalledText();
                } else {
                    title = null;
                }
                // Slot 1 follows the same pattern; a missing fragment or field leaves str2 null,
                // so the title text is cleared.
                updateRegistration(1, title);
                if (title != null) {
                    str2 = title.get();
                }
            }
            str = str2;
        } else {
            str = null;
        }
        if ((j & 13) != 0) {
            this.infoView.setVisibility(i);
        }
        if ((j & 8) != 0) {
            // Only a full rebind sets bit 3, so the listener is attached once, and it still
            // reaches whichever fragment is current because the callback reads this.fragment at
            // click time.
            ClickBindings.setOnClick(this.retryButton, this.callback);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final void onBindingClick(int i, View view) {
        // The id is ignored because callback 1 is the only one; a click before any fragment is set
        // does nothing.
        com.brisania.lr_android.ui.rooms.tiles.OnboardingMyAppsTileFragment onboardingMyAppsTileFragment = this.fragment;
        if (onboardingMyAppsTileFragment != null) {
            onboardingMyAppsTileFragment.openMyApps();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.tiles.OnboardingMyAppsTileFragment) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
