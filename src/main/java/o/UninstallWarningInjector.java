package o;

import app.EventLogger;
import com.brisania.lr_android.ui.dialogs.UninstallAppWarningDialogFragment;

/**
 * Members injection of UninstallAppWarningDialogFragment, as the fragment component calls it: the
 * dialog's event tracker is the root's event logger.
 */
public final class UninstallWarningInjector {
    private UninstallWarningInjector() {
    }

    public static void inject(UninstallAppWarningDialogFragment instance, EventLogger eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
