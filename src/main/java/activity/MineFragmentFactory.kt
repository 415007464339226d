package activity

import fragment.MarketFragment

internal object MineFragmentFactory : kotlin.Function0<MarketFragment> {
    /**
     * Creates a new MarketFragment on every call.
     */
    override fun invoke(): MarketFragment = MarketFragment()
}
