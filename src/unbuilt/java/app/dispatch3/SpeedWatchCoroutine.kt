/*
 * Runs one of many short suspendable bodies, chosen by kind, all held on one class that callers
 * invoke with two arguments. Each invoke makes a fresh copy through create, which decides whether
 * subject comes from the first invoke argument or is carried over, then calls invokeSuspend on
 * that copy. invokeSuspend branches on kind and on the resume point in label: before each call
 * that may hand back the COROUTINE_SUSPENDED marker, a branch sets label and returns that marker,
 * and on the next entry it continues after the call. State that must survive a suspension, such as
 * a scope or a job, is written into subject, while payload stays fixed. A resume point a branch
 * does not know throws IllegalStateException.
 */
package app.dispatch3

import android.location.Location
import android.os.SystemClock
import android.view.View
import android.view.textclassifier.TextClassifier
import app.assistant.ClaudeReplyCoroutine
import app.assistant.AppSlot
import app.assistant.LocationProcessor
import app.assistant.NightTimeChecker
import app.assistant.NotificationUtils
import app.assistant.NowPlaying
import app.assistant.Release
import app.assistant.UpdateChecker
import app.assistant.AppEntry
import app.ui.AnimatedValues
import app.ui.AnimationSpecs
import app.ui.ConversationState
import app.ui.DriveScreen
import app.ui.ModePicker
import app.ui.SessionState
import c2.h3_2
import c2.m3
import dev.quamerel.launcher.MainActivity
import dev.quamerel.launcher.R

/**
 * Several coroutine bodies sharing one class; [kind] selects the body that runs,
 * [subject] and [payload] hold the values it captured.
 */
class SpeedWatchCoroutine : z9.i_2, ia.n_2 {
    /**
     * Resume point, 0 on a fresh instance. Each branch sets it just before a call that may return
     * the COROUTINE_SUSPENDED marker, and the next invokeSuspend reads it as step to continue
     * after that call.
     */
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    /**
     * It is a var because create and branches 1, 4, 22 and 23 overwrite it, either with the
     * argument given to create or with a scope or job that must still be there after a suspension.
     */
    @JvmField var subject: Any? = null
    @JvmField val payload: Any?

    constructor(classifier: TextClassifier?, block: ia.n_2?, completion: x9.c_2?) : super(2, completion) {
        kind = 19
        subject = classifier
        payload = block
    }

    constructor(first: Any?, second: Any?, completion: x9.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        subject = first
        payload = second
    }

    /**
     * Leaves subject null. create fills it in afterwards for the kinds that take their subject
     * from the invoke argument.
     */
    constructor(second: Any?, completion: x9.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        payload = second
    }

    /**
     * Each call builds a fresh instance through create, so label starts at 0 and this instance's
     * label and subject are left untouched. The first invokeSuspend gets t9.y_2.a as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as x9.c_2?) as SpeedWatchCoroutine).invokeSuspend(t9.y_2.a)
    }

    override fun create(value: Any?, completion: x9.c_2?): x9.c_2 {
        return when (kind) {
            // For these kinds the first invoke argument replaces subject and payload is carried
            // over. For example, kind 9 then hands that argument to its collector.
            1, 4, 6, 9, 22, 23 -> {
                val copy = SpeedWatchCoroutine(payload, completion, kind)
                copy.subject = value
                copy
            }
            19 -> SpeedWatchCoroutine(subject as TextClassifier?, payload as ia.n_2?, completion)
            else -> SpeedWatchCoroutine(subject, payload, completion, kind)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        // outcome is what a branch returns when it finishes without suspending. It is swapped for
        // the suspended marker when the awaited call suspends.
        var outcome: Any? = t9.y_2.a
        val suspended: Any = y9.a_2.COROUTINE_SUSPENDED
        // step is read once on entry. Branches set label later but test step, so each entry sees
        // where the previous one stopped, and any step a branch has no resume point for throws
        // IllegalStateException.
        val step = label
        when (kind) {
            0 -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    val pointerScope = subject as v1.v_2?
                    val state = payload as m0.u0_2?
                    val handler = TapHandler(state, 1)
                    // label is set to 1 before the call, so a later resume takes the step 1 path
                    // and returns outcome without making the call again.
                    label = 1
                    if (q.d2.d(pointerScope, handler, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    // subject is written back so the session is still held if the body resumes.
                    val session = subject as c2.j2_2?
                    val owner = payload as c2.y0_2
                    subject = session
                    label = 1
                    // The continuation object is built from x.q_2.f(this). The text input's
                    // service and connection are set up between its p() and s() calls, and the
                    // body suspends only if o() returns the marker.
                    val continuation = dd.g_2(1, x.q_2.f(this))
                    continuation.p()
                    val textInput = owner.g
                    val service = textInput.a
                    service.a()
                    val connection = r2.d0_2(textInput, service)
                    textInput.b.set(connection)
                    continuation.s(b3.d_2(4, session, owner))
                    if (continuation.o() === suspended) {
                        return suspended
                    }
                }
                // Whenever the body gets here without suspending, including after a resume at step
                // 1, it throws be.c_2(), so kind 1 has no normal return.
                throw be.c_2()
            }
            2 -> {
                // Clears the composition-context tag once the recomposer has finished.
                val recomposer = subject as q0.r1_2
                val view = payload as View
                // failure holds an error from the awaited call or its resume. The tag is cleared
                // first and the error is thrown after, which works like a finally block.
                var failure: Throwable? = null
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ud.d_2.O(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ud.d_2.O(result)
                    try {
                        label = 1
                        // label is set inside the try, so an exception thrown by the call itself
                        // is also captured as failure and the tag is still cleared.
                        if (gd.w_2.e(recomposer.t, gd.c0_2(2, null, 1), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The tag is cleared only while it still refers to this recomposer. A different
                // one set on the view in the meantime is left in place.
                if (m3.b(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                if (failure != null) {
                    throw failure
                }
                return outcome
            }
            3 -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    val flow: gd.e_2 = subject as gd.e0_2
                    // The collector wraps payload with mode 0, while kind 16 builds the same
                    // wrapper with 1.
                    val collector = h3_2(payload as c2.l2_2?, 0)
                    label = 1
                    if (flow.K(collector, this) === suspended) {
                        return suspended
                    }
                }
                // As in kind 1, reaching this point without suspending ends in be.c_2() being
                // thrown.
                throw be.c_2()
            }
            4 -> {
                // Updates the popup each frame in which its anchor moved on screen.
                val scope: dd.w_2?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the scope comes back from subject, where the loop stored it before
                    // suspending. The position is then checked once before looping again.
                    scope = subject as dd.w_2?
                    ud.d_2.O(result)
                    val popup = payload as c3.q_2
                    val location = popup.F
                    // The array is reused, so its two entries are copied first to keep the
                    // previous position after getLocationOnScreen overwrites them. Example: stored
                    // (40, 300) and a new reading of (40, 312) differ, so popup.j() runs, while an
                    // unchanged reading skips it.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.q.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.j()
                    }
                } else {
                    ud.d_2.O(result)
                    scope = subject as dd.w_2?
                }
                // The loop runs while dd.a0_2.o(scope) is true. Once it is false, outcome is still
                // t9.y_2.a and is returned.
                while (dd.a0_2.o(scope)) {
                    val frameCallback = c3.e_2.g
                    // scope is saved in subject on each pass so a resume at step 1 can read it
                    // back.
                    subject = scope
                    label = 1
                    if (context.d(c2.i2_2.f) != null) {
                        throw ClassCastException()
                    }
                    // If the frame call suspends, the loop breaks and the marker is returned.
                    // Otherwise the position is checked at once in the same pass.
                    if (q0.b_2.n(context).s(frameCallback, this) === suspended) {
                        outcome = suspended
                        break
                    }
                    val popup = payload as c3.q_2
                    val location = popup.F
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.q.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.j()
                }
                return outcome
            }
            9 -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    // subject here is the argument given to create, passed unchanged to the
                    // collector's a.
                    val value = subject
                    val collector = payload as gd.f_2
                    label = 1
                    if (collector.a(value, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            10 -> {
                val sheet = subject as i2.d_2
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    val animator = sheet.f
                    label = 1
                    // The argument is the negation of animator.b: with b at 120f the call gets
                    // -120f. The value write and the Runnable below run only once this call has
                    // returned, either directly or after a resume, and an exception from it skips
                    // both.
                    if (animator.b(0.0f - animator.b, this) === suspended) {
                        return suspended
                    }
                }
                (sheet.c.g as q0.d1_2).value = false
                (payload as Runnable).run()
                return outcome
            }
            13 -> {
                val values = payload as AnimatedValues
                // snapEntrance is true on first entry and after step 1, and false after step 2
                // because the entrance jump to 0f already ran. Step 3 means the spring call
                // finished, so the body just returns.
                var snapEntrance = true
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            if (step != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            ud.d_2.O(result)
                            return outcome
                        }
                        ud.d_2.O(result)
                        snapEntrance = false
                    } else {
                        ud.d_2.O(result)
                    }
                } else {
                    ud.d_2.O(result)
                    // With no items nothing animates: itemCount 0 returns at once, and labels 1 to
                    // 3 are never set.
                    if ((subject as SessionState).itemCount == 0) {
                        return outcome
                    }
                    val highlight = values.highlight
                    label = 1
                    if (highlight.e(0.0f, this) === suspended) {
                        return suspended
                    }
                }
                if (snapEntrance) {
                    val entrance = values.entrance
                    label = 2
                    if (entrance.e(0.0f, this) === suspended) {
                        return suspended
                    }
                }
                // The entrance then goes to 1f with the spring m.d_2.m(1.0f, 200.0f, null, 4).
                // Whether that call suspends decides between returning outcome and returning the
                // marker.
                val entrance = values.entrance
                val spring = m.d_2.m(1.0f, 200.0f, null, 4)
                label = 3
                if (m.c_2.c(entrance, 1.0f, spring, null, this, 12) !== suspended) {
                    return outcome
                }
                return suspended
            }
            14 -> {
                val values = payload as AnimatedValues
                // selectMode works like snapEntrance in kind 13. It stays true after resuming from
                // the call with 340L at step 1 and turns false at step 2, so onSelect is not
                // called a second time in one run.
                var selectMode = true
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            if (step != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            ud.d_2.O(result)
                            return outcome
                        }
                        ud.d_2.O(result)
                        selectMode = false
                    } else {
                        ud.d_2.O(result)
                    }
                } else {
                    ud.d_2.O(result)
                    label = 1
                    if (dd.a0_2.f(340L, this) === suspended) {
                        return suspended
                    }
                }
                // The select with AppSlot.CELULAR comes before the dd.a0_2.f(3000L) call, so the
                // highlight check below runs only after that call returns.
                if (selectMode) {
                    (subject as ModePicker).onSelect.invoke(AppSlot.CELULAR)
                    label = 2
                    if (dd.a0_2.f(3000L, this) === suspended) {
                        return suspended
                    }
                }
                // The negated test also stops on NaN. A highlight of 0f, a negative value or NaN
                // returns without animating, while 0.6f is faded to 0f with
                // AnimationSpecs.fadeOut.
                if (!((values.highlight.d() as Number).toFloat() > 0.0f)) {
                    return outcome
                }
                val highlight = values.highlight
                val spec = AnimationSpecs.fadeOut
                label = 3
                if (m.c_2.c(highlight, 0.0f, spec, null, this, 12) !== suspended) {
                    return outcome
                }
                return suspended
            }
            16 -> {
                // collect is false only after resuming at step 2, once the collection call has
                // returned. That path then goes straight to the throw below.
                var collect = true
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ud.d_2.O(result)
                        collect = false
                    } else {
                        ud.d_2.O(result)
                    }
                } else {
                    ud.d_2.O(result)
                    val frameAction = n7.a_2(24)
                    label = 1
                    if (q0.b_2.n(context).s(a1.c_2(frameAction, 1), this) === suspended) {
                        return suspended
                    }
                }
                if (collect) {
                    // If subject.i() gives null there is nothing to collect, and the body returns
                    // outcome instead of throwing.
                    val flow = (subject as k0.b_2).i() ?: return outcome
                    val collector = h3_2(payload as k0.i_2?, 1)
                    label = 2
                    if (gd.v_2.i(flow as gd.v_2, collector, this) === suspended) {
                        return suspended
                    }
                }
                throw be.c_2()
            }
            17 -> {
                // Cursor blink: toggles every 500 ms; hidden again when the coroutine ends.
                val cursor = payload as k0.f_2
                // A non-null job in subject is passed to dd.a0_2.d first. A null subject goes
                // straight to the blink setup.
                if (step == 0) {
                    ud.d_2.O(result)
                    val pendingJob = subject as dd.y0_2?
                    if (pendingJob != null) {
                        label = 1
                        if (dd.a0_2.d(pendingJob, this) === suspended) {
                            return suspended
                        }
                    }
                } else if (step == 1) {
                    ud.d_2.O(result)
                } else if (step < 2 || step > 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The try covers every resume point from 2 to 4, so cursor.c is set to 0f whatever
                // exception ends the body.
                try {
                    if (step == 2) {
                        ud.d_2.O(result)
                        throw be.c_2()
                    }
                    // Resume points encode the phase. Step 3 comes after a call that followed 1f,
                    // so the loop next writes 0f. Step 4 comes after one that followed 0f, so 1f
                    // is written before the next 500L call.
                    val waitFirst: Boolean
                    if (step == 3) {
                        ud.d_2.O(result)
                        waitFirst = false
                    } else if (step == 4) {
                        ud.d_2.O(result)
                        cursor.c.i(1.0f)
                        waitFirst = true
                    } else {
                        cursor.c.i(1.0f)
                        // When cursor.a is false the cursor stays at 1f and the body suspends at
                        // label 2 instead of blinking. Resuming there reaches the throw at step 2.
                        if (!cursor.a) {
                            label = 2
                            if (dd.a0_2.b(this) === suspended) {
                                return suspended
                            }
                            throw be.c_2()
                        }
                        waitFirst = true
                    }
                    if (waitFirst) {
                        label = 3
                        if (dd.a0_2.f(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Each pass writes 0f and then 1f, and each write is followed by a 500L call.
                    // The loop exits only by returning the marker or by an exception.
                    do {
                        cursor.c.i(0.0f)
                        label = 4
                        if (dd.a0_2.f(500L, this) === suspended) {
                            return suspended
                        }
                        cursor.c.i(1.0f)
                        label = 3
                    } while (dd.a0_2.f(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    cursor.c.i(0.0f)
                    throw e
                }
            }
            18 -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    val owner = subject as k0.j_2?
                    val focus = payload as c1.u_2?
                    label = 1
                    if (c2.q2_2.a(owner, focus, this) === suspended) {
                        return suspended
                    }
                }
                throw be.c_2()
            }
            19 -> {
                // value starts as the marker, so a block result that is itself the marker is
                // returned as such. On resume, the block's result arrives as result and is
                // returned.
                var value: Any? = suspended
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                    value = result
                } else {
                    ud.d_2.O(result)
                    val classifier = subject as TextClassifier?
                    if (classifier != null) {
                        val block = payload as ia.n_2
                        label = 1
                        value = block.invoke(classifier, this)
                    } else {
                        value = null
                    }
                }
                return value
            }
            20 -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    // Kinds 20 and 21 differ only in the payload's interaction type, s.d_2 versus
                    // s.e_2, and both hand it to interactions.a.
                    val interactions = subject as s.g_2
                    val interaction = payload as s.d_2?
                    label = 1
                    if (interactions.a(interaction, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            21 -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    val interactions = subject as s.g_2
                    val interaction = payload as s.e_2?
                    label = 1
                    if (interactions.a(interaction, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            22 -> {
                // Receives one event while a helper job runs; the job is cancelled afterwards.
                val job: dd.y0_2
                // On first entry the job is made from subject and SideCoroutine(2, null). subject
                // is then overwritten with the job, so a resume at step 1 reads it back from
                // there.
                var received: Any? = null
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    job = subject as dd.y0_2
                } else {
                    ud.d_2.O(result)
                    job = dd.a0_2.q(subject as dd.w_2?, null, null, SideCoroutine(2, null), 3)
                }
                try {
                    if (step != 0) {
                        ud.d_2.O(result)
                        received = result
                    } else {
                        val channel = payload as fd.g_2
                        subject = job
                        label = 1
                        received = channel.a(this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // job.b(null) is called on the error path and again before the normal return,
                    // so it runs once whichever way the body completes. A suspension returns
                    // before either call.
                    job.b(null)
                    throw e
                }
                job.b(null)
                return received
            }
            23 -> {
                // scope is kept in subject before every suspension, and both step 1 and step 2
                // read it back.
                val logic = payload as q.x0_2
                val scope: dd.w_2
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = subject as dd.w_2
                } else {
                    ud.d_2.O(result)
                    scope = subject as dd.w_2
                }
                try {
                    var received: Any?
                    if (step == 1) {
                        ud.d_2.O(result)
                        received = result
                    } else {
                        if (step == 2) {
                            ud.d_2.O(result)
                        }
                        // Each pass first tests dd.a0_2.p(scope.n()). When that is false, logic.g
                        // is set to null and the body returns, and the catch does the same, so
                        // logic.g is cleared on every ending except a suspension.
                        if (!dd.a0_2.p(scope.n())) {
                            logic.g = null
                            return outcome
                        }
                        val events = logic.f as fd.c_2
                        subject = scope
                        label = 1
                        received = events.a(this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    // Each event is passed on with two pixel thresholds, taken from p0 of q.r0_2.a
                    // and q.r0_2.b on logic.e and recomputed per event. A suspension there sets
                    // label 2, and resuming at 2 goes back to the scope test before the next
                    // receive.
                    do {
                        val event = received as q.s0_2
                        val firstThresholdPx = (logic.e as y2.c_2).p0(q.r0_2.a)
                        val secondThresholdPx = (logic.e as y2.c_2).p0(q.r0_2.b)
                        val scrolling = logic.b as q.t1_2
                        subject = scope
                        label = 2
                        if (q.x0_2.a(logic, scrolling, event, firstThresholdPx, secondThresholdPx, this) === suspended) {
                            break
                        }
                        if (!dd.a0_2.p(scope.n())) {
                            logic.g = null
                            return outcome
                        }
                        val events = logic.f as fd.c_2
                        subject = scope
                        label = 1
                        received = events.a(this)
                    } while (received !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    logic.g = null
                    throw e
                }
            }
            24 -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    val scrolling = subject as q.t1_2
                    val priority = o.o0_2.UserInput
                    // The call to scrolling.f always uses UserInput as its priority, with payload
                    // as the block.
                    val block = payload as ia.n_2?
                    label = 1
                    if (scrolling.f(priority, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            25 -> {
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ud.d_2.O(result)
                        return outcome
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    // The two calls run in order: target.e is reached only once job.h has
                    // returned, either directly or after a resume at step 1. Step 2 means target.e
                    // has finished.
                    val job = subject as dd.y0_2
                    label = 1
                    if (job.h(this) === suspended) {
                        return suspended
                    }
                }
                val target = payload as q.b1_2
                label = 2
                if (target.e(this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            26 -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    // A new empty list is made on each first entry and given to the collector
                    // together with payload, so nothing from an earlier run is carried over.
                    val collected = ArrayList<Any?>()
                    val flow = (subject as s.g_2).a
                    val collector = gd.c_2(3, collected, payload as q0.v0_2?)
                    label = 1
                    if (gd.v_2.i(flow, collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ud.d_2.O(result)
                } else {
                    ud.d_2.O(result)
                    // Every kind without its own branch ends here, passing subject and payload to
                    // la.a_2.f. On a resume at step 1 it returns outcome.
                    val target = subject as z.f_2?
                    val request = payload as com.anthropic.services.blocking.beta.sessions.threads.a_2?
                    label = 1
                    if (la.a_2.f(target, request, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
