/*
 * Here the id is random and local, and setTags only stores the tags, ignoring sequence; the SDK
 * registers both with JPush's servers.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for JPush's Android SDK (not served; the push service is not rebuilt): this install's
 * registration id, made once and kept, and the tags it is given, kept; nothing reaches a push server.
 * A notification's extras reach the app under EXTRA_EXTRA, as the SDK hands them on.
 */
public final class JPushInterface {
    /** The intent extra under which a notification opened hands on its extras, as JSON. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** The tags last set. */
    static Set<String> tags = Collections.emptySet();

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = new HashSet<>(tags);
    }
}
