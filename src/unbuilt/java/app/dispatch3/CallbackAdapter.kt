/*
 * Runs single-argument behaviours picked by a fixed opcode, for text-field, error, pointer,
 * listener and focus receivers. The key branch turns a key event into either typed text or a
 * mapped editing action, and reports whether the event was handled. The pointer branch forwards a
 * press position to a handler found through a modifier local, and the listener branch registers a
 * callback. Every other opcode is treated as a focus change: when focus is lost, each tracked
 * press is cancelled before the press map is cleared. Work that outlives the call is launched as
 * coroutine tasks on the receiver's scope, so invoke returns before that work finishes.
 */
package app.dispatch3

import android.provider.ContactsContract
import android.view.KeyCharacterMap
import api.dispatch.DispatchFunction
import app.actions.PermissionResultCallback
import app.assistant.AppEntry
import app.assistant.AppSearch
import app.assistant.AppSlot
import app.assistant.ChatMessage
import app.assistant.Favorite
import app.assistant.PendingSpeech
import app.assistant.Place
import app.assistant.AppPreferences
import callbacks.CallbackOwner
import clickable.CancelPressTask
import clickable.PressableNode
import compat.PermissionUtils
import coroutines.CoroutineLauncher
import coroutines.ErrorHandler
import dev.quamerel.launcher.MainActivity
import editing.TextInput
import functions.Mapper
import geometry.PointerPosition
import gesture.PositionTarget
import gesture.PressNode
import interaction.Press
import keyinput.KeyEventUtils
import keyinput.KeyEventWrapper
import locals.HandlerLocal
import locals.LocalHandler
import node.ModifierLocalReader
import selection.RequestBuilder
import tasks.NotifyHandlerTask
import text.Comparisons

/**
 * Opcodes 0, 1, 9 and 10 have their own branches; any other opcode lands in the focus branch and
 * casts its argument to Boolean.
 */
class CallbackAdapter(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, val opcode: Int) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), Mapper<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                val event = (p1 as KeyEventWrapper).nativeEvent
                val handler = receiver as KeyHandler
                val holder = handler.selectionState
                val submit: Boolean = handler.editable
                // Text is produced only for a key-down event (action 0) whose character is not an
                // ISO control character; other events go on to the action-mapping path.
                val textInput: TextInput? =
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        val state = handler.deadKeyState
                        val unicodeChar = event.getUnicodeChar()
                        // A set high bit marks a dead key; it is kept and combined with the next character
                        val updatedCodePointOrZero: Int? =
                            if ((unicodeChar and Integer.MIN_VALUE) != 0) {
                                state.pendingDeadKey = unicodeChar and 2147483647
                                null
                            } else {
                                val pendingDeadKey = state.pendingDeadKey
                                if (pendingDeadKey != null) {
                                    state.pendingDeadKey = null
                                    // getDeadChar returns 0 when the accent and character have no
                                    // combined form, and the plain character is then typed alone,
                                    // dropping the accent; a pending acute accent with e yields é.
                                    val composedOrNull = KeyCharacterMap.getDeadChar(pendingDeadKey, unicodeChar)
                                    val composedCodePoint: Int? =
                                        if (composedOrNull == 0) {
                                            null
                                        } else {
                                            composedOrNull
                                        }
                                    composedCodePoint ?: unicodeChar
                                } else {
                                    unicodeChar
                                }
                            }
                        if (updatedCodePointOrZero != null) {
                            // A code point above U+FFFF becomes two chars in the committed string.
                            TextInput(StringBuilder().appendCodePoint(updatedCodePointOrZero).toString(), 1)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                if (textInput != null) {
                    // Typed text is consumed only when the field is editable; otherwise the event
                    // reports not handled, and the mapping path is not tried.
                    return if (submit) {
                        handler.applyCommands(listOf(textInput))
                        holder.cachedValue = null
                        true
                    } else {
                        false
                    }
                }
                if (KeyEventUtils.type(event) == 2) {
                    val action = handler.keyMapping.map(event)
                        ?: return false
                    // Mapped actions that need editing are refused on a non-editable field, while
                    // other mapped actions still run.
                    if (action.requiresEditing() && !submit) {
                        return false
                    }
                    // The returned result starts true and ends as whatever value the action
                    // callback, which receives this same holder, leaves in it.
                    val handled = kotlin.jvm.internal.s_2()
                    handled.f = true
                    val applyActionAndSend = LayoutCallback(action, handler, handled, 3)
                    val originalRequest = handler.currentValue
                    // The action is applied to a builder seeded from the current value, offset
                    // mapping, layout result and selection holder, not to the value itself.
                    val builder = RequestBuilder(
                        originalRequest,
                        handler.offsetMapping,
                        handler.state.layoutResult(),
                        holder
                    )
                    applyActionAndSend.invoke(builder)
                    // onValueChange fires only when the action changed the selection range or the
                    // text, so an action that changes neither sends nothing.
                    if (!Comparisons.rangesEqual(
                            builder.selection,
                            originalRequest.selection
                        ) || builder.text != originalRequest.text
                    ) {
                        handler.onValueChange.invoke(
                            originalRequest.copy(
                                builder.text,
                                builder.selection
                            )
                        )
                    }
                    // The undo snapshot is forced after every mapped action, changed or not,
                    // whenever an undo manager exists.
                    handler.undoManager?.forceSnapshot = true
                    return handled.f
                } else {
                    return false
                }
            }
            // The argument must be a Throwable, and it is passed straight to the receiver's error
            // handler.
            1 -> {
                (receiver as ErrorHandler).onError(p1 as Throwable)
                return Unit
            }
            9 -> {
                val position = (p1 as PointerPosition).packedValue
                val pressNode = receiver as PressNode
                // With no handler provided through the local, nothing happens; otherwise the
                // notification runs on the node's coroutine scope.
                val localHandler = ModifierLocalReader.read(pressNode, HandlerLocal.KEY) as LocalHandler?
                if (localHandler != null) {
                    val target = PositionTarget(pressNode, position)
                    CoroutineLauncher.launch(
                        pressNode.coroutineScope(),
                        null,
                        null,
                        NotifyHandlerTask(pressNode, localHandler, target, null, 1),
                        3
                    )
                }
                return Unit
            }
            10 -> {
                val tab = p1 as Mapper<Any?, Any?>
                (receiver as CallbackOwner).listeners.register(tab)
                return Unit
            }
            else -> {
                val status = p1 as Boolean
                val messageAdapter = receiver as PressableNode
                val pressedKeys = messageAdapter.pressedKeys
                // Gaining focus only notifies the node. Losing focus first cancels every tracked
                // press when an interaction source exists, then always clears the map and notifies
                // the node.
                if (status) {
                    messageAdapter.onFocusGained()
                } else {
                    if (messageAdapter.interactionSource != null) {
                        val values = pressedKeys.values
                        val metadata = pressedKeys.metadata
                        // Each metadata word holds the one-byte controls of eight slots, and a
                        // negative lastGroup means there is no group to scan.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // Groups of eight slots; a group where no slot is in use is skipped
                                if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Worked example: when group is below lastGroup, the
                                    // difference is negative, its inverse is non-negative and the
                                    // shift gives 0, so 8 slots are scanned. When group equals
                                    // lastGroup, the inverse is -1 and the shift gives 1, so 7
                                    // slots are scanned and the loop then stops.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // A control byte below 0x80 marks a used slot
                                        if ((slots and 0xffL) < 128L) {
                                            // The slot index is the group times eight plus the
                                            // slot, so group 2 slot 3 is index 19; each used press
                                            // gets its own cancel task on the node's scope.
                                            val press = values[(group shl 3) + slot] as Press
                                            CoroutineLauncher.launch(
                                                messageAdapter.coroutineScope(),
                                                null,
                                                null,
                                                CancelPressTask(messageAdapter, press, null, 0),
                                                3
                                            )
                                        }
                                        slots = slots shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    // Clearing runs right after the cancel tasks are launched, not after they
                    // complete.
                    pressedKeys.clear()
                    messageAdapter.onFocusLost()
                }
                return Unit
            }
        }
    }
}
