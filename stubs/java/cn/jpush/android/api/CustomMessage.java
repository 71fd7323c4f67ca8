// Stand-in for JPush (not served): a custom (pass-through) message.
package cn.jpush.android.api;

/**
 * No fields here, unlike JPush's CustomMessage, which carries the message text, title and extras.
 */
public class CustomMessage {
}
