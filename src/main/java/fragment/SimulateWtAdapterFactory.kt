/*
 * Supplies SimulateWtAdapter instances as a no-argument function, each call building a new one.
 */
package fragment

import adapter.SimulateWtAdapter

internal object SimulateWtAdapterFactory : () -> SimulateWtAdapter {
    override fun invoke(): SimulateWtAdapter = SimulateWtAdapter(null)
}
