/*
 * A coroutine context element that also acts as a coroutine exception handler, filed under
 * whatever key the caller passes to the constructor.
 */
package ui.font;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public FontExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    // exceptions from font loading are dropped
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {}
}
