/*
 * Clears the fragment's adapter by passing null optionals.
 */
package fragment

internal class ClearAdapterAction(private val fragment: OptionFragment) {
    operator fun invoke() {
        fragment.adapterOf()?.setOptionals(null)
    }
}
