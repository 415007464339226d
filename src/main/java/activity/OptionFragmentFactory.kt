/*
 * Zero-argument function that builds a new OptionFragment on every call.
 */
package activity

import fragment.OptionFragment

internal object OptionFragmentFactory : kotlin.Function0<OptionFragment> {
    override fun invoke(): OptionFragment = OptionFragment()
}
