// Stand-in for JPush (not served): a notification as delivered to the receiver.
package cn.jpush.android.api;

/**
 * Only the extras field exists here, unlike JPush's NotificationMessage, which also carries the
 * message id, title and content.
 */
public class NotificationMessage {
    /** The notification's extras, a JSON object string. */
    public String notificationExtras;
}
