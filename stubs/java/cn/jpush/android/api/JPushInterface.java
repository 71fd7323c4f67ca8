// Stand-in for JPush (not served): no push server is reachable, so the device never gets a
// registration id. Alias and tags are kept on the device, and each operation's result reaches the
// app's JPushMessageReceiver as a broadcast (action ACTION_RECEIVER_MESSAGE, this package only).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_OP = "op", EXTRA_SEQUENCE = "sequence", EXTRA_ALIAS = "alias",
            EXTRA_TAGS = "tags", EXTRA_EXTRAS = "extras";
    public static final String OP_TAG = "tag", OP_ALIAS = "alias", OP_NOTIFY_ARRIVED = "notify_arrived",
            OP_NOTIFY_OPENED = "notify_opened";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Only logs, and only in debug mode; JPush's init starts the SDK and its connection, while
     * here nothing registers.
     */
    public static void init(Context context) {
        if (debugMode) {
            Log.d("JPush", "init: no push server available, the device stays unregistered");
        }
    }

    /** Empty while unregistered, which is always the case here. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(EXTRA_ALIAS, alias).apply();
        report(context, OP_ALIAS, sequence, alias, null);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(EXTRA_ALIAS).apply();
        report(context, OP_ALIAS, sequence, null, null);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Set<String> copy = tags == null ? Collections.<String>emptySet() : new HashSet<>(tags);
        prefs(context).edit().putStringSet(EXTRA_TAGS, copy).apply();
        report(context, OP_TAG, sequence, null, copy);
    }

    public static void cleanTags(Context context, int sequence) {
        prefs(context).edit().remove(EXTRA_TAGS).apply();
        report(context, OP_TAG, sequence, null, Collections.<String>emptySet());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE);
    }

    /**
     * Each result comes back at once as a local broadcast with no server call, unlike JPush, whose
     * tag and alias results follow a server round trip.
     */
    private static void report(Context context, String op, int sequence, String alias, Set<String> tags) {
        Intent intent = new Intent(ACTION_RECEIVER_MESSAGE).setPackage(context.getPackageName())
                .putExtra(EXTRA_OP, op).putExtra(EXTRA_SEQUENCE, sequence).putExtra(EXTRA_ALIAS, alias);
        if (tags != null) {
            intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(tags));
        }
        context.sendBroadcast(intent);
    }
}
