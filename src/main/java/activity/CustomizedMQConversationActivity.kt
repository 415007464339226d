/*
 * Extends the meiqia SDK conversation screen only to style the system bars through ImmersionBar,
 * after the base onCreate has run.
 */
package activity

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.link_wh.R
import com.meiqia.meiqiasdk.activity.MQConversationActivity

class CustomizedMQConversationActivity : MQConversationActivity() {
    /**
     * Created lazily, so it binds to this activity on first use in onCreate.
     */
    private val mImmersionBar by lazy {
        ImmersionBar.with(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionBar.apply {
            applySystemFits(true) //解决状态栏与布局重叠

            barColor(R.color.nowhite)
            autoDarkModeEnable(true)
            init()
        }
    }
}
