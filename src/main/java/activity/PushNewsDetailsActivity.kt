/*
 * Shows a pushed news item by copying two intent extras into its title and content views.
 */
package activity

import android.os.Bundle
import base.BaseActivity
import com.dratebex.databinding.NewsDetailsBinding
import com.link_wh.R

class PushNewsDetailsActivity(private val layoutRes: Int = R.layout.a_news_details) : BaseActivity<NewsDetailsBinding>() {
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {

    }

    override fun network(status: Int) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        // The local names are crossed, but the "title" extra still reaches the title view and the
        // "content" extra the content view.
        val content = bundle.getString("title", "")
        val title = bundle.getString("content", "")
        bindingView.title.text = content
        bindingView.content.text = title
    }
}
