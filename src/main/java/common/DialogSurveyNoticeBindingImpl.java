/*
 * Binds dialog_survey to a SurveyDialogFragment. setFragment marks bit 8 and requests a rebind.
 * executeBindings then reads the fragment's title, body and call-to-action fields and registers
 * them at local slots 0–2, so a later change marks bit 1, 2 or 4 and triggers another rebind. It
 * copies their current values into the title, message and confirm texts and routes close and
 * confirm clicks back to the fragment. With no fragment, the texts are cleared and the listeners
 * removed.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.SurveyDialogFragment;
import com.google.android.material.button.MaterialButton;

import o.BoundImageView;
import o.BoundTextView;
import o.DialogSurveyBinding;

/**
 * dialog_survey's binding for SurveyDialogFragment as it stands: its title, body and call to action
 * go to the title, message and confirm button; the close icon calls onCloseClicked and the confirm
 * button onPrimaryButtonClicked. Written from the dialog (o.DialogSurveyBindingImpl, out, binds
 * another form of the dialog: image url, footer, onActionImageClick, onConfirmClick); the dialog
 * holds no image url and no file says which of its fields the footer shows, so neither is bound.
 */
public class DialogSurveyNoticeBindingImpl extends DialogSurveyBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * All bits set, so a bind is pending before the first pass.
     */
    private long dirtyFlags = -1;
    private final View closeIcon;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.survey_dialog_close, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.survey_dialog_image, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.survey_dialog_footer, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.survey_dialog_title, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.survey_dialog_message, 5);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.survey_dialog_confirm, 6);
    }

    public DialogSurveyNoticeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseIntArray));
    }

    private DialogSurveyNoticeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Three local fields, one per observable registered in executeBindings. The views go to
        // the base in its parameter order, not slot order: confirm 6, footer 3, image 2, message
        // 5, title 4.
        super(dataBindingComponent, view, 3, (MaterialButton) objArr[6], (BoundTextView) objArr[3], (BoundImageView) objArr[2], (BoundTextView) objArr[5], (BoundTextView) objArr[4]);
        // The close icon is kept here because the base has no field for it.
        this.closeIcon = (View) objArr[1];
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFragment(SurveyDialogFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 8 stands for the fragment; bits 1, 2 and 4 stand for the three observed fields.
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
            // 15 is 1|2|4|8, meaning the fragment and all three fields are dirty.
            this.dirtyFlags = 15;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so setFragment is the only way to supply the fragment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slots 0, 1 and 2 set bits 1, 2 and 4. Returning true makes the framework request a
            // rebind.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the reads means a field change that arrives mid-pass sets a bit
            // again and schedules another pass. Each pass rebinds everything, whatever bits were
            // set.
            this.dirtyFlags = 0;
        }
        final SurveyDialogFragment dialog = this.fragment;
        ObservableField<String> title = dialog != null ? dialog.getTitle() : null;
        ObservableField<CharSequence> body = dialog != null ? dialog.getBodyText() : null;
        ObservableField<String> cta = dialog != null ? dialog.getCtaText() : null;
        // Registering null in a slot drops any field observed there before, so replacing the
        // fragment stops updates from the old one's fields.
        updateRegistration(0, title);
        updateRegistration(1, body);
        updateRegistration(2, cta);
        // A null field or a null value leaves the view empty. The body is a CharSequence, so any
        // spans it holds reach the message view.
        this.titleText.setText(title != null ? title.get() : null);
        this.messageText.setText(body != null ? body.get() : null);
        this.confirmButton.setText(cta != null ? cta.get() : null);
        // The lambdas capture the fragment seen in this pass. A later setFragment reruns this pass
        // and installs listeners for the new fragment.
        this.closeIcon.setOnClickListener(dialog == null ? null : v -> dialog.onCloseClicked());
        this.confirmButton.setOnClickListener(dialog == null ? null : v -> dialog.onPrimaryButtonClicked());
    }
}
