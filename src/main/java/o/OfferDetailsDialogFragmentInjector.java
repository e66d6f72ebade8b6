/*
 * Declares a single method that receives an OfferDetailsDialogFragment for injection.
 */
package o;

import com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment;

public interface OfferDetailsDialogFragmentInjector {
    void injectOfferDetailsDialogFragment(OfferDetailsDialogFragment offerDetailsDialogFragment);
}
