/*
 * Supplies a fresh PlateRectAdapter built with a null argument on each call.
 */
package fragment

import adapter.PlateRectAdapter

internal object PlateRectAdapterFactory : () -> PlateRectAdapter {
    override fun invoke() = PlateRectAdapter(null)
}
