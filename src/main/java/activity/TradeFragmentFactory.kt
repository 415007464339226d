package activity

import fragment.TradeFragment

internal object TradeFragmentFactory : Function0<TradeFragment> {
    /**
     * Creates a new TradeFragment on every call.
     */
    override fun invoke(): TradeFragment = TradeFragment()
}
