package fragment

import utils.NumberUtils

/**
 * Fixed text shown when fetchListedIpoPage gets code 400.
 */
fun paramErrorToast() {
    NumberUtils.showToast("param error");
}
