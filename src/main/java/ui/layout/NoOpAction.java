/*
 * Disposal result whose dispose does nothing, for effects needing no cleanup.
 */
package ui.layout;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpAction implements DisposableEffectResult {

    @Override
    public final void dispose() {
    }
}
