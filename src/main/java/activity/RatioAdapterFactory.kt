/*
 * A lambda that builds a new IPOFinanceRatioAdapter with null on each call.
 */
package activity

import adapter.IPOFinanceRatioAdapter

internal val RatioAdapterFactory = {
    IPOFinanceRatioAdapter(null)
}
