/*
 * Each invocation builds a new SimulateCcAdapter, passing null to its constructor.
 */
package fragment

import adapter.SimulateCcAdapter

internal final object SimulateCcAdapterFactory : Function0<SimulateCcAdapter> {
    override fun invoke(): SimulateCcAdapter {
        return SimulateCcAdapter(null)
    }
}
