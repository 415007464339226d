package activity

import utils.NumberUtils

suspend fun IPOSubscribeActivity.showParamError() {
    // Fixed English text, not taken from any server response.
    NumberUtils.showToast("param error")
}
