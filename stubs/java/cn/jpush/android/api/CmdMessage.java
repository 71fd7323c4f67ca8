// Stand-in for JPush (not served): the result of an SDK command.
package cn.jpush.android.api;

/**
 * No fields here, unlike JPush's CmdMessage, which carries the command, error code and message.
 */
public class CmdMessage {
}
