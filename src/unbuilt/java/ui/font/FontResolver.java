/*
 * Resolves a font request into a FontResult by shifting the requested weight by the interceptor's
 * adjustment, building a key and looking it up in lock.h under the shared FontDefaults lock. A
 * loaded hit is returned at once. Otherwise the font is loaded outside the monitor, and the result
 * goes back to lock.h only if no entry has appeared and the result reports isLoaded, so an
 * unfinished load is tried again on the next request.
 */
package ui.font;

import app.bridge.e_2;
import be.b_2;
import j.s_2;
import n3.h_2;
import o.p_2;
import org.maplibre.android.location.d_2;

public final class FontResolver implements CodeResultSink {
    public final FontSource fontSource;
    public final AndroidFontResolveInterceptor settings;
    public final e_2 lock;
    public final FontCoroutineScope cache;
    public final h_2 fetcher;
    public final p_2 loadAction;

    public FontResolver(FontSource fontSource, AndroidFontResolveInterceptor settings) {
        e_2 lock = FontDefaults.lock;
        FontCoroutineScope cache = new FontCoroutineScope(FontDefaults.cacheFactory);
        h_2 fetcher = new h_2(11);
        this.fontSource = fontSource;
        this.settings = settings;
        this.lock = lock;
        this.cache = cache;
        this.fetcher = fetcher;
        this.loadAction = new p_2(this, 12);
    }

    public FontResult loadFont(ScrollBounds key) {
        e_2 lock = this.lock;
        ComputerSink fetcher = new ComputerSink(0, this, key);
        // The lock is the static FontDefaults.lock, so every FontResolver shares this monitor and
        // the same lock.h.
        synchronized ((d_2) lock.g) {
            FontResult cached = (FontResult) ((s_2) lock.h).a(key);
            if (cached != null) {
                if (cached.isLoaded()) {
                    return cached;
                }
                // A cached entry that is not loaded is never returned; control falls through to a
                // fresh load.
                FontResult stale = (FontResult) ((s_2) lock.h).c(key);
            }
        }
        FontResult result;
        try {
            ComputerSink loadFn = new ComputerSink(1, lock, key);
            // The load runs outside the monitor, so two threads asking for the same key may both
            // load it.
            result = (FontResult) fetcher.invoke(loadFn);
        } catch (Exception ex) {
            throw new IllegalStateException("Could not load font", ex);
        }
        synchronized ((d_2) lock.g) {
            // This second check keeps whichever loaded result reached lock.h first; a result that
            // is not loaded is returned to the caller but never passed to lock.h.
            if (((s_2) lock.h).a(key) == null && result.isLoaded()) {
                ((s_2) lock.h).b(key, result);
            }
        }
        return result;
    }

    public FontResult resolve(FontFamily family, Transition weight, int style, int fontSynthesis) {
        Transition adjusted = weight;
        AndroidFontResolveInterceptor interceptor = settings;
        // 0 and Integer.MAX_VALUE both mean no adjustment; e.g. weight 400 with adjustment 300
        // passes the sum 700 with the bounds 1 and 1000, while style and fontSynthesis go into the
        // key unchanged.
        if (interceptor.fontWeightAdjustment != 0 && interceptor.fontWeightAdjustment != Integer.MAX_VALUE) {
            int adjustedWeight = b_2.o(weight.value + interceptor.fontWeightAdjustment, 1, 1000);
            adjusted = new Transition(adjustedWeight);
        }

        // fails with a NullPointerException when no font source is set
        this.fontSource.getClass();
        ScrollBounds key = new ScrollBounds(family, adjusted, style, fontSynthesis, null);
        return this.loadFont(key);
    }
}
