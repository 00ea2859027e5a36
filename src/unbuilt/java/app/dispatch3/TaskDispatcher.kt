/*
 * Dispatches on kind to one of many small tasks over two untyped arguments, first and second,
 * which each branch casts to the types it needs. The branches cover text-input state, slot-table
 * lookups, layout and drag-handle geometry, pending intents, job launching and a walk over a keyed
 * table. Most branches act for their side effect and return NoResult, while kinds 1, 3, 22, 26 and
 * the fallback return a computed value. Any kind not listed falls through to the factory branch,
 * so a wrong kind ends in a ClassCastException there rather than in null.
 */
package app.dispatch3

import android.app.ActivityOptions
import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.actions.PermissionResultCallback
import app.assistant.AppEntry
import app.assistant.AppSlot
import app.assistant.BlePeripheral
import app.assistant.ChatMessage
import app.assistant.Turn
import app.assistant.ListenerState
import app.assistant.PendingReply
import app.assistant.VoiceAssistant
import app.collection.KeyedTable
import app.common.CommonUtils
import app.compat.OptionsCompat
import app.composed.ComposedResult
import app.core2.Releasable
import app.core2.StateReader
import app.deferred.JobScope
import app.deferred.StartMode
import app.deferred.launchJob
import app.drawing.Measure
import app.drawing.Widget
import app.events.EventHandler
import app.factory.Descriptor
import app.factory.Factory
import app.flow.FlowBuilder
import app.functions.Mapper
import app.functions.Producer
import app.gatt.GattCompat
import app.text3.IntSizeValue
import app.geometry.OffsetValue
import app.handles.DensityScope
import app.handles.EventData
import app.input.Request
import app.inspect.ComposerHolder
import app.inspect.SlotIndex
import app.layout.LayoutCoordinatesHolder
import app.layout.LayoutPosition
import app.lists.DefaultValue
import app.lists.EmptyListHolder
import app.lists.ListUtils
import app.points.DragEvent
import app.resolve.ResolvedSpec
import app.results.NoResult
import app.selection.Settings2
import app.spec.ResultHolder
import app.spec.SpecSource
import app.spec.SpecValue
import app.specstate.SpecState
import app.state.ActionState
import app.state.KeyWrapper
import app.state.LazyShader
import app.state.SlotStoreUtils
import app.state.ValueCollector
import app.text.Comparisons
import app.ui.ConversationState
import app.ui.DriveState
import app.ui.ScreenCallbacks
import app.ui.ScreenDependencies
import app.ui.SettingsState
import app.units.TextStyleUtils
import dev.quamerel.launcher.MainActivity
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Producer<Any?> {

    /**
     * Always builds kind 21, so the scope and mapper reach the job-launching branch.
     */
    constructor(scope: JobScope, block: Mapper<*, *>) : this(21, scope, block)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val first = first as Request
                val second = second as ActionState
                // The state is written only when the selection range or the composition differs,
                // so an unchanged request does not replace the stored one.
                if (!Comparisons.sameRange(first.selection, (second.value as Request).selection) ||
                    first.composition != (second.value as Request).composition
                ) {
                    second.value = first
                }
                NoResult
            }

            1 -> {
                val holder = first as ComposerHolder
                val composer = holder.composer
                val table = composer.slotTable
                // Stays empty if the composer is not collecting or if no group or slot holds
                // second.
                var result: Collection<*> = EmptyListHolder
                if (composer.collecting) {
                    // Find the group, or the slot inside a group, that holds the target
                    var found: SlotIndex? = null
                    val reader = table.openReader()
                    try {
                        var group = 0
                        search@ while (group < table.groupsSize) {
                            // Identity is tested first on a group's object key, or on the value a
                            // KeyWrapper key wraps, before that group's slots are scanned.
                            if (reader.hasObjectKey(group)) {
                                val key = reader.objectKey(group)
                                if (key === second || (key as? KeyWrapper)?.value === second) {
                                    found = SlotIndex(group, null)
                                    break
                                }
                            }
                            val groups = reader.groups
                            val anchor = SlotStoreUtils.slotAnchor(groups, group)
                            val next = group + 1
                            // A group's slots run from its anchor to the entry at next * 5 + 4 of
                            // the groups array, or to slotsSize for the last group. For example,
                            // anchor 10 and a next entry of 14 give slots 0 to 3.
                            val slotCount =
                                (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - anchor
                            for (index in 0 until slotCount) {
                                val slotValue = reader.slot(group, index)
                                if (slotValue === second || (slotValue as? KeyWrapper)?.value === second) {
                                    found = SlotIndex(group, index)
                                    break@search
                                }
                            }
                            group = next
                        }
                    } finally {
                        // The reader is closed in finally so that a throw during the scan does not
                        // leave the table open.
                        reader.close()
                    }
                    if (found != null) {
                        val group = found.group
                        val slot = found.slot
                        // Collection is checked again before the table is reopened to read the
                        // found group's data; the composer's extra data is appended in either
                        // case.
                        if (composer.collecting) {
                            val dataReader = table.openReader()
                            try {
                                result = CommonUtils.groupData(dataReader, group, slot)
                            } finally {
                                dataReader.close()
                            }
                        }
                        result = ListUtils.concat(result, composer.extraData())
                    }
                }
                result
            }

            2 -> {
                val first = first as Ref.ObjectRef<Any?>
                val second = second as Producer<*>
                // Runs the producer now and stores its result in the shared reference for the
                // caller to read afterwards.
                first.element = second.invoke()
                NoResult
            }

            3 -> {
                // Asks the density scope for the position of the layout position the producer
                // supplies, then rounds that offset before wrapping it.
                val roundToLong = TextStyleUtils.roundOffset(
                    (first as DensityScope).positionOf((second as Producer<*>).invoke() as LayoutPosition)
                )
                OffsetValue(roundToLong)
            }

            4 -> {
                val first = first as EventHandler
                val second = second as EventData
                first.callback.invoke(second)
                NoResult
            }

            5 -> {
                val first = first as Context
                val second = second as TextClassification
                // The request code is the hash of the classified text, or 0 when there is no text.
                // FLAG_IMMUTABLE is combined with one further flag.
                val pendingIntent = PendingIntent.getActivity(
                    first,
                    second.text?.hashCode() ?: 0,
                    second.intent,
                    PendingIntent.FLAG_IMMUTABLE or 0x08000000
                )
                // From API 34 the intent is sent with options from OptionsCompat, and cancellation
                // is only logged. Below that, a CanceledException from send propagates to the
                // caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            OptionsCompat.prepare(ActivityOptions.makeBasic()).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                NoResult
            }

            14 -> {
                val first = first as ScreenDependencies
                val second = second as AppSlot
                first.preferences.invoke(second)
                NoResult
            }

            20 -> {
                (first as FlowBuilder).push(second)
                NoResult
            }

            21 -> {
                (first as JobScope).launchJob(
                    start = StartMode.UNDISPATCHED,
                    block = LocationUpdate(second as Mapper<Any?, Any?>, null)
                )
                NoResult
            }

            22 -> {
                val r3 = first as Settings2
                val first = second as ActionState
                val r1 = (first.value as IntSizeValue).packed
                val unspecified = 9205357640488583168L
                // Every exit in this branch that finds missing data returns this same sentinel,
                // never null.
                val rawValue = r3.dragPosition() ?: return DragEvent(unspecified)
                val centroid = rawValue.packed
                val start = r3.currentText() ?: return DragEvent(unspecified)
                if (start.text.isEmpty()) return DragEvent(unspecified)
                // The first two handles follow the selection start, the last one its end
                val index = when (r3.draggingHandle.value as Cursor2?) {
                    null -> return DragEvent(unspecified)
                    // The packed selection holds the start in its upper 32 bits and the end in its
                    // lower 32. A selection packed from start 3 and end 7 gives index 3 for CURSOR
                    // or START and 7 for END.
                    Cursor2.CURSOR, Cursor2.START -> (r3.currentValue().selection shr 32).toInt()
                    Cursor2.END -> (r3.currentValue().selection and 0xFFFFFFFFL).toInt()
                }

                val textState = r3.textState ?: return DragEvent(unspecified)
                val breakIterator = textState.layoutResult() ?: return DragEvent(unspecified)
                val currentState = r3.textState ?: return DragEvent(unspecified)
                val textLayoutResult = currentState.delegate.text ?: return DragEvent(unspecified)
                // The offset mapping's display position is clamped to 0 through the text length,
                // so a stale index cannot address a missing line.
                val clamped = CommonUtils.clampInt(r3.offsetMapping.toDisplay(index), 0, textLayoutResult.text.length)
                // The upper 32 bits of the translated drag point are the raw bits of its x
                // coordinate.
                val cursorX = Float.fromBits((breakIterator.translate(centroid) shr 32).toInt())
                val rtlBounds = breakIterator.layout
                val bidi = rtlBounds.paragraphs
                val charIndex = bidi.lineOf(clamped)
                val cursorLeft = rtlBounds.lineLeft(charIndex)
                val cursorRight = rtlBounds.lineRight(charIndex)
                // minOf and maxOf let the bounds work whichever of lineLeft and lineRight is
                // larger.
                val clampedX =
                    CommonUtils.clampFloat(cursorX, minOf(cursorLeft, cursorRight), maxOf(cursorLeft, cursorRight))
                // Keep the handle on its line unless it was dragged too far away from it
                if (IntSizeValue.isSame(r1, 0L) || !(abs(cursorX - clampedX) > (r1 shr 32).toInt() / 2)) {
                    val lineTop = bidi.lineTop(charIndex)
                    val lineCenter = (bidi.lineBottom(charIndex) - lineTop) / 2 + lineTop
                    return DragEvent(
                        (clampedX.toRawBits().toLong() shl 32) or (lineCenter.toRawBits().toLong() and 0xFFFFFFFFL)
                    )
                }
                DragEvent(unspecified)
            }

            23 -> {
                val first = first as Widget
                val second = second as Releasable
                // Rebuilds the cached outline from the current size and layout direction, so it
                // should run again whenever either changes.
                first.cachedOutline = first.shape.outlineFor(second.context.size(), second.layoutDirection, second)
                NoResult
            }

            24 -> {
                val r1 = first as Ref.ObjectRef<Any?>
                val r3 = second as Measure
                r1.element = StateReader.read(r3, LayoutCoordinatesHolder)
                NoResult
            }

            25 -> {
                val map = first as KeyedTable
                val out = second as ValueCollector
                val keys = map.keys
                val metadata = map.metadata
                // The last metadata word to visit is at limit. With fewer than two words the loop
                // does not run.
                val limit = metadata.size - 2
                // Visit every occupied slot, eight metadata bytes per word
                if (limit >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var word = metadata[groupIndex]
                        // A word that fails this mask test is skipped whole without looking at its
                        // bytes.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Equals 8 while groupIndex < limit, because the sign bit of the
                            // inverted difference is 0, and 7 when groupIndex == limit. For limit
                            // 3, words 0 to 2 give eight slots each and word 3 gives seven.
                            val count = 8 - ((groupIndex - limit).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A low byte below 128 marks an occupied slot, whose key sits at
                                // index groupIndex * 8 + slot. Shifting the word by 8 brings the
                                // next slot's byte down.
                                if ((word and 0xFFL) < 128L) {
                                    out.record(keys[(groupIndex shl 3) + slot])
                                }
                                word = word shr 8
                            }
                            // A short count happens only on the last word, so the walk stops there
                            // as well.
                            if (count != 8) break
                        }
                        if (groupIndex == limit) break
                        groupIndex++
                    }
                }
                NoResult
            }

            26 -> {
                val r1 = first as LazyShader
                val r3 = second as SpecSource
                val value = r1.value as SpecValue
                // Pairs the shader's current spec value with one resolved against the source's
                // current settings state, and both go into the result.
                ResultHolder(r3, value, ResolvedSpec(r3.settings.current.value as SpecState, value))
            }

            else -> {
                val first = first as Factory
                val second = second as Descriptor
                // Reached for every kind not matched above, always with DefaultValue as the middle
                // argument.
                ComposedResult(first, DefaultValue, second)
            }
        }
    }
}
