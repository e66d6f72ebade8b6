/*
 * Lazily builds and caches the dependency component for one Service. The first getComponent checks
 * that the service's Application is a component manager, then gets the ComponentProvider entry
 * point and builds a component attached to this service. Later calls reuse the cached object.
 */
package o;

import android.app.Application;
import android.app.Service;

public final class QuickQuestionsDataPayloadTargetFilterCompanion implements ComponentManager<Object> {
    private final Service service;
    private Object component;

    public QuickQuestionsDataPayloadTargetFilterCompanion(Service service) {
        this.service = service;
    }

    @Override
    public Object getComponent() {
        if (this.component == null) {
            this.component = this.createComponent();
        }
        return this.component;
    }

    private Object createComponent() {
        Application application = this.service.getApplication();
        boolean flag = application instanceof ComponentManager;
        // Fails with a message naming the actual Application class when the check is false.
        StateChecks.checkState(flag,
                "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
                new Object[]{application.getClass()});

        return QQUserAnswerCompanion.getEntryPoint(application,
                QuickQuestionsDataPayloadTargetFilterCompanion.ComponentProvider.class).componentBuilder()
                .attachToService(this.service).build();
    }

    public interface ComponentProvider {
        ServiceComponentBuilder componentBuilder();
    }
}
