/*
 * Binds the GDPR more-details dialog layout and makes both of its close buttons dismiss the
 * fragment's dialog. mapBindings collects the views into an array, and the constructor passes them
 * to the superclass in the order it expects. Changes are tracked in mDirtyFlags. setFragment sets
 * bit 1, and invalidateAll replaces the flags with bit 2. executeBindings takes and clears the
 * flags under a lock, and attaches the click listeners only when bit 2 is set. Clicks come back
 * through onBindingClick with id 1 or 2. setVariable sends variable id 58 to setFragment.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.GDPRMoreDetailsDialogFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;
import o.BindingClickListener;
import o.BindingComponent;
import o.BoundView;
import o.ContentLayout;
import o.LabelView;
import o.ViewBindingAdapters;

public class GdprMoreDetailsBindingImpl extends GdprMoreDetailsBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array built by mapBindings. Slots 0 to 2 are not listed
     * here; the constructor takes them as the root ScrollView and the two close views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener onFirstClickListener;
    private final View.OnClickListener onSecondClickListener;
    private final ScrollView mScrollView;

    static {
        sViewsWithIds.put(R.id.title_gdpr_modal, 3);
        sViewsWithIds.put(R.id.body_gdpr_modal, 4);
        sViewsWithIds.put(R.id.device_info_gdpr_title_text, 5);
        sViewsWithIds.put(R.id.device_info_gdpr_desc_text_lin1, 6);
        sViewsWithIds.put(R.id.device_info_gdpr_desc_text, 7);
        sViewsWithIds.put(R.id.app_activity_gdpr_title_text, 8);
        sViewsWithIds.put(R.id.app_activity_gdpr_desc_text_line1, 9);
        sViewsWithIds.put(R.id.app_activity_gdpr_desc_text, 10);
        sViewsWithIds.put(R.id.geo_data_gdpr_title_text, 11);
        sViewsWithIds.put(R.id.geo_data_gdpr_desc_text_line1, 12);
        sViewsWithIds.put(R.id.geo_data_gdpr_desc_text, 13);
    }

    public GdprMoreDetailsBindingImpl(BindingComponent bindingComponent, View view) {
        // The 14 is the size of the array, covering slots 0 through 13 as read by the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private GdprMoreDetailsBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type found at that slot. For example, slot 1 is the first
        // close view and slot 2 is the MaterialButton.
        super(bindingComponent, view, 0, (LabelView) objArr[10], (LabelView) objArr[9], (LabelView) objArr[8], (ContentLayout) objArr[4], (BoundView) objArr[1], (MaterialButton) objArr[2], (LabelView) objArr[7], (LabelView) objArr[6], (LabelView) objArr[5], (LabelView) objArr[13], (LabelView) objArr[12], (LabelView) objArr[11], (LabelView) objArr[3]);
        this.firstCloseView.setTag(null);
        this.secondCloseView.setTag(null);
        this.mScrollView = (ScrollView) objArr[0];
        this.mScrollView.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 come back as the first argument of onBindingClick and tell the two close
        // views apart.
        this.onFirstClickListener = new BindingClickListener(this, 1);
        this.onSecondClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites any pending bit 1, so calling setFragment and then
            // invalidateAll leaves the flags at exactly 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(GDPRMoreDetailsDialogFragment gDPRMoreDetailsDialogFragment) {
        this.mFragment = gDPRMoreDetailsDialogFragment;
        synchronized (this) {
            // Bit 1 alone leads executeBindings to bind nothing, because that method tests only
            // bit 2.
            this.mDirtyFlags |= 1;
        }
        // property id of the fragment variable
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GDPRMoreDetailsDialogFragment gDPRMoreDetailsDialogFragment = this.mFragment;
        // click listeners are attached only on a full rebind
        if ((j & 2) != 0) {
            ViewBindingAdapters.setDebouncedClickListener(this.firstCloseView, this.onFirstClickListener);
            ViewBindingAdapters.setDebouncedClickListener(this.secondCloseView, this.onSecondClickListener);
        }
    }

    @Override
    public final void onBindingClick(int i, View view) {
        // Both ids dismiss the dialog. If no fragment has been set yet, the click does nothing.
        if (i == 1) {
            GDPRMoreDetailsDialogFragment gDPRMoreDetailsDialogFragment = this.mFragment;
            if (gDPRMoreDetailsDialogFragment != null) {
                gDPRMoreDetailsDialogFragment.dismissDialog();
            }
        } else if (i == 2) {
            GDPRMoreDetailsDialogFragment gDPRMoreDetailsDialogFragment2 = this.mFragment;
            if (gDPRMoreDetailsDialogFragment2 != null) {
                gDPRMoreDetailsDialogFragment2.dismissDialog();
            }
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted. Any other id is ignored, and false tells the caller this layout
        // has no such variable.
        if (58 == variableId) {
            setFragment((GDPRMoreDetailsDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
