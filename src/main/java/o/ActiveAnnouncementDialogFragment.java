/*
 * Binds the survey completion layout. mapBindings fills eight slots, the root at 0 and seven
 * id-mapped views at 1 to 7, and the constructor passes slots 1 to 7 to the base in order, then
 * schedules a first rebind. setSurveyCompletion stores the screen and sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock, then
 * rewires the complete button if either bit was set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment;
import com.google.android.material.button.MaterialButton;

/**
 * The survey completion screen's binding (fragment_survey_completion_screen), as the layout mapper
 * constructs it: its views by id, and the complete button calling the screen's onOkClicked.
 */
public class ActiveAnnouncementDialogFragment extends SurveyCompletionScreenBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Begins at -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private final View mboundView0;

    static {
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.startBinding, 1);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.completeButton, 2);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.image, 3);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.titleText, 4);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.subtitleText, 5);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.bodyText, 6);
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.footerText, 7);
    }

    public ActiveAnnouncementDialogFragment(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_INDEXES));
    }

    private ActiveAnnouncementDialogFragment(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AnimationHolder) bindings[1], (MaterialButton) bindings[2],
                (ContainerView) bindings[3], (LabelView) bindings[4], (LabelView) bindings[5], (LabelView) bindings[6],
                (LabelView) bindings[7]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSurveyCompletion(@Nullable SurveyCompletionFragment surveyCompletion) {
        this.surveyCompletion = surveyCompletion;
        synchronized (this) {
            // Or-ing keeps any pending 0x2 from invalidateAll, so both causes are covered by the
            // next rebind.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one synchronized block means a setter running during binding
            // sets its bit afresh and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local so the click lambda keeps the screen seen at this binding.
        final SurveyCompletionFragment screen = surveyCompletion;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no screen the listener is removed. For example, after setSurveyCompletion(null)
            // the flags are 0x1, 0x1 & 0x3 is nonzero, and the button gets null.
            completeButton.setOnClickListener(screen == null ? null : view -> screen.onOkClicked());
        }
    }
}
