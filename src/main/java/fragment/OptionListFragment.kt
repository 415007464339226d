package fragment

import bean.HttpResult
import bean.OptionalsBean

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.ApiException
import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import event.OptionStyleEvent
import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus

import utils.LogUtils
import utils.NumberUtils

class OptionListFragment : BaseOptionListFragment() {
    private suspend fun submitSortOptions(
        sortList: List<String>,
        data: List<OptionalsBean>,
        messageResult: String,
        baseData: Ref.ObjectRef<String>
    ) {
        val map = JSONObject()
        map["sort"] = sortList
        val context = mContext
        // The request runs on the IO dispatcher. Any thrown error is mapped into a HttpResult, so
        // the checks below always receive a result rather than an exception.
        val data1 = withContext(Dispatchers.IO) {
            var mData: HttpResult<Any>
            try {
                mData = ApiServiceFactory.getDefaultService(mContext).sortOptional(map)
            } catch (ex: Throwable) {
                mData = ApiException.factory.map(context, ex)
                LogUtils.logError("ApiCaller", ex.message)
            }

            // Only code 1 counts as success. Toasts and redirects switch to Main because this
            // block still runs on IO.
            if (mData.code != 1) {
                if (mData.code == 6) {
                    LogUtils.logInfo("---->数据拉取失败")
                } else if (mData.code == 500) {
                    withContext(Dispatchers.Main) {
                        NumberUtils.showToast("server error")
                    }
                } else if (mData.code == 504) {
                    LogUtils.logWarning("断网中，没有网络缓存")
                } else if (mData.code == 400) {
                    withContext(Dispatchers.Main) {
                        ShowParamError().show()
                    }
                } else if (mData.code == 401) {
                    withContext(Dispatchers.Main) {
                        LoginRedirect(context, mData)
                    }
                } else if (mData.code == 402) {
                    withContext(Dispatchers.Main) {
                        context.counterLoginRedirect(mData)
                    }
                } else if (mData.code == 4000) {
                    // This toast appears only while the stored "networkStatus" is 1, and 1 is also
                    // the default when no value is stored.
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(mData.msg)
                        }
                    }
                } else if (mData.code == 4001) {
                    LogUtils.logWarning("网络连接超时或者网络连接不可达")
                } else if (mData.code == 4002) {
                    LogUtils.logInfo("IO异常")
                } else if (mData.code != 1010110
                    && mData.code != 1010109
                    && mData.code != 1010602
                ) {
                    // these three codes show no message
                    mData.msg?.let {
                        withContext(Dispatchers.Main) {
                            NumberUtils.showToast(it)
                        }
                    }
                }
            }
            return@withContext mData
        }

        // Only on success are the sorted keys passed on. On any failure, just the loading style is
        // cleared.
        if (data1.code == 1) {
            withContext(Dispatchers.Main) {
                overFriend(sortList, data, messageResult, baseData)
            }
        } else {
            withContext(Dispatchers.Main) {
                binding.optionList.removeLoadingStyle()
            }
        }
    }

    override fun refreshOptionStyle(optionType: Int) {
        val optionData = binding.optionList.optionAdapter.data
        val skChildList = sortOptionsOfMarketType(optionData)
        binding.optionList.optionAdapter.setList(skChildList)
        EventBus.getDefault().post(
            OptionStyleEvent(
                marketType,
                optionType
            )
        )
        if (optionType == 1) {
            // Removing pending message 4 first collapses calls made within 50 ms into one delayed
            // message.
            mHandler?.removeMessages(4)
            mHandler?.sendEmptyMessageDelayed(4, 50)
        }
    }

    override fun bindParentData(data: List<OptionalsBean>) {
        // Parent data is applied only before the adapter is bound. Later calls are ignored.
        if (!binding.optionList.isBindAdapter) {
            refreshData(data)
        }
    }
}
