/*
 * Binds an ActiveBonusTileFragment's four observables to views: a title string to dvEmptyState, a
 * body string to dvBonusRailLabel, and two flags to the visibility of toolbar and fpvBadge. A
 * change to an observable reaches onFieldChange, which sets one dirty bit. setFragment and
 * invalidateAll set broader bits. executeBindings takes and clears the bits under the lock, then
 * re-reads only the observables those bits select and writes only their views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.tiles.ActiveBonusTileFragment;

/**
 * Dirty bits: 1 title, 2 expires flag, 4 visibility flag, 8 body label, 16 fragment variable, 32
 * full invalidation.
 */
public class UiAutomationWrapper extends common.FragmentActiveBonusTileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Bit set of observed values whose bindings still have to be applied
    private long dirtyFlags;

    /**
     * Handles local field 1. Only a change reported with id 0 marks bit 2 and returns true so a
     * rebind follows; any other id is ignored.
     */
    private boolean onChangeEnabled(ObservableFlag observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, the title observable; marks bit 1.
     */
    private boolean onChangeTitle(ObservableValue<String> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, the visibility flag; marks bit 4.
     */
    private boolean onChangeVisible(ObservableFlag observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, the body observable; marks bit 8.
     */
    private boolean onChangeLabel(ObservableValue<String> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock the onChange methods use means a change arriving
        // while views are written sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActiveBonusTileFragment tileFragment = this.fragment;
        String titleStr = null;
        String labelStr = null;
        int progressVisibility = 0;
        int buttonVisibility = 0;

        // Each inner mask pairs one observable's bit with 16 and 32, so a new fragment or
        // invalidateAll refreshes all four. Example: a title change alone gives 1, which passes
        // only 0x31, so only dvEmptyState is rewritten.
        if ((dirtyFlags & 0x3F) != 0L) {
            if ((dirtyFlags & 0x31) != 0L) {
                ObservableValue<String> titleDep = tileFragment != null ? tileFragment.getTitleState() : null;
                // With a null fragment the title stays null and field 0 is registered to null.
                updateRegistration(0, titleDep);
                titleStr = titleDep != null ? titleDep.get() : null;
            }
            if ((dirtyFlags & 0x32) != 0L) {
                ObservableFlag buttonEnabled = tileFragment != null ? tileFragment.getExpiresState() : null;
                updateRegistration(1, buttonEnabled);
                // A missing fragment or flag reads as false, which hides the toolbar.
                boolean enabled = buttonEnabled != null ? buttonEnabled.get() : false;
                if ((dirtyFlags & 0x32) != 0L) {
                    if (enabled) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                if (!enabled) {
                    // The initial 0 is View.VISIBLE.
                    buttonVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x34) != 0L) {
                ObservableFlag visibilityState = tileFragment != null ? tileFragment.getVisibilityState() : null;
                updateRegistration(2, visibilityState);
                boolean visible = visibilityState != null ? visibilityState.get() : false;
                if ((dirtyFlags & 0x34) != 0L) {
                    if (visible) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                // A false or missing visibility flag hides fpvBadge, while true leaves it VISIBLE.
                if (!visible) {
                    progressVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x38) != 0L) {
                ObservableValue<String> labelDep = tileFragment != null ? tileFragment.getBodyState() : null;
                updateRegistration(3, labelDep);
                labelStr = labelDep != null ? labelDep.get() : null;
            }
        }

        // Writes reuse the compute masks, so views whose values were not recomputed stay
        // untouched.
        if ((dirtyFlags & 0x38) != 0L) {
            TextViewBindingAdapter.setText(this.dvBonusRailLabel, labelStr);
        }
        if ((dirtyFlags & 0x34) != 0L) {
            this.fpvBadge.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x31) != 0L) {
            TextViewBindingAdapter.setText(this.dvEmptyState, titleStr);
        }
        if ((dirtyFlags & 0x32) != 0L) {
            this.toolbar.setVisibility(buttonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits, including the 32 left by invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Cases must match the field numbers passed to updateRegistration in executeBindings.
        switch (i) {
            case 0:
                return onChangeTitle((ObservableValue) obj, i2);
            case 1:
                return onChangeEnabled((ObservableFlag) obj, i2);
            case 2:
                return onChangeVisible((ObservableFlag) obj, i2);
            case 3:
                return onChangeLabel((ObservableValue) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 32 alone selects every branch.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setFragment(ActiveBonusTileFragment activeBonusTileFragment) {
        this.fragment = activeBonusTileFragment;
        synchronized (this) {
            // Bit 16 makes the next pass re-read all four observables from the new fragment.
            this.dirtyFlags |= 16;
        }
        // 58 is the binding property id of the fragment variable
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 4 to 6 have ids but no bindings; listing them lets mapBindings place them in the
        // array.
        sparseIntArray.put(com.brisania.rewarded_play.R.id.active_bonus_tile_icon, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.active_bonus_tile_step_progress, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.active_bonus_tile_button, 6);
    }

    public UiAutomationWrapper(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UiAutomationWrapper(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4, (LabelView) bindings[1],
                (common.PointsButton) bindings[6],
                (common.FrameContainer) bindings[0],
                (IconView) bindings[4],
                (LabelView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (TileTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.dvBonusRailLabel.setTag(null);
        this.fpvBadge.setTag(null);
        this.dvEmptyState.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 32 and requests the first rebind so every bound view gets set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only 58 is accepted; any other id returns false and changes nothing.
        if (58 == variableId) {
            setFragment((ActiveBonusTileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
