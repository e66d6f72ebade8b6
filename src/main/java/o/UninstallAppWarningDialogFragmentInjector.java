package o;

import com.brisania.lr_android.ui.dialogs.UninstallAppWarningDialogFragment;

/**
 * The fragment component's members injection for UninstallAppWarningDialogFragment, as its Hilt base calls it.
 */
public interface UninstallAppWarningDialogFragmentInjector {
    void injectUninstallAppWarningDialogFragment(UninstallAppWarningDialogFragment fragment);
}
