/*
 * Finds the modal's views by id when constructed and wires its two buttons to whichever handlers
 * the setters last stored. The setters write straight to fields or views, so this binding never
 * has pending work or rebinds anything.
 */
package common;

import android.view.View;
import android.widget.TextView;

import com.brisania.rewarded_play.R;

import o.BindingComponent;

/**
 * Binds dialog_usage_reminder_dialog_fragment: the body text shows setBodyText's text, the action
 * button calls the listener's onActionPressed and the dismiss button the handler's onDismissPressed.
 */
public class UsageReminderModalBindingImpl extends UsageReminderModalBinding {
    private final TextView bodyView;

    public UsageReminderModalBindingImpl(BindingComponent bindingComponent, View root) {
        // Zero local fields means no observable is watched; the offer media view is found here and
        // handed to the base class.
        super(bindingComponent, root, 0, root.findViewById(R.id.usage_reminder_offer_media));
        bodyView = root.findViewById(R.id.usage_reminder_body);
        // The listener is read when the click happens, so a button pressed before setModalListener
        // does nothing.
        root.findViewById(R.id.usage_reminder_action).setOnClickListener(v -> {
            if (modalListener != null) {
                modalListener.onActionPressed();
            }
        });
        root.findViewById(R.id.usage_reminder_dismiss).setOnClickListener(v -> {
            if (modalHandler != null) {
                modalHandler.onDismissPressed();
            }
        });
        // Clears the layout's own tag so that setRootTag can store this binding on the root view
        // instead.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setModalListener(ReminderModalListener listener) {
        this.modalListener = listener;
    }

    @Override
    public void setModalHandler(ReminderModalHandler handler) {
        this.modalHandler = handler;
    }

    @Override
    public void setOfferPresentation(Object presentation) {
        // Only stored; no view is updated from the presentation here.
        this.offerPresentation = presentation;
    }

    @Override
    public void setBodyText(String text) {
        this.bodyText = text;
        // The text is applied right away, which is why executeBindings has nothing left to do.
        bodyView.setText(text);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable can be set by id; only the typed setters work.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
