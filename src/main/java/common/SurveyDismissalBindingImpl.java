/*
 * Data binding for the survey dismissal dialog: the constructor maps the layout's views by id, and
 * setFragment marks the binding dirty and requests a rebind. On the next executeBindings, the
 * close and submit buttons get listeners that call BoostDialogGaps with the dialog. Until a
 * fragment is set, no listeners are attached. The fragment is the only bound value, and nothing on
 * it is observed for changes.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.boost.BoostSurveyDismissalDialogFragment;
import com.brisania.lr_android.ui.dialogs.boost.BoostDialogGapsKt;

/**
 * Binds the boost survey dismissal dialog: its close and submit buttons act through the layout.
 * What they do (close dismisses; submit logs the chosen reason, then dismisses) is in BoostDialogGaps. Written from the dialog.
 */
public class SurveyDismissalBindingImpl extends SurveyDismissalBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the close and submit buttons' ids to slots 1 and 2 of the array mapBindings fills; slot
     * 0 holds the root.
     */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.survey_dismissal_close_button, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.survey_dismissal_submit_button, 2);
    }

    public SurveyDismissalBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, sparseIntArray));
    }

    private SurveyDismissalBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (Button) objArr[1], (Button) objArr[2]);
        this.root = (LinearLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFragment(BoostSurveyDismissalDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the fragment can be set only through
        // setFragment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        final BoostSurveyDismissalDialogFragment dialog = this.mFragment;
        if (dialog == null) {
            return;
        }
        this.closeButton.setOnClickListener(v -> BoostDialogGapsKt.surveyDismissalClose(dialog));
        // The selection is read when the button is tapped, not when it is bound, so the reason
        // picked last is the one submitted.
        this.submitButton.setOnClickListener(v -> BoostDialogGapsKt.surveyDismissalSubmit(dialog, dialog.getSelection().get()));
    }
}
