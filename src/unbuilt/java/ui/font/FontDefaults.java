/*
 * A static lock and cache factory shared by every FontResolver, each created once when the class
 * is initialized.
 */
package ui.font;

import app.bridge.e_2;
import app.dispatch3.c1_2;

public abstract class FontDefaults {
    public static final e_2 lock = new e_2(27);
    public static final c1_2 cacheFactory = new c1_2(11);
}
