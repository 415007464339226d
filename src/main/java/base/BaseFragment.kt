/*
 * Base fragment that inflates a data-binding layout and drives subclass hooks through the
 * lifecycle. It also tracks network status from event-bus events and shows or hides a progress
 * popup. onViewCreated registers for events and calls initView, and onResume calls initData until
 * it has succeeded once. The hooks network, initData and initView share the isDataInitiated and
 * isShow flags to decide when data should be reloaded.
 */
package base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.UserSession
import com.link_wh.R
import com.trello.rxlifecycle3.components.support.RxFragment
import event.NetWorkStatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.ProgressPopWindow
import utils.EventBusHelper
import utils.NetworkStatusMonitor

abstract class BaseFragment<SV : ViewDataBinding> : RxFragment() {
    fun dismissProgressDialog() {
        lifecycleScope.launch {
            // The 500 ms delay keeps the popup visible briefly. If the fragment is destroyed
            // first, the cancelled scope skips this dismissal, and onDestroy dismisses the popup
            // itself.
            delay(500)
            withContext(Dispatchers.Main) {
                if (mDialogView.isShowing) mDialogView.dismiss()
            }
        }
    }

    protected abstract fun getLayoutRes(): Int //获取当前 Fragment 的 LayoutId

    protected abstract fun initData() //初始化数据

    protected abstract fun initView() //初始化视图

    protected abstract fun network(status: Int) //网络改变

    /**
     * Replays the last status received by netConnect, which starts at 0 until an event arrives.
     */
    fun onNetworkChanged() = network(mNetworkStatus)

    lateinit var mContext: Context
    private var mInflater: LayoutInflater? = null

    lateinit var bindView: SV
    @JvmField
    protected var isDataInitiated = false
    @JvmField
    var isShow = false
    @JvmField
    protected var isViewInitiated = false

    /**
     * The lazy holder lets onDestroy check isInitialized, so a popup is not built only to be
     * dismissed.
     */
    private val mDialogViewLazy = lazy { ProgressPopWindow(context) }
    private val mDialogView: ProgressPopWindow by mDialogViewLazy

    /**
     * JvmName is needed because the default getter name would clash with getArgumentBundle() on
     * the JVM.
     */
    @get:JvmName("argumentBundleOf") val argumentBundle: Bundle get() = getArgumentBundle()

    fun getArgumentBundle(): Bundle {
        // With no arguments set, this returns a fresh empty Bundle each call, so values put into
        // it are not kept.
        return arguments ?: Bundle()
    }

    fun isLogin(): Boolean = !TextUtils.isEmpty(UserSession.token)

    var mNetworkStatus = 0
    private var mToken = ""
    private var mTradeId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attach false; the fragment manager attaches the returned
        // root.
        bindView = DataBindingUtil.inflate(inflater, getLayoutRes(), null, false)
        mInflater = inflater
        return bindView.root
    }

    override fun onDestroy() {
        isViewInitiated = false
        EventBusHelper.getInstance().unregister(this)
        // The popup is dismissed before the scope is cancelled and before super, while the window
        // can still be touched.
        if (mDialogViewLazy.isInitialized() && mDialogView.isShowing) mDialogView.dismiss()
        if (lifecycleScope.isActive) {
            lifecycleScope.cancel()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isShow = false
    }

    override fun onResume() {
        super.onResume()
        isShow = true
        // Marked done only if the network is up. For example, if initData runs offline, it runs
        // again on the next resume.
        if (!isDataInitiated && isAdded) {
            initData()
            val ok = NetworkStatusMonitor.isNetworkAvailable()
            if (ok) {
                isDataInitiated = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewInitiated = true
        // Snapshots used later by isSwiftAccount and isSwiftSecurityAccount to detect a change of
        // session.
        mToken = UserSession.token
        mTradeId = UserSession.tradeId
        EventBusHelper.getInstance().register(this)
        initView()
    }

    /**
     * 检查用户登录token是否变化了
     */
    protected fun isSwiftAccount(): Boolean {
        var ok = false
        // Reports true once per change, because the snapshot is updated. A second call with the
        // same token returns false.
        if (mToken != UserSession.token) ok = true.also { mToken = UserSession.token }
        return ok
    }

    /**
     * 检查用户账号是否变化
     */
    protected fun isSwiftSecurityAccount(): Boolean {
        var ok = false
        if (mTradeId != UserSession.tradeId) ok = true.also { mTradeId = UserSession.tradeId }
        return ok
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netConnect(event: NetWorkStatusEvent?) {
        // Duplicate statuses are ignored. Any status other than 1 clears isDataInitiated so data
        // reloads later.
        if (event != null && mNetworkStatus != event.status) {
            mNetworkStatus = event.status
            if (event.status != 1) {
                isDataInitiated = false
            }
            network(event.status)
            // When status 1 arrives while hidden, the flag stays false, so the next onResume calls
            // initData.
            if (isShow) {
                if (event.status == 1) {
                    isDataInitiated = true
                }
            }
        }
    }

    fun showProgressDialog() {
        val hostActivity = getActivity()
        // Skips showing when detached, already showing or the host is finishing.
        if (hostActivity != null && !mDialogView.isShowing && !hostActivity.isFinishing) {
            mDialogView.setBackgroundColor(mContext.getColor(R.color.translate))
            mDialogView.showPopupWindow()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    @JvmOverloads
    fun startActivity(cls: Class<*>?, bundle: Bundle? = null) {
        val intent = Intent()
        // A null cls throws here.
        intent.setClass(requireActivity(), cls!!)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    fun startActivityForResult(cls: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(requireActivity(), cls!!)
        if (bundle != null) intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    fun startActivityForResult(cls: Class<*>?, requestCode: Int) {
        startActivityForResult(cls, null, requestCode)
    }
}
