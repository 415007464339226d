/*
 * Shows a small wrap-content popup that sums up a stock's market, the user's quote level for that
 * market and which extra rows apply, and routes taps on those rows onward. A caller must call
 * showDetail with a bean before taps do anything, because onClick reads the stockDetail that
 * showDetail stores. A tap either dismisses this popup and opens a fresh StockMarketPopWindow for
 * the same bean, or dismisses it and starts RzRqDetailsActivity with the bean in a Bundle. Both
 * the show and dismiss animations scale the popup over 300 ms.
 */
package popWindow

import activity.RzRqDetailsActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import app.UserSession
import bean.StockDetailsBean
import com.dratebex.databinding.PopStockDetailsBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import utils.NumberUtils

class StockIconInfoPopWindow(val mContext: Context) : BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), View.OnClickListener {

    /**
     * Set by showDetail, including to null; onClick returns early while it is null.
     */
    private var stockDetail: StockDetailsBean? = null

    /**
     * Inflated on first access, which happens in init, so every later use shares the same view
     * tree.
     */
    private val bindView: PopStockDetailsBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.pop_stockdetails,
            null, false
        )
    }

    /**
     * A new popup on each access, built from the current stockDetail and the user's current levels.
     */
    private val marketPopWindow: StockMarketPopWindow
        get() = StockMarketPopWindow(mContext, stockDetail)

    /**
     * Registers this popup as the click handler for three rows before the root becomes the content
     * view; the background colour string parses to fully transparent.
     */
    init {
        bindView.rowOne.setOnClickListener(this)
        bindView.rowFive.setOnClickListener(this)
        bindView.rowFour.setOnClickListener(this)
        setContentView(bindView.root)
        setBackgroundColor(Color.parseColor("#00000000"))
        setOutSideTouchable(true)
    }

    /**
     * Grows from zero to full size with the pivot at the view's right edge (x = 1.0 of its width)
     * and top edge (y = 0), so the popup unfolds from its top-right corner.
     */
    override fun onCreateShowAnimation(): Animation {
        val animation =
            ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        return animation
    }

    /**
     * Mirror of the show animation: shrinks to zero toward the same top-right pivot over the same
     * 300 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        val animation =
            ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        return animation
    }

    /**
     * Stores the bean first, so after a null call onClick also sees null, then updates only the
     * views that the bean's fields select; any view a branch does not touch keeps what an earlier
     * call or the layout gave it.
     */
    @SuppressLint("SetTextI18n")
    fun showDetail(t: StockDetailsBean?) {
        stockDetail = t
        t ?: return

        // A null greyFlag counts as 3, so rowOne shows for 3 or null and hides for any other
        // value.
        if (3 == (t.greyFlag ?: 3)) {
            bindView.rowOne.visibility = View.VISIBLE
        } else {
            bindView.rowOne.visibility = View.GONE
        }

        // Markets other than these four, null included, leave the arrow image, value text, level
        // icon and level text unchanged.
        when (t.market ?: "") {
            "US" -> {
                bindView.arrowImage.setImageResource(R.mipmap.icon_hq_us)
                bindView.valueText.text = NumberUtils.getStringSafe(mContext, R.string.s_mg)
                // There is no else branch for US: a level other than 0, 1 and -1 leaves iconImage
                // and levelText as they were.
                when (UserSession.getUsLevel()) {
                    0 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_lv0)
                        bindView.levelText.text = "L0" + NumberUtils.getStringSafe(mContext, R.string.s_jchq)
                    }
                    1 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_lv1_us)
                        bindView.levelText.text = "L1" + NumberUtils.getStringSafe(mContext, R.string.s_sdhq)
                    }
                    -1 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_yslv)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_yshq)
                    }
                }
            }
            "HKEX" -> {
                bindView.arrowImage.setImageResource(R.mipmap.icon_hq_hk)
                bindView.valueText.text = NumberUtils.getStringSafe(mContext, R.string.s_zgxg)
                // Levels 0, 1 and -1 have their own icons and texts; any other value, for example
                // 2, falls to the else branch.
                when (UserSession.getHkLevel()) {
                    0 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_bmp)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_bmphq)
                    }
                    1 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_lv1)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_l1bzhq)
                    }
                    -1 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_yslv)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_yshq)
                    }
                    else -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_lv2)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_l2sdhq)
                    }
                }
            }
            "SZSE" -> {
                bindView.arrowImage.setImageResource(R.mipmap.icon_hq_hs)
                bindView.valueText.text = NumberUtils.getStringSafe(mContext, R.string.s_zg1)
                // The tag is a comma-separated list: "0,1" splits to ["0", "1"] and shows the
                // container, while "10", a null quote or a null tag hides it.
                val isContain = t.quote?.tag?.split(",")?.contains("1") == true
                if (isContain) {
                    bindView.container.visibility = View.VISIBLE
                } else {
                    bindView.container.visibility = View.GONE
                }

                bindView.titleText.text = NumberUtils.getStringSafe(mContext, R.string.s_sgt)
                when (UserSession.getCnLevel()) {
                    0 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_lv0)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_l0jchq)
                    }
                    1 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_lv1)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_l1bzhq)
                    }
                    -1 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_yslv)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_yshq)
                    }
                    else -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_lv2)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_l2sdhq)
                    }
                }
            }
            "SSE" -> {
                bindView.arrowImage.setImageResource(R.mipmap.icon_hq_hs)
                bindView.valueText.text = NumberUtils.getStringSafe(mContext, R.string.s_zg1)
                val isContain = t.quote?.tag?.split(",")?.contains("1") == true
                if (isContain) {
                    bindView.container.visibility = View.VISIBLE
                } else {
                    bindView.container.visibility = View.GONE
                }

                bindView.titleText.text = NumberUtils.getStringSafe(mContext, R.string.s_hgt)
                when (UserSession.getCnLevel()) {
                    0 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_lv0)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_l0jchq)
                    }
                    1 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_lv1)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_l1bzhq)
                    }
                    -1 -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_yslv)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_yshq)
                    }
                    else -> {
                        bindView.iconImage.setImageResource(R.mipmap.icon_lv2)
                        bindView.levelText.text = NumberUtils.getStringSafe(mContext, R.string.s_l2sdhq)
                    }
                }
            }
        }

        // This is a substring test against a literal list. "US" and "HKEX" are not contained, so
        // rowFive and rowFour follow the finance and short flags. "SSE" is contained, so both rows
        // are left as they are. A null market becomes "--", which is not contained.
        if (!"SZSE,SSE,CN".contains(t.market ?: "--")) {
            // Only an explicit true shows the row; false and null both hide it.
            bindView.rowFive.visibility =
                if (t.isSupportFinance == true) View.VISIBLE else View.GONE
            bindView.rowFour.visibility =
                if (t.isSupportShort == true) View.VISIBLE else View.GONE
        }

        // securityType is compared as a string. Only "11", "12" and "13" show rowTwo, each with
        // its own footer text. When the row is hidden, footerText is left unchanged.
        when (t.securityType) {
            "11" -> {
                bindView.rowTwo.visibility = View.VISIBLE
                bindView.footerText.text = NumberUtils.getStringSafe(mContext, R.string.s_rgz1)
            }
            "12" -> {
                bindView.rowTwo.visibility = View.VISIBLE
                bindView.footerText.text = NumberUtils.getStringSafe(mContext, R.string.s_nxz)
            }
            "13" -> {
                bindView.rowTwo.visibility = View.VISIBLE
                bindView.footerText.text = NumberUtils.getStringSafe(mContext, R.string.s_jnz)
            }
            else -> {
                bindView.rowTwo.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing until showDetail has stored a non-null bean. Each branch dismisses this popup
     * before opening the next popup or screen.
     */
    override fun onClick(v: View) {
        val bean = stockDetail ?: return
        val bundle = Bundle()
        when (v.id) {
            // Only a non-empty market outside the mainland list opens the market popup; for
            // mainland codes the tap does nothing and this popup stays open.
            R.id.lv_layout -> {
                if (!TextUtils.isEmpty(bean.market)) {
                    if (!"SZSE,SSE,CN".contains(bean.market ?: "--")) {
                        dismiss()
                        // The getter builds a new StockMarketPopWindow here, so it reflects the
                        // stored bean and the user's levels at tap time.
                        marketPopWindow.showPopupWindow()
                    }
                }
            }
            R.id.rz_layout -> {
                dismiss()
                // type is 0 only for HKEX; any other market, null included, gives 1. "from"
                // records which row was tapped, and the bean travels as a Serializable.
                bundle.putInt("type", if ("HKEX" != bean.market) 1 else 0)
                bundle.putString("from", "RZ")
                bundle.putSerializable("bean", bean)
                val intent = Intent(mContext, RzRqDetailsActivity::class.java)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }
            // Same extras as the rz_layout branch except that "from" is "RQ".
            R.id.rq_layout -> {
                dismiss()
                bundle.putInt("type", if ("HKEX" != bean.market) 1 else 0)
                bundle.putString("from", "RQ")
                bundle.putSerializable("bean", bean)
                val intent = Intent(mContext, RzRqDetailsActivity::class.java)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }
        }
    }
}
