/*
 * Each call returns a new MarketDownListAdapter created with a null argument.
 */
package fragment

import adapter.MarketDownListAdapter

internal class MarketDownListAdapterProvider : (() -> MarketDownListAdapter) {

    override fun invoke(): MarketDownListAdapter = MarketDownListAdapter(null)

}
