/*
 * Binds the redemption flow's title, points and step line to three observable strings the flow
 * exposes. Setting the flow or invalidating marks dirty bits and asks the runtime for a rebind;
 * each pass refetches the three values, registers them in slots 0 to 2 and copies their strings
 * into the views. Notifications from those values flow back through onFieldChange and trigger the
 * next pass; the back button, links and dot indicator are only exposed, never written.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.RedemptionFlowFragment;

import o.DotIndicator;
import o.ObservableValue;

/**
 * Binds the redemption flow: its rewardTitle, rewardPoints and stepLabel to the title, points and
 * step lines. Written from the flow.
 */
public class FragmentRedemptionFlowBindingImpl extends FragmentRedemptionFlowBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding is pending until its first pass; bits 1, 2 and 4 track
     * slots 0 to 2 and bit 8 the flow.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_flow_back_button, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_flow_points, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_flow_privacy_link, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_flow_step_indicator, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_flow_step, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_flow_terms_link, 6);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.redemption_flow_title, 7);
    }

    public FragmentRedemptionFlowBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 entries: the root at index 0 plus the seven mapped views at 1 to 7.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, sparseIntArray));
    }

    private FragmentRedemptionFlowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 1 is cast only to View, so the back button may be any view type in the layout.
        super(dataBindingComponent, view, 3, (View) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (DotIndicator) objArr[4], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[7]);
        this.root = (LinearLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFragment(RedemptionFlowFragment fragment) {
        this.fragment = fragment;
        // Bit 8 marks the flow; every read and write of dirtyFlags takes the same lock.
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
            // 15 = 1 | 2 | 4 | 8, each slot bit plus the flow bit.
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
            // Example: the step label in slot 2 gives 1 << 2 = 4, and true lets the runtime
            // schedule a rebind.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        RedemptionFlowFragment flow = this.fragment;
        // Values are fetched again each pass, so if the flow returns new objects the registrations
        // below replace the old ones.
        ObservableValue<String> rewardTitle = flow != null ? flow.getRewardTitle() : null;
        ObservableValue<String> rewardPoints = flow != null ? flow.getRewardPoints() : null;
        ObservableValue<String> stepLabel = flow != null ? flow.getStepLabel() : null;
        updateRegistration(0, rewardTitle);
        updateRegistration(1, rewardPoints);
        updateRegistration(2, stepLabel);
        // A null value, or no flow at all, leaves the text empty.
        this.titleView.setText(rewardTitle != null ? rewardTitle.get() : null);
        this.pointsView.setText(rewardPoints != null ? rewardPoints.get() : null);
        this.stepView.setText(stepLabel != null ? stepLabel.get() : null);
    }
}
