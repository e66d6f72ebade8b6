/*
 * Builds ImageStreamController instances from three providers, taking a fresh value from each
 * provider on every get or create call and passing them in fixed order to the controller
 * constructor. The static of method is shorthand for the constructor, and createInstance builds a
 * controller directly from already-resolved values without any providers.
 */
package o;

import zendesk.belvedere.ImageStream;

public final class ImageStreamControllerFactory implements ObjectFactory {
    private final TypedProvider<ContextHolder> contextProvider;
    private final TypedProvider<ImageStream> streamProvider;
    private final TypedProvider<SecurityService> nameProvider;

    @Override
    public Object get() {
        // Returns exactly what create returns, typed as Object to satisfy ObjectFactory.
        return create();
    }

    public ImageStreamControllerFactory(TypedProvider<ContextHolder> contextProvider,
                                  TypedProvider<ImageStream> streamProvider,
                                  TypedProvider<SecurityService> nameProvider) {
        this.contextProvider = contextProvider;
        this.streamProvider = streamProvider;
        this.nameProvider = nameProvider;
    }

    public ImageStreamController create() {
        return createInstance(contextProvider.get(), streamProvider.get(), nameProvider.get());
    }

    public static ImageStreamControllerFactory of(TypedProvider<ContextHolder> contextProvider,
                                                TypedProvider<ImageStream> streamProvider,
                                                TypedProvider<SecurityService> nameProvider) {
        return new ImageStreamControllerFactory(contextProvider, streamProvider, nameProvider);
    }

    public static ImageStreamController createInstance(ContextHolder context, ImageStream storage, SecurityService securityService) {
        return new ImageStreamController(context, storage, securityService);
    }
}
