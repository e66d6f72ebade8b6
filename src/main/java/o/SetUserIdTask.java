/*
 * Sets the user ID on the client's service as a service task, passing the timestamp inherited from
 * ServiceTask.
 */
package o;

final class SetUserIdTask extends ServiceTask {
    final String userId;
    final AnalyticsClient client;

    SetUserIdTask(AnalyticsClient client, String userId) {
        super(client, true);
        this.client = client;
        this.userId = userId;
    }

    @Override
    final void execute() {
        Checks.checkNotNull(AnalyticsClient.getService(this.client))
                .setUserId(this.userId, this.timestamp);
    }
}
