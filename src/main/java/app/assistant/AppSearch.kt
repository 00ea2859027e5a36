/*
 * Lists the device's launcher activities other than this app's own, and picks one of them for an
 * AppSlot. The match tries, in order, the given preferred component, then the slot's package
 * names, then its keywords, then the slot's preferredPackage, and it returns null if none of these
 * hit. Labels are compared only after normalizeText strips accents and lowercases them.
 */
package app.assistant

import android.content.Context
import android.content.Intent
import java.text.Normalizer
import java.util.concurrent.ConcurrentHashMap

object AppSearch {
    fun listLaunchableApps(context: Context): List<AppEntry> {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Entries are de-duplicated by componentName, with the first one kept, and then sorted by
        // label ignoring case.
        return pm.queryIntentActivities(intent, 0)
            .filterNot { it.activityInfo.packageName == context.packageName }
            .map { info ->
                AppEntry(
                    label = info.loadLabel(pm).toString(),
                    pkg = info.activityInfo.packageName,
                    activity = info.activityInfo.name
                )
            }
            .distinctBy { it.componentName }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, AppEntry::label))
    }

    fun findMatchingApp(
        slot: AppSlot,
        apps: List<AppEntry>,
        preferredComponent: String?
    ): AppEntry? {
        if (preferredComponent != null) {
            apps.firstOrNull { it.componentName == preferredComponent }?.let { return it }
        }
        for (pkg in slot.packageNames) {
            apps.firstOrNull { it.pkg == pkg }?.let { return it }
        }
        // Keywords are compared unchanged against the normalized label. For example, "Café Maps"
        // becomes "cafe maps": the keyword "map" fails as a whole word, while "maps" matches as a
        // substring.
        for (keyword in slot.keywords) {
            val matches = apps.filter { app ->
                val label = normalizeText(app.label)
                // Short keywords must match a whole word, longer ones any substring
                if (keyword.length <= 3) {
                    label.split(Regex("[^a-z0-9]+")).contains(keyword)
                } else {
                    label.contains(keyword)
                }
            }
            if (matches.isEmpty()) continue
            // Among several matches, a package outside com.android. wins; otherwise the first
            // match in list order is used.
            return matches.firstOrNull { !it.pkg.startsWith("com.android.") }
                ?: matches.first()
        }
        slot.preferredPackage?.let { preferred ->
            apps.firstOrNull { it.pkg == preferred }?.let { return it }
        }
        return null
    }

    fun normalizeText(value: String): String {
        // NFD splits an accented letter into its base letter plus combining marks, which the \p{M}
        // regex then removes.
        val normalized = Normalizer.normalize(value, Normalizer.Form.NFD)
        return normalized.replace(Regex("\\p{M}+"), "").lowercase()
    }

    val cacheByPackage = ConcurrentHashMap<String, AppEntry>()
    val cacheByLabel = ConcurrentHashMap<String, String>()
}
