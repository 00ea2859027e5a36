package app.text2;

import app.delay.DelayedTask;
import app.dispatch.Dispatchers;
import app.loader.FontDispatchers;
import app.scheduler.CoroutineDispatcher;

public abstract class FallbackFontHolder {
    public static final DelayedTask fallbackFont;

    static {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.Main;
        // Assigned once when the class loads. Every user shares the same fallbackFont.
        fallbackFont = FontDispatchers.Fallback;
    }
}
