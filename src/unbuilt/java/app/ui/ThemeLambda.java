package app.ui;

/**
 * Each constructor fixes kind: the float-and-modifier one sets 0 for scaledContent, the String one
 * sets 1 for initialAvatar. argument must hold the type that its kind casts to.
 */
public final class ThemeLambda implements ia.n_2 {
    public final int kind;
    public final float value;
    public final Object argument;

    public ThemeLambda(float value, c1.q_2 modifier, int changed) {
        kind = 0;
        this.value = value;
        this.argument = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                c1.q_2 modifier = (c1.q_2) argument;
                q0.q_2 composer = (q0.q_2) obj;
                ((Integer) obj2).getClass();
                CallScreens.scaledContent(value, modifier, composer, q0.b_2.w(1));
                break;
            }
            default: {
                String contactId = (String) argument;
                q0.q_2 composer = (q0.q_2) obj;
                ((Integer) obj2).getClass();
                CallScreens.initialAvatar(contactId, value, composer, q0.b_2.w(49));
                break;
            }
        }
        return t9.y_2.a;
    }

    public ThemeLambda(String contactId, float counterRotation, int changed) {
        kind = 1;
        this.argument = contactId;
        this.value = counterRotation;
    }
}
