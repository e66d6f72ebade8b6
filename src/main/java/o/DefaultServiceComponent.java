/*
 * Builds a ServiceComponent from a Context, a list of Service objects and a DispatchedTask. The
 * Builder collects the three values and rejects nulls in each setter, and build checks that all
 * three were set before it creates Impl. Impl wires a graph of value providers at construction.
 * The raw inputs are wrapped as instance providers, and derived objects such as resources, the
 * service registry and the event loop are built from them through factories, most wrapped in
 * CachedProvider. The getters only read from these providers.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

public final class DefaultServiceComponent {
    public static ServiceComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each with* interface method delegates to its typed setter, so both routes share the same
     * null check and fields.
     */
    static final class Builder implements ServiceComponent.Builder {
        private Context context;
        private List<Service> services;
        private DispatchedTask task;

        private Builder() {
        }

        @Override // o.ServiceComponent.Builder
        public ServiceComponent.Builder withContext(Context context) {
            return setContext(context);
        }

        @Override // o.ServiceComponent.Builder
        public ServiceComponent.Builder withTask(DispatchedTask dispatchedTask) {
            return setTask(dispatchedTask);
        }

        @Override // o.ServiceComponent.Builder
        public ServiceComponent.Builder withServices(List list) {
            return setServices(list);
        }

        public Builder setContext(Context context) {
            this.context = Checks.checkNotNull(context);
            return this;
        }

        public Builder setTask(DispatchedTask dispatchedTask) {
            this.task = Checks.checkNotNull(dispatchedTask);
            return this;
        }

        public Builder setServices(List<Service> list) {
            this.services = Checks.checkNotNull(list);
            return this;
        }

        @Override // o.ServiceComponent.Builder
        public ServiceComponent build() {
            // All three inputs must have been set before Impl is created.
            Checks.checkBuilderRequirement(this.context, Context.class);
            Checks.checkBuilderRequirement(this.services, List.class);
            Checks.checkBuilderRequirement(this.task, DispatchedTask.class);
            return new Impl(this.context, this.services, this.task);
        }
    }

    /**
     * Holds the provider graph and also keeps the task directly for getTask.
     */
    static final class Impl implements ServiceComponent {
        private ValueProvider<Context> contextProvider;
        private ValueProvider<DispatchedTaskKt> dispatchedTaskKtProvider;
        private ValueProvider<DispatchedTask> taskProvider;
        private ValueProvider<ServiceRegistry> serviceRegistryProvider;
        private ValueProvider<ContextDependency> contextDependencyProvider;
        private ValueProvider<CompletionHandler> completionHandlerProvider;
        private ValueProvider<ContextStore> contextStoreProvider;
        private ValueProvider<EventLoop> eventLoopProvider;
        private ValueProvider<Resources> resourcesProvider;
        private ValueProvider<List<Service>> servicesProvider;
        private ValueProvider<SimpleNameHolder> simpleNameHolderProvider;
        private final DispatchedTask task;
        private ValueProvider<ContextScope> scopeProvider;
        private final Impl component;

        private Impl(Context context, List<Service> list, DispatchedTask dispatchedTask) {
            this.component = this;
            this.task = dispatchedTask;
            initialize(context, list, dispatchedTask);
        }

        /**
         * Order matters because each provider is built after those it takes as arguments. The
         * completion handler needs the dispatcher provider, and the service registry needs
         * resources, services, task and completion handler.
         */
        private void initialize(Context context, List<Service> list, DispatchedTask dispatchedTask) {
            this.contextProvider = InstanceProviders.of(context);
            this.contextStoreProvider = CachedProvider.wrap(Empty.create(this.contextProvider));
            this.resourcesProvider = CachedProvider.wrap(ResourcesFactory.create(this.contextProvider));
            this.servicesProvider = InstanceProviders.of(list);
            this.taskProvider = InstanceProviders.of(dispatchedTask);
            // The context dependency provider is stored as is, without CachedProvider, and cast to
            // its factory type so Dispatchers.create receives it as that type.
            ContextDependencyFactory dependencyFactory = (ContextDependencyFactory) (this.contextDependencyProvider = ContextDependencyFactory.create(this.contextProvider));
            this.dispatchedTaskKtProvider = CachedProvider.wrap(Dispatchers.create(this.contextProvider, dependencyFactory));
            this.completionHandlerProvider = CachedProvider.wrap(CompletionHandlerFactory.create(this.dispatchedTaskKtProvider));
            this.serviceRegistryProvider = CachedProvider.wrap(ServiceRegistryFactory.of(this.resourcesProvider, this.servicesProvider, this.taskProvider, this.completionHandlerProvider));
            // The event loop depends only on the service registry, so it must come after it.
            this.eventLoopProvider = CachedProvider.wrap(EventLoopFactory.create(this.serviceRegistryProvider));
            this.scopeProvider = CachedProvider.wrap(DisposableHandle.create(this.contextProvider));
            this.simpleNameHolderProvider = CachedProvider.wrap(SimpleNameHolderFactory.getSimpleNameHolder());
        }

        @Override // o.ServiceComponent
        public DispatchedTask getTask() {
            return this.task;
        }

        @Override // o.ServiceComponent
        public ContextStore getContextStore() {
            return this.contextStoreProvider.get();
        }

        @Override // o.ServiceComponent
        public Resources getResources() {
            return this.resourcesProvider.get();
        }

        @Override // o.ServiceComponent
        public EventLoop getEventLoop() {
            return this.eventLoopProvider.get();
        }

        @Override // o.ServiceComponent
        public ContextScope getScope() {
            return this.scopeProvider.get();
        }

        @Override // o.ServiceComponent
        public SimpleNameHolder getSimpleNameHolder() {
            return this.simpleNameHolderProvider.get();
        }
    }
}
