/*
 * Zero-argument function that builds a new HomeFragment on every call.
 */
package activity

import fragment.HomeFragment

internal object HomeFragmentFactory : kotlin.Function0<HomeFragment> {
    override fun invoke(): HomeFragment = HomeFragment()
}
