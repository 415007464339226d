/*
 * Shows a centered popup that lists IPOBean items in a RecyclerView, with a header image picked
 * once, at construction, from the app language. The caller supplies data through updateList, which
 * can hide the gradient overlay; scrolling can also hide it, and nothing here shows it again. Each
 * of the three buttons dismisses the popup first. One then opens IPOActivity for the HKEX market,
 * one stores a next-day timestamp in Hawk, and one only closes. Show and dismiss both scale the
 * popup from its center over 300 ms.
 */
package popWindow

import activity.IPOActivity
import adapter.IPOTodaySubAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.LanguageSettings
import bean.IPOBean
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import razerdp.basepopup.BasePopupWindow
import utils.Language
import java.util.Calendar

class IPOMainPopWindow(mContext: Context) : BasePopupWindow(mContext,
    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT), View.OnClickListener {
    private val context: Context
    /**
     * The adapter starts with no data, and updateList fills it later.
     */
    private val subAdapter by lazy { IPOTodaySubAdapter(null) }
    /**
     * It is looked up lazily in contentView, so it works only after setContentView in init has
     * run.
     */
    private val mGradient: FrameLayout by lazy { contentView.findViewById<FrameLayout>(R.id.gradient) }
    init {
        context=mContext
        setContentView(R.layout.pop_ipomain)
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)
        val jrkrgIv=findViewById<View>(R.id.jrkrg)
        val language = LanguageSettings.getLanguage()
        // Any language code other than the TC and English codes gets the default header image.
        if (language==Language.TC.languageCode) {
            jrkrgIv.setBackgroundResource(R.mipmap.icon_jrkrg_tc)
        }else if(language==Language.ENGLISH.languageCode){
            jrkrgIv.setBackgroundResource(R.mipmap.icon_jrkrg_en)
        }else{
            jrkrgIv.setBackgroundResource(R.mipmap.icon_jrkrg)
        }
        val rv=contentView.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager=LinearLayoutManager(mContext)
        rv.adapter=subAdapter
        contentView.findViewById<View>(R.id.ljrg).setOnClickListener(this)
        contentView.findViewById<View>(R.id.bztx).setOnClickListener(this)
        contentView.findViewById<View>(R.id.close).setOnClickListener(this)
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滑到底时隐藏渐变视图
                if (mGradient.visibility == View.VISIBLE && !rv.canScrollVertically(newState)) {
                    mGradient.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Builds the instant one minute past midnight on the following day, in the default time zone.
     * For example, a call at 15:20:45 returns 00:01 of the next day with seconds zeroed.
     * Calendar.add carries into larger fields, so the last day of a month or year rolls over into
     * the next one.
     */
    private fun nextDayStartMillis(): Long {
        val cal = Calendar.getInstance()
        // 1. 加一天
        cal.add(Calendar.DAY_OF_YEAR, 1)
        // 2. 时、秒清零，分设为1
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 1)
        cal.set(Calendar.SECOND, 0)
        return cal.timeInMillis
    }

    override fun onCreateDismissAnimation(): Animation {
        val scaleAnimation =
            ScaleAnimation(1f, 0f, 1f, 0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300
        return scaleAnimation
    }

    fun updateList(list: List<IPOBean>?){
        // A null list counts as size 0, so null, empty or up to 3 items hide the gradient. With 4
        // or more items the gradient keeps whatever visibility it already had.
        if ((list?.size ?: 0)<=3){
            mGradient.visibility = View.GONE
        }
        subAdapter.setList(list)
    }

    override fun onCreateShowAnimation(): Animation {
        val scaleAnimation =
            ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300
        return scaleAnimation
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ljrg -> {
                dismiss()
                val bundle= Bundle()
                bundle.putString("market","HKEX")
                context.startActivity(Intent(context, IPOActivity::class.java).putExtras(bundle))
            }
            R.id.bztx -> {
                dismiss()
                val launchdate = nextDayStartMillis()
                // The stored value is read under the same IPOTIME key elsewhere, if at all;
                // nothing in this class reads it back.
                Hawk.put("IPOTIME",launchdate)
            }
            R.id.close -> {
                dismiss()
            }
        }
    }

}
