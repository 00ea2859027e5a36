package app.ui;

/**
 * Kinds 0 and 2 call setPlaceHere with 0 (home) and 1 (work). Kind 1 calls clearPlace with 0, and
 * every other kind calls it with 1.
 */
public final class PlaceButtonAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final SettingsActions stateData;

    @Override
    public final kotlin.Unit invoke() {
        switch (kind) {
            case 0:
                stateData.getSetPlaceHere().invoke(0);
                break;
            case 1:
                stateData.getClearPlace().invoke(0);
                break;
            case 2:
                stateData.getSetPlaceHere().invoke(1);
                break;
            default:
                stateData.getClearPlace().invoke(1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public PlaceButtonAction(SettingsActions stateData, int kind) {
        this.kind = kind;
        this.stateData = stateData;
    }
}
