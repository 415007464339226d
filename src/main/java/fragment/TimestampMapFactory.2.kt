/*
 * Returns a new, empty String-to-Long HashMap on each invocation.
 */
package fragment

internal object TimestampMapFactory: (()->HashMap<String, Long>){
    override operator fun invoke(): HashMap<String,Long > = HashMap<String, Long>()
    
}
