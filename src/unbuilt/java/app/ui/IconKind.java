package app.ui;

public enum IconKind {
    Nav,
    Phone,
    Celular,
    Music,
    Radio,
    Camera,
    Sliders,
    Apps,
    Theme,
    Arrow,
    Prev,
    Next,
    Close,
    Search,
    Back,
    Spark,
    House,
    Work,
    Mic,
    Wifi,
    Bluetooth,
    Moon,
    Volume,
    Sun,
    Message;

    /**
     * Adding or reordering constants changes values() order and every ordinal.
     */
    private static final aa.a_2 entries = ud.d_2.q(values());
}
