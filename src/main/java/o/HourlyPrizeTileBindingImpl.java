/*
 * Data binding for the hourly prize tile. It watches the fragment's availability and locked
 * ObservableFlags and applies them to the container's visibility, prizeTitle's visibility and the
 * overlay's alpha. Setters and flag callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, rereads both flags from the fragment, re-registers
 * them as observed fields 0 and 1, and updates only the views whose masks match. The bits are 0x1
 * for availability changed, 0x2 for locked changed, 0x4 for fragment replaced and 0x8 for full
 * invalidate.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.lr_android.ui.rooms.apps.HourlyPrizeTileFragment;
import androidx.databinding.DataBindingComponent;

public class HourlyPrizeTileBindingImpl extends HourlyPrizeTileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views that have no binding expression into bindings-array slots 3 to 6; slots 0 to 2
     * hold the root, overlay and fragment container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.hourly_prize_tile_icon, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.hourly_prize_tile_title, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.hourly_prize_tile_subtitle, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.hourly_prize_tile_button, 6);
    }
    private final AppLayout mContainerView;
    private final AppLayout mOverlayView;

    public HourlyPrizeTileBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The bindings array has 7 slots, indexes 0 to 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private HourlyPrizeTileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observable fields, local ids 0 (availability) and 1 (locked), matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, view, 2
            , (PrizeTitleView) bindings[6]
            , (app.AppImageView) bindings[3]
            , (app.AppTextView) bindings[5]
            , (app.AppTextView) bindings[4]
            , (FragmentContainerView) bindings[2]
            );
        this.prizeTitle.setTag(null);
        this.mContainerView = (AppLayout) bindings[0];
        this.mContainerView.setTag(null);
        this.mOverlayView = (AppLayout) bindings[1];
        this.mOverlayView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xd and 0xe masks, so a full invalidate refreshes the
                // container, prizeTitle and the overlay.
                mDirtyFlags = 0x8L;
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
    public void setFragment(HourlyPrizeTileFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Both flags are read from the fragment, so 0x4 is in both masks and a new fragment
            // refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the availability flag and 1 is the locked flag; any other id causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAvailability((ObservableFlag) object, fieldId);
            case 1 :
                return onChangeLocked((ObservableFlag) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvailability(ObservableFlag AvailabilityFlag, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and leave mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeLocked(ObservableFlag LockedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made while views update
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brisania.lr_android.ui.rooms.apps.HourlyPrizeTileFragment fragment = this.fragment;
        int viewLockedButtonGone = 0;
        float readLockedGet1 = 0.0f;
        int viewAvailabilityGone;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the availability flag changed, the fragment changed, or
            // everything was invalidated.
            long availabilityDirtyFlags = dirtyFlags & 0xdL;
            ObservableFlag lockedFlag = null;
            if (availabilityDirtyFlags != 0) {
                ObservableFlag availabilityFlag;
                if (fragment != null) {
                    // read fragment.availabilityFlag
                    availabilityFlag = fragment.getAvailabilityFlag();
                } else {
                    availabilityFlag = null;
                }
                // Swaps the object observed at local id 0, so later changes to the current flag
                // come back through onFieldChange(0, ...).
                updateRegistration(0, availabilityFlag);

                boolean availabilityGet;
                if (availabilityFlag != null) {
                    // read availabilityFlag.get()
                    availabilityGet = availabilityFlag.get();
                } else {
                    availabilityGet = false;
                }
                if (availabilityDirtyFlags != 0) {
                    dirtyFlags |= availabilityGet ? 0x20L : 0x10L;
                }

                // read !availabilityFlag.get() ? View.GONE : View.VISIBLE
                viewAvailabilityGone = (availabilityGet) ? (0x0) : (0x8);
            } else {
                viewAvailabilityGone = 0;
            }
            // 0xe is 0x2 | 0x4 | 0x8, the locked flag's counterpart of the availability mask.
            long lockedDirtyFlags = dirtyFlags & 0xeL;
            if (lockedDirtyFlags != 0) {
                if (fragment != null) {
                    // read fragment.lockedFlag
                    lockedFlag = fragment.getLockedFlag();
                }
                updateRegistration(1, lockedFlag);

                boolean readLockedGet;
                if (lockedFlag != null) {
                    // read lockedFlag.get()
                    readLockedGet = lockedFlag.get();
                } else {
                    readLockedGet = false;
                }
                if (lockedDirtyFlags != 0) {
                    dirtyFlags |= readLockedGet ? 0x280L : 0x140L;
                }

                // A locked tile dims the overlay to half opacity; an unlocked one shows it fully
                // opaque.
                readLockedGet1 = ((readLockedGet) ? (0.5f) : (1.0f));
                // read !lockedFlag.get() ? View.GONE : View.VISIBLE
                if (!readLockedGet) {
                    // prizeTitle is shown only while locked. For example, a new fragment with
                    // available true and locked false gives dirty bits 0x4, so the container is
                    // VISIBLE, prizeTitle GONE and the overlay alpha 1.0.
                    viewLockedButtonGone = 0x8;
                }
            }
        } else {
            // None of the four bits is set, so both later mask checks fail and no view is touched.
            viewAvailabilityGone = 0;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.prizeTitle.setVisibility(viewLockedButtonGone);
            // setAlpha is applied only when the build SDK is 11 or higher.
            if(getBuildSdkInt() >= 11) {
                this.mOverlayView.setAlpha(readLockedGet1);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mContainerView.setVisibility(viewAvailabilityGone);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false and nothing changes.
        if (58 == variableId) {
            setFragment((HourlyPrizeTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
