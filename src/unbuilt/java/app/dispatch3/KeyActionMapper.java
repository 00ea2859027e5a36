/*
 * Maps a key event to an EditAction, or to null when nothing matches, in two modes chosen by the
 * constructor argument. Mode 0 is a full table split by modifier state: Ctrl with Shift, Ctrl
 * alone, Shift alone, and otherwise plain keys, where Alt is not checked. Any other mode first
 * tries Alt and Shift+Alt arrow chords. It then tries Ctrl, Shift and Alt chords for word,
 * paragraph and line moves and deletes, and hands any key it does not map to the mapper held in
 * ActionRepository.current. Within every group the tests run in order and the first match wins.
 */
package app.dispatch3;

import android.view.KeyEvent;
import app.core.TaggedHolder;

public final class KeyActionMapper {
    /**
     * 0 selects the base table; every other value selects the layered mapping that delegates.
     */
    public final int mode;

    public KeyActionMapper(int mode) {
        this.mode = mode;
    }

    /**
     * Precondition for non-zero modes: ActionRepository.current.value must hold a KeyActionMapper.
     * Mode 0 never delegates, so delegation ends once it reaches a mode 0 mapper.
     */
    public final EditAction toAction(KeyEvent event) {
        EditAction action = null;
        switch (mode) {
            case 0:
                int flags = KeyDefaults.flags;
                // Declared in case 0 but in scope for the whole switch; the default branch assigns
                // it before each use.
                int key;
                // Ctrl+Shift is tested before Ctrl alone. With both held only Z maps, to REDO, and
                // any other key returns null rather than reaching the Ctrl table.
                if (event.isCtrlPressed() && event.isShiftPressed()) {
                    key = event.getKeyCode();
                    long id = u9.b0_2.b(key);
                    if (t1.a_2.a(id, KeyBindings.keyZ)) {
                        action = EditAction.REDO;
                    }
                } else if (event.isCtrlPressed()) {
                    // Unlike the other groups, the Ctrl group takes its id from t1.c_2.u applied
                    // to the whole event rather than from the key code.
                    long id = t1.c_2.u(event);
                    // Ctrl+Insert counts as copy here, and Ctrl+Y and Ctrl+Z split redo from undo.
                    if (t1.a_2.a(id, KeyBindings.keyC) || t1.a_2.a(id, KeyBindings.insert)) {
                        action = EditAction.COPY;
                    } else if (t1.a_2.a(id, KeyBindings.keyV)) {
                        action = EditAction.PASTE;
                    } else if (t1.a_2.a(id, KeyBindings.keyX)) {
                        action = EditAction.CUT;
                    } else if (t1.a_2.a(id, KeyBindings.keyA)) {
                        action = EditAction.SELECT_ALL;
                    } else if (t1.a_2.a(id, KeyBindings.keyY)) {
                        action = EditAction.REDO;
                    } else if (t1.a_2.a(id, KeyBindings.keyZ)) {
                        action = EditAction.UNDO;
                    }
                } else if (event.isCtrlPressed()) {
                } else if (event.isShiftPressed()) {
                    key = event.getKeyCode();
                    long id = u9.b0_2.b(key);
                    if (t1.a_2.a(id, KeyBindings.directionLeft)) {
                        action = EditAction.SELECT_LEFT_CHAR;
                    } else if (t1.a_2.a(id, KeyBindings.directionRight)) {
                        action = EditAction.SELECT_RIGHT_CHAR;
                    } else if (t1.a_2.a(id, KeyBindings.directionUp)) {
                        action = EditAction.SELECT_UP;
                    } else if (t1.a_2.a(id, KeyBindings.directionDown)) {
                        action = EditAction.SELECT_DOWN;
                    } else if (t1.a_2.a(id, KeyBindings.pageUp)) {
                        action = EditAction.SELECT_PAGE_UP;
                    } else if (t1.a_2.a(id, KeyBindings.pageDown)) {
                        action = EditAction.SELECT_PAGE_DOWN;
                    } else if (t1.a_2.a(id, KeyBindings.moveHome)) {
                        action = EditAction.SELECT_LINE_START;
                    } else if (t1.a_2.a(id, KeyBindings.moveEnd)) {
                        action = EditAction.SELECT_LINE_END;
                    } else if (t1.a_2.a(id, KeyBindings.insert)) {
                        action = EditAction.PASTE;
                    }
                } else {
                    // Reached with neither Ctrl nor Shift held; an Alt-only event also lands here
                    // and maps as if no modifier were held.
                    key = event.getKeyCode();
                    long id = u9.b0_2.b(key);
                    if (t1.a_2.a(id, KeyBindings.directionLeft)) {
                        action = EditAction.LEFT_CHAR;
                    } else if (t1.a_2.a(id, KeyBindings.directionRight)) {
                        action = EditAction.RIGHT_CHAR;
                    } else if (t1.a_2.a(id, KeyBindings.directionUp)) {
                        action = EditAction.UP;
                    } else if (t1.a_2.a(id, KeyBindings.directionDown)) {
                        action = EditAction.DOWN;
                    } else if (t1.a_2.a(id, KeyBindings.directionCenter)) {
                        action = EditAction.CENTER;
                    } else if (t1.a_2.a(id, KeyBindings.pageUp)) {
                        action = EditAction.PAGE_UP;
                    } else if (t1.a_2.a(id, KeyBindings.pageDown)) {
                        action = EditAction.PAGE_DOWN;
                    } else if (t1.a_2.a(id, KeyBindings.moveHome)) {
                        action = EditAction.LINE_START;
                    } else if (t1.a_2.a(id, KeyBindings.moveEnd)) {
                        action = EditAction.LINE_END;
                    } else if (t1.a_2.a(id, KeyBindings.enter) || t1.a_2.a(id, KeyBindings.numPadEnter)) {
                        action = EditAction.NEW_LINE;
                    } else if (t1.a_2.a(id, KeyBindings.backspace)) {
                        action = EditAction.DELETE_PREV_CHAR;
                    } else if (t1.a_2.a(id, KeyBindings.forwardDelete)) {
                        action = EditAction.DELETE_NEXT_CHAR;
                    } else if (t1.a_2.a(id, KeyBindings.paste)) {
                        action = EditAction.PASTE;
                    } else if (t1.a_2.a(id, KeyBindings.cut)) {
                        action = EditAction.CUT;
                    } else if (t1.a_2.a(id, KeyBindings.copy)) {
                        action = EditAction.COPY;
                    } else if (t1.a_2.a(id, KeyBindings.tab)) {
                        action = EditAction.TAB;
                    }
                }
                // Null when no test matched.
                return action;
            default:
                EditAction action2;
                // Alt chords are checked first, so with Alt held an arrow maps to a line or
                // document move even when Ctrl is also down, since the Alt-only test below does
                // not look at Ctrl.
                boolean isShiftPressed = event.isShiftPressed();
                EditAction action3 = null;
                // For example, Shift+Alt+Left gives SELECT_LINE_LEFT and Shift+Alt+Up gives
                // SELECT_HOME.
                if (isShiftPressed && event.isAltPressed()) {
                    key = event.getKeyCode();
                    long id = u9.b0_2.b(key);
                    if (t1.a_2.a(id, KeyBindings.directionLeft)) {
                        action3 = EditAction.SELECT_LINE_LEFT;
                    } else if (t1.a_2.a(id, KeyBindings.directionRight)) {
                        action3 = EditAction.SELECT_LINE_RIGHT;
                    } else if (t1.a_2.a(id, KeyBindings.directionUp)) {
                        action3 = EditAction.SELECT_HOME;
                    } else if (t1.a_2.a(id, KeyBindings.directionDown)) {
                        action3 = EditAction.SELECT_END;
                    }
                    action2 = action3;
                } else if (event.isAltPressed()) {
                    key = event.getKeyCode();
                    long id = u9.b0_2.b(key);
                    if (t1.a_2.a(id, KeyBindings.directionLeft)) {
                        action3 = EditAction.LINE_LEFT;
                    } else if (t1.a_2.a(id, KeyBindings.directionRight)) {
                        action3 = EditAction.LINE_RIGHT;
                    } else if (t1.a_2.a(id, KeyBindings.directionUp)) {
                        action3 = EditAction.HOME;
                    } else if (t1.a_2.a(id, KeyBindings.directionDown)) {
                        action3 = EditAction.END;
                    }
                    action2 = action3;
                } else {
                    // Without Alt no Alt chord applies, so action2 stays null and the next chain
                    // runs.
                    action2 = null;
                }
                // A match on an Alt chord returns at once; non-arrow Alt keys fall through with
                // action3 still null.
                if (action2 != null) {
                    return action2;
                } else {
                    // Read before the chain runs, and used only when nothing below matches.
                    TaggedHolder holder = ActionRepository.current;
                    // Ctrl+Shift arrows select by word and by paragraph; other keys leave action3
                    // null and go to the fallback.
                    if (event.isShiftPressed() && event.isCtrlPressed()) {
                        key = event.getKeyCode();
                        long id = u9.b0_2.b(key);
                        if (t1.a_2.a(id, KeyBindings.directionLeft)) {
                            action3 = EditAction.SELECT_LEFT_WORD;
                        } else if (t1.a_2.a(id, KeyBindings.directionRight)) {
                            action3 = EditAction.SELECT_RIGHT_WORD;
                        } else if (t1.a_2.a(id, KeyBindings.directionUp)) {
                            action3 = EditAction.SELECT_PREV_PARAGRAPH;
                        } else if (t1.a_2.a(id, KeyBindings.directionDown)) {
                            action3 = EditAction.SELECT_NEXT_PARAGRAPH;
                        }
                    } else if (event.isCtrlPressed()) {
                        key = event.getKeyCode();
                        long id = u9.b0_2.b(key);
                        if (t1.a_2.a(id, KeyBindings.directionLeft)) {
                            action3 = EditAction.LEFT_WORD;
                        } else if (t1.a_2.a(id, KeyBindings.directionRight)) {
                            action3 = EditAction.RIGHT_WORD;
                        } else if (t1.a_2.a(id, KeyBindings.directionUp)) {
                            action3 = EditAction.PREV_PARAGRAPH;
                        } else if (t1.a_2.a(id, KeyBindings.directionDown)) {
                            action3 = EditAction.NEXT_PARAGRAPH;
                        } else if (t1.a_2.a(id, KeyBindings.keyH)) {
                            action3 = EditAction.DELETE_PREV_CHAR;
                        } else if (t1.a_2.a(id, KeyBindings.forwardDelete)) {
                            action3 = EditAction.DELETE_NEXT_WORD;
                        } else if (t1.a_2.a(id, KeyBindings.backspace)) {
                            action3 = EditAction.DELETE_PREV_WORD;
                        } else if (t1.a_2.a(id, KeyBindings.deselectKey)) {
                            action3 = EditAction.DESELECT;
                        }
                    } else if (event.isShiftPressed()) {
                        key = event.getKeyCode();
                        long id = u9.b0_2.b(key);
                        if (t1.a_2.a(id, KeyBindings.moveHome)) {
                            action3 = EditAction.SELECT_LINE_START;
                        } else if (t1.a_2.a(id, KeyBindings.moveEnd)) {
                            action3 = EditAction.SELECT_LINE_END;
                        }
                    } else if (event.isAltPressed()) {
                        key = event.getKeyCode();
                        long id = u9.b0_2.b(key);
                        if (t1.a_2.a(id, KeyBindings.backspace)) {
                            action3 = EditAction.DELETE_FROM_LINE_START;
                        } else if (t1.a_2.a(id, KeyBindings.forwardDelete)) {
                            action3 = EditAction.DELETE_TO_LINE_END;
                        }
                    }
                    // Nothing matched here: fall back to the mapping held by the shared holder.
                    return action3 == null ? ((KeyActionMapper) holder.value).toAction(event) : action3;
                }
        }
    }
}
