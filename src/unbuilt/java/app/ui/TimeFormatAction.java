package app.ui;

public final class TimeFormatAction implements ia.a_2 {
    public static final TimeFormatAction INSTANCE = new TimeFormatAction();

    @Override
    public final Object invoke() {
        // This assumes colorPresets has at least one entry and always takes the first preset's
        // color.
        long color = ((ColorPreset) AppTypography.colorPresets.get(0)).color;
        return new j1.t_2(color);
    }
}
