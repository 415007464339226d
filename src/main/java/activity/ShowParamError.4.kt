/*
 * Shows a fixed parameter-error toast each time it is invoked.
 */
package activity

import utils.NumberUtils

internal class ShowParamError() {
    operator fun invoke() {
        NumberUtils.showToast("param error")
    }
}
