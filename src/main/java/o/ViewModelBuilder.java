package o;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builder of a view-model component: one per view model, with that view model's saved state.
 */
public interface ViewModelBuilder {
    ViewModelBuilder savedStateHandle(SavedStateHandle handle);

    ViewModelBuilder viewModelLifecycle(ViewModelLifecycleRef lifecycle);

    ViewModelComponentType build();
}
