package ui.font;

public interface FontResolveInterceptor {
    /**
     * Evaluated once at interface initialization and always true; reading it forces companion
     * loading.
     */
    boolean enabled = computeEnabled();

    static boolean computeEnabled() {
        // reading the instance initializes the companion class
        FontResolveInterceptorCompanion companion = FontResolveInterceptorCompanion.INSTANCE;
        return true;
    }
}
