/*
 * Runnable that disconnects the manager's connected client after sign-out, passing a reason built
 * from the client's class name, such as "a.Foo disconnecting because it was signed out."
 */
package o;

final class SignOutDisconnect implements Runnable {
    final ClientManager owner;

    @Override // java.lang.Runnable
    public final void run() {
        ClientManager clientManager = owner;
        ApiClient apiClient = clientManager.client;
        String valueOf = String.valueOf(ApiClient.getConnectedClient(apiClient).getClass().getName());
        ApiClient.getConnectedClient(apiClient).disconnect(String.valueOf(valueOf).concat(" disconnecting because it was signed out."));
    }

    SignOutDisconnect(ClientManager clientManager) {
        this.owner = clientManager;
    }
}
