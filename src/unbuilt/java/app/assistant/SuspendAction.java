/*
 * Coroutine body that invoke runs on a fresh copy made by create. It reads a context and a text
 * type from the stored input, chooses a widget-type string from that type, asks the system
 * TextClassificationManager for a session keyed to the app's package, stores the session back on
 * the input and returns it.
 */
package app.assistant;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

/**
 * Opens a text classification session for the stored m0.p_2. The app's branch (caseId 0) was
 * VoiceAssistant.runOnMain's withContext block, which builds from VoiceAssistant.kt.
 */
public final class SuspendAction extends z9.i_2 implements ia.n_2 {
    public final Object input;
    public final int caseId;

    public SuspendAction(Object obj, x9.c_2 completion,int i) {
        super(2, completion);
        this.caseId = i;
        this.input = obj;
    }

    @Override
    public final x9.c_2 create(Object value, x9.c_2 completion) {
        switch (this.caseId) {
            default:
                // Every caseId produces a copy with caseId 1 and the same input; the value
                // argument is ignored.
                return new SuspendAction((m0.p_2) this.input, completion, 1);

        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseId) {
            default:
                y9.a_2 suspended2 = y9.a_2.COROUTINE_SUSPENDED;
                ud.d_2.O(result);
                m0.p_2 request = (m0.p_2)this.input;
                Context context = request.b_3;
                m0.s_2 type = request.c;
                TextClassificationManager manager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
                String s;
                // EditableText maps to "edittext" and StaticText to "textview"; any other type
                // throws before a session is created.
                switch (type) {
                    case EditableText:
                        s = "edittext";
                        break;
                    case StaticText:
                        s = "textview";
                        break;
                    default:
                        throw new be.c_2();
                }
                b.t_2.D();
                TextClassifier session = manager.createTextClassificationSession(b.t_2.j(context.getPackageName(), s).build());
                // The session is stored on the request as well as returned, so other code holding
                // the request can reach it.
                request.f = session;
                return session;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.caseId) {
            default:
                // The result does not depend on caseId: a new instance from create always runs
                // with t9.y_2.a as its resume value.
                SuspendAction action2 = (SuspendAction) create((dd.w_2) scope, (x9.c_2) completion);
                t9.y_2 unit2 = t9.y_2.a;
                return action2.invokeSuspend(unit2);
        }
    }
}
