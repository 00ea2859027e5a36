package ui.font;

/**
 * One instance is shared by all FontCoroutineScope scopes.
 */
public final class FontExceptionHandler extends x9.a_2 implements dd.u_2 {
    public FontExceptionHandler(x9.h_2 key) {
        super(key);
    }

    // exceptions from font loading are dropped
    @Override
    public void r(Throwable exception, x9.i_2 context) {}
}
