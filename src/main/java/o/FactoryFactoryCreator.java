package o;

import java.util.Map;

/**
 * Makes the view-model factory maker of an activity component from its key set and its builder
 * of view-model components.
 */
public final class FactoryFactoryCreator {
    private FactoryFactoryCreator() {
    }

    public static ViewModelFactories.FactoryFactory create(Map<Class<?>, Boolean> keys, ViewModelBuilder builder) {
        return new ViewModelFactories.FactoryFactory(keys, builder);
    }
}
