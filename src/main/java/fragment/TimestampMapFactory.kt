/*
 * A private singleton function that returns a new empty String-to-Long map on each call.
 */
package fragment

private object TimestampMapFactory : () -> HashMap<String, Long> {
    override fun invoke(): HashMap<String, Long> = hashMapOf()
}
