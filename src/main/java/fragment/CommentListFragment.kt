/*
 * Shows a paged list of comments for one security, identified by the symbol, market and
 * securityType arguments, and lets the user like or reply to them. Loads start from onResume,
 * refresh, a reply being sent, the adapter's load-more hook, or network status 1 while no data has
 * been loaded. Each load goes through getComment and callApi, which runs the request off the main
 * thread and handles failure codes, then through showComment on the main thread. The page field is
 * shared by all of these: it is reset to 1 to reload and advanced only after a page that returned
 * items.
 */
package fragment

import activity.CommentActivity
import activity.LoginActivity
import activity.LoginCounterActivity
import adapter.UserCommentAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import bean.CommentBean
import bean.HttpResult
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratebex.databinding.UserBinding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import com.wx.goodview.GoodView
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils
import views.imagewatcher.CustomDotIndexProvider
import views.imagewatcher.CustomLoadingUIProvider
import views.imagewatcher.GlideSimpleLoader
import views.imagewatcher.ImageWatcher
import views.imagewatcher.ImageWatcherHelper
import views.imagewatcher.MessagePicturesLayout

class CommentListFragment(private val layoutRes: Int = R.layout.f_user) : BaseFragment<UserBinding>(), View.OnClickListener, MessagePicturesLayout.Callback,
    ImageWatcher.OnPictureLongPressListener{
    /**
     * The adapter is handed the reply dialog so that it can open the same dialog instance that
     * this fragment guards against double display.
     */
    private val adapter by lazy { UserCommentAdapter(R.layout.item_comment, null, childFragmentManager, replyFragment) }
    private val goodView by lazy { GoodView(mContext) }
    private var symbol = ""
    private var securityType = 0
    private var market = ""
    private var page = 1
    private val replyFragment by lazy { CommentInputDialog() }
    private val iwHelper by lazy {
        ImageWatcherHelper.with(
            activity,
            GlideSimpleLoader()
        )
            .setTranslucentStatus(0)
            .setErrorImageRes(R.mipmap.error_picture) // 加载失败的图片
            .setOnPictureLongPressListener(this) // 长按事件
            .setIndexProvider(CustomDotIndexProvider()) // 自定义页码指示器
            .setLoadingUIProvider(CustomLoadingUIProvider()) // 自定义加载中
    }
    interface OnDataLoadedListener {
        fun onLoadFinished(success: Boolean)
    }

    /**
     * The host context must implement OnDataLoadedListener, because the cast runs on first use and
     * throws otherwise.
     */
    val callback: OnDataLoadedListener by lazy { mContext as OnDataLoadedListener }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
    }

    override fun initView() {
        symbol = argumentBundle.getString("symbol") ?: ""
        market = argumentBundle.getString("market") ?: ""
        securityType = argumentBundle.getInt("securityType")
        adapter.addChildClickViewIds(R.id.dianzan, R.id.pinglun)
        adapter.setOnItemChildClickListener { a, v, p -> onItemChildClick(a, v, p) }
        adapter.setCallback(this)
        (bindView.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)

        bindView.recyclerView.adapter = adapter

        replyFragment.setOnSendListener(object : CommentInputDialog.OnSendListener {
            override fun onSend() {
                // After a reply is sent, the list reloads from the first page so the new comment
                // appears in the replaced list.
                page=1
                getComment()
            }
        })
        bindView.textView.setOnClickListener(this)
        adapter.loadMoreModule.setOnLoadMoreListener { this.loadMore() }

    }

    /**
     * The status is always stored, but a load happens only while the fragment is shown, the status
     * is 1 and no data is marked as loaded.
     */
    override fun network(status: Int) {
        mNetworkStatus = status
        if (!isShow) {
            return
        }
        when (status) {
            1 -> {
                if (!isDataInitiated) {
                    getComment()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // A logged-out user is sent to login, and a logged-in user opens the comment screen
            // with the same three arguments this fragment received.
            R.id.comment_bottom -> {
                if (!isLogin()) {
                    startActivity(LoginActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", securityType)
                    startActivity(CommentActivity::class.java, bundle)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        page=1
        getComment()
    }

    /**
     * Reloads only while the fragment is shown, so a hidden fragment keeps its current page.
     */
    fun refresh() {
        if (isShow) {
            page = 1
            getComment()
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = this.adapter.getItem(position)
        when (view.id) {
            R.id.dianzan -> {
                if (!isLogin()) {
                    startActivity(LoginActivity::class.java)
                } else {
                    fabulous(view, data.id)
                }
            }

            R.id.pinglun -> {
                val id = data.id
                // Returning while the dialog is already attached stops a second show call, which
                // would fail for a fragment that is already added.
                if (replyFragment.isAdded) return
                // The comment id fills both the first and third arguments, and a missing author
                // gives user id 0.
                replyFragment.setCommentTarget(id, data.userInfo?.id ?: 0, id)
                replyFragment.setHintText(
                    NumberUtils.getStringSafe(context, R.string.s_hf) + " " +
                            (data.userInfo?.nickname ?: "")
                )
                replyFragment.show(
                    childFragmentManager, "CommentFragment"
                )
            }
        }
    }

    /**
     * Requests the current value of page, which showComment has already moved past the last page
     * that returned items.
     */
    private fun loadMore() {
        getComment()
    }

    /**
     * Runs the request on the IO dispatcher, turns a thrown error into an error result
     * and reports unsuccessful result codes to the user or the log.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend inline fun <T> callApi(
        context: Context?,
        crossinline request: suspend () -> HttpResult<T>
    ): HttpResult<T> = withContext(Dispatchers.IO) {
        // A thrown error is turned into a result by ApiException.map, so the code below always has
        // a code to branch on.
        val result: HttpResult<T> = try {
            request()
        } catch (e: Throwable) {
            val errorResult = ApiException.map(context, e) as HttpResult<T>
            LogUtils.eTag("ApiCaller", e.message)
            errorResult
        }
        // Code 1 means success and skips all error handling.
        if (result.code == 1) {
            return@withContext result
        }
        when (val code = result.code) {
            6 -> LogUtils.e("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            // Toasts and activity launches switch to the main dispatcher because this block runs
            // on the IO dispatcher.
            500 -> withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
            504 -> LogUtils.w("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            400 -> withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
            401 -> withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            // Code 4000 shows the server message only when the stored networkStatus is 1, which is
            // also the default when nothing is stored.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) { NumberUtils.showToast(result.msg) }
            }
            4001 -> LogUtils.w("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            4002 -> LogUtils.e("IO\u5f02\u5e38")
            else -> if (code != 1010110 && code != 1010109 && code != 1010602) {
                result.msg?.let { msg ->
                    withContext(Dispatchers.Main) { NumberUtils.showToast(msg) }
                }
            }
        }
        result
    }

    //评论
    private fun getComment() {
        // The page is captured before launching so the reply can be matched to the page that was
        // current at request time.
        val requestPage = page
        lifecycleScope.launch(Dispatchers.IO) {
            val json = JSONObject()
            json["symbol"] = symbol
            json["market"] = market
            json["securityType"] = securityType
            json["page"] = page
            val httpResult = callApi(mContext) {
                ApiServiceFactory.getDefaultServiceWithContext(mContext).getCommentList(
                    json
                )
            }
            if (httpResult.code == 1) {
                // A reply is dropped if page has changed meanwhile; for example, a page 3 load
                // still in flight when a reply resets page to 1 is ignored.
                withContext(Dispatchers.Main) { if (requestPage == page) showComment(httpResult) }
            } else {
                withContext(Dispatchers.Main) {
                    // On failure page is not advanced, so the next load-more retries the same
                    // page.
                    callback.onLoadFinished(false)
                    if (page > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    private fun showComment(httpResult: HttpResult<PageListBean<CommentBean>>) {
        callback.onLoadFinished(true)
        val bean = httpResult.data

        // Page 1 replaces the whole list and switches between the list and the empty-state text;
        // later pages append items or end load-more.
        if (page == 1) {
            if (!bean?.list.isNullOrEmpty()) {
                bindView.recyclerView.visibility = View.VISIBLE
                bindView.includedBinding.textView.visibility = View.GONE
            } else {
                bindView.recyclerView.visibility = View.GONE
                bindView.includedBinding.textView.visibility = View.VISIBLE
            }

            adapter.setList(bean?.list)
        } else {
            if (!bean?.list.isNullOrEmpty()) {
                adapter.loadMoreModule.loadMoreComplete()
                bean?.list?.let { adapter.addData(it) }
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }

        // For example, page 1 with 20 items moves page to 2. An empty page 2 then calls
        // loadMoreEnd and leaves page at 2.
        if (!bean?.list.isNullOrEmpty()) {
            page++
        }
    }

    override fun addPicture() {
    }

    override fun delPicture(index: Int) {
    }

    override fun onThumbPictureClick(
        i: ImageView,
        imageList: SparseArray<ImageView>?,
        urlList: List<Any>?
    ) {
        // Opens the full-screen image viewer starting from the tapped thumbnail.
        iwHelper.show(i, imageList, urlList)
    }

    override fun onPictureLongPress(v: ImageView, uri: Any?, pos: Int) {
    }

    /**
     * Returns false while hidden so the host handles back; otherwise it returns whether the image
     * viewer took the event.
     */
    fun onBackPressed(): Boolean {
        return if (!isShow) {
            false
        } else iwHelper.handleBackPressed()
    }

    /** 点赞 */
    private fun fabulous(view: View, id: Int) {
        // The server reply carries no like state, so on code 1 the row is toggled locally from its
        // current isFabulous value.
        lifecycleScope.launch(Dispatchers.IO) {
            val json = JSONObject()
            json["commentId"] = id
            val httpResult = callApi(mContext) {
                ApiServiceFactory.getDefaultServiceWithContext(mContext).giveCommentFabulous(
                    json
                )
            }
            if (httpResult.code == 1) {
                withContext(Dispatchers.Main) { updateCommentLikeState(id, view) }
            }
        }
    }

    //评论点赞
    private fun updateCommentLikeState(id: Int, view: View) {
        // Only the first row with a matching id is updated, and nothing changes if the comment has
        // left the list.
        val data = adapter.data
        for (i in data.indices) {
            if (data[i].id != id) {
                continue
            }
            if (data[i].isFabulous == 0) {
                // The "+1" animation plays only when liking, not when unliking.
                goodView.setTextInfo("+1", mContext.getColor(R.color.color_448), 14)
                goodView.show(view)
                data[i].isFabulous = 1
                data[i].fabulousNum += 1
            } else {
                // Unliking lowers the count by 1 but never below 0, so a count of 0 stays 0.
                data[i].fabulousNum = if (data[i].fabulousNum - 1 < 0) 0
                else data[i].fabulousNum - 1
                data[i].isFabulous = 0
            }
            adapter.notifyItemChanged(i)
            break
        }
    }
}
