package activity

import utils.NumberUtils

suspend fun IPOSubscribeActivity.showServerError() {
    // Fixed English text, not taken from any server response.
    NumberUtils.showToast("server error")
}
