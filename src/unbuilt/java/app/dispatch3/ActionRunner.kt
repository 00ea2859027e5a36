/*
 * Runs one of four actions on the captured target, steered by the captured flag; selectors other
 * than 0, 1 and 2 take the last branch, and every branch returns lang.Unit.
 */
package app.dispatch3

import controllers.Controller
import flags.ScrollFlagHolder
import functions.Mapper
import functions.Producer
import signals.SignalBuffer

// No-argument callbacks that share a class: `selector` picks the variant,
// `target` and `flag` hold the values it captured.
class ActionRunner(
    val target: Any?,
    val flag: Boolean,
    val selector: Int
) : Producer {
    constructor(flag: Boolean, target: Any?, selector: Int) : this(target, flag, selector)

    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                val controller = target as Controller
                // Offers only when flag is true and signal() yields a non-null SignalBuffer.
                if (flag) (controller.signal() as SignalBuffer?)?.offer(lang.Unit)
                lang.Unit
            }
            1 -> {
                val holder = target as ScrollFlagHolder
                // Set before onChange runs, so the listener sees the new value.
                holder.enabled = flag
                (holder.onChange as Producer?)?.invoke()
                lang.Unit
            }
            2 -> {
                val task = target as Producer
                if (!flag) task.invoke()
                lang.Unit
            }
            else -> {
                val handler = target as Mapper
                handler.invoke(!flag)
                lang.Unit
            }
        }
    }
}
