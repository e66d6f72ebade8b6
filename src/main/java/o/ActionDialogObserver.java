/*
 * Turns each observed TranscriptRequest into a dialog built from the transcript_dialog layout and
 * reports the user's answer to the injected EventLoop. Every reported event is made from the
 * clock's current date, the request's type and a boolean that is false only for the dialog_dismiss
 * button. A TRANSCRIPT_PROMPT request reports true from the dialog_confirm button. A
 * TRANSCRIPT_EMAIL request reveals an email field and reports true, with the entered address and
 * the request's payload, only after that address passes validation.
 */
package o;

import android.app.Dialog;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.Date;

public class ActionDialogObserver implements Observer {
    private final ActivityContext context;
    private final EventLoop eventBus;
    private final DateProvider clock;

    @Override
    public void onChanged(Object o) {
        // The observed value is cast straight to TranscriptRequest, so a value of another type
        // throws here; null reaches showDialog and shows nothing.
        showDialog((TranscriptRequest) o);
    }

    @InjectConstructor
    public ActionDialogObserver(ActivityContext context, EventLoop eventBus, DateProvider clock) {
        this.context = context;
        this.eventBus = eventBus;
        this.clock = clock;
    }

    public void showDialog(final TranscriptRequest action) {
        if (action == null) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(DialogRes.layout.transcript_dialog);

        TextView title = dialog.findViewById(DialogRes.id.dialog_title);
        TextView text = dialog.findViewById(DialogRes.id.dialog_message);
        // buttonCancel holds the dialog_confirm view, which accepts or sends; buttonOk holds the
        // dialog_dismiss view, which declines or cancels.
        final Button buttonCancel = dialog.findViewById(DialogRes.id.dialog_confirm);
        final Button buttonOk = dialog.findViewById(DialogRes.id.dialog_dismiss);
        final InputEditText emailInput = dialog.findViewById(DialogRes.id.email_input);
        final InputLayout emailLayout = dialog.findViewById(DialogRes.id.email_layout);
        // This listener is set before the switch and never replaced, so for every request type
        // this button closes the dialog and posts an event with false.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Deferred.RemoteActionCompatParcelizer event = new Deferred.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2(clock.currentDate(), action.getType(), false).RemoteActionCompatParcelizer();
                eventBus.onEvent(event);
            }
        });
        dialog.setTitle(action.getTitle());
        text.setText(action.getMessage());
        title.setText(action.getTitle());
        buttonOk.setText(DialogRes.string.transcript_decline);
        buttonCancel.setText(DialogRes.string.transcript_accept);
        // For any type other than the two cases below, the confirm button keeps its accept label
        // but gets no click listener, and the email field stays as the layout sets it.
        switch (action.getType()) {
            case TRANSCRIPT_PROMPT:
                buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Deferred.RemoteActionCompatParcelizer event = new Deferred.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2(clock.currentDate(), action.getType(), true).RemoteActionCompatParcelizer();
                        eventBus.onEvent(event);
                        dialog.dismiss();
                    }
                });
                break;
            case TRANSCRIPT_EMAIL:
                emailLayout.setVisibility(View.VISIBLE);
                buttonOk.setText(android.R.string.cancel);
                buttonCancel.setText(DialogRes.string.transcript_send);
                emailLayout.setHint(context.getString(DialogRes.string.email_hint));
                buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String errorMessage;
                        Editable emailText = emailInput.getText();
                        // A null or non-matching text sets the error on the layout and leaves the
                        // dialog open, so the user can correct the address and tap again.
                        if ((emailText != null) && Patterns.EMAIL_ADDRESS.matcher(emailText.toString()).matches()) {
                            Deferred.RemoteActionCompatParcelizer event = new Deferred.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2(clock.currentDate(), action.getType(), true)
                                    .RemoteActionCompatParcelizer(emailInput.getText().toString())
                                    .a(action.getPayload())
                                    .RemoteActionCompatParcelizer();
                            eventBus.onEvent(event);
                            dialog.dismiss();
                        } else {
                            errorMessage = context.getString(DialogRes.string.invalid_email);
                            emailLayout.setError(errorMessage);
                        }
                    }
                });
                break;
        }

        dialog.show();
    }

}
