package o;

import com.brisania.lr_android.utils.FirebaseMessagingService;

/**
 * The push service's Hilt base, on the served Firebase messaging service: before the service's
 * onCreate goes on, it builds the service component from the application's root component and has
 * it inject the service's members, once (through FirebaseMessagingService_GeneratedInjector, the service's injector).
 */
public abstract class Hilt_FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService
        implements ComponentManager {
    private volatile Object component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final Object read() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    Object root = ((ComponentManager) getApplication()).read();
                    component = ((ServiceComponentBuilderEntryPoint) root).serviceComponentBuilder().service(this).build();
                }
            }
        }
        return component;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((FirebaseMessagingService_GeneratedInjector) read()).injectFirebaseMessagingService((FirebaseMessagingService) this);
        }
    }
}
