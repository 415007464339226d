package activity

import fragment.MarketHomeFragment

internal object MarketHomeFragmentFactory : kotlin.Function0<MarketHomeFragment> {
    /**
     * Creates a new MarketHomeFragment on every call.
     */
    override fun invoke(): MarketHomeFragment = MarketHomeFragment()
}
