package fragment

import utils.NumberUtils

/**
 * Fixed text shown when fetchListedIpoPage gets code 500.
 */
fun serverErrorToast() {
    NumberUtils.showToast("server error");
}
