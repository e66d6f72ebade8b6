package o;

import com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment;

/**
 * The fragment component's members injection for TLCCreditsInfoDialogFragment, as its Hilt base calls it.
 */
public interface TLCCreditsInfoDialogFragmentInjector {
    void injectTLCCreditsInfoDialogFragment(TLCCreditsInfoDialogFragment fragment);
}
