package o;

import com.brisania.lr_android.ui.dialogs.ExistingAppsPermissionModalFragment;

/**
 * The fragment component's members injection for ExistingAppsPermissionModalFragment, as its Hilt base calls it.
 */
public interface ExistingAppsPermissionModalFragmentInjector {
    void injectExistingAppsPermissionModalFragment(ExistingAppsPermissionModalFragment fragment);
}
