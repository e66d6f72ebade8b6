/*
 * Client tied to a static API named "ClientTelemetry.API" that sends a request as a task with a
 * Void result. write builds that task from one feature, a false flag and a call wrapping the
 * request.
 */
package o;

import android.content.Context;

public final class _constructDefaultValueInstantiator extends serializerInstance implements _addExplicitDelegatingCreator {
    private static final getUnknownTypeSerializer.MediaBrowserCompatMediaItem apiKey = new getUnknownTypeSerializer.MediaBrowserCompatMediaItem<>();
    private static final getUnknownTypeSerializer.RemoteActionCompatParcelizer read = new _addImplicitFactoryCreators();
    /**
     * This field is declared after apiKey and read, so both are set when its initializer runs;
     * declaring it earlier would pass nulls.
     */
    private static final getUnknownTypeSerializer API = new getUnknownTypeSerializer<>("ClientTelemetry.API", read, apiKey);
    public static final int write = 0;

    @Override // o._addExplicitDelegatingCreator
    public final showErrorNotification<Void> write(createContextual request) {
        getMergeable.IconCompatParcelizer builder = getMergeable.builder();
        builder.RemoteActionCompatParcelizer(new findValueSerializer[]{getNullValueProvider.IconCompatParcelizer});
        builder.RemoteActionCompatParcelizer(false);
        builder.IconCompatParcelizer(new _addImplicitConstructorCreators(request));
        return RemoteActionCompatParcelizer(builder.IconCompatParcelizer());
    }

    public _constructDefaultValueInstantiator(Context context, _mapAbstractType2 options) {
        super(context, API, options, serializerInstance.IconCompatParcelizer.read);
    }
}
