/*
 * Holds a lambda that passes its four arguments unchanged to the m0.p_2 constructor.
 */
package app.ui

import android.content.Context

val controllerFactory: (x9.i_2, Context, m0.s_2, t2.b_2) -> m0.p_2 = { coroutineContext, context, config, density ->
    m0.p_2(coroutineContext, context, config, density)
}
