/*
 * Shows which node is used for quotes and which for news, and opens the node list for either one.
 * The two layouts start NodeListActivity with "type" 0 for quotes and 1 for news. onResume
 * refreshes both labels from AppConfig each time the screen comes back to the front.
 */
package activity

import android.os.Bundle
import android.view.View
import app.AppConfig
import app.LanguageSettings
import base.BaseActivity
import com.dratebex.databinding.SetNodeBinding
import com.link_wh.R
import utils.NumberUtils

class SetNodeActivity(
    private val layoutRes: Int = R.layout.a_set_node
) : BaseActivity<SetNodeBinding>(), View.OnClickListener {

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.quoteLayout.setOnClickListener(this)
        bindingView.newsLayout.setOnClickListener(this)
    }

    override fun network(status: Int) {}

    /**
     * A click on any other view id creates a bundle but starts nothing.
     */
    override fun onClick(view: View) {
        val bundle = Bundle()
        when (view.id) {
            R.id.news_layout -> {
                bundle.putInt("type", 1)
                baseStartActivity(NodeListActivity::class.java, bundle, false)
            }

            R.id.quote_layout -> {
                bundle.putInt("type", 0)
                baseStartActivity(NodeListActivity::class.java, bundle, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When automatic selection is on, the label shows the fixed string s_zdxz. Otherwise the
        // stored host name is translated for the current language.
        bindingView.hqzdTv.text = if (AppConfig.automaticNodeQuotes) {
            NumberUtils.getStringSafe(this, R.string.s_zdxz)
        } else {
            NumberUtils.getTransText(
                AppConfig.hostQuotesName,
                LanguageSettings.language
            )
        }

        bindingView.zxzdTv.text = if (AppConfig.automaticNodeNews) {
            NumberUtils.getStringSafe(this, R.string.s_zdxz)
        } else {
            NumberUtils.getTransText(AppConfig.hostNewSname, LanguageSettings.language)
        }
    }
}
