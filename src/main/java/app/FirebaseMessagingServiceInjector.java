/*
 * Static setters write collaborators straight into fields of a service instance, one field per
 * method. Each one can be called on its own in any order, and calling it again overwrites the
 * field.
 */
package app;

import com.brisania.lr_android.utils.FirebaseMessagingService;

public final class FirebaseMessagingServiceInjector implements Injector<FirebaseMessagingService> {
    public static void injectRepository(FirebaseMessagingService instance, o.ApiRepository repository) {
        instance.repository = repository;
    }

    /**
     * The parameter is typed Object, so any value, including null, is stored unchecked.
     */
    public static void injectUserManager(FirebaseMessagingService instance, Object userManager) {
        instance.userManager = userManager;
    }

    public static void injectDeviceManager(FirebaseMessagingService instance, DeviceManager deviceManager) {
        instance.deviceManager = deviceManager;
    }

    public static void injectEventTracker(FirebaseMessagingService instance, EventLogger eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
