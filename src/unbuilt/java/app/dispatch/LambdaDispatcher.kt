/*
 * Runs many small one-argument callbacks through one Function1 class. Each instance pairs a
 * captured object with a case number, and invoke switches on that number. The chosen case casts
 * both the argument and the captured value to the types it expects, then runs its body. The bodies
 * range from adding to a set and copying draw-layer properties to filtering reflected methods and
 * resolving names to package views or deserialized classes. Instances hold no shared state, though
 * case 16 builds new instances of itself to walk a node tree. A caseId paired with the wrong
 * captured type fails with ClassCastException at the cast.
 */
package app.dispatch

import android.content.res.Configuration
import android.content.res.Resources
import android.os.CancellationSignal
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.bridge.CompositeAdapter
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import nodes.ActionIcon
import nodes.EmptyResult

/**
 * One function object shared by many small lambdas; [caseId] selects the body to run
 * and [captured] holds the value the lambda closed over.
 */
class LambdaDispatcher(@JvmField val captured: Any?, @JvmField val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Any caseId other than 0 through 28 falls to the else branch. index and result are scratch
     * variables shared by several cases; each case sets them before it reads them, and they start
     * at 0 and null.
     */
    @Suppress("ALL_RESULTS_USED", "SHADOWED_VARIABLE", "UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        // Cases 21 to 23 return this text instead of calling toString when the argument is the
        // captured object itself, compared by identity.
        val text = "(this)"
        var index = 0
        var result: Any? = null
        when (caseId) {
            0 -> {
                val target = captured as util.ItemSet
                // A null argument throws NullPointerException here instead of being added.
                target.add(p1!!)
                return unit
            }
            1 -> {
                val scope = p1 as app.core2.StateReader
                val store = captured as EmptyResult
                // Nothing is recorded while the scope is inactive.
                if (scope.isActive()) {
                    // Flushing first means the counts read next reflect any pending changes.
                    if (scope.readBits().dirty) {
                        scope.flush()
                    }
                    for (entry in scope.readBits().counts.entries) {
                        EmptyResult.record(store, entry.key, (entry.value as Number).toInt(), scope.current())
                    }
                    // Walks from the parent of the current node up to the owner's current node,
                    // which is not itself visited. That node must be an ancestor; if the chain
                    // runs out first, node!! throws.
                    var node = scope.current().parent
                    while (node != (store.owner as app.core2.StateReader).current()) {
                        for (key in store.lookup(node!!).keys) {
                            EmptyResult.record(store, key, store.count(node, key), node)
                        }
                        node = node.parent
                    }
                }
                return unit
            }
            2 -> {
                val item = p1 as focus.Item
                (captured as vector.Registry).register(item)
                // Always reports true once the item is registered.
                return true
            }
            3 -> {
                val density = p1 as app.text3.Density
                (captured as ActionIcon).onDensity(density)
                return unit
            }
            4 -> {
                val descriptor = p1 as typing.ConcreteDescriptor
                // True only for a descriptor that is not built in and whose declaration is a
                // SourceDeclaration with an owner other than the captured one. In every other case
                // index stays 0 and the result is false.
                if (!typing.Checks.isBuiltIn(descriptor)) {
                    val owner = captured as impl.Owner
                    val source = descriptor.type().declaration()
                    if (source is descriptors.SourceDeclaration && source.owner() != owner) {
                        index = 1
                    }
                }
                return index != 0
            }
            5 -> {
                val fqName = p1 as naming.Name
                val module = captured as impl.ModuleHolder
                val factory = module.factory
                val storage = module.storage
                // fails fast when the module was set up with another factory
                factory as impl.PackageViewFactory
                return impl.PackageView(module, fqName, storage)
            }
            6 -> {
                val entry = p1 as semantics.Entry
                return (captured as collection.Resolver).resolve(entry.key)
            }
            7 -> return platform.FocusFinder.find(p1 as semantics.Entry, captured as Resources)
            8 -> {
                val configuration = p1 as Configuration
                val state = captured as runtime.ConfigState
                // The copy constructor gives the state its own Configuration, so later changes to
                // the passed object do not reach state.value.
                val copy = Configuration(configuration)
                val local = AndroidCompositionLocals_androidKt.a
                state.value = copy
                return unit
            }
            9 -> {
                val event = p1 as runtime.Event
                val holder = captured as platform.Holder
                return effects.Wrapper(holder, 3)
            }
            10 -> {
                // The shared guard flag lets only the caller whose compareAndSet succeeds emit.
                // Nothing here resets it, so later calls emit nothing while it stays true.
                if (platform.Flags.guard.compareAndSet(false, true)) {
                    (captured as flow.FlowSource).emit(unit)
                }
                return unit
            }
            11 -> {
                val canvas = p1 as drawing.Canvas
                val state = captured as platform.SettingsState
                val rect = canvas.scope().size()
                val block = state.block
                // When no block is set, drawing does nothing.
                block?.invoke(rect, canvas.scope().value)
                return unit
            }
            12 -> {
                val request = p1 as input.Request
                // Any pending token is cancelled once and cleared, so a repeated call does not
                // cancel it again.
                val token = request.token
                if (token != null) {
                    request.cancel(token)
                    request.token = null
                }
                val holder = captured as platform.ScrollHolder
                val list = holder.list
                val items = list.items
                val size = list.size
                // Linear search for the first item equal to the request; index ends at -1 when
                // none matches. With items [a, b, request], index stops at 2 and that slot is
                // removed.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (items[index] == request) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    list.removeAt(index)
                }
                // The callback fires whenever the list is empty afterwards, including when the
                // request was never in an already empty list.
                if (list.size == 0) {
                    holder.callback.invoke()
                }
                return unit
            }
            13 -> {
                val module = p1 as descriptors.ModuleRef
                return module.type().lookup(captured as builtins.Token)
            }
            14 -> {
                (p1 as descriptors.ModuleRef)
                // The argument is only type-checked; the captured descriptor is returned whatever
                // module is passed.
                return captured as typing.Descriptor
            }
            15 -> {
                val method = p1 as java.lang.reflect.Method
                val holder = captured as reflection.ClassHolder
                // Synthetic methods always give false. On an enum type, values() with no
                // parameters and valueOf(String) also give false. For example, valueOf(String) is
                // false, while valueOf(Int) or any other method is true.
                if (!method.isSynthetic) {
                    if (holder.type.isEnum) {
                    val name = method.name
                    val skip: kotlin.Boolean
                    if (name == "values") {
                        val types = method.parameterTypes
                        skip = types.size == 0
                    } else if (name == "valueOf") {
                        skip = java.util.Arrays.equals(method.parameterTypes, arrayOf(String::class.java))
                    } else {
                        skip = false
                    }
                    if (!skip) {
                        index = 1
                    }
                } else {
                    index = 1
                    }
                }
                return index != 0
            }
            16 -> {
                val node = p1 as traversal.TraversalNode
                val action: nodes.Traversal
                // A detached node's subtree is skipped and its links are left as they are.
                if (!node.state.isAttached) {
                    action = nodes.Traversal.SkipSubtreeAndContinueTraversal
                } else {
                    val child = node.child
                    if (child != null) {
                        val holder = captured as app.core.TaggedHolder
                        // A fresh dispatcher with the same captured holder handles the child
                        // first. Only when that returns ContinueTraversal is the child handed to
                        // traverse with the same dispatcher. This node's child and parent links
                        // are cleared afterwards in either case.
                        val dispatcher = LambdaDispatcher(holder, 16)
                        if (dispatcher.invoke(child) == nodes.Traversal.ContinueTraversal) {
                            nodes.Traversals.traverse(child, dispatcher)
                        }
                    }
                    node.child = null
                    node.parent = null
                    action = nodes.Traversal.ContinueTraversal
                }
                return action
            }
            17 -> {
                val scope = p1 as graphics.DrawScope
                val element = captured as ShadowGraphicsLayerElement
                // The translation is the layer size scaled by the process-wide screen density
                // value.
                val density = display.ScreenDensity.density
                scope.setTranslationX(scope.layer.size() * density)
                scope.setShadowElevation(element.a)
                scope.setClip(element.b)
                scope.setBlendMode(element.c)
                scope.setCompositingStrategy(element.d)
                return unit
            }
            // The argument is ignored; the answer depends only on whether the captured key's
            // signature name is registered.
            18 -> return signatures.TypeRegistry.types.containsKey(keys.SignatureNames.of(captured as impl.Key))
            19 -> {
                val fqName = p1!! as naming.Name
                val holder = captured as CompositeAdapter
                val source = holder.mappings
                // Keeps every mapping whose key equals fqName or, when fqName is not root, is
                // fqName's parent. No match yields a null target, and the result stays null.
                var map: MutableMap<Any?, Any?>? = LinkedHashMap()
                val iterator8 = (source as Map<*, *>).entries.iterator()
                while (iterator8.hasNext()) {
                    val entry = iterator8.next()
                    val key = entry.key as naming.Name
                    if (fqName != key) {
                        if (fqName.isRoot() || fqName.parent() != key) {
                            continue
                        }
                    }
                    map!!.put(entry.key, entry.value)
                }
                val target = if (map!!.isEmpty()) null else map
                if (target != null) {
                    val iterator = target.entries.iterator()
                    val selected: Any?
                    if (!iterator.hasNext()) {
                        selected = null
                    } else {
                        var best = iterator.next()
                        if (!iterator.hasNext()) {
                            selected = best
                        } else {
                            // Keeps the entry whose picked name is shortest. Because the
                            // comparison is strict, ties keep the earlier entry: lengths 5, 3, 3
                            // select the second entry.
                            var length = naming.Names.pick((best as kotlin.collections.Map.Entry<*, *>).key as naming.Name, fqName).asString().length
                            while (true) {
                                val current = iterator.next()
                                val length1 = naming.Names.pick(current.key as naming.Name, fqName).asString().length
                                if (length > length1) {
                                    best = current
                                    length = length1
                                }
                                if (!iterator.hasNext()) {
                                    selected = best
                                    break
                                }
                            }
                        }
                    }
                    val entry = selected as kotlin.collections.Map.Entry<*, *>?
                    if (entry != null) {
                        result = entry.value
                    }
                }
                return result
            }
            20 -> {
                // Only a non-null throwable cancels the signal; a null completion leaves it
                // untouched.
                if (p1 as Throwable? != null) {
                    (captured as CancellationSignal).cancel()
                }
                return unit
            }
            21 -> return if (p1 !== captured) p1.toString() else text
            22 -> return if (p1 !== captured) p1.toString() else text
            23 -> return if (p1 !== captured) p1.toString() else text
            24 -> {
                val scope = p1 as graphics.DrawScope
                val state = captured as graphics.GraphicsState
                scope.setScaleX(state.scaleX)
                scope.setScaleY(state.scaleY)
                scope.setRotation(state.rotation)
                // Pivot and X translation are forced to zero whatever the state holds.
                scope.setPivotX(0.0f)
                scope.setPivotY(0.0f)
                scope.setTranslationX(0.0f)
                scope.setAlpha(state.alpha)
                val x = state.flagsTarget
                // The change bit is ORed in only when the target actually differs, so reapplying
                // the same value leaves the flags untouched. The mode check below follows the same
                // rule.
                if (scope.flagsTarget != x) {
                    scope.flags = scope.flags or 2048
                    scope.flagsTarget = x
                }
                scope.setTranslationY(state.translationY)
                scope.setShadowElevation(state.shadowElevation)
                scope.setClip(state.clip)
                scope.setRenderEffect(null)
                scope.setBlendMode(state.blendMode)
                scope.setCompositingStrategy(state.compositingStrategy)
                val mode = state.mode
                if (scope.mode != mode) {
                    scope.flags = scope.flags or 524288
                    scope.mode = mode
                }
                return unit
            }
            25 -> {
                (p1 as MutableList<Any?>).add((captured as foundation.FloatProvider).invoke() as kotlin.Float)
                return true
            }
            26 -> {
                val annotation = p1 as reflection.AnnotationRef
                val holder = captured as resolve.AnnotationHolder
                val mapper = mapping.AnnotationMapper.instance
                // The result comes from the static map call with the holder's context and options.
                return mapping.AnnotationMapper.map(annotation, holder.context, holder.options)
            }
            27 -> {
                val param = p1 as reflection.TypeParamRef
                val holder = captured as resolve.TypeHolder
                // A parameter missing from indexes returns null. Otherwise its position is offset
                // plus its index; for example, offset 2 and index 1 give position 3.
                val number = holder.indexes[param] as kotlin.Int?
                if (number != null) {
                    val intValue = number.toInt()
                    val context = holder.context
                    val container = holder.container
                    val components = context.components as resolve.ResolverComponents
                    val delegate = context.delegate
                    val annotated = support.Wrap.of(resolution.Context(components, holder, delegate as core.Delegate), container.annotations)
                    val position = holder.offset + intValue
                    result = params.LazyParam(annotated, param, position, container)
                }
                return result
            }
            28 -> {
                val fqName = p1 as naming.Name
                val source = captured as loader.PackageSource
                // An unknown name returns null. A found entry is initialized with the source's
                // components before it is returned, and it throws if those components were never
                // set.
                val found = source.find(fqName)
                if (found != null) {
                    val components = source.components
                        ?: throw UninitializedPropertyAccessException("lateinit property components has not been initialized")
                    found.init(components)
                    result = found
                }
                return result
            }
            else -> {
                val key = p1 as deserialization.KeyRef
                val holder = captured as deserialization.ResolverHolder
                val classId = key.classId
                val providers = holder.components.providers
                val iterator = providers.iterator()
                // The first provider that finds the class wins, and the remaining providers are
                // not asked.
                while (iterator.hasNext()) {
                    val found = iterator.next().find(classId)
                    if (found != null) {
                        result = found
                        return result
                    }
                }
                // Class ids in the skip set are never built and return null.
                if (!deserialization.ResolverHolder.skip.contains(classId)) {
                    var data = key.data
                    // Data carried on the key is used first. The data finder is the fallback, and
                    // a miss there returns null.
                    if (data == null) {
                        data = holder.components.dataFinder.lookup(classId)
                        if (data == null) {
                            return result
                        }
                    }
                    val proto = data.proto
                    val info = data.info
                    val nameResolver = data.nameResolver
                    val source = data.source
                    val parentId = classId.outer()
                    val created: deserialization.LoadContext
                    // A top-level class needs a package fragment that accepts it. A nested class
                    // is instead built in its outer class's context.
                    if (parentId == null) {
                        val pkg = holder.components.packageProvider
                        val pkgName = classId.packageFqName()
                        // fragments of other kinds are taken as they come; own fragments must declare the class
                        val found2 = descriptors.Packages.list(pkg, pkgName).firstOrNull { candidate ->
                            candidate !is fragments.PackageFragment ||
                                (candidate.type() as deserialized.MemberScope).members().contains(classId.shortClassName())
                        }
                        if (found2 == null) {
                            return result
                        } else {
                            val types = info.types
                            val typeTable = impl.TypeTable(types)
                            val versions = info.versions
                            // An empty requirement list maps to the shared EMPTY value instead of
                            // a new object.
                            val reqs = if (versions.requirements.size == 0) {
                                metadata.Requirements.EMPTY
                            } else {
                                metadata.Requirements(versions.requirements)
                            }
                            created = holder.components.load(found2, proto, typeTable, reqs, nameResolver, null)
                        }
                    } else {
                        // Resolving the outer class goes back through the holder, so nesting is
                        // resolved one level at a time. The nested class is built only when that
                        // parent is a ClassLike whose scope declares the short name; otherwise the
                        // result is null.
                        val resolved = holder.resolve(parentId, null)
                        val parent = resolved as? deserialized.ClassLike
                        if (parent == null) {
                            return result
                        } else if (!parent.scope().members().contains(classId.shortClassName())) {
                            return result
                        } else {
                            created = parent.context
                        }
                    }
                    // The class is built from the chosen context and the proto, info, name
                    // resolver and source taken from the data.
                    result = deserialized.ClassLike(created, info, proto, nameResolver, source)
                }
                return result
            }
        }
    }
}
