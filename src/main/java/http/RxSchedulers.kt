package http

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Rx 调度器统一配置。
 */
object RxSchedulers {

    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer<T, T> { upstream ->
        scheduleUpstream(upstream)
    }

    /**
     * Passes AndroidSchedulers.mainThread() to the first call and Schedulers.io() to the next two;
     * keep the calls in this order.
     */
    private fun <T> scheduleUpstream(upstream: Observable<T>): ObservableSource<T> =
        upstream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
}
