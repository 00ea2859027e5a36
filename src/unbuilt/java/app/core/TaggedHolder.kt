/*
 * Keeps one mutable value under an integer tag chosen by the constructor, and exposes many
 * unrelated operations that cast that value to the kind they need, so a method called on a holder
 * built for another tag fails its cast. For webhooks, the String constructor stores the decoded
 * secret bytes as the HMAC key, and verify checks the headers and the timestamp window before
 * comparing against what sign recomputes. The drawing methods change the canvas transform of a
 * draw context, with sizes and points packed as two float bit patterns in one Long. The animation
 * overrides forward to the d1.a_2 built by the two-float-plus-threshold constructor.
 */
package app.core

import android.graphics.Region
import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.coroutineContext

/**
 * Holds one value whose meaning depends on [type]; each member only applies to the
 * kinds of value it casts [value] to.
 */
class TaggedHolder(var value: Any?, val type: Int) : gd.e_2, kc.g_2, le.d_2, m.f1_2, m9.h_2 {

    /**
     * The flag is not read; the holder starts with a null value under the given tag.
     */
    constructor(type: Int, flag: Boolean) : this(null, type)

    /**
     * Picks a starting value by tag: 4 gives the b2.j2_2 set used by add and remove, 13 a q0.b_2
     * of false, 15 an empty Region, and any other tag an AtomicReference holding null.
     */
    constructor(type: Int) : this(null, type) {
        value = when (type) {
            4 -> b2.j2_2(b2.j_2.a)
            13 -> q0.b_2.p(java.lang.Boolean.FALSE)
            15 -> Region()
            else -> AtomicReference<Any?>(null)
        }
    }

    constructor(density: y2.c_2) : this(l.w0_2(l.d1_2.a, density), 19)

    @Throws(WebhookSecretException::class)
    constructor(secret: String) : this(null, 6) {
        // The "whsec_" prefix is six characters, so "whsec_abc" becomes "abc"; a secret without
        // the prefix is decoded as it is.
        val key = if (secret.startsWith("whsec_")) secret.substring(6) else secret
        // Invalid Base64 makes the decoder throw IllegalArgumentException, not
        // WebhookSecretException.
        val bytes = Base64.getDecoder().decode(key)
        value = bytes
        // An empty secret, or the bare prefix, decodes to zero bytes and is rejected here, so sign
        // never runs with an empty key.
        if (bytes.size == 0) {
            throw WebhookSecretException("Webhook secret should not be empty")
        }
    }

    constructor(
        maxIdleConnections: Int,
        keepAliveDuration: Long,
        timeUnit: TimeUnit,
    ) : this(p1.a_2(pd.d_2.i, maxIdleConnections, keepAliveDuration, timeUnit), 27)

    constructor(owner: b.g_2) : this(CopyOnWriteArrayList<Any?>(), 28) {
        HashMap<Any?, Any?>()
    }

    /**
     * Tag 0 holds a j.z_2: a null array gives an empty one with capacity 16, otherwise the
     * elements are inserted at position list.b.
     */
    constructor(elements: LongArray?) : this(null, 0) {
        val list: j.z_2
        if (elements != null) {
            // The copy keeps later writes to the caller's array out of the list.
            val copy = elements.copyOf()
            list = j.z_2(copy.size)
            // list.b acts as the size, since it grows by copy.size below, so inserting at it
            // appends.
            val index = list.b
            if (index < 0) {
                k.a_2.d("")
            }
            if (copy.size != 0) {
                val newSize = copy.size + index
                val content = list.a
                // Capacity grows to at least the needed size and at least half again the old one:
                // capacity 8 with 9 needed becomes 12, and capacity 4 with 10 needed becomes 10.
                if (content.size < newSize) {
                    list.a = content.copyOf(Math.max(newSize, content.size * 3 / 2))
                }
                val target = list.a
                val size = list.b
                // For a freshly made list the index equals the size, so no shift happens.
                if (index != size) {
                    // Shift the existing tail to make room for the inserted elements.
                    target.copyInto(target, copy.size + index, index, size)
                }
                copy.copyInto(target, index, 0, copy.size)
                list.b += copy.size
            }
        } else {
            list = j.z_2(16)
        }
        value = list
    }

    /**
     * Tag 11 stores the block that K runs.
     */
    constructor(block: suspend gd.f_2.() -> Unit) : this(block, 11)

    /**
     * Tag 25: with a threshold vector it builds a per-dimension tag-22 holder, otherwise a single
     * tag-23 spec, and wraps the result in d1.a_2.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: m.o_2?) : this(null, 25) {
        m.e1_2.a
        val animations = if (visibilityThreshold != null) {
            TaggedHolder(visibilityThreshold, dampingRatio, stiffness)
        } else {
            TaggedHolder(dampingRatio, stiffness)
        }
        value = d1.a_2(animations, 4)
    }

    constructor(visibilityThreshold: m.o_2, dampingRatio: Float, stiffness: Float) : this(null, 22) {
        // One m.x_2 per dimension, each taking its threshold from the matching component of the
        // vector.
        val size = visibilityThreshold.b()
        value = Array(size) { index -> m.x_2(dampingRatio, stiffness, visibilityThreshold.a(index)) }
    }

    constructor(dampingRatio: Float, stiffness: Float) : this(null, 23) {
        // Without a vector, a fixed threshold of 0.01 is used.
        value = m.x_2(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Runs the tag-11 block against a wrapped collector; the finally releases it even when the
     * block throws or is cancelled.
     */
    override suspend fun K(collector: gd.f_2) {
        val safeCollector = hd.q_2(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (value as suspend gd.f_2.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun a(): Boolean {
        return false
    }

    /**
     * An unattached node is reported through y1.a_2.b before the insert; the value must be the
     * tag-4 set.
     */
    fun add(node: b2.j0_2) {
        if (!node.H()) {
            y1.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (value as b2.j2_2).add(node)
    }

    override fun c(
        playTimeNanos: Long,
        initialValue: m.o_2,
        targetValue: m.o_2,
        initialVelocity: m.o_2,
    ): m.o_2 {
        return (value as d1.a_2).c(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Tag 22 indexes its array, tag 23 ignores the index and returns its one spec, and any other
     * tag must itself hold an m.w_2.
     */
    @Suppress("UNCHECKED_CAST")
    fun get(index: Int): m.w_2 {
        return when (type) {
            22 -> (value as Array<m.x_2>)[index]
            23 -> value as m.x_2
            else -> value as m.w_2
        }
    }

    /**
     * A null view does nothing; flag 0 passes no hide options.
     */
    fun hideSoftInput() {
        val view = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Shrinks the draw size by the insets, then moves the origin to the top-left inset: a 100x50
     * area with insets 10, 5, 10, 5 becomes 80x40 drawn from (10, 5).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = value as b0.c1_2
        val canvas = drawContext.e()
        // The size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits.
        val width = Float.fromBits((drawContext.i() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.i() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // Height is masked to 32 bits so that its sign extension cannot overwrite the width in the
        // high half.
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // A negative width or height, from insets larger than the area, is reported through
        // j1.b0_2.a.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f &&
                Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            j1.b0_2.a("Width and height must be greater than or equal to zero")
        }
        drawContext.t(newSize)
        canvas.h(left, top)
    }

    /**
     * AutofillManager.notifyViewVisibilityChanged exists from API 27; on older levels the call
     * does nothing.
     */
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (value as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    fun remove(node: b2.j0_2): Boolean {
        if (!node.H()) {
            y1.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (value as b2.j2_2).remove(node)
    }

    override fun j(
        initialValue: m.o_2,
        targetValue: m.o_2,
        initialVelocity: m.o_2,
    ): m.o_2 {
        return (value as d1.a_2).j(initialValue, targetValue, initialVelocity)
    }

    /**
     * Nested classes are found through their outer class's member scope, recursing until a
     * top-level class; top-level ones come from the first package fragment of kb.d_2. Any miss
     * returns null.
     */
    fun findClass(javaClass: eb.o_2): ya.f_2? {
        val fqName = javaClass.c()
        if (ob.f_2.SOURCE != null) {
            val declaringClass = javaClass.a.declaringClass
            val outerClass = if (declaringClass != null) eb.o_2(declaringClass) else null
            if (outerClass != null) {
                val outerDescriptor = findClass(outerClass)
                val scope = outerDescriptor?.N()
                val classifier = scope?.c(javaClass.e(), gb.c_2.FROM_JAVA_LOADER)
                if (classifier is ya.f_2) {
                    return classifier
                }
            } else {
                val fragment = (value as kb.d_2).a(fqName.e()).firstOrNull() as lb.s_2?
                if (fragment != null) {
                    val memberScope = fragment.p.d
                    return memberScope.w(javaClass.e(), javaClass)
                }
            }
        }
        return null
    }

    /**
     * Translating to the pivot, rotating, then translating back makes the rotation turn about the
     * pivot, not the origin.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (value as b0.c1_2).e()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.h(pivotX, Float.fromBits(yBits))
        canvas.l(degrees)
        canvas.h(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Uses the same translate-apply-untranslate sequence as rotate, so the pivot stays fixed while
     * scaling.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as b0.c1_2).e()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.h(pivotX, Float.fromBits(yBits))
        canvas.b(scaleX, scaleY)
        canvas.h(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Walks the package fragments of the class's package and returns the first non-null result
     * from an lc.b_2 fragment; fragments of other kinds are skipped.
     */
    override fun n(classId: xb.b_2): kc.f_2? {
        val module = value as ya.i0_2
        val packageFqName = classId.g()
        for (fragment in ya.v_2.i(module, packageFqName)) {
            if (fragment is lc.b_2) {
                val result = fragment.o.n(classId)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    override fun o(
        playTimeNanos: Long,
        initialValue: m.o_2,
        targetValue: m.o_2,
        initialVelocity: m.o_2,
    ): m.o_2 {
        return (value as d1.a_2).o(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun p(
        initialValue: m.o_2,
        targetValue: m.o_2,
        initialVelocity: m.o_2,
    ): Long {
        return (value as d1.a_2).p(initialValue, targetValue, initialVelocity)
    }

    /**
     * A null context is reported and the holder is returned unchanged; otherwise the value becomes
     * the span context of the context's span, or of m9.f_2.b when there is none.
     */
    fun setParent(context: o9.b_2?): TaggedHolder {
        if (context == null) {
            n9.a_2.a(m9.h_2::class.java, "setParent", "context")
            return this
        }
        val span = (context as o9.a_2).a(m9.j_2.a) as m9.g_2?
        value = ((span ?: m9.f_2.b) as m9.f_2).a
        return this
    }

    /**
     * A view that is neither in edit mode nor a text editor defers to whatever has focus in its
     * root; otherwise it takes focus itself. The content view is the fallback, and nothing is
     * posted unless the target has window focus.
     */
    fun showSoftInput() {
        val view = value as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(androidx.lifecycle.b0_2(target, 8))
            }
        }
    }

    /**
     * Signs "msgId.timestamp.payload" (for example "m1.42.{}") with HMAC-SHA256 over the stored
     * key bytes and returns "v1," followed by the Base64 digest; key and algorithm errors become
     * f9.a_2.
     */
    @Throws(f9.a_2::class)
    fun sign(msgId: String, timestamp: Long, payload: String): String {
        try {
            val toSign = "$msgId.$timestamp.$payload"
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(value as ByteArray, "HmacSHA256"))
            val hash = mac.doFinal(toSign.toByteArray(StandardCharsets.UTF_8))
            return "v1," + Base64.getEncoder().encodeToString(hash)
        } catch (e: InvalidKeyException) {
            throw f9.a_2(e.message)
        } catch (e: NoSuchAlgorithmException) {
            throw f9.a_2(e.message)
        }
    }

    fun startSpan(): m9.f_2 {
        if (value as m9.i_2? == null) {
            val context = o9.b_2.current()
            val span = (context as o9.a_2).a(m9.j_2.a) as m9.g_2?
            value = ((span ?: m9.f_2.b) as m9.f_2).a
        }
        val spanContext = value as m9.i_2?
        if (spanContext == null) {
            n9.a_2.a(m9.g_2::class.java, "wrap", "spanContext")
            return m9.f_2.b
        }
        return m9.f_2(spanContext)
    }

    override fun toString(): String {
        return when (type) {
            4 -> (value as b2.j2_2).toString()
            else -> super.toString()
        }
    }

    fun translate(left: Float, top: Float) {
        (value as b0.c1_2).e().h(left, top)
    }

    /**
     * The timestamp is in seconds and both bounds are inclusive: with now at 1000, values 700
     * through 1300 pass.
     */
    @Throws(f9.b_2::class)
    fun verify(headers: Map<String, List<String>?>, payload: String) {
        val msgId = getHeader(headers, "webhook-id")
        val msgSignature = getHeader(headers, "webhook-signature")
        val msgTimestamp = getHeader(headers, "webhook-timestamp")
        if (msgId == null || msgSignature == null || msgTimestamp == null) {
            throw f9.b_2("Missing required headers")
        }
        val now = System.currentTimeMillis() / 1000L
        val timestamp: Long
        try {
            timestamp = java.lang.Long.parseLong(msgTimestamp)
        } catch (e: NumberFormatException) {
            throw f9.b_2("Invalid Signature Headers")
        }
        // Accept a tolerance of five minutes either way.
        if (timestamp < now - 300L) {
            throw f9.b_2("Message timestamp too old")
        }
        if (timestamp > now + 300L) {
            throw f9.b_2("Message timestamp too new")
        }
        val expectedSignature: String
        try {
            // Base64 has no commas, so index 1 is the whole expected digest.
            expectedSignature = sign(msgId, timestamp, payload).split(",")[1]
        } catch (e: f9.a_2) {
            throw f9.b_2("Failed to generate expected signature")
        }
        // The header may list several space-separated "version,signature" entries; any v1 entry
        // that matches is accepted, and entries with other versions are ignored.
        val signatures = msgSignature.split(" ")
        for (versionedSignature in signatures) {
            val parts = versionedSignature.split(",")
            // MessageDigest.isEqual does not stop at the first differing byte, so the comparison
            // time does not reveal how much of a guess matched.
            if (parts.size >= 2 && parts[0] == "v1" &&
                MessageDigest.isEqual(parts[1].toByteArray(), expectedSignature.toByteArray())
            ) {
                return
            }
        }
        throw f9.b_2("No matching signature found")
    }

    companion object {
        /**
         * Header names match without regard to case; a matching key with a null or empty list is
         * skipped and the search goes on, and the first value of the first usable entry is
         * returned.
         */
        @JvmStatic
        fun getHeader(
            headers: Map<String, List<String>?>,
            name: String,
        ): String? {
            for (entry in headers.entries) {
                if (entry.key.equals(name, ignoreCase = true)) {
                    val value = entry.value
                    if (value != null && !value.isEmpty()) {
                        return value[0]
                    }
                }
            }
            return null
        }
    }
}
