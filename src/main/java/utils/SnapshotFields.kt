/*
 * Returns the eleven snapshot field names, in order, as a new array.
 */
package utils

internal object SnapshotFields : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf("market","securityType","latestTime","symbol","latestPrice","high","open","low","close","volume","amount")
}
