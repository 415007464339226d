/*
 * Turns page-load callbacks of the finance DWebView into updates on FinanceFragment: the loading
 * indicator starts and completes, LoadFailedView receives the status or result, and the host's
 * SwitchCallback is told when loading is over. History is cleared once whenever the fragment's
 * flag is set. SSL errors open a dialog, and every choice in it cancels the request.
 */
package fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.link_wh.R
import utils.NumberUtils
import views.webView.DWebView

class FinanceWebViewClient(
    private val fragment: FinanceFragment,
    private val dWebView: DWebView
) : WebViewClient() {
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Does not call super; history is cleared only when the flag is set, and the flag is reset
        // so later navigations keep their history.
        if (fragment.resetHistoryOnUpdate) {
            dWebView.clearHistory()
            fragment.resetHistoryOnUpdate = false
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        // The host hears that loading finished before LoadFailedView reads the result.
        fragment.switchCallback.onLoadFinished(true)
        fragment.financeBinding.loadingIndicator.complete()
        fragment.loadFailedView.bindLoadResult()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.financeBinding.loadingIndicator.start()
        // A null status at page start clears any earlier error state, and onReceivedError later
        // passes the actual error.
        fragment.loadFailedView.bindLoadStatus(null)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        fragment.financeBinding.loadingIndicator.complete()
        fragment.switchCallback.onLoadFinished(true)
        fragment.loadFailedView.bindLoadStatus(error)
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
        // The positive button, the negative button and a released back key all cancel the handler,
        // so the page never proceeds past an SSL error.
        val mBuilder = AlertDialog.Builder(fragment.hostContext)
        mBuilder.setMessage(NumberUtils.getStringSafe(fragment.hostContext,R.string.s_ssl_error))
        mBuilder.setPositiveButton(NumberUtils.getStringSafe(fragment.hostContext,R.string.s_qd)) { _, _ ->
            handler?.cancel()
        }
        mBuilder.setNegativeButton(NumberUtils.getStringSafe(fragment.hostContext,R.string.s_quxiao)) { dialog: DialogInterface?, which: Int ->
            handler?.cancel()
        }
        // Back key released: cancel the request and close the dialog
        mBuilder.setOnKeyListener { dialog: DialogInterface, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                handler?.cancel()
                dialog.dismiss()
                return@setOnKeyListener true
            }
            false
        }
        mBuilder.create().show()
        // Runs right after show without waiting for the user's choice, so the host sees loading as
        // finished while the dialog is still open.
        fragment.switchCallback.onLoadFinished(true)
    }

}
