package activity

import utils.NumberUtils

/**
 * Shows the given text; the handler passes only a non-null msg.
 */
fun MessageToastCoroutine ( message: String ) = NumberUtils . showToast ( message )
