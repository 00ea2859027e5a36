/*
 * Keeps the main coroutine dispatcher, read once during class initialization from
 * MainDispatcherLoader after Dispatchers.getMain() has been called.
 */
package app.text2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class FallbackFontHolder {
    public static final MainCoroutineDispatcher fallbackFont;

    static {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getMain();
        fallbackFont = MainDispatcherLoader.dispatcher;
    }
}
