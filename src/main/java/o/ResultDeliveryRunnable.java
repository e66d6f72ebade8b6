/*
 * Runs on demand and, while holding the owning ApiCall's lock, parses the notification's message
 * with ResultParser and passes the result to the owner's listener. It does nothing when no
 * listener is set.
 */
package o;

final class ResultDeliveryRunnable implements Runnable {

    final ApiCall owner;
    final ErrorNotification notification;

    @Override
    public final void run() {
        synchronized (ApiCall.lock(owner)) {
            if (ApiCall.getListener(owner) != null) {
                ApiCall.getListener(owner).onResult(ResultParser.parse(notification.getMessage()));
            }
        }
    }

    ResultDeliveryRunnable(ApiCall apiCall, ErrorNotification errorNotification) {
        owner = apiCall;
        notification = errorNotification;
    }

}
