/*
 * Creates a new empty String-to-Long map on every call.
 */
package activity

object InstrumentTimeMapProvider : () -> HashMap<String, Long> {
    override fun invoke(): HashMap<String, Long> = HashMap()
}
