package ui.layout;

public abstract class DirectionSwitchMap {

    // Maps layout direction ordinals to switch case numbers
    public static final int[] layoutDirectionMap;

    static {
        int[] map = new int[y2.m_2.values().length];
        // A missing constant is caught so its slot stays 0, which matches no case, rather than
        // failing class initialization.
        try {
            map[y2.m_2.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[y2.m_2.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        layoutDirectionMap = map;
    }
}
