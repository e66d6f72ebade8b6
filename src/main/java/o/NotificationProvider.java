/*
 * Supplies a Notification.Builder for callers that build notifications.
 */
package o;

import android.app.Notification;

public interface NotificationProvider {


    Notification.Builder getNotificationBuilder();

}
