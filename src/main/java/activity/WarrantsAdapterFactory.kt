/*
 * Each call builds a fresh WarrantsAdapter constructed with null.
 */
package activity

import adapter.WarrantsAdapter

internal object WarrantsAdapterFactory : () -> WarrantsAdapter {
    override fun invoke(): WarrantsAdapter {
        return WarrantsAdapter(null)
    }
}
