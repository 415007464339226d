/*
 * Returns a new RzRqDetailsAdapter on every call, as a Function0.
 */
package activity

import adapter.RzRqDetailsAdapter

internal object AdapterFactory : Function0<RzRqDetailsAdapter> {
    override fun invoke() = RzRqDetailsAdapter()
}
