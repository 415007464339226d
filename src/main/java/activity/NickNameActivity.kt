/*
 * Lets the user edit a nickname and save it to the server through a coroutine. initView fills the
 * input from the "present" extra. Tapping the title bar's right button validates the text, posts
 * it, and handles failure codes with toasts, log lines or login screens. On code 1 it hands the
 * new name back under "present" and finishes.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.PercentBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * @desc 修改用户昵称(协程)
 */
class NickNameActivity(private val layoutRes: Int = R.layout.a_persent) :
    BaseActivity<PercentBinding>(), View.OnClickListener {

    /**
     * Holds the starting nickname (empty if the extra is missing). onClick compares against it, so
     * an unchanged name sends no request.
     */
    private var originalNickname = ""

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        originalNickname = intentExtras.getString("present") ?: ""

        bindingView.titleBar.rightTitle.setOnClickListener(this)
        bindingView.nicknameInput.setText(originalNickname)
        // Puts the cursor after the last character, e.g. "abc" gives selection 3.
        bindingView.nicknameInput.setSelection(originalNickname.length)
    }

    /**
     * Only status 1 hides the title bar tip; every other value, 0 included, shows it.
     */
    override fun network(networkStatus: Int) {
        if (networkStatus == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.right_title -> {
                val nickname = bindingView.nicknameInput.text.toString()
                // Unchanged text just closes the screen. This includes an empty input when the
                // starting nickname was also empty.
                if (originalNickname != nickname) {
                    // Checks run in order: special characters, then empty, then length. The first
                    // failure shows its toast and returns without a request.
                    if (NumberUtils.containsSpecialChars(nickname)) {
                        NumberUtils.showToast(NumberUtils.getStringSafe(this@NickNameActivity, R.string.s_ncbhtszf))
                        return
                    } else if (bindingView.nicknameInput.text.toString().isEmpty()) {
                        NumberUtils.showToast(NumberUtils.getStringSafe(this@NickNameActivity, R.string.s_qsrnc))
                        return
                    } else if (bindingView.nicknameInput.text.toString().length > 10) {
                        NumberUtils.showToast(NumberUtils.getStringSafe(this@NickNameActivity, R.string.s_nczs))
                        return
                    }
                    // The request body is a JSON object with the single key "nickname".
                    submitNickname(JSONObject().apply { put("nickname", nickname) })
                } else {
                    this.finish()
                }
            }
        }
    }

    private fun submitNickname(params: JSONObject) {
        // The coroutine is bound to lifecycleScope, so destroying the activity cancels it.
        lifecycleScope.launch(Dispatchers.IO) {
            val result: HttpResult<Any> =
                withContext(Dispatchers.IO) {
                    val context: Context? = this@NickNameActivity
                    val httpResult: HttpResult<Any> =
                        try {
                            // A thrown error becomes an HttpResult through
                            // ApiException.map, so the code checks below always get a
                            // result.
                            ApiServiceFactory.getEncryptedOrDefaultService(this@NickNameActivity, true)
                                .updateUserProfile(params)
                        } catch (e: Throwable) {
                            val handled = ApiException.map(context, e)
                            // Logs the raw throwable message under the "ApiCaller" tag, after the
                            // error has been turned into a result.
                            LogUtils.errorWithTag("ApiCaller", e.message)
                            handled
                        }
                    // 按返回码处理失败结果
                    if (httpResult.code != 1) {
                        // Branches that toast or start activities switch to Main first; the
                        // log-only branches stay on IO.
                        when (httpResult.code) {
                            6 -> LogUtils.error("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                            504 -> LogUtils.warn("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
                            401 -> withContext(Dispatchers.Main) {
                                // Opens LoginActivity with the failing code under "code" in its
                                // extras; this screen itself stays open.
                                context?.let {
                                    val intent = Intent(it, LoginActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putInt("code", httpResult.code)
                                    intent.putExtras(bundle)
                                    it.startActivity(intent)
                                }
                            }
                            // Same as 401 but opens LoginCounterActivity.
                            402 -> withContext(Dispatchers.Main) {
                                context?.let {
                                    val intent = Intent(it, LoginCounterActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putInt("code", httpResult.code)
                                    intent.putExtras(bundle)
                                    it.startActivity(intent)
                                }
                            }
                            // Hawk returns 1 when nothing is stored under "networkStatus", so by
                            // default the server message is toasted.
                            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                                withContext(Dispatchers.Main) { NumberUtils.showToast(httpResult.msg) }
                            }
                            4001 -> LogUtils.warn("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                            4002 -> LogUtils.error("IO\u5f02\u5e38")
                            else -> if (httpResult.code != 1010110 && httpResult.code != 1010109 &&
                                httpResult.code != 1010602
                            ) {
                                // For the three excluded codes, or a null msg, the failure passes
                                // silently.
                                httpResult.msg?.let { msg ->
                                    withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                                }
                            }
                        }
                    }
                    // The result is returned for both success and failure; only code 1 continues
                    // past the check below.
                    httpResult
                }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    val i = Intent()
                    // Reads the input again at this point, rather than using the validated copy,
                    // and returns it under "present".
                    i.putExtra("present", bindingView.nicknameInput.text.toString())
                    // Result code 400 signals a saved nickname to the caller; failures finish with
                    // no result set.
                    setResult(400, i)
                    finish()
                }
            }
        }
    }

}
