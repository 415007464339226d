/*
 * Returns the snapshot field names with VWAP appended, twelve in all.
 */
package utils

internal object SnapshotVwapFields : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf("market","securityType","latestTime","symbol","latestPrice","high","open","low","close","volume","amount","VWAP")
}
