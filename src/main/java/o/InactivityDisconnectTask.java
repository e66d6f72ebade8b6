/*
 * Delayed task that disconnects the measurement service client when it runs, after logging the
 * inactivity. A client that is already disconnected is left untouched.
 */
package o;

final class InactivityDisconnectTask extends DelayedTask {
    final MeasurementServiceClient connection;

    @Override // o.DelayedTask
    public final void runTask() {
        // The thread check runs before reading or changing the connection state.
        this.connection.checkThread();
        if (!this.connection.isConnected()) {
            return;
        }
        this.connection.host.logger().verbose().log("Inactivity, disconnecting from the service");
        this.connection.disconnect();
    }

    InactivityDisconnectTask(MeasurementServiceClient connection, TaskContext taskContext) {
        super(taskContext);
        this.connection = connection;
    }
}
