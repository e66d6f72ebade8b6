/*
 * Clears a conditional user property as a service task. It keeps the client, property name, event
 * name and event bundle, and on execution hands all three values unchanged to the client's
 * service.
 */
package o;

import android.os.Bundle;

final class ClearConditionalPropertyTask extends ServiceTask {
    final String propertyName;
    final Bundle eventParams;
    final AnalyticsClient client;
    final String eventName;

    ClearConditionalPropertyTask(AnalyticsClient client, String propertyName, String eventName, Bundle eventParams) {
        super(client, true);
        this.client = client;
        this.propertyName = propertyName;
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    @Override
    final void execute() {
        Checks.checkNotNull(AnalyticsClient.getService(this.client))
                .clearConditionalUserProperty(this.propertyName, this.eventName, this.eventParams);
    }
}
