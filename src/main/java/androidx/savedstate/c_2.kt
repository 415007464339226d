package androidx.savedstate

import android.os.Bundle

import androidx.lifecycle.Lifecycle

import androidx.annotation.MainThread

/**
 * Instances come only from Companion.a, which binds the registry to this one owner.
 */
class c_2 private constructor(
    private val owner: SavedStateRegistryOwner
) {
    @get:JvmName("b")
    val b = SavedStateRegistry()

    private var c = false

    @MainThread
    fun c() {
        val lifecycle = owner.lifecycle
        // Attaching is only allowed while the owner is still INITIALIZED; later it throws
        // IllegalStateException.
        check(lifecycle.b() === Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.a(Recreator(owner))
        b.g(lifecycle)
        // Set last, so if the check throws the flag stays false and d() tries c() again.
        c = true
    }

    @MainThread
    fun d(savedState: Bundle?) {
        if (!c) {
            c()
        }

        val lifecycle = owner.lifecycle
        // Restoring is refused with IllegalStateException once the check against STARTED holds.
        check(!lifecycle.b().e(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.b()}"
        }

        b.h(savedState)
    }

    @MainThread
    fun e(outBundle: Bundle) {
        b.i(outBundle)
    }

    companion object Companion {
        @JvmStatic
        fun a(owner: SavedStateRegistryOwner): c_2 {
            return c_2(owner)
        }
    }
}
