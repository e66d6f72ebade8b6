package o;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

/**
 * The default view-model factories of Hilt activities and fragments: each wraps the owner's
 * default factory with the one its component makes (ViewModelFactories).
 */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static androidx.lifecycle.ViewModelProvider.Factory getFragmentFactory(Fragment fragment,
                                                                    androidx.lifecycle.ViewModelProvider.Factory delegate) {
        Object component = ((ComponentManager) fragment).read();
        return ((ViewModelFactories.EntryPoint) component).viewModelFactoryFactory().fromFragment(fragment, delegate);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
                                                                           androidx.lifecycle.ViewModelProvider.Factory delegate) {
        Object component = ((ComponentHolder) activity).component();
        return ((ViewModelFactories.EntryPoint) component).viewModelFactoryFactory().fromActivity(activity, delegate);
    }
}
