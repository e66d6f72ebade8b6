/*
 * Wraps the system NotificationManager taken from a Context. clearAll cancels every notification
 * this app has posted, and checkEnabled reports whether the user allows notifications. The static
 * locks and tag set are created once in the static initializer and shared by all instances.
 */
package app;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class NotificationHelper {
    private static final Object cacheLock;
    private static Set<String> activeTags;
    private static final Object sharedLock;
    private final Context context;
    private final NotificationManager notificationManager;

    public static NotificationHelper create(Context context) {
        return new NotificationHelper(context);
    }

    private NotificationHelper(Context context) {
        this.context = context;
        // "notification" is the value of Context.NOTIFICATION_SERVICE, so the cast matches the
        // returned service.
        this.notificationManager = (NotificationManager) context
                .getSystemService("notification");
    }

    public void clearAll() {
        this.notificationManager.cancelAll();
    }

    public boolean checkEnabled() {
        return EnabledCheck.isEnabled(this.notificationManager);
    }

    static class EnabledCheck {
        static boolean isEnabled(NotificationManager manager) {
            return manager.areNotificationsEnabled();
        }

    }

    static {
        cacheLock = new Object();
        activeTags = new HashSet<>();
        sharedLock = new Object();
    }
}
