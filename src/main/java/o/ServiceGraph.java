/*
 * Builds a fixed graph of value providers for an Android service component and exposes two of
 * them: read returns the runtime service and getAnnotationIntrospector returns the store. All
 * wiring happens once, in the constructor, from the Context given to the nested Builder, and that
 * Builder is the only way to get an instance. The executor, registry, package-name, store and
 * runtime providers are wrapped in CachedProvider. The store provider is handed to the config,
 * coercion, validator and update-reader factories, and those feed the runtime provider that read
 * uses.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

final class ServiceGraph extends ServiceComponent {
    private ValueProvider<Executor> executorProvider;
    private ValueProvider<RuntimeService> closeableProvider;
    private ValueProvider<Context> contextProvider;
    /**
     * Store provider, shared by most factories below and by getAnnotationIntrospector.
     */
    private ValueProvider<StoreImpl> setterInfoProvider;
    private ValueProvider<String> nameProvider;
    private ValueProvider<TypeValidator> validatorProvider;
    private ValueProvider descriptionProvider;
    private ValueProvider<ServiceConfig> configProvider;
    private ValueProvider<UpdatingReader> updatingReaderProvider;
    private ValueProvider readerProvider;
    private ValueProvider mapper;
    private ValueProvider<CoercionConfig> coercionConfigProvider;
    private ValueProvider<TypingConfig> typingProvider;

    /**
     * Private: instances come from Builder.getOwner, which checks the context first.
     */
    private ServiceGraph(Context context) {
        initialize(context);
    }

    public static ServiceComponent.ComponentBuilder builder() {
        return new Builder();
    }

    // Wires the providers in dependency order.
    private void initialize(Context context) {
        executorProvider = CachedProvider.write(ExecutorProviderFactory.write());
        // The context provider is created inline here, so it must come before the registry,
        // schema, package-name and config providers that read the field. reader is the same object
        // as readerProvider, cast for the registry factory.
        ReaderFactory reader = (ReaderFactory) (readerProvider = ReaderFactory.read(contextProvider = InstanceProvider.of(context),
                ClockFactory.read(), UptimeClockFactory.read()));
        this.mapper = CachedProvider.write(RegistryFactory.read(contextProvider, reader));
        descriptionProvider = SchemaFactory.write(contextProvider, SchemaVersionFactory.read(),
                DatabaseNameFactory.create());
        nameProvider = CachedProvider.write(PackageNameFactory.create(contextProvider));
        setterInfoProvider = CachedProvider.write(StoreFactory.read(ClockFactory.read(),
                UptimeClockFactory.read(), StoreConfigFactory.create(), descriptionProvider,
                nameProvider));
        TypingConfigFactory typing = (TypingConfigFactory) (typingProvider = TypingConfigFactory.create(ClockFactory.read()));
        // Field order matters: setterInfoProvider and typingProvider must already be assigned, or
        // null would be passed into the config factory.
        ServiceConfigFactory config = (ServiceConfigFactory) (configProvider = ServiceConfigFactory.create(contextProvider,
                (ValueProvider) setterInfoProvider, typing, UptimeClockFactory.read()));
        ValueProvider<Executor> executor = executorProvider;
        ValueProvider registry = this.mapper;
        ValueProvider<StoreImpl> store = setterInfoProvider;
        // The store provider fills two parameter slots here, as it does twice more in the
        // validator and update-reader factories.
        coercionConfigProvider = CoercionConfigFactory.create(executor, registry, config,
                (ValueProvider) store, (ValueProvider) store);
        ValueProvider<Context> contextSource = contextProvider;
        ValueProvider registrySource = this.mapper;
        ValueProvider<StoreImpl> storeSource = setterInfoProvider;
        validatorProvider = ValidatorFactory.read(contextSource,
                registrySource, (ValueProvider) storeSource, configProvider, executorProvider,
                (ValueProvider) storeSource, ClockFactory.read(), UptimeClockFactory.read(),
                (ValueProvider) setterInfoProvider);
        ValueProvider<Executor> executorSource = executorProvider;
        ValueProvider<StoreImpl> storeForUpdates = setterInfoProvider;
        updatingReaderProvider = UpdatingReaderFactory.create(executorSource,
                (ValueProvider) storeForUpdates, configProvider,
                (ValueProvider) storeForUpdates);
        // Assigned last because it needs the coercion, validator and update-reader providers built
        // above.
        closeableProvider = CachedProvider.write(RuntimeFactory.read(ClockFactory.read(),
                UptimeClockFactory.read(), (ValueProvider) coercionConfigProvider,
                validatorProvider, updatingReaderProvider));
    }

    @Override
    RuntimeService read() {
        return this.closeableProvider.get();
    }

    @Override
    Store getAnnotationIntrospector() {
        return this.setterInfoProvider.get();
    }

    static final class Builder implements ServiceComponent.ComponentBuilder {
        private Context context;

        private Builder() {
        }

        @Override
        public ServiceComponent.ComponentBuilder write(Context context) {
            return withContext(context);
        }

        public Builder withContext(Context context) {
            this.context = Checks.checkNotNull(context);
            return this;
        }

        @Override
        public ServiceComponent getOwner() {
            // context stays null if neither write nor withContext was called, and that value is
            // what checkRequired receives.
            Checks.checkRequired(this.context, Context.class);
            return new ServiceGraph(this.context);
        }
    }
}
