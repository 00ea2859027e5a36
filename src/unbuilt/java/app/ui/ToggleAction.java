package app.ui;

/**
 * Kinds 0 and 2 call onSetPlaceHere with FALSE and TRUE. Kind 1 calls onClearPlace with FALSE, and
 * every other kind calls it with TRUE.
 */
public final class ToggleAction implements ia.a_2 {
    public final int kind;
    public final SettingsState stateData;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                stateData.onSetPlaceHere.invoke(Boolean.FALSE);
                break;
            case 1:
                stateData.onClearPlace.invoke(Boolean.FALSE);
                break;
            case 2:
                stateData.onSetPlaceHere.invoke(Boolean.TRUE);
                break;
            default:
                stateData.onClearPlace.invoke(Boolean.TRUE);
                break;
        }
        return t9.y_2.a;
    }

    public ToggleAction(SettingsState stateData, int kind) {
        this.kind = kind;
        this.stateData = stateData;
    }
}
