/*
 * Shows a bottom-anchored reply dialog, posts the typed comment to the server, and on success
 * notifies a listener and closes. Callers set the hint and the comment target before the dialog is
 * shown: onCreateDialog reads the hint once, and sendComment reads the ids when it sends.
 * onCreateDialog builds the window, wires a text watcher that toggles the send button, and asks
 * for the keyboard. A send click runs sendComment, which makes the API call on IO and routes
 * failure codes to logs, toasts or login screens. Only on success does it switch to Main to
 * notify, clear the field and dismiss.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

class CommentInputDialog : DialogFragment(), View.OnClickListener {
    private var inputView: EditText? = null
    /**
     * commentId, toUid and replyId default to 0, and replyId is omitted from the request only when
     * it is exactly -1, so a caller that never sets a target still sends replyId 0.
     */
    private var commentId = 0
    private var toUid = 0
    private var replyId = 0
    private var onSendListener: OnSendListener? = null
    private var hintText: String? = null
    /**
     * Assigned in onAttach and read by onCreateDialog, the keyboard code and the request code, so
     * those must run after attachment or the lateinit access throws.
     */
    private lateinit var mContext: Context

    fun setHintText(hintTx: String?) {
        hintText = hintTx
    }

    /**
     * Pass replyId -1 to leave replyId out of the request; for example setCommentTarget(12, 34,
     * -1) sends only commentId 12, toUid 34 and the content.
     */
    fun setCommentTarget(commentId: Int, toUid: Int, replyId: Int) {
        this.commentId = commentId
        this.toUid = toUid
        this.replyId = replyId
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setOnSendListener(onSendListener: OnSendListener) {
        this.onSendListener = onSendListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * The id check means only the send button can trigger a send, even if other views share this
     * listener.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.pop_hf_send) {
            sendComment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: Context = mContext
        // Window attributes are set after setContentView so that the dialog sits at the bottom and
        // spans the full screen width.
        val dialog = Dialog(context, R.style.MyMiddleDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.pop_hf)
        dialog.setCanceledOnTouchOutside(true) // 外部点击取消
        val w = dialog.window
        val lp = w?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        if (w != null) {
            w.attributes = lp
        }
        inputView  = dialog.findViewById(R.id.pop_hf_tx) as EditText?
        val pop_hf_send = dialog.findViewById(R.id.pop_hf_send) as TextView
        // Sets the button's starting state from whatever the field already holds; the watcher
        // below keeps it in step after each edit.
        if (TextUtils.isEmpty(inputView?.text?.toString()?.trim())) {
            pop_hf_send.setTextColor(context.getColor(R.color.color_88))
            pop_hf_send.isEnabled = false
        } else {
            pop_hf_send.setTextColor(context.getColor(R.color.color_448))
            pop_hf_send.isEnabled = true
        }
        inputView?.hint = hintText
        inputView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // This check uses the untrimmed text, so any character, including a space, enables
                // the button.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    pop_hf_send.setTextColor(mContext.getColor(R.color.color_88))
                    pop_hf_send.isEnabled = false
                } else {
                    pop_hf_send.setTextColor(mContext.getColor(R.color.color_448))
                    pop_hf_send.isEnabled = true
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        pop_hf_send.setOnClickListener(this)
        focusInputAndShowKeyboard()
        return dialog
    }

    /**
     * Focus is requested first because showSoftInput acts on the focused view. The request waits
     * for a global layout callback so that the view is attached to a window when it runs.
     */
    private fun focusInputAndShowKeyboard() {
        inputView?.setFocusable(true)
        inputView?.setFocusableInTouchMode(true)
        inputView?.requestFocus()
        val vto = inputView?.viewTreeObserver
        vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val imm: InputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Keep retrying on layout passes until the keyboard is actually shown
                if (imm.showSoftInput(inputView, 0)) {
                    val obs = inputView?.viewTreeObserver
                    obs?.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Runs in the fragment's lifecycleScope, so the request is cancelled if the fragment is
     * destroyed before it completes.
     */
    private fun sendComment() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            if (replyId != -1) {
                params.put("replyId", replyId)
            }
            params.put("commentId", commentId)
            params.put("toUid", toUid)
            params.put("content", inputView?.text.toString().trim())
            val context: Context? = mContext
            val res = withContext(Dispatchers.IO) {
                // Any throwable from the call is turned into an HttpResult by ApiException.map, so
                // one set of code checks below handles both server replies and exceptions.
                val result: HttpResult<Any> = try {
                    ApiServiceFactory.getDefaultServiceWithContext(mContext).setCommentReply(params)
                } catch (e: Throwable) {
                    val failure: HttpResult<Any> = ApiException.map(context, e)
                    LogUtils.logTag("ApiCaller", e.message)
                    failure
                }
                // Non-success codes: report the failure or send the user to login
                if (result.code != 1) {
                    // Toasts and activity starts switch to Main because this block runs on
                    // Dispatchers.IO. Codes that only log stay on that dispatcher.
                    when (result.code) {
                        6 -> LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("server error")
                        }
                        504 -> LogUtils.logWarn("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                        400 -> withContext(Dispatchers.Main) {
                            NumberUtils.showToast("param error")
                        }
                        401 -> withContext(Dispatchers.Main) {
                            // Codes 401 and 402 open different login activities, and each passes
                            // the result code in the extras under the key "code".
                            context?.let {
                                val intent = Intent(context, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }
                        402 -> withContext(Dispatchers.Main) {
                            context?.let {
                                val intent = Intent(context, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                intent.putExtras(bundle)
                                it.startActivity(intent)
                            }
                        }
                        4000 -> {
                            // Hawk returns the default 1 when no networkStatus is stored, so the
                            // message is shown unless a different value was saved.
                            val networkStatus: Int? = Hawk.get("networkStatus", 1)
                            if (networkStatus == 1) {
                                withContext(Dispatchers.Main) {
                                    NumberUtils.showToast(result.msg)
                                }
                            }
                        }
                        4001 -> LogUtils.logWarn("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                        4002 -> LogUtils.logError("IO\u5f02\u5e38")
                        else -> {
                            // The three listed codes are silenced; any other unmatched code shows
                            // the server message, and nothing is shown when msg is null.
                            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                                val msg = result.msg
                                if (msg != null) {
                                    withContext(Dispatchers.Main) {
                                        NumberUtils.showToast(msg)
                                    }
                                }
                            }
                        }
                    }
                }
                result
            }
            // Only code 1 counts as success; on any other code the dialog stays open and the typed
            // text is kept.
            if (res.code == 1) {
                withContext(Dispatchers.Main) {
                    // The listener runs before the field is cleared and the dialog is dismissed,
                    // and all three steps run on the main thread.
                    onSendListener?.onSend()
                    inputView?.setText("")
                    dismiss()
                }
            }
        }
    }

    /**
     * Registered through setOnSendListener, and its callback is invoked from sendComment on the
     * main thread.
     */
    interface OnSendListener {
        /**
         * Called after the comment has been sent successfully.
         */
        fun onSend()
    }
}
