package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

/**
 * Binding of one step card of the onboarding challenges V2 layout (element_follow_step_item_v2,
 * included three times by o.OnboardingChallengesBindingImpl) as OnboardingChallengeTileV2 sets it:
 * the step's title, points and duration texts and its number in the step badge. The current step is
 * kept for the tile, which draws a passed card itself (the card container's orientation, the badge's
 * colours).
 */
public class ElementFollowStepItemV2Binding extends ViewDataBinding {
    public final LinearLayout cardContainer;
    public final TextView stepBadge;
    public final TextView titleText;
    public final TextView pointsText;
    public final TextView durationText;

    protected String title;
    protected String points;
    protected String duration;
    protected Integer currentStep;
    protected Integer stepNumber;

    // 0x1 the texts, 0x2 the step number, 0x4 a full rebind.
    private long mDirtyFlags = -1L;

    public ElementFollowStepItemV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cardContainer = root.findViewById(R.id.element_follow_step_v2_card);
        this.stepBadge = root.findViewById(R.id.element_follow_step_v2_badge);
        this.titleText = root.findViewById(R.id.element_follow_step_v2_title);
        this.pointsText = root.findViewById(R.id.element_follow_step_v2_points);
        this.durationText = root.findViewById(R.id.element_follow_step_v2_duration);
        setRootTag(root);
        invalidateAll();
    }

    public void setTitle(String title) {
        this.title = title;
        markDirty(0x1L);
    }

    public void setPoints(String points) {
        this.points = points;
        markDirty(0x1L);
    }

    public void setDuration(String duration) {
        this.duration = duration;
        markDirty(0x1L);
    }

    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public void setStepNumber(Integer stepNumber) {
        this.stepNumber = stepNumber;
        markDirty(0x2L);
    }

    private void markDirty(long flag) {
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            titleText.setText(title);
            pointsText.setText(points);
            durationText.setText(duration);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            stepBadge.setText(stepNumber != null ? String.valueOf(stepNumber) : null);
        }
    }
}
