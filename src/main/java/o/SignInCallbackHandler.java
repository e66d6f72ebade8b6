/*
 * Receives sign-in and connection callbacks for one client key and routes them to that key's
 * connection in the client manager. A successful sign-in stores the response and scopes. The
 * client gets them only when deliverResult runs while the received flag is set and a response
 * exists. onSignInSuccess calls it itself, so delivery is immediate if markReceived ran earlier.
 * Errors are posted to the manager's handler as a task. Retry and status callbacks look the
 * connection up by key and do nothing if none is registered.
 */
package o;

import android.util.Log;

import java.util.Set;

final class SignInCallbackHandler implements ServiceClient.ConnectionCallbacks, SignInCallbacks {
    final ClientManager handler;
    private SignInResponse response;
    private Set scopes;
    private boolean received;
    private final ServiceApi.Client writer;
    private final ClientKey format;

    final void deliverResult() {
        if (received && response != null) {
            writer.write(response, scopes);
        }
    }

    @Override
    public final void onSignInSuccess(SignInResponse serializers, Set scopes) {
        // A null response or scope set is logged and turned into a failure with ConnectionStatus 4
        // instead of being stored.
        if (serializers == null || scopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onStatus(new ConnectionStatus(4));
            return;
        }
        this.response = serializers;
        this.scopes = scopes;
        deliverResult();
    }

    @Override
    public final void onError(ConnectionStatus serializer) {
        ClientManager.getHandler(handler).post(new ErrorTask(this, serializer));
    }

    @Override
    public final void onRetry(int i) {
        ClientConnection annotation = (ClientConnection) ClientManager.getConnections(handler).get(format);
        if (annotation != null) {
            // A blocked connection fails with ConnectionStatus 17 rather than retrying.
            if (ClientConnection.isBlocked(annotation)) {
                annotation.fail(new ConnectionStatus(17));
            } else {
                annotation.read(i);
            }
        }
    }

    @Override
    public final void onStatus(ConnectionStatus serializer) {
        ClientConnection annotation = (ClientConnection) ClientManager.getConnections(handler).get(format);
        if (annotation != null) {
            annotation.fail(serializer);
        }
    }

    static void markReceived(SignInCallbackHandler handler, boolean flag) {
        handler.received = true;
    }

    static ClientKey getClientKey(SignInCallbackHandler handler) {
        return handler.format;
    }

    static ServiceApi.Client getListener(SignInCallbackHandler handler) {
        return handler.writer;
    }

    public SignInCallbackHandler(
            ClientManager handler,
            ServiceApi.Client writer,
            ClientKey format) {
        this.handler = handler;
        this.response = null;
        this.scopes = null;
        this.received = false;
        this.writer = writer;
        this.format = format;
    }

}
