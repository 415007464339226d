package fragment

import utils.NumberUtils

//Toast server error
fun ServerErrorToast(){
    // Fixed English text, shown regardless of any message in the result.
    NumberUtils.showToast("server error")
}
