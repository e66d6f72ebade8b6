/*
 * Resolves the modal's five views by id into slots 1–5 and passes them to the base. Nothing is
 * bound afterward, so the modal sets its texts and install button directly.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import o.InstallButton;

/**
 * Concrete binding of dialog_offer_details_modal; it binds no variables.
 */
public class DialogOfferDetailsModalBindingImpl extends DialogOfferDetailsModalBinding {
    /** Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root. */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.offer_details_modal_title, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.offer_details_modal_description, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.offer_details_modal_privacy, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.offer_details_modal_rating, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.offer_details_modal_install, 5);
    }

    public DialogOfferDetailsModalBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root plus the five ids mapped above.
        this(view, mapBindings(dataBindingComponent, view, 6, null, sparseIntArray));
    }

    private DialogOfferDetailsModalBindingImpl(View view, Object[] objArr) {
        // Each cast must match the view class in the layout. Slot 5, for example, must hold an
        // InstallButton, or construction throws ClassCastException.
        super(view, (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4],
            (InstallButton) objArr[5]);
        // Tags the root with this binding so data binding can look it up from the view.
        setRootTag(view);
    }
}
