package o;

import com.brisania.lr_android.ui.dialogs.MemoryUsageInfoDialog;

/**
 * The fragment component's members injection for MemoryUsageInfoDialog, as its Hilt base calls it.
 */
public interface MemoryUsageInfoDialogInjector {
    void injectMemoryUsageInfoDialog(MemoryUsageInfoDialog fragment);
}
