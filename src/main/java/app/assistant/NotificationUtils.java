/*
 * Shared notification state and helpers kept in static fields: Compose MutableState holders for a
 * permission map, a message list, a NavInfo and a CallInfo, a fixed set of two map-app package
 * names, and a package-to-label map for messaging apps. The helpers read the title and text from a
 * StatusBarNotification's extras and search its actions by keyword. Everything is built once in
 * the static initializer; pendingCallback and appContext start out null.
 */
package app.assistant;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class NotificationUtils {
    public static Context appContext;
    public static final MutableState<Map<String, String>> permissionFlow;
    public static final MutableState<List<ChatMessage>> messages;
    public static final Set<String> allowedPackages;
    public static final Map<String, String> appNames;
    public static final MutableState<NavInfo> contentFlow;
    public static Function1<ChatMessage, Unit> pendingCallback;
    public static final MutableState<CallInfo> flagFlow;
    public static final HashMap<String, ActionPair> replyActions;
    public static final HashSet<String> seenKeys;

    static {
        Set<String> sList = new HashSet<>();
        sList.add("com.waze");
        sList.add("com.google.android.apps.maps");
        // Wrapped as unmodifiable, so any attempt to add to allowedPackages throws.
        allowedPackages = Collections.unmodifiableSet(sList);
        // Two SMS packages share the label "Mensagens"; the map returned by mapOf is read-only.
        appNames = kotlin.collections.MapsKt.mapOf(new Pair("com.whatsapp", "WhatsApp"), new Pair("com.whatsapp.w4b", "WhatsApp Business"), new Pair("org.telegram.messenger", "Telegram"), new Pair("com.google.android.apps.messaging", "Mensagens"), new Pair("com.android.mms", "Mensagens"), new Pair("com.facebook.orca", "Messenger"));
        // With structural equality, writing a value equal to the current one does not notify
        // readers.
        contentFlow = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        permissionFlow = SnapshotStateKt.mutableStateOf(Collections.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
        messages = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        flagFlow = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        replyActions = new HashMap<>();
        seenKeys = new HashSet<>();
    }

    public static String getNotificationText(StatusBarNotification sbn) {
        Bundle bundle = sbn.getNotification().extras;
        // A missing or non-text extra gives an empty string, so callers never get null;
        // getNotificationTitle follows the same rule.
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
     * Actions are checked in array order, and for each action every keyword is tried as a
     * case-insensitive substring of its title, so action order wins over keyword order: with
     * titles ["Mark as read", "Reply"] and keywords ("reply", "read"), the first action's intent
     * is returned. Untitled actions are skipped, and null means nothing matched.
     */
    public static final PendingIntent findActionIntent(Notification.Action[] actions, String... keywords) {
        for (Notification.Action action : actions) {
            for (String keyword : keywords) {
                CharSequence title = action.title;
                String text = title != null ? title.toString() : null;
                if (text != null && kotlin.text.StringsKt.contains(text, keyword, true)) {
                    return action.actionIntent;
                }
            }
        }
        return null;
    }
}
