package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt's fragment view-model factory as the gender screen's Hilt base calls it: the
 * default factory wrapped by the one the fragment's component makes, as
 * o.DefaultViewModelFactories does for the bases that hold their component as
 * o.ComponentManager.
 */
public final class FragmentViewModelFactories {
    private FragmentViewModelFactories() {
    }

    public static ViewModelProvider.Factory getObbDir(Fragment fragment, ViewModelProvider.Factory delegate) {
        Object component = ((FragmentComponentHolder) fragment).findIgnoreUnknownProperties();
        return ((ViewModelFactories.EntryPoint) component).viewModelFactoryFactory().fromFragment(fragment, delegate);
    }
}
