package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.MarketStatusCache
import app.TimelineCache
import bean.HttpResult
import bean.StockBaseBean
import bean.TimeLineBean
import bean.TimeLineListBean
import com.link_wh.R
import utils.NumberUtils
import utils.WeakHandler

class MarketFragment2 {
  class Refresher {
    class TimeLineUpdate(
        private val result: HttpResult<TimeLineListBean>,
        private val stock: StockBaseBean,
        private val fragment: MarketFragment2,
        private val position: Int
    ) {
      fun run() {
        // A missing list falls back to a new mutable list so the seeded point can be added.
        val list = result.data?.list ?: mutableListOf()
        if (list.isEmpty()) {
          // Falls back to 0 when the region has no cached status.
          val openTime = MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(stock.market))?.openTime ?: 0L
          // When there is no timeline data and the market status is 2, seed one point from the current quote
          if (MarketStatusCache.instance.getStatus(NumberUtils.getRegionCode(stock.market))?.status == 2) {
            stock.quote?.let {
              list.add(TimeLineBean(
                  openTime, it.latestPrice, it.VWAP, it.volume, it.high, it.low, it.open, it.close
              ))
            }
          }
        }
        // The cache is written even when the list stays empty, replacing any earlier timeline for
        // this instrument.
        TimelineCache.instance.putItem(stock.instrument, TimeLineListBean(list, null))
        fragment.dapanAdapter.notifyItemChanged(position, R.id.chart)
        if (fragment.isShow) {
          // The next refresh is scheduled 6 seconds later only while the fragment is shown, so
          // polling stops once it is hidden.
          fragment.handler?.sendEmptyMessageDelayed(3, 6000)
        }
      }
    }

    class RestartRefreshTimer(private val fragment: MarketFragment2) {
      fun run() {
        // Clearing pending message 3 first keeps a single 6000 ms refresh queued; without it, each
        // restart would add another polling loop.
        fragment.handler?.removeMessages(3)
        if (fragment.isShow) {
          fragment.handler?.sendEmptyMessageDelayed(3, 6000)
        }
      }
    }

    class ErrorHandler {
      class ShowMessage(private val message: String) {
        fun run() {
          NumberUtils.showToast(message)
        }
      }

      class ShowResultMessage(private val result: HttpResult<*>) {
        fun run() {
          NumberUtils.showToast(result.msg)
        }
      }

      class ShowServerErrorToast {
        fun run() {
          NumberUtils.showToast("server error")
        }
      }

      class ShowParamErrorToast {
        fun run() {
          NumberUtils.showToast("param error")
        }
      }

      /**
       * With a null context nothing starts; the result code is passed under the "code" extra.
       */
      class OpenLoginCounterOnError(private val context: Context?, private val result: HttpResult<*>) {
        fun run() {
          context?.also { c ->
            c.startActivity(Intent(c, LoginCounterActivity::class.java).apply {
              this.putExtras(Bundle().apply {
                this.putInt("code", result.code)
              })
            })
          }
        }
      }

      class OpenLoginOnError(private val context: Context?, private val result: HttpResult<*>) {
        fun run() {
          context?.also { c ->
            c.startActivity(Intent(c, LoginActivity::class.java).apply {
              this.putExtras(Bundle().apply {
                this.putInt("code", result.code)
              })
            })
          }
        }
      }
    }
  }
}
