/*
 * Provides a Belvedere ImageStream that MessagingActivityModule builds from an ActivityContext.
 * The context is pulled from the injected provider, and the stream is passed through
 * ProvisionChecks.checkProvided before it is returned.
 */
package o;

import zendesk.belvedere.ImageStream;
import zendesk.classic.messaging.MessagingActivityModule;

public final class ImageStreamProvider implements TRInitPayloadCompanion {
    private final ValueProvider<ActivityContext> contextProvider;

    @Override
    public Object get() {
        return getImageStream();
    }

    public ImageStreamProvider(ValueProvider<ActivityContext> provider) {
        this.contextProvider = provider;
    }

    /**
     * Queries contextProvider again on every call instead of caching the context.
     */
    public ImageStream getImageStream() {
        return createImageStream(this.contextProvider.get());
    }

    /**
     * Static factory equivalent to calling the constructor with the same provider.
     */
    public static ImageStreamProvider create(ValueProvider<ActivityContext> provider) {
        return new ImageStreamProvider(provider);
    }

    public static ImageStream createImageStream(ActivityContext context) {
        return ProvisionChecks.checkProvided(MessagingActivityModule.a(context));
    }
}
