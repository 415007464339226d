package fragment

import utils.NumberUtils

/**
 * Fixed text shown when fetchPageList gets code 500.
 */
fun serverErrorToast() {
    NumberUtils.showToast("server error");
}
