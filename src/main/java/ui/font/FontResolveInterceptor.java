/*
 * The enabled constant is computed once, when the interface is initialized, and it is always true.
 */
package ui.font;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public interface FontResolveInterceptor {
    boolean enabled = computeEnabled();

    static boolean computeEnabled() {
        // reading the instance initializes the companion class
        PlatformResolveInterceptor.Companion companion = PlatformResolveInterceptor.Companion;
        return true;
    }
}
