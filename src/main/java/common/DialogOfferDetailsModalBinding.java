/*
 * Holds the offer modal's five views as final fields that the subclass constructor sets once.
 * inflate builds dialog_offer_details_modal through data binding with the default component and
 * casts the binding it produces to this type.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import o.InstallButton;

/**
 * The views of dialog_offer_details_modal that ui/dialogs/OfferDetailsModal fills: the offer's title
 * and description, its privacy and rating links and the install button.
 */
public abstract class DialogOfferDetailsModalBinding extends ViewBindingBase {
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView privacyText;
    public final TextView ratingText;
    public final InstallButton installButton;

    /**
     * Takes views that have already been looked up; the root alone goes to the base.
     */
    protected DialogOfferDetailsModalBinding(View root, TextView titleText, TextView descriptionText,
            TextView privacyText, TextView ratingText, InstallButton installButton) {
        super(root);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.privacyText = privacyText;
        this.ratingText = ratingText;
        this.installButton = installButton;
    }

    /**
     * With attachToParent false, root only supplies layout params. The modal attaches the returned
     * view itself.
     */
    public static DialogOfferDetailsModalBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (DialogOfferDetailsModalBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            com.brisania.rewarded_play.R.layout.dialog_offer_details_modal, root, false, DataBindingUtil.getDefaultComponent());
    }
}
