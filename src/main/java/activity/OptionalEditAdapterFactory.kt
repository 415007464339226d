/*
 * Gives a new OptionalEditAdapter, built with null, on each invoke call.
 */
package activity

import adapter.OptionalEditAdapter

object OptionalEditAdapterFactory: Function0<OptionalEditAdapter> {
    override fun invoke(): OptionalEditAdapter {
        return OptionalEditAdapter(null)
    }

}
