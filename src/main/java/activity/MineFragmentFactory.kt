package activity

import fragment.MarketHomeFragment

internal object MineFragmentFactory : kotlin.Function0<MarketHomeFragment> {
    /**
     * Creates a new MarketHomeFragment on every call.
     */
    override fun invoke(): MarketHomeFragment = MarketHomeFragment()
}
