/*
 * Provider-style factory that builds an ImageStreamService from seven injected providers. The
 * constructor and the static of method only store the providers. Each get call asks every provider
 * for its current value, in constructor order, and passes the values to the static create method,
 * so each call makes a new service. create can also be called directly with ready values.
 */
package app;

import zendesk.belvedere.ImageStream;

public final class ImageStreamServiceFactory implements ProviderFactory<ImageStreamService> {

    private final ValueProvider<AppContext> contextProvider;

    private final ValueProvider<ConfigHandler> loopProvider;

    private final ValueProvider<ImageStream> streamProvider;

    private final ValueProvider<ExecutorSupplier> nameProvider;

    private final ValueProvider<AttachmentHandler> rejectionProvider;

    private final ValueProvider<LogSettings> delayProvider;

    private final ValueProvider<StringStore> activeProvider;

    public ImageStreamServiceFactory(ValueProvider<AppContext> contextProvider, ValueProvider<ConfigHandler> loopProvider, ValueProvider<ImageStream> streamProvider, ValueProvider<ExecutorSupplier> nameProvider, ValueProvider<AttachmentHandler> rejectionProvider, ValueProvider<LogSettings> delayProvider, ValueProvider<StringStore> activeProvider) {
        this.contextProvider = contextProvider;
        this.loopProvider = loopProvider;
        this.streamProvider = streamProvider;
        this.nameProvider = nameProvider;
        this.rejectionProvider = rejectionProvider;
        this.delayProvider = delayProvider;
        this.activeProvider = activeProvider;
    }

    /**
     * Nothing is cached here; whether the inputs are shared or fresh depends on each provider's
     * own get.
     */
    @Override
    public ImageStreamService get() {
        return create(
                this.contextProvider.get(),
                this.loopProvider.get(),
                this.streamProvider.get(),
                this.nameProvider.get(),
                this.rejectionProvider.get(),
                this.delayProvider.get(),
                this.activeProvider.get());
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static ImageStreamServiceFactory of(
    ValueProvider<AppContext> contextProvider,
    ValueProvider<ConfigHandler> loopProvider,
    ValueProvider<ImageStream> streamProvider,
    ValueProvider<ExecutorSupplier> nameProvider,
    ValueProvider<AttachmentHandler> rejectionProvider,
    ValueProvider<LogSettings> delayProvider,
    ValueProvider<StringStore> activeProvider
    ) {
        return new ImageStreamServiceFactory(
        contextProvider,
        loopProvider,
        streamProvider,
        nameProvider,
        rejectionProvider,
        delayProvider,
        activeProvider);
    }

    /**
     * logLevel is typed Object but is cast to LogSettings, so passing anything else throws
     * ClassCastException; null passes the cast unchanged.
     */
    public static ImageStreamService create(
            AppContext applicationContext,
            ConfigHandler configHandler,
            ImageStream imageEngine,
            ExecutorSupplier executorSupplier,
            AttachmentHandler belvedere,
            Object logLevel,
            StringStore stringStore) {
        return new ImageStreamService(applicationContext, configHandler, imageEngine, executorSupplier, belvedere, (LogSettings) logLevel, stringStore);
    }
}
