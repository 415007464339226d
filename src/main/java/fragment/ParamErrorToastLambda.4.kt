package fragment

import utils.NumberUtils

/**
 * Fixed text shown when fetchPageList gets code 400.
 */
fun paramErrorToast() {
    NumberUtils.showToast("param error");
}
