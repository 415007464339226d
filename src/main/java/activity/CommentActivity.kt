/*
 * Sends one comment for the stock named in the extras. initView copies the extras into fields and
 * wires the send text. send checks the input, shows the progress dialog and calls setComment on
 * the IO dispatcher. ApiException.map turns any throwable into an HttpResult, so the main-thread
 * block always runs, closes the dialog and dispatches on the code.
 */
package activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.ActivityCommentBinding
import com.link_wh.R
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.NumberUtils

/**
 * Writes a comment on a stock (extras symbol, market, securityType): the bar's right text sends the
 * typed text with setComment; on success the screen closes.
 */
class CommentActivity(private val layoutRes: Int = R.layout.a_comment) : BaseActivity<ActivityCommentBinding>() {
    /**
     * symbol, market and securityType hold the extras; they stay "", "" and 0 when the extras lack
     * them.
     */
    private var symbol = ""
    private var market = ""
    private var securityType = 0

    override fun getLayoutRes(): Int = layoutRes

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extras bundle is replaced by an empty one, so the reads below fall back to the
        // defaults instead of failing.
        val extras = intent.extras ?: Bundle()
        symbol = extras.getString("symbol") ?: ""
        market = extras.getString("market") ?: ""
        // getInt returns 0 when the key is absent.
        securityType = extras.getInt("securityType")
        bindingView.toolbar.title.text = NumberUtils.getStringSafe(this, R.string.s_pl)
        bindingView.toolbar.rightTitle.text = NumberUtils.getStringSafe(this, R.string.shared_send)
        bindingView.toolbar.rightTitle.visibility = View.VISIBLE
        bindingView.editText.hint = NumberUtils.getStringSafe(this, R.string.shared_comment_hint)
        bindingView.toolbar.rightTitle.setOnClickListener { send() }
    }

    override fun initData() {}

    override fun network(status: Int) {
        // Status 1 hides the toolbar's tip; any other value shows it.
        if (status == 1) bindingView.toolbar.hideTip() else bindingView.toolbar.showTip()
    }

    private fun send() {
        // Trimming makes a whitespace-only entry count as empty, so no request is sent for it.
        val content = bindingView.editText.text.toString().trim()
        if (content.isEmpty()) {
            NumberUtils.showToast(NumberUtils.getStringSafe(this, R.string.shared_comment_empty))
            return
        }
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["symbol"] = symbol
            params["market"] = market
            params["securityType"] = securityType
            params["content"] = content
            // Catching Throwable means network, parsing and server errors all end as a code rather
            // than an exception.
            val result: HttpResult<Any> = try {
                ApiServiceFactory.getDefaultServiceWithContext(this@CommentActivity).setComment(params)
            } catch (e: Throwable) {
                ApiException.map(this@CommentActivity, e)
            }
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
                // Only code 1 closes the screen; e.g. code 401 keeps it open and runs
                // LoginRedirect, and an unlisted code with a null msg shows nothing.
                when (result.code) {
                    1 -> {
                        NumberUtils.showToast(NumberUtils.getStringSafe(this@CommentActivity, R.string.shared_comment_sent))
                        finish()
                    }
                    400 -> ParamErrorToast()()
                    401 -> LoginRedirect(this@CommentActivity, result)()
                    402 -> LoginCounterRedirect(this@CommentActivity, result)()
                    500 -> ServerErrorToast()()
                    else -> result.msg?.let { MessageToast(it)() }
                }
            }
        }
    }
}
