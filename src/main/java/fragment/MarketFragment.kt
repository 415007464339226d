package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.QuoteCache
import bean.HttpResult
import bean.MarketCNBean
import bean.PageListBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.ApiException
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.NumberUtils

/**
 * @Description: 行情页面
 */
class MarketFragment {
    // 上下文
    private var mContext3: Context? = null

    // hk列表适配器
    private val hkListAdapter by lazy {
        // mContext3 is read once, on first access, so later assignments do not reach the adapter.
        MarketHKAdapter(
            mutableListOf(),
            mContext3
        )
    }

    // 市场CN Fetcher类
    class MarketCNFetcher(private val context: Context?, private val fragment: MarketFragment) {

        suspend operator fun invoke(): HttpResult<MarketCNBean> {
            // Any throwable from the call becomes an HttpResult through ApiException, so failures
            // reach the code switch below instead of propagating.
            val result = try {
                ApiServiceFactory.createTypedService(fragment.mContext3, 0)
                    .getAmountFlowCombined()
            } catch (e: Throwable) {
                val errorResult = ApiException.Companion.factory(context, e)
                LogUtils.logException("ApiCaller", e.message)
                errorResult
            }

            // Code 1 is the only success value and is returned without toasts, logs or redirects.
            if (result.code == 1) return result

            when (result.code) {
                6 -> LogUtils.logError("---->数据拉取失败")

                500 -> {
                    // Toasts are posted on Main because invoke may run on a background dispatcher.
                    withContext(Dispatchers.Main) { NumberUtils.showToast("server error") }
                }

                504 -> LogUtils.logWarning("断网中，没有网络缓存")

                400 -> {
                    withContext(Dispatchers.Main) { NumberUtils.showToast("param error") }
                }

                401 -> {
                    withContext(Dispatchers.Main) {
                        // With a null context no login screen opens, but the result is still
                        // returned.
                        context?.let { ctx ->
                            val intent = Intent(ctx, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            ctx.startActivity(intent)
                        }
                    }
                }

                402 -> {
                    withContext(Dispatchers.Main) {
                        context?.let { ctx ->
                            val intent = Intent(ctx, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            ctx.startActivity(intent)
                        }
                    }
                }

                4000 -> {
                    // 仅在网络状态为 1 时提示
                    val netWorkStatus = Hawk.get("networkStatus", 1)
                    if (netWorkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(result.msg)
                        }
                    }
                }

                4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")

                4002 -> LogUtils.logError("IO异常")

                // 这些错误码不提示
                1010110, 1010109, 1010602 -> {}

                else -> {
                    // A null msg shows nothing.
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
            // Failures are returned too, so callers must check code before reading data.
            return result
        }
    }

    class QuoteListUpdater(
        private val result: HttpResult<PageListBean<QuoteBean>>,
        private val fragment: MarketFragment
    ) {
        operator fun invoke() {
            // 引用数据到缓存
            result.data?.list?.let { quotes ->
                val quoteMap = quotes.associateBy { "${it.market}|${it.symbol}" }
                QuoteCache.putAllQuotes(quoteMap)
            }

            val newList = result.data?.list
            val adapter = fragment.hkListAdapter
            // A null list is passed on as is.
            adapter.setList(newList)
        }
    }

    class QuoteLoginRedirect(private val context: Context?, private val result: HttpResult<*>) {

        operator fun invoke() {
            // No Main switch here, so the caller must already be on the main thread.
            context?.let { ctx ->
                val intent = Intent(ctx, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }
        }
    }
}
