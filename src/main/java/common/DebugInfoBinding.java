/*
 * Binds the debug-info layout, where the only expression is the visibility of sdkListLayout,
 * driven by a nullable Boolean. setShowSdkList, or setVariable with id 72, stores the value and
 * sets dirty bit 2, while invalidateAll sets bit 4. executeBindings takes and clears mDirtyFlags
 * under the lock and updates the view when either bit is set.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import o.BindingComponent;
import o.LabelView;
import o.RootLayout;
import o.SectionLayout;

public class DebugInfoBinding extends DebugInfoBindingBase {

    private static final ViewDataBinding.IncludedLayouts IncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    private final RootLayout mRootView;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 4.
     */
    private long mDirtyFlags = -1L;

    public DebugInfoBinding(BindingComponent bindingComponent, View root) {
        // 14 slots: 0 the root, 1 the sdk list section, and 2 to 13 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, IncludedLayouts, sViewsWithIds));
    }

    private DebugInfoBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (SectionLayout) bindings[7], (LabelView) bindings[8], (SectionLayout) bindings[2], (LabelView) bindings[6], (SectionLayout) bindings[12], (LabelView) bindings[13], (SectionLayout) bindings[1], (LabelView) bindings[5], (SectionLayout) bindings[9], (LabelView) bindings[11], (LabelView) bindings[4], (LabelView) bindings[3], (LabelView) bindings[10]);
        sdkListLayout.setTag(null);
        mRootView = (RootLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
        // Before setShowSdkList is called the value is null, so the first pass hides the section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
    public void setShowSdkList(Boolean showSdkList) {
        mShowSdkList = showSdkList;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 72 matches the id that setVariable accepts.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock, so a setShowSdkList call made during the pass
            // marks the next pass dirty instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showSdkList = mShowSdkList;
        int currentViewVisibility = 0;
        boolean showSdkList1 = false;

        // 6 is 2|4: a new value or a full invalidate.
        if ((dirtyFlags & 6L) != 0) {
            // safeUnbox turns null into false, so setShowSdkList(null) gives GONE, while
            // Boolean.TRUE keeps the section VISIBLE.
            showSdkList1 = ViewDataBinding.safeUnbox(showSdkList);

            if ((dirtyFlags & 6L) != 0L) {
                if (showSdkList1) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (!showSdkList1) {
                // The default 0 is View.VISIBLE.
                currentViewVisibility = View.GONE;
            }
        }
        if ((6L & dirtyFlags) != 0L) {
            sdkListLayout.setVisibility(currentViewVisibility);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.app_info_title_layout, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.playerIdTv, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.memberIdTv, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.deviceIdTv, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.buildTv, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.adIdLayout, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.adIdTv, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.liveUpdateLayout, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.textView42, 10);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.liveUpdateTv, 11);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.debugLayout, 12);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.debugTv, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (72 == variableId) {
            setShowSdkList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
