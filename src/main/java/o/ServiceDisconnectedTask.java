/*
 * Handles a lost connection on the owning manager's handler: it first calls access$1900 on the
 * manager, then sets its service to null and marks it unbound, in that order.
 */
package o;

final class ServiceDisconnectedTask extends ServiceTask {
    final ServiceConnectionImpl connection;

    @Override
    public final void execute() {
        ServiceConnectionManager.access$1900(this.connection.owner);
        ServiceConnectionManager.setService(this.connection.owner, null);
        ServiceConnectionManager.setBound(this.connection.owner, false);
    }

    ServiceDisconnectedTask(ServiceConnectionImpl serviceConnectionImpl) {
        connection = serviceConnectionImpl;
    }
}
