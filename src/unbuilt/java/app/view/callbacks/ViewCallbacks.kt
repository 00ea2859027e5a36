/*
 * Packs many unrelated one-argument callbacks into one function class: the kind set in the
 * constructor picks the branch, and first and second carry the captured values, which each branch
 * casts to the types it expects. The branches register and dispose platform listeners and frame
 * callbacks, check focus order, attach Compose content to a lifecycle, place layout nodes, look up
 * classes and enum entries in descriptor scopes, decide type qualifiers, dispatch touch events and
 * publish ruler lines. Branches that build a result return it, and the rest fall through to Unit.
 * A kind paired with the wrong captured values fails with a ClassCastException at the first cast.
 */
package app.view.callbacks

import android.content.Context
import android.graphics.Rect
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View

import animation.ZIndexNode
import annotationmodel.AnnotationDescriptor
import annotations.AnnotationArguments
import annotations.QualifierMode
import builders.ListBuilder
import builtins.BuiltinTypes
import builtins.StandardNames
import compat.TaggedValue
import components.ResolverComponents
import coroutines.CoroutineScope
import deserialized.DeserializedClass
import deserialized.LazyAnnotations
import descriptors.Descriptor
import descriptors.EnumEntryDescriptor
import dispatch.DelayedTask
import app.dispatch4.DispatchRunnable
import geometry.OffsetMath
import graphics.LayerBlockNode
import graphics.LayerPropertiesNode
import header.HeaderKind
import holder.Holder
import input.SessionConnection
import javamodel.ReflectClassIds
import javamodel.ReflectedClass
import javamodel.ReflectedField
import jvm.OriginKind
import lambdas.ComposeLambda
import layout.Event
import layout.LayoutKey
import layout.NodeCanvas
import layout.NodeLayoutHost
import layout.RectLines
import layout.Sink
import layout.SlotState
import lists.ListUtils
import loader.ClassLoading
import model.ClassDescriptor
import model.SourceElement
import app.coroutine.Modifier2
import names.ClassIdentifier
import names.Name
import node.ActionIcon
import node.AppPreferences
import node.CapturedAction
import node.CapturedPairAction
import node.WeakEntry
import platform.AndroidViewHolderRef
import platform.ApplyWindowInsetsEvent
import platform.ChoreographerHolder
import platform.ComponentCallbacksListener
import platform.ComponentCallbacksListenerAlt
import platform.ComponentCallbacksRegistration
import platform.ComposeViewAdapter
import platform.CompositionContent
import platform.FrameCallback
import platform.FrameCallbackRegistry
import platform.ShortcutTarget
import platform.TtsHolder
import platform.ViewTraversal
import pointer.Dispatch
import pointer.Touch
import ui.layout.NoOpAction
import ui.layout.PositionProvider
import ui.layout.ScreenOverlayView
import protos.EnumEntryProto
import qualifiers.IndexedQualifiers
import qualifiers.NullabilityScope
import qualifiers.TypeQualifierInput
import qualifiers.TypeQualifiers
import reflect.KotlinBinaryClass
import app.assistant.ListenerState
import resolvedtypes.ResolvedType
import runtime.ContextHolder
import runtime.RectState
import scopes.LazyAnnotation
import scopes.LazyClassDescriptor
import scopes.LookupFound
import scopes.LookupNotFound
import scopes.LookupSkipped
import scopes.PackageScope
import scopes.Request
import scopes.Scope
import scopes.ScopeLambda
import serialization.DeserializationComponents
import shared.Collections
import shared.NoBranchMatchedException
import storage.LazyValue
import storage.LockBasedStorageManager
import strings.StringExtensions
import support.AnnotationSupport
import support.LookupResult
import unit.IntOffsetValue
import utils.DescriptorIds

/**
 * kind is fixed at construction and must agree with what first and second hold. Nothing checks
 * this beyond the casts in invoke.
 */
class ViewCallbacks(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    /**
     * The argument's type also depends on kind. Branches that ignore the argument still cast it,
     * so a non-null value of another type throws.
     */
    override operator fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // Chains the incoming modifier in front of the captured one and stores the
                // combined modifier on the captured ActionIcon.
                val modifier = it as Modifier2
                (first as ActionIcon).setModifier(modifier.then(second as Modifier2))
            }

            1 -> {
                it as ContextHolder?
                val context = first as Context
                // Registers the listener on the application context rather than the captured one.
                // The returned registration keeps the context and listener with tag 0; case 2 does
                // the same with tag 1 for the other listener type.
                val applicationContext = context.applicationContext
                val listener = second as ComponentCallbacksListener
                applicationContext.registerComponentCallbacks(listener)
                return ComponentCallbacksRegistration(0, context, listener)
            }

            2 -> {
                it as ContextHolder?
                val context = first as Context
                val applicationContext = context.applicationContext
                val listener = second as ComponentCallbacksListenerAlt
                applicationContext.registerComponentCallbacks(listener)
                return ComponentCallbacksRegistration(1, context, listener)
            }

            3 -> {
                it as CoroutineScope?
                val owner = first as InputSessionOwner
                val tts = second as TtsHolder
                // Wraps the TTS holder in a CapturedAction with tag 5 and pairs it with the
                // session owner in a new AndroidViewHolderRef.
                val action = CapturedAction(tts, 5)
                return AndroidViewHolderRef(owner, action)
            }

            4 -> {
                it as Throwable?
                val ref = first as AndroidViewHolderRef
                // Under the ref's lock, marks it disposed and then releases the live session of
                // every connection still reachable through its weak entries. Entries that were
                // already collected, or connections without a session, are skipped. The list is
                // cleared afterwards.
                synchronized(ref.lock) {
                    ref.disposed = true
                    val connections = ref.connections
                    val content = connections.content
                    val size = connections.size
                    var index = 0
                    while (index < size) {
                        val connection = (content[index] as WeakEntry).get() as SessionConnection?
                        if (connection != null) {
                            val session = connection.session
                            if (session != null) {
                                connection.release(session)
                                connection.session = null
                            }
                        }
                        index++
                    }
                    ref.connections.clear()
                }
                // Runs after the lock is released: it clears the TTS callback and stops its
                // delegate.
                val tts = (second as TtsHolder).tts
                tts.callback.set(null)
                tts.delegate.stop()
            }

            5 -> {
                it as Throwable?
                val registry = first as FrameCallbackRegistry
                val callback = second as FrameCallback
                // Ignores its Throwable argument and drops the captured callback from the
                // registry's pending callbacks while holding the registry lock.
                synchronized(registry.lock) {
                    registry.pendingCallbacks.remove(callback)
                }
            }

            // Ignores its Throwable argument and unregisters the captured frame callback from the
            // held Choreographer.
            6 -> {
                it as Throwable?
                ((first as ChoreographerHolder).choreographer as Choreographer).removeFrameCallback(
                    second as FrameCallback
                )
            }

            7 -> {
                // Returns whether the view named by the argument's nextFocusForwardId, searched
                // from the argument upward, is the same object as the captured second view.
                var view = it as View
                val root = first as View?
                val predicate = ShortcutTarget(view.nextFocusForwardId, 1)
                var skipped: View? = null
                var found: View?
                // Walks up the parents until a match is found or the root is reached.
                while (true) {
                    // Each pass searches from the current view, passing the child it just climbed
                    // out of as skipped. Example: a leaf whose target is a sibling finds nothing
                    // in its first pass; the next pass starts at the parent, with the leaf as
                    // skipped.
                    found = ViewTraversal.findView(view, predicate, skipped)
                    if (found == null && view !== root) {
                        val parent = view.parent
                        if (parent is View) {
                            skipped = view
                            view = parent
                            continue
                        }
                        // The climb stops without a match when the parent is not a View. It also
                        // stops once the root is reached.
                        found = null
                    }
                    break
                }
                // Identity comparison, so a null result counts as a match only when second is
                // null.
                return found === second as View?
            }

            8 -> {
                val owners = it as ApplyWindowInsetsEvent
                val content = second as Function2<*, *, *>
                val adapter = first as ComposeViewAdapter
                // A disposed adapter ignores new content. lastContent is always updated first. On
                // the first call the adapter records the lifecycle and registers itself with it.
                // On later calls the content reaches the composition directly only when the
                // lifecycle check passes.
                if (!adapter.disposed) {
                    val lifecycle = owners.lifecycleOwner.getLifecycle()
                    adapter.lastContent = content
                    if (adapter.lifecycle == null) {
                        adapter.lifecycle = lifecycle
                        lifecycle.a(adapter)
                    } else if (lifecycle.d.a(androidx.lifecycle.p_2.CREATED)) {
                        val composition = adapter.composition
                        val setter = CompositionContent(adapter, content, 1)
                        composition.setContent(ComposeLambda(setter, true, 1330788943))
                    }
                }
            }

            9 -> {
                it as ContextHolder?
                val popup = first as ScreenOverlayView
                // Applies the new position provider and repositions the overlay at once. The
                // NoOpAction is returned as the result.
                popup.setPositionProvider(second as PositionProvider)
                popup.updatePosition()
                return NoOpAction()
            }

            // Ignores its Throwable argument and removes the pending runnable from the delayed
            // task's handler.
            10 -> {
                it as Throwable?
                (first as DelayedTask).handler.removeCallbacks(second as DispatchRunnable)
            }

            11 -> {
                // Places the captured canvas using the layer block held by the node. Case 12 does
                // the same for a layer properties node.
                Event.placeWithLayer(it as Event, first as NodeCanvas, (second as LayerBlockNode).layerBlock)
            }

            12 -> {
                Event.placeWithLayer(it as Event, first as NodeCanvas, (second as LayerPropertiesNode).layerBlock)
            }

            13 -> {
                val scope = it as Event
                val placeable = first as NodeCanvas
                val zIndex = (second as ZIndexNode).zIndexState.getFloatValue()
                // With a zero offset, the packed value (0 and 0xffffffff) or (0 shl 32) is 0, so
                // the node lands at its own placementOffset. Only the z-index comes from the
                // node's state.
                val offset = 0L
                Event.beginPlacement(scope, placeable)
                placeable.placeAt(
                    IntOffsetValue.plus((offset and 0xffffffffL) or (offset shl 32), placeable.placementOffset),
                    zIndex,
                    null
                )
            }

            14 -> {
                val accessorName = it as Name
                val scope = second as Scope
                val function = first as Descriptor
                // If the captured function already carries the requested accessor name, it is the
                // only answer. Otherwise the result is the scope's own methods with that name,
                // followed by those found in supertypes.
                return if (function.name == accessorName) Collections.singletonList(function)
                else ListUtils.plus(
                    Scope.findOwnMethods(scope, accessorName),
                    Scope.findSupertypeMethods(scope, accessorName)
                )
            }

            15 -> {
                val name = it as Name
                val context = second as ListenerState
                val scope = first as Scope
                // Resolves the name in three exclusive tiers: nested class names, then generated
                // class names, then enum entries. Only the first tier whose set holds the name is
                // tried, and null is returned when that tier yields nothing.
                val nestedClassNames = scope.nestedClassNames
                val owner = scope.ownerDescriptor
                if ((nestedClassNames.invoke() as Set<*>).contains(name)) {
                    val finder = (context.components as ResolverComponents).classFinder
                    val ownerId = DescriptorIds.classIdOf(owner)!!
                    val nestedId = ownerId.createNested(name)
                    val packageName = nestedId.getPackageFqName()
                    // Nested classes are separated by '$' in binary names.
                    val relativeName = StringExtensions.replaceChar(nestedId.getRelativeClassName().asString(), '.', '$')
                    // Example: nested id Outer.Inner in package a.b gives a.b.Outer$Inner. In the
                    // root package it gives just Outer$Inner.
                    val binaryName = if (!packageName.isRoot()) packageName.asString() + "." + relativeName else relativeName
                    // If the class cannot be loaded, classModel stays null and the branch falls
                    // through to the null return.
                    val loaded = ClassLoading.tryLoad(finder.classLoader, binaryName)
                    val classModel = if (loaded != null) ReflectedClass(loaded) else null
                    if (classModel != null) {
                        return LazyClassDescriptor(context, owner, classModel, null)
                    }
                } else if ((scope.generatedClassNames.invoke() as Set<*>).contains(name)) {
                    val builder = ListBuilder(10)
                    val generated = Collections.build(builder)
                    val count = generated.count()
                    // No generated class falls through to null, exactly one is returned, and more
                    // than one throws.
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        return ListUtils.single(generated) as ClassDescriptor
                    }
                } else {
                    val field = (scope.enumEntries.invoke() as Map<Any?, Any?>)[name] as ReflectedField?
                    if (field != null) {
                        val components = context.components as ResolverComponents
                        val storageManager = components.storageManager
                        // The entry's values are computed lazily through a LazyValue on the
                        // storage manager. The cast throws if the components hold a manager that
                        // is not lock-based.
                        val computeValues = ScopeLambda(scope, 2)
                        val lockBased = storageManager as LockBasedStorageManager
                        val lazyValue = LazyValue(lockBased, computeValues)
                        return EnumEntryDescriptor.create(
                            components.storageManager,
                            scope.ownerDescriptor,
                            name,
                            lazyValue,
                            AnnotationSupport.resolveAnnotations(context, field),
                            components.sourceFactory.sourceOf(field)
                        )
                    }
                }
                return null
            }

            16 -> {
                val request = it as Request
                val context = second as ListenerState
                val components = context.components as ResolverComponents
                val scope = first as PackageScope
                val fragment = scope.packageFragment
                // The class id combines the package fragment's fqName with the requested name.
                val classId = ClassIdentifier(fragment.fqName, request.name)
                var classModel = request.reflectedClass
                val found: TaggedValue?
                if (classModel != null) {
                    val finder = components.kotlinClassFinder
                    PackageScope.metadataVersion(scope)
                    val loaded = ClassLoading.tryLoad(finder.classLoader, classModel.getFqName().asString())
                    if (loaded != null) {
                        val binaryClass = Collections.createBinaryClass(loaded)
                        found = if (binaryClass != null) TaggedValue(binaryClass, 12) else null
                    } else {
                        found = null
                    }
                } else {
                    found = components.kotlinClassFinder.findKotlinClass(classId, PackageScope.metadataVersion(scope))
                }
                val binaryClass = if (found != null) found.value as KotlinBinaryClass else null
                val binaryId = if (binaryClass != null) ReflectClassIds.classIdOf(binaryClass.klass) else null
                // Only ids that are top-level and not local continue. Example: a.b.Outer passes
                // because the parent of Outer is the root, while a.b.Outer.Inner returns null. A
                // missing id also continues.
                if (binaryId == null || binaryId.relativeName.parent().isRoot() && !binaryId.isLocal) {
                    var result: LookupResult = LookupNotFound
                    if (binaryClass != null) {
                        // A class-kind header is deserialized from its class data into
                        // LookupFound. Any other header kind gives LookupSkipped, which ends in
                        // null. Without a binary class or class data, the result stays
                        // LookupNotFound.
                        if (binaryClass.header.kind as HeaderKind == HeaderKind.CLASS) {
                            val resolver = (scope.context.components as ResolverComponents).descriptorResolver
                            val classData = resolver.readClassData(binaryClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                resolver.getComponents().classDeserializer.deserializeClass(
                                    ReflectClassIds.classIdOf(binaryClass.klass),
                                    classData
                                )
                            }
                            if (descriptor != null) {
                                result = LookupFound(descriptor)
                            }
                        } else {
                            result = LookupSkipped
                        }
                    }
                    if (result is LookupFound) {
                        return result.descriptor
                    }
                    if (result !is LookupSkipped) {
                        if (result !is LookupNotFound) {
                            throw NoBranchMatchedException()
                        }
                        // On not found, and only when the request carried no Java class, the Java
                        // class is loaded by its binary name, built as in case 15.
                        if (classModel == null) {
                            val finder = components.classFinder
                            val packageName = classId.getPackageFqName()
                            val relativeName = StringExtensions.replaceChar(classId.getRelativeClassName().asString(), '.', '$')
                            val binaryName = if (!packageName.isRoot()) packageName.asString() + "." + relativeName else relativeName
                            val loaded = ClassLoading.tryLoad(finder.classLoader, binaryName)
                            classModel = if (loaded != null) ReflectedClass(loaded) else null
                        }
                        if (OriginKind.BINARY == null) {
                            val builder = StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                .append(classModel).append("\nClassId: ").append(classId)
                                .append("\nfindKotlinClass(JavaClass) = ")
                            val finder = components.kotlinClassFinder
                            PackageScope.metadataVersion(scope)
                            val loaded = ClassLoading.tryLoad(finder.classLoader, classModel!!.getFqName().asString())
                            val fromClassModel = if (loaded != null) Collections.createBinaryClass(loaded) else null
                            val wrapped = if (fromClassModel != null) TaggedValue(fromClassModel, 12) else null
                            val message = builder.append(if (wrapped != null) wrapped.value as KotlinBinaryClass else null)
                                .append("\nfindKotlinClass(ClassId) = ")
                                .append(
                                    Collections.findBinaryClass(
                                        components.kotlinClassFinder,
                                        classId,
                                        PackageScope.metadataVersion(scope)
                                    )
                                ).append('\n').toString()
                            throw IllegalStateException(message)
                        }
                        // A light class descriptor is returned only for a class directly inside
                        // this fragment's package. Example: fragment a.b accepts a.b.C but not
                        // a.b.c.D.
                        val fqName = if (classModel != null) classModel.getFqName() else null
                        if (fqName != null && !fqName.isRoot() && fqName.parent() == fragment.fqName) {
                            return LazyClassDescriptor(context, fragment, classModel, null)
                        }
                    }
                }
                return null
            }

            17 -> {
                val name = it as Name
                val holder = first as Holder
                // Looks the name up among the enum entry protos in holder.first; a missing name
                // returns null.
                val proto = (holder.first as LinkedHashMap<Any?, Any?>)[name] as EnumEntryProto?
                var descriptor: EnumEntryDescriptor? = null
                if (proto != null) {
                    val owner = second as DeserializedClass
                    val context = owner.context
                    // The entry shares the lazy value in holder.third. Its annotations are loaded
                    // lazily from the proto through CapturedPairAction tag 15, and it has no
                    // source element.
                    descriptor = EnumEntryDescriptor.create(
                        (context.components as DeserializationComponents).storageManager,
                        owner,
                        name,
                        holder.third as LazyValue,
                        LazyAnnotations(
                            (context.components as DeserializationComponents).storageManager,
                            CapturedPairAction(15, owner, proto)
                        ),
                        SourceElement.NONE
                    )
                }
                return descriptor
            }

            18 -> {
                val index = (it as Number).toInt()
                val computed = first as IndexedQualifiers?
                if (computed != null) {
                    val cached = computed.byIndex.get(index) as TypeQualifiers?
                    if (cached != null) {
                        return cached
                    }
                }
                val qualifiers = second as Array<TypeQualifiers>
                return if (index >= 0 && index <= qualifiers.size - 1) qualifiers[index] else TypeQualifiers.NONE
            }

            19 -> {
                val scope = first as NullabilityScope
                val type = (second as TypeQualifierInput).type
                val annotation = it as AnnotationDescriptor
                // A lazy annotation counts when it is marked type-use, or whenever the scope is in
                // type-parameter-bounds mode.
                if (annotation is LazyAnnotation) {
                    if (annotation.isTypeUseAnnotation || scope.mode == QualifierMode.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                // For a primitive type, an annotation counts only if its target argument lists the
                // TYPE entry. Every other case returns false.
                if (type != null) {
                    val classifier = (type as ResolvedType).getConstructor().getDescriptor()
                    if (classifier != null && BuiltinTypes.findPrimitiveType(classifier) != null) {
                        val targets = AnnotationArguments.findArgument(annotation, StandardNames.targetAnnotation)
                        if (targets != null) {
                            return AnnotationArguments.enumEntryNames(targets, false).any { target -> target == "TYPE" }
                        }
                    }
                }
                return false
            }

            20 -> {
                val event = it as MotionEvent
                val touch = second as Touch
                // On ACTION_DOWN, the handler's answer is stored in holder.second as the dispatch
                // state. For later events the answer is discarded and the stored state stays as it
                // is.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val holder = first as Holder
                    holder.second = if (touch.onTouchEvent.invoke(event) as Boolean) {
                        Dispatch.Dispatching
                    } else {
                        Dispatch.NotDispatching
                    }
                } else {
                    touch.onTouchEvent.invoke(event)
                }
            }

            else -> {
                val builder = it as AppPreferences
                val sink = first as Sink
                // Works only while rulers are active. It marks the builder dirty, fills in offset
                // and size on first use, and asks the owner's layout node for relayout. It then
                // adds lines for every slot key and every rectangle.
                if (sink.rulers.activeCount.getIntValue() > 0) {
                    builder.dirty = true
                    val owner = builder.owner
                    val coordinates = owner.getCoordinates()
                    // The offset is replaced by the rounded root position of the local origin, and
                    // the size is taken, only while the offset still equals this fixed value.
                    if (IntOffsetValue.areEqual(builder.offset, 9223372034707292159L)) {
                        builder.offset = OffsetMath.round(coordinates.localToRoot(0L))
                        builder.size = coordinates.getSize()
                    }
                    owner.getLayoutNode().layoutDelegate.markDirty()
                    val size = coordinates.getSize()
                    val slotStates = (second as NodeLayoutHost).slotStates
                    // The size packs the width in the high 32 bits and the height in the low 32.
                    // Example: 0x0000006400000032 gives width 100 and height 50.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    for (key in androidx.compose.ui.layout.b_2.b) {
                        val state = slotStates.get(key)!! as SlotState
                        val lineKey = key as LayoutKey
                        // For each key, the leading line comes first, then the extra leading and
                        // trailing lines when they are enabled, then the trailing line.
                        androidx.compose.ui.layout.b_2.a(builder, lineKey.leadingLine, state.leadingValue, width, height)
                        if (state.extraLinesEnabled.getValue() as Boolean) {
                            androidx.compose.ui.layout.b_2.a(builder, state.extraLeadingLine, state.extraLeadingValue, width, height)
                            androidx.compose.ui.layout.b_2.a(builder, state.extraTrailingLine, state.extraTrailingValue, width, height)
                        }
                        androidx.compose.ui.layout.b_2.a(builder, lineKey.trailingLine, state.trailingValue, width, height)
                    }
                    if (sink.rulers.rectStates.isNotEmpty()) {
                        val rectStates = sink.rulers.rectStates
                        val content = rectStates.content
                        val count = rectStates.size
                        var index = 0
                        while (index < count) {
                            // Each rect state is paired by index with its rectLines and adds its
                            // left, top, right and bottom edges as four line values.
                            val state = content[index] as RectState
                            val lines = sink.rulers.rectLines.get(index) as RectLines
                            val value = state.getValue() as Rect
                            builder.addLine(lines.left(), value.left)
                            builder.addLine(lines.top(), value.top)
                            builder.addLine(lines.right(), value.right)
                            builder.addLine(lines.bottom(), value.bottom)
                            index++
                        }
                    }
                }
            }
        }
        return Unit
    }
}
