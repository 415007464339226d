/*
 * Drives the owner's SavedStateRegistry through the owner's lifecycle: performAttach hooks a
 * Recreator observer and the registry to the lifecycle, performRestore feeds the saved Bundle in,
 * attaching first if that has not happened, and performSave writes the registry's state into the
 * outgoing Bundle.
 */
package androidx.savedstate

import android.os.Bundle

import androidx.lifecycle.Lifecycle

import androidx.annotation.MainThread

/**
 * Instances come only from Companion.create, which binds the registry to this one owner.
 */
class SavedStateRegistryController private constructor(
    private val owner: SavedStateRegistryOwner
) {
    val savedStateRegistry = SavedStateRegistry()

    private var attached = false

    @MainThread
    fun performAttach() {
        val lifecycle = owner.lifecycle
        // Throws IllegalStateException once the lifecycle has left INITIALIZED, so attach or
        // restore must run during the owner's initialization.
        check(lifecycle.currentState === Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistry.performAttach(lifecycle)
        // Set last, so if the check throws the flag stays false and performRestore() tries performAttach() again.
        attached = true
    }

    @MainThread
    fun performRestore(savedState: Bundle?) {
        if (!attached) {
            performAttach()
        }

        val lifecycle = owner.lifecycle
        // Restore is allowed while INITIALIZED or CREATED; from STARTED on this throws
        // IllegalStateException.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }

        savedStateRegistry.performRestore(savedState)
    }

    @MainThread
    fun performSave(outBundle: Bundle) {
        savedStateRegistry.performSave(outBundle)
    }

    companion object Companion {
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): SavedStateRegistryController {
            return SavedStateRegistryController(owner)
        }
    }
}
