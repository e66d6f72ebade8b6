package o;

import app.EventLogger;
import com.brisania.lr_android.ui.dialogs.UninstallAppWarningDialogFragment;

/**
 * UninstallAppWarningDialogFragment's members injector, as the fragment component calls it: it sets
 * the dialog's injected event tracker (its {@code @Inject eventTracker}) to the app's EventLogger.
 */
public final class UninstallWarningInjector {
    private UninstallWarningInjector() {
    }

    public static void inject(UninstallAppWarningDialogFragment instance, EventLogger eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
