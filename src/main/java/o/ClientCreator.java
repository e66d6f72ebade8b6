/*
 * Creates the service client for an API registration: the client configuration is turned into a
 * bundle, and a ServiceClient is built from the context, looper, configuration, that bundle and
 * both connection callbacks.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

final class ClientCreator extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client createClient(
            Context context, Looper looper, ClientConfig getter, Object apiOptionsObj,
            ConnectionListeners.ConnectedCallback callbackConnection, ConnectionListeners.FailedCallback callbackFailed) {
        // The options are only cast; the client is built without them.
        QueryOptions apiOptions = (QueryOptions) apiOptionsObj;
        Bundle bundle = ServiceClient.createBundle(getter);
        return new ServiceClient(context, looper, true, getter, bundle, callbackConnection, callbackFailed);
    }
}
