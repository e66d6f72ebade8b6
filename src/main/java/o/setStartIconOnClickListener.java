/*
 * Declares one accessor returning a showErrorNotification of strings.
 */
package o;

public interface setStartIconOnClickListener {

  showErrorNotification<String> getNotifications();
}
