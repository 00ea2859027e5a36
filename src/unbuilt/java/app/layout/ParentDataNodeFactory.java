/*
 * Parent-data modifier that stores a Transition built from provider in a TransitionHolder, reusing
 * a holder already present in the parent data.
 */
package app.layout;

import app.coroutine.ResultRegistry;
import app.coroutine.TransitionSpec;
import app.core2.ParentDataModifier;

public final class ParentDataNodeFactory extends ResultRegistry implements ParentDataModifier {
    public TransitionSpec provider;

    @Override
    public final Object modifyParentData(Object obj) {
        // Parent data of any other type, or null, is replaced by a fresh holder, and an existing
        // holder's transition is overwritten on every call.
        TransitionHolder transitionHolder = obj instanceof TransitionHolder ? (TransitionHolder) obj : null;
        if (transitionHolder == null) {
            transitionHolder = new TransitionHolder();
        }
        TransitionSpec transitionSpec = this.provider;
        transitionHolder.transition = new Transition(transitionSpec);
        return transitionHolder;
    }
}
