package fragment

import utils.NumberUtils

//Toast param error
fun ParamErrorToast(){
    // Fixed English text, shown regardless of any message in the result.
    NumberUtils.showToast("param error")
}
