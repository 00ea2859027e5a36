/*
 * Relays an error, on API levels below 28 only, to the uncaught-exception pre-handler that Thread
 * exposes through a static getter found by reflection once and then cached. When the getter is
 * missing or yields no handler, r does nothing.
 */
package app.dispatch4;

import android.os.Build;

import dd.t_2;
import dd.u_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import x9.i_2;

public final class PreHandlerExceptionHandler extends x9.a_2 implements u_2 {

    // Holds this until the pre-handler method has been looked up, then the method or null.
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(t_2.f);
        this._preHandler = this;
    }

    @Override
    public final void r(Throwable th, i_2 context) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Method method = null;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static getter is kept, since it is invoked with a null
                    // receiver.
                    if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                        method = declaredMethod;
                    }
                } catch (Throwable th2) {
                }
                // Any lookup failure stores null, so later calls skip reflection and forward
                // nothing.
                this._preHandler = method;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
            // instanceof also rejects a null result, so nothing is called when no pre-handler is
            // set.
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
