package activity

import fragment.TradeAccountFragment2

internal object ScanFragmentFactory : Function0<TradeAccountFragment2> {
    /**
     * Creates a new TradeAccountFragment2 on every call.
     */
    override fun invoke(): TradeAccountFragment2 = TradeAccountFragment2()
}
