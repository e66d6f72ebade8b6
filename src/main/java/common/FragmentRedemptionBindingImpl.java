/*
 * Keeps the redemption screen's title, points and status views in line with three observable
 * strings the screen supplies, using the runtime's dirty-flag cycle. setFragment or invalidateAll
 * marks bits and requests a rebind; executeBindings clears the flags, fetches the three values,
 * registers them in slots 0 to 2 and copies their current strings into the views. A change to a
 * registered value comes back through onFieldChange, which marks its slot so another pass runs.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.RedemptionFragment;

import o.DotIndicator;
import o.ObservableValue;

/**
 * Binds the redemption steps screen: its titleText, pointsText and statusText to the title, points
 * and step lines. Written from the screen.
 */
public class FragmentRedemptionBindingImpl extends FragmentRedemptionBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its index in the array mapBindings returns; index 0 is the root, so the
     * array needs 7 entries.
     */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    // bits 1, 2, 4: titleText, pointsText, statusText; bit 8: the screen
    private long dirtyFlags = -1;
    private final LinearLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_points, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_privacy_button, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_progress_dots, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_status, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_terms_button, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_title, 6);
    }

    public FragmentRedemptionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseIntArray));
    }

    private FragmentRedemptionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 reserves the observable slots for the title, points and status values.
        super(dataBindingComponent, view, 3, (TextView) objArr[1], (Button) objArr[2], (DotIndicator) objArr[3], (TextView) objArr[4], (Button) objArr[5], (TextView) objArr[6]);
        this.root = (LinearLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        // Marks everything dirty so a first pass runs even before a screen is set; with no screen
        // it writes null to all three views.
        invalidateAll();
    }

    @Override
    public void setFragment(RedemptionFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 15;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Example: a change in slot 2, the status, sets 1 << 2 = 4; returning true lets the
            // runtime request a rebind.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before reading, so a change that arrives during the pass marks the
            // binding dirty again instead of being lost.
            this.dirtyFlags = 0;
        }
        RedemptionFragment screen = this.fragment;
        // With no screen all three are null, and updateRegistration with null drops whatever that
        // slot held before.
        ObservableValue<String> titleText = screen != null ? screen.getTitleText() : null;
        ObservableValue<String> pointsText = screen != null ? screen.getPointsText() : null;
        ObservableValue<String> statusText = screen != null ? screen.getStatusText() : null;
        updateRegistration(0, titleText);
        updateRegistration(1, pointsText);
        updateRegistration(2, statusText);
        this.titleView.setText(titleText != null ? titleText.get() : null);
        this.pointsView.setText(pointsText != null ? pointsText.get() : null);
        this.statusView.setText(statusText != null ? statusText.get() : null);
    }
}
