package o;

import com.brisania.lr_android.ui.dialogs.MemoryUsageInfoDialog;

public interface MemoryUsageInfoDialogInjector {
    /**
     * The dialog is passed in to be filled; nothing is created or returned.
     */
    void injectMemoryUsageInfoDialog(MemoryUsageInfoDialog memoryUsageInfoDialog);
}
