/*
 * Callback that receives a notification as a string plus a NotificationPayload.
 */
package o;

public interface Notifier {
    void sendNotification(String str, NotificationPayload notificationPayload);
}
