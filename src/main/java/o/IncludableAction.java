/*
 * Action task that resets analytics data in the host's context, using the task's timestamp.
 */
package o;

final class IncludableAction extends ActionTask {
    final ActionHost host;

    @Override
    final void execute() {
        // Throws if the host has no context.
        ContextChecks.checkNotNull(ActionHost.getContext(this.host)).resetAnalyticsData(timestamp);
    }

    IncludableAction(ActionHost actionHost) {
        super(actionHost, true);
        this.host = actionHost;
    }
}
