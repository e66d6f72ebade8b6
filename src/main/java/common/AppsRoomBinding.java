/*
 * Binds the apps-room layout to an AppsRoomFragment, showing or hiding two views from two
 * observable flags the fragment exposes. setContext or setVariable stores the fragment and marks
 * the binding dirty. A change to either flag arrives through onFieldChange and sets its own dirty
 * bit. executeBindings later takes and clears the shared mDirtyFlags under the object's lock and
 * updates only the views whose bits are set. Bit 1 is the hasNoApps flag, 2 the listedFlag, 4 the
 * context and 8 a full invalidate.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import com.brisania.lr_android.ui.rooms.apps.AppsRoomFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.tabs.TabLayout;
import o.BindingComponent;
import o.HeaderView;
import o.LabelView;
import o.ObservableFlag;
import o.RootLayout;

public class AppsRoomBinding extends AppsRoomBindingBase {

    private static final ViewDataBinding.IncludedLayouts IncludedLayouts = null;
    /**
     * Maps the ids of views without binding expressions to their slot in the bindings array; slots
     * 0 to 2 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RootLayout mRootView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public AppsRoomBinding(BindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array: 0 the root, 1 a LabelView, 2 a HeaderView, and 3 to 5
        // the pager, shortcut and tabs looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, IncludedLayouts, sViewsWithIds));
    }

    private AppsRoomBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots, 0 for the header flag and 1 for the label flag,
        // handled in onFieldChange: the room's hasNoApps and listedFlag, in the order the room
        // declares them.
        super(bindingComponent, root, 2, (LabelView) bindings[1], (HeaderView) bindings[2], (ViewPager2) bindings[3], (View) bindings[4], (TabLayout) bindings[5]);
        statusLabel.setTag(null);
        closeIconResource.setTag(null);
        mRootView = (RootLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings; before setContext runs, both flags read as false
        // and both views are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: bit 8 alone matches both masks 13 and 14,
            // so the next pass redoes both views.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setContext(AppsRoomFragment context) {
        mContext = context;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new fragment re-reads and re-registers both
            // flags.
            mDirtyFlags |= 4L;
        }
        // 58 is the same variable id that setVariable accepts.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch(localFieldId) {
            case 0:return onChangeHeaderVisible((ObservableFlag) variable, fieldId);
            case 1:return onChangeLabelVisible((ObservableFlag) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderVisible(ObservableFlag headerVisible, int fieldId) {
        // A fieldId of 0 means the whole observable changed; any other property id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelVisible(ObservableFlag labelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock, so a flag change that arrives during the update is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppsRoomFragment context = mContext;
        int currentViewVisibility1 = 0;
        boolean headerVisible = false;
        boolean labelVisible = false;
        ObservableFlag clientId;
        int currentViewVisibility = 0;

        if ((dirtyFlags & 15L) != 0) {
            // 13 is 1|4|8: the header flag changed, the context changed, or everything was
            // invalidated. For example, if only the header flag fired, dirtyFlags is 1; 1 & 13 is
            // 1 and 1 & 14 is 0, so only closeIconResource is updated.
            if ((dirtyFlags & 13L) != 0) {
                if (context != null) {
                    clientId = context.getHasNoApps();
                } else {
                    clientId = null;
                }
                // Moves the slot-0 listener to the current flag object and drops the one from an
                // earlier fragment; with a null flag nothing stays registered.
                updateRegistration(0, clientId);

                if (clientId != null) {
                    headerVisible = clientId.get();
                }
                if ((dirtyFlags & 13L) != 0L) {
                    if (headerVisible) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                // A missing fragment or flag leaves headerVisible false, so the view is GONE.
                currentViewVisibility = (headerVisible ? View.VISIBLE : View.GONE);
            }
            // 14 is 2|4|8, the label-flag counterpart of the check above.
            if ((dirtyFlags & 14L) != 0) {
                if (context != null) {
                    clientId = context.getListedFlag();
                } else {
                    clientId = null;
                }
                updateRegistration(1, clientId);

                if (clientId != null) {
                    labelVisible = clientId.get();
                }
                if ((dirtyFlags & 14L) != 0L) {
                    if (labelVisible) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                currentViewVisibility1 = (labelVisible ? View.VISIBLE : View.GONE);
            }
        }
        // Each view is written only when its mask matched, so the other view keeps its current
        // visibility.
        if ((dirtyFlags & 14L) != 0) {
            statusLabel.setVisibility(currentViewVisibility1);
        }
        if ((dirtyFlags & 13L) != 0) {
            closeIconResource.setVisibility(currentViewVisibility);
        }
    }

    /** Inflates fragment_apps_room with the default binding component; the mapper builds this class for it. */
    public static AppsRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AppsRoomBinding) inflateInternal(inflater, R.layout.fragment_apps_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.apps_viewpager, 3);
        sViewsWithIds.put(R.id.apps_shortcut, 4);
        sViewsWithIds.put(R.id.apps_tabs, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted; any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (58 == variableId) {
            setContext((AppsRoomFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
