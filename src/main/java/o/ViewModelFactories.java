package o;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/**
 * The view-model factories of Hilt activities and fragments. A view model named in the activity
 * component's key set is built by its own view-model component, with a SavedStateHandle made from
 * the creation extras; any other view model goes to the owner's default factory.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** What an activity or fragment component offers: the factory maker. */
    public interface EntryPoint {
        FactoryFactory viewModelFactoryFactory();
    }

    /** What a view-model component offers: a provider of each view model it builds, by class. */
    public interface MapHolder {
        Map<Class<?>, BaseProvider<ViewModel>> viewModelProviders();
    }

    /** Makes the factory of one activity or fragment around its default factory. */
    public static final class FactoryFactory {
        private final Map<Class<?>, Boolean> keys;
        private final ViewModelBuilder builder;

        FactoryFactory(Map<Class<?>, Boolean> keys, ViewModelBuilder builder) {
            this.keys = keys;
            this.builder = builder;
        }

        public androidx.lifecycle.ViewModelProvider.Factory fromActivity(ComponentActivity activity,
                                                                          androidx.lifecycle.ViewModelProvider.Factory delegate) {
            return new Factory(keys, builder, delegate);
        }

        public androidx.lifecycle.ViewModelProvider.Factory fromFragment(Fragment fragment,
                                                                          androidx.lifecycle.ViewModelProvider.Factory delegate) {
            return new Factory(keys, builder, delegate);
        }
    }

    static final class Factory implements androidx.lifecycle.ViewModelProvider.Factory {
        private final Map<Class<?>, Boolean> keys;
        private final ViewModelBuilder builder;
        private final androidx.lifecycle.ViewModelProvider.Factory delegate;

        Factory(Map<Class<?>, Boolean> keys, ViewModelBuilder builder, androidx.lifecycle.ViewModelProvider.Factory delegate) {
            this.keys = keys;
            this.builder = builder;
            this.delegate = delegate;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
            if (!keys.containsKey(modelClass)) {
                return delegate.create(modelClass, extras);
            }
            SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
            ViewModelComponentType component = builder.savedStateHandle(handle).viewModelLifecycle(new ViewModelLifecycleRef()).build();
            BaseProvider<ViewModel> provider = component.viewModelProviders().get(modelClass);
            Checks.write(provider != null, "No provider for the view model " + modelClass.getName() + " in its component.");
            return (T) provider.get();
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            Checks.write(!keys.containsKey(modelClass), "The view model " + modelClass.getName() + " needs creation extras.");
            return delegate.create(modelClass);
        }
    }
}
