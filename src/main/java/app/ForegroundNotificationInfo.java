/*
 * Immutable value object pairing a notification with its id and a foreground service type,
 * compared and hashed by all three fields.
 */
package app;

import android.app.Notification;

/**
 * Holds a notification id, the notification and a foreground service type.
 */
public final class ForegroundNotificationInfo {

  private final int notificationId;
  private final Notification notification;
  private final int foregroundServiceType;

  public ForegroundNotificationInfo(
      int notificationId, Notification notification, int foregroundServiceType) {
    this.notificationId = notificationId;
    this.notification = notification;
    this.foregroundServiceType = foregroundServiceType;
  }

  public int getNotificationId() {
    return notificationId;
  }

  public int getForegroundServiceType() {
    return foregroundServiceType;
  }

  public Notification getNotification() {
    return notification;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ForegroundNotificationInfo that = (ForegroundNotificationInfo) o;
    if (notificationId != that.notificationId) {
      return false;
    }
    if (foregroundServiceType != that.foregroundServiceType) {
      return false;
    }
    // Compared last, after the cheaper int checks. The constructor accepts a null notification,
    // which would throw NullPointerException here and in hashCode.
    return notification.equals(that.notification);
  }

  @Override
  public int hashCode() {
    // Folds the fields in equals order with multiplier 31. For example, id 1, type 2 and a
    // notification hash of 0 give (1*31+2)*31+0 = 1023.
    int result = notificationId;
    result = 31 * result + foregroundServiceType;
    result = 31 * result + notification.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The labels read ForegroundInfo and m-prefixed names rather than this class's own names, so
    // match those strings when searching logs.
    return "ForegroundInfo{"
        + "mNotificationId="
        + notificationId
        + ", mForegroundServiceType="
        + foregroundServiceType
        + ", mNotification="
        + notification
        + '}';
  }
}
