/*
 * Runs one of several one-time startup steps when a lifecycle event arrives, chosen by kind and
 * acting on target. Kind 0 rebuilds the classes listed in restored saved state and reattaches
 * saved state to existing view models. Kind 2 merges restored state into a provider once, and the
 * last branch gives MainActivity its store. Kinds 0 and 2 require the event to be ON_CREATE, and
 * kinds 0, 2 and the last branch remove this observer so they do not run again.
 */
package app.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.i_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.u0_2
import app.bundles.ThreadRunner
import app.dispatch2.BleStatus
import dev.quamerel.launcher.MainActivity

class RestoreObserver(val target: Any, val kind: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
    0 -> {
        // Recreate every registered class, then attach saved-state handles to the existing view models
        val owner = target as RegistryOwner
        // Any event other than ON_CREATE is an error here; removing the observer right after keeps
        // the restore to a single pass.
        if (event != Lifecycle.Event.ON_CREATE) {
            throw AssertionError("Next event must be ON_CREATE")
        }
        source.lifecycle.removeObserver(this)
        val bundle = owner.savedStateRegistry.consumeRestoredState("androidx.savedstate.Restarter")
        // With no restored state under this key there is nothing to recreate, and the step ends.
        if (bundle != null) {
            val list = bundle.getStringArrayList("classes_to_restore")
                ?: throw IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"")
            for (name in list) {
                val clazz = try {
                    // initialize is false, so loading does not run the class's static
                    // initializers; asSubclass throws ClassCastException if the class is not a
                    // Restartable.
                    Class.forName(name, false, RestoreObserver::class.java.classLoader)
                        .asSubclass(Restartable::class.java)
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException("Class " + name + " wasn't found", e)
                }
                val ctor = try {
                    clazz.getDeclaredConstructor()
                } catch (e: NoSuchMethodException) {
                    throw IllegalStateException(
                        "Class ${clazz.simpleName} must have default constructor in order to be automatically recreated", e
                    )
                }
                // Allows a non-public no-argument constructor to be called.
                ctor.setAccessible(true)
                val instance = try {
                    ctor.newInstance()
                } catch (e: Exception) {
                    throw RuntimeException("Failed to instantiate $name", e)
                }
                if (owner !is ViewModelStoreOwner) {
                    throw IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: $owner")
                }
                val viewModelStore = owner.viewModelStore
                // Keys are copied into a HashSet so the loop walks a fixed snapshot even if the
                // store changes while it runs.
                val keys = HashSet(viewModelStore.keys())
                val savedStateRegistry = owner.savedStateRegistry
                for (key in keys) {
                    val viewModel = viewModelStore.get(key)
                    if (viewModel != null) {
                        l0_2.a(viewModel, savedStateRegistry, owner.lifecycle)
                    }
                }
                // registerRestoreFactory is called only when the store holds at least one view
                // model.
                if (!HashSet(viewModelStore.keys()).isEmpty()) {
                    savedStateRegistry.registerRestoreFactory()
                }
            }
        }
    }
    1 -> {
        // No generated adapter can be invoked here
        HashMap<Any, Any>()
        // An empty array passes with no effect, while any entry throws NullPointerException.
        if (!(target as Array<i_2>).isEmpty()) {
            throw NullPointerException()
        }
        if (!(target as Array<i_2>).isEmpty()) {
            throw NullPointerException()
        }
    }
    2 -> {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw IllegalStateException("Next event must be ON_CREATE, it was $event")
        }
        source.lifecycle.removeObserver(this)
        val provider = target as n0_2
        // The flag tested here is set true below, so later ON_CREATE deliveries to the same
        // provider skip the merge.
        if (!provider.b) {
            // Merge the previously restored state with the registry's saved state, only once
            val m = provider.a.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider")
            val merged = ThreadRunner.bundleOf()
            provider.c?.let { merged.putAll(it) }
            if (m != null) {
                // m is added after the earlier bundle, so on a shared key the value just consumed
                // wins.
                merged.putAll(m)
            }
            provider.c = merged
            provider.b = true
            provider.d.value as o0_2
        }
    }
    else -> {
        // Reuse the store kept across the configuration change, or create a new one
        val mainActivity = target as MainActivity
        // An existing store is kept as is; only when the carried-over instance is missing or holds
        // no store is a new u0_2(0) made.
        if (mainActivity.store == null) {
            val dataStructData = mainActivity.getLastNonConfigurationInstance() as BleStatus?
            if (dataStructData != null) {
                mainActivity.store = dataStructData.store
            }
            if (mainActivity.store == null) {
                mainActivity.store = u0_2(0)
            }
        }
        mainActivity.lifecycle.removeObserver(this)
    }
}
    }
}
