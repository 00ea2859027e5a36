package app.assistant;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import java.util.HashMap;
import java.util.HashSet;

public abstract class NotificationUtils {
    public static Context appContext;
    public static final q0.d1_2 permissionFlow;
    public static final q0.d1_2 statusFlow;
    public static final v9.g_2 allowedPackages;
    public static final Object appNames;
    public static final q0.d1_2 contentFlow;
    public static b0.v1_2 pendingCallback;
    public static final q0.d1_2 flagFlow;
    public static final HashMap cache;
    public static final HashSet seenKeys;

    static {
        // Only these two packages are placed in allowedPackages.
        v9.g_2 sList = new v9.g_2();
        sList.add("com.waze");
        sList.add("com.google.android.apps.maps");
        // Finish the set; an empty one falls back to the shared empty instance.
        v9.e_2 builder = sList.f;
        builder.b();
        allowedPackages = builder.n > 0 ? sList : v9.g_2.g;
        // Maps package names to display names; two messaging packages share the name "Mensagens".
        appNames = u9.z_2.Z(new t9.i_2("com.whatsapp", "WhatsApp"), new t9.i_2("com.whatsapp.w4b", "WhatsApp Business"), new t9.i_2("org.telegram.messenger", "Telegram"), new t9.i_2("com.google.android.apps.messaging", "Mensagens"), new t9.i_2("com.android.mms", "Mensagens"), new t9.i_2("com.facebook.orca", "Messenger"));
        contentFlow = q0.b_2.p(null);
        permissionFlow = q0.b_2.p(u9.v_2.f);
        statusFlow = q0.b_2.p(u9.u_2.f);
        flagFlow = q0.b_2.p(null);
        cache = new HashMap();
        seenKeys = new HashSet();
    }

    /**
     * Returns the "android.text" extra as a string, or an empty string when it is missing, so
     * callers never receive null.
     */
    public static String getNotificationText(StatusBarNotification sbn) {
        Bundle bundle = sbn.getNotification().extras;
        CharSequence text = bundle.getCharSequence("android.text");
        String result;
        if (text != null) {
            result = text.toString();
        } else {
            result = null;
        }
        if (result != null) {
            return result;
        }
        return "";
    }

    /**
     * Same rule for the "android.title" extra: never null, an empty string when missing.
     */
    public static String getNotificationTitle(StatusBarNotification sbn) {
        Bundle bundle = sbn.getNotification().extras;
        CharSequence title = bundle.getCharSequence("android.title");
        String result;
        if (title != null) {
            result = title.toString();
        } else {
            result = null;
        }
        if (result != null) {
            return result;
        }
        return "";
    }

    /**
     * Actions are checked in array order and every keyword is tried per action; the first match
     * wins. Actions without a title are skipped, and null comes back when nothing matches.
     */
    public static final PendingIntent findActionIntent(Notification.Action[] actions, String... keywords) {
        for (Notification.Action action : actions) {
            for (String keyword : keywords) {
                CharSequence title = action.title;
                String text = title != null ? title.toString() : null;
                if (text != null && bd.i_2.b0(text, keyword, true)) {
                    return action.actionIntent;
                }
            }
        }
        return null;
    }
}
