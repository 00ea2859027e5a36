package app.ui;

/**
 * Maps each IconKind ordinal to a fixed case number from 1 to 25. Any slot left unassigned stays
 * 0, which matches none of these numbers. The table is filled once, when the class initializes.
 */
public abstract class IconKindSwitchMap {
    public static final int[] $SwitchMap$app$ui$IconKind;

    static {
        // The array is sized from the enum's runtime constant count, so a constant added later
        // still gets a slot (value 0) and indexing by its ordinal cannot go out of bounds.
        int[] ordinals = new int[IconKind.values().length];
        // Each constant is set in its own try block. If one constant is absent at runtime
        // (NoSuchFieldError), only its slot stays 0 and the rest still fill.
        try {
            ordinals[IconKind.Nav.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Phone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Celular.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Music.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Radio.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Camera.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Sliders.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Apps.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Theme.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Arrow.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Prev.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Next.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Close.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Search.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Spark.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.House.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Work.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Mic.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Wifi.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Bluetooth.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Moon.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Volume.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Sun.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Message.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconKind.Back.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$IconKind = ordinals;
    }
}
