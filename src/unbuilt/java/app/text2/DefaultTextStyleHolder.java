/*
 * Creates one shared Density during class initialization from 18 and false, and gives it a cache
 * only when PlatformUtils reports support.
 */
package app.text2;

import app.platform.PlatformUtils;
import app.unit.Density;

public final class DefaultTextStyleHolder {
    public static final Density defaultTextStyle;

    static {
        Density density = new Density(18, false);
        if (PlatformUtils.isSupported()) {
            density.cache = density.createCache();
        } else {
            density.cache = null;
        }
        defaultTextStyle = density;
    }
}
