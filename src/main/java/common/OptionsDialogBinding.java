package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of dialog_options_fragment, written from OptionsDialogFragment, which sets itself as the
 * fragment (its title, message, disclaimer and offer texts with their flags, the close-button flag
 * and the several-buttons flag) and as the close listener. With several buttons the row of the first
 * and second buttons shows, else the single button's place. (app.DialogOptionsBindingImpl and
 * o.DialogOptionsFragmentBinding also name this layout and this fragment, but read getters the
 * fragment does not have, and the Impl's base app.DialogOptionsBinding is in no file.)
 */
public class OptionsDialogBinding extends PlainLayoutBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView disclaimerText;
    public final ImageView offerThumbnail;
    public final TextView offerText;
    public final View accessoryView;
    public final MaterialButton singleButton;
    public final View buttonRow;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final Button closeButton;
    private OptionsDialogFragment fragment;
    private CloseButtonInterface closeListener;

    protected OptionsDialogBinding(View root) {
        super(root);
        this.titleText = root.findViewById(R.id.options_title);
        this.messageText = root.findViewById(R.id.options_message);
        this.disclaimerText = root.findViewById(R.id.options_disclaimer);
        this.offerThumbnail = root.findViewById(R.id.options_offer_thumbnail);
        this.offerText = root.findViewById(R.id.options_offer_text);
        this.accessoryView = root.findViewById(R.id.options_accessory_view);
        this.singleButton = root.findViewById(R.id.options_single_button);
        this.buttonRow = root.findViewById(R.id.middle_button_view);
        this.firstButton = root.findViewById(R.id.dialog_options_button_left);
        this.secondButton = root.findViewById(R.id.dialog_options_button_right);
        this.closeButton = root.findViewById(R.id.options_close_button);
        this.closeButton.setOnClickListener(view -> {
            if (closeListener != null) {
                closeListener.onClose();
            }
        });
    }

    public static OptionsDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return new OptionsDialogBinding(inflater.inflate(R.layout.dialog_options_fragment, container, attachToParent));
    }

    public void setCloseListener(CloseButtonInterface closeListener) {
        this.closeListener = closeListener;
    }

    public void setFragment(OptionsDialogFragment fragment) {
        this.fragment = fragment;
        bindObserved(fragment.getTitleText(), fragment.getMessageText(), fragment.getDisclaimerText(), fragment.getOfferText(),
                fragment.getPrimaryButtonVisible(), fragment.getMultipleButtonsFlag(), fragment.getOfferFlag(), fragment.getDisclaimerFlag());
    }

    @Override
    protected void bindValues() {
        titleText.setText(fragment.getTitleText().get());
        messageText.setText(fragment.getMessageText().get());
        disclaimerText.setText(fragment.getDisclaimerText().get());
        disclaimerText.setVisibility(fragment.getDisclaimerFlag().get() ? View.VISIBLE : View.GONE);
        offerText.setText(fragment.getOfferText().get());
        int offer = fragment.getOfferFlag().get() ? View.VISIBLE : View.GONE;
        offerThumbnail.setVisibility(offer);
        offerText.setVisibility(offer);
        closeButton.setVisibility(fragment.getPrimaryButtonVisible().get() ? View.VISIBLE : View.GONE);
        buttonRow.setVisibility(fragment.getMultipleButtonsFlag().get() ? View.VISIBLE : View.GONE);
    }
}
