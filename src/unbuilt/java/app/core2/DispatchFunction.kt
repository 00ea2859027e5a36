/*
 * Wraps a captured state object and an integer selector as a no-argument function, so one class
 * can stand in for many small closures. Each call to invoke casts state to the type its selected
 * branch expects and runs that branch. Some branches only change state and return Unit. The others
 * return a computed value such as a list, a map, an array, a Boolean or a new object. Any kind
 * outside 0 to 28 falls to the last branch, which reads certificates.
 */
package app.core2

import android.os.Trace
import java.security.cert.X509Certificate

/**
 * Runs one of several small actions on [state], chosen by [kind].
 */
class DispatchFunction(
    val state: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * The branch chosen by kind fixes the runtime type that state must have, so a mismatched kind
     * and state pair throws ClassCastException on the cast.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val captures = state as b2.j0_2
            captures.K.p.E = true
            // The second flag is set only when K.q is non-null, while the first is always set.
            captures.K.q?.y = true
            Unit
        }

        1 -> {
            val captures = state as (j1.k0_2) -> Any?
            val callback = b2.o1_2.O
            // The captured lambda runs before y is recomputed, so y is built from t, v and u as
            // they stand after the lambda.
            captures.invoke(callback)
            callback.y = callback.r.a(callback.t, callback.v, callback.u)
            Unit
        }

        2 -> {
            val outer = state as bb.f_2
            // The same state must be both bb.f_2 and mc.t_2, since both views are used below.
            val innerClass = outer as mc.t_2
            val companion = innerClass.C0()

            if (companion == null) {
                // When C0() returns null the result is an empty list and no elements are visited.
                emptyList<Any?>()
            } else {
                // Builds one new bb.u0_2 per element of companion.e(), and mapNotNull drops any
                // element whose substitutor, d_3 result or G0 result is null.
                companion.e().mapNotNull { firstInner ->
                    val storageManager = outer.k
                    val substitutor =
                        if (innerClass.C0() == null) null else oc.y0_2.d(innerClass.D0())
                    if (substitutor == null) return@mapNotNull null

                    val validType = firstInner.d_3(substitutor) ?: return@mapNotNull null

                    // Each element must also be castable to ic.a_2 and bb.y_2.
                    val annotations = (firstInner as ic.a_2).getAnnotations()
                    val secondInnerClass = firstInner as bb.y_2
                    val kind = secondInnerClass.k()
                    val source = outer.m()
                    val entryPoint = bb.u0_2(
                        storageManager,
                        outer,
                        validType,
                        null,
                        annotations,
                        kind,
                        source,
                    )

                    val innerSubst = bb.y_2.G0(
                        entryPoint,
                        secondInnerClass.B(),
                        substitutor,
                        false,
                        false,
                        null
                    ) ?: return@mapNotNull null

                    val transformedReceiverAsm = oc.c_2.y(
                        oc.c_2.j((validType as bb.y_2).m.A0()),
                        innerClass.l(),
                    )

                    val firstInnerFunctionSignature = secondInnerClass.p
                    val noAnnotations = za.g_2.a
                    val innerReceiverParameter =
                        if (firstInnerFunctionSignature != null) {
                            ac.r.k(
                                entryPoint,
                                substitutor.g(firstInnerFunctionSignature.getType(), oc.e1_2.INVARIANT),
                                noAnnotations,
                            )
                        } else {
                            // With no p signature there is no receiver parameter, and null is
                            // passed to H0.
                            null
                        }

                    val aliasClass = innerClass.C0()
                    val newValueParameters =
                        if (aliasClass != null) {
                            secondInnerClass.j0().mapIndexed { index, oldValueParameter ->
                                val receiver = oldValueParameter as bb.z_2
                                val receiverType = substitutor.g(receiver.getType(), oc.e1_2.INVARIANT)
                                val receiverValue = receiver.C0() as ic.b_2
                                val receiverName = receiverValue.A0()
                                val implicitReceiver = ic.b_2(aliasClass, receiverType, receiverName)
                                // The label joins xb.i_2.b, an underscore and the parameter index,
                                // so the parameter at index 2 gets the suffix "_2".
                                val label = xb.h_2.e(xb.i_2.b + "_" + index)
                                bb.z_2(aliasClass, implicitReceiver, noAnnotations, label)
                            }
                        } else {
                            emptyList()
                        }

                    // entryPoint is configured here, after all its parts are built, and is then
                    // returned as the list element.
                    entryPoint.H0(
                        innerReceiverParameter,
                        null,
                        newValueParameters,
                        outer.n(),
                        innerSubst,
                        transformedReceiverAsm,
                        ya.y_2.FINAL,
                        outer.l,
                    )
                    entryPoint
                }
            }
        }

        3 -> (state as bb.w0_2).r.value as List<*>
        4 -> (state as oc.r0_2).b()
        5 -> {
            dd.a0_2.c((state as c2.y0_2).h, null)
            Unit
        }

        // Kind 6 does nothing and returns Unit.
        6 -> Unit
        7 -> {
            val popup = state as c3.q_2
            val coordinates = c3.q_2.g(popup)
            // Yields true only when coordinates exist, f() is true on them and the popup content
            // size is non-null.
            val attached = if (coordinates != null && coordinates.f()) coordinates else null
            attached != null && popup.getPopupContentSize_bOM6tXw() != null
        }

        8 -> {
            val target = state as h1.x_2
            target.R0()
            Unit
        }

        9 -> {
            val captured = state as hb.u_2
            // Entries are added in a fixed order: a.a(), then an optional "under-migration:"
            // entry, then one "@option:value" entry per entry of c. For example, an option x whose
            // value's a() returns y adds "@x:y".
            val description = v9.b_2<String>(10)
            description.add(captured.a.a())
            captured.b?.let { migration ->
                description.add("under-migration:" + migration.a())
            }
            captured.c.forEach { (option, value) ->
                description.add("@$option:${value.a()}")
            }
            be.b_2.j(description).toTypedArray()
        }

        10 -> {
            val captured = state as hc.h_2
            val functions = captured.h()
            // Starts empty and is passed to each hc.g_2 created below, and its contents after the
            // loop go into the result.
            val emptyContainer = ArrayList<ya.l_2>(3)
            val propertiesDescriptor = captured.b

            // Gathers the members that be.b_2.y returns for every supertype's A() scope, keeps
            // only ya.d_2 instances and groups them by name.
            val propertyContainers =
                propertiesDescriptor
                    .r()
                    .j()
                    .flatMap { supertype -> be.b_2.y(supertype.A(), null, 3) }
                    .filterIsInstance<ya.d_2>()
                    .groupBy { member -> member.getName() }

            propertyContainers.forEach { (name, sameNamedMembers) ->
                val membersByKind =
                    sameNamedMembers.groupBy { member -> member is ya.t_2 }

                membersByKind.forEach { (isFunction, members) ->
                    val declared =
                        if (isFunction) {
                            functions.filter { function -> (function as bb.p_2).getName() == name }
                        } else {
                            emptyList()
                        }

                    ac.p_2.c.h(
                        name,
                        members,
                        declared,
                        propertiesDescriptor,
                        hc.g_2(emptyContainer, captured),
                    )
                }
            }

            u9.n_2.G0(functions, xc.k_2.d(emptyContainer))
        }

        // Kind 11 treats state as a factory. If the product is hc.j_2, its h() is returned instead
        // of the product itself.
        11 -> ((state as Function0<*>).invoke() as hc.n_2).let { scope ->
            if (scope is hc.j_2) scope.h() else scope
        }

        12 -> (state as hc.s_2).let { scope -> scope.h(be.b_2.y(scope.b, null, 3)) }
        13 -> oc.y0_2((state as oc.y0_2).f())
        14 -> {
            val argument = (state as ib.i_2).d
            val enumArgument = if (argument is eb.t_2) argument else null
            val target =
                if (enumArgument != null) {
                    (ib.e_2.b as Map<*, *>)[xb.h_2.e(enumArgument.b.name).b()] as za.m_2?
                } else {
                    null
                }
            val enumValue =
                if (target != null) {
                    cc.i_2(xb.b_2.j(va.l_2.v), xb.h_2.e(target.name))
                } else {
                    null
                }
            // The result holds at most one entry, keyed by ib.c_2.c.
            if (enumValue != null) mapOf(Pair(ib.c_2.c, enumValue)) else emptyMap<Any?, Any?>()
        }

        15 -> {
            val classifier = (state as ib.j_2).d
            // An eb.h_2 classifier passes a(), an eb.t_2 is wrapped in a one-element list, and any
            // other classifier yields an empty map.
            val classId =
                when (classifier) {
                    is eb.h_2 ->
                        ib.e_2.a(classifier.a())

                    is eb.t_2 ->
                        ib.e_2.a(listOf(classifier))

                    else ->
                        null
                }

            if (classId != null) mapOf(Pair(ib.c_2.b, classId)) else emptyMap<Any?, Any?>()
        }

        16 -> {
            val current = state as k2.a_2
            // g is cleared before a() runs, and the finally block closes the trace section even
            // when a() throws.
            current.g = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                current.a()
            } finally {
                Trace.endSection()
            }
            Unit
        }

        17 -> {
            val captured = state as lc.b_2
            (captured.o.j as LinkedHashMap<*, *>)
                .keys
                .filter { candidate ->
                    val classId = candidate as xb.b_2
                    // Keeps keys whose b.e().d() is true and that are absent from kc.i_2.c, in the
                    // map's insertion order.
                    classId.b.e().d() && !kc.i_2.c.contains(classId)
                }.map { candidate ->
                    (candidate as xb.b_2).i()
                }
        }

        18 -> {
            val captured = state as m.z0_2
            val current = captured.c()

            // True only when both c() and d.value equal PostExit.
            current == l.d0_2.PostExit && captured.d.value == l.d0_2.PostExit
        }

        19 -> {
            val captured = state as lb.d_2
            val packageFragment = captured.c
            val binaryClasses = (ud.d_2.w(packageFragment.o, lb.s_2.s[0]) as Map<*, *>).values
            val scopes = ArrayList<hc.n_2>()
            for (binaryClass in binaryClasses) {
                val scope = (captured.b.f as kb.a_2).d.a(packageFragment, binaryClass as db.c_2)
                // Binary classes for which no scope is produced are skipped.
                if (scope != null) {
                    scopes.add(scope)
                }
            }
            ud.d_2.A(scopes).toTypedArray()
        }

        20 -> {
            val owner = state as d1.a_2
            val collected = HashSet<xb.h_2>()
            val classDescriptor = owner.j as mc.h_2
            val typeConstructor = classDescriptor.s
            val context = classDescriptor.q
            val classProto = classDescriptor.j
            for (supertype in typeConstructor.j()) {
                for (descriptor in be.b_2.y((supertype as oc.y_2).A(), null, 3) as Collection<ya.l_2>) {
                    // Only bb.r0_2 and ya.m0_2 descriptors from supertype scopes contribute names.
                    // The HashSet drops duplicate names from supertypes, functions and properties.
                    if (descriptor !is bb.r0_2 && descriptor !is ya.m0_2) {
                        continue
                    }
                    collected.add(descriptor.getName())
                }
            }
            for (function in classProto.v as Iterable<sb.y_2>) {
                collected.add(ud.l_2.w(context.b as ub.e_2, function.k))
            }
            for (property in classProto.w as Iterable<sb.g0_2>) {
                collected.add(ud.l_2.w(context.b as ub.e_2, property.k))
            }
            u9.b0_2.S(collected, collected)
        }

        21 -> {
            val scope = state as mc.p_2
            val classifierNames = scope.n()
            // Returns null when n() is null, and otherwise combines m(), the keys of c.c and those
            // names.
            if (classifierNames != null) {
                u9.b0_2.S(u9.b0_2.S(scope.m(), scope.c.c.keys), classifierNames)
            } else {
                null
            }
        }

        22 -> {
            val captured = state as mc.u_2
            val context = captured.q
            u9.n_2.R0((context.a as kc.k_2).e.f(captured.r, context.b as ub.e_2))
        }

        // Returns state itself. A null state gives null, and a non-list state throws on the cast.
        23 -> state as List<*>?
        24 -> {
            val supertypes = (state as oc.i_2).b()
            oc.h_2(supertypes)
        }

        25 -> oc.c_2.q((state as oc.h0_2).b as ya.s0_2)

        26 -> qc.l_2.c(
            qc.k_2.CANNOT_COMPUTE_ERASED_BOUND,
            (state as a4.e_2).toString(),
        )

        27 -> {
            val captured = state as p1.i0_2

            // Increments h only when k equals its current value. With k 5 and h() 5 it becomes 6,
            // and with h() 6 nothing changes.
            if (captured.k == captured.h.h()) {
                captured.h.i(captured.h.h() + 1)
            }
            Unit
        }

        // Yields null when b is null, and otherwise the result of invoking b.
        28 -> (state as pc.i_2)
            .b
            ?.invoke() as List<*>?

        else -> (state as qd.l_2).e!!.a()
            .map { certificate -> certificate as X509Certificate }
    }
}
