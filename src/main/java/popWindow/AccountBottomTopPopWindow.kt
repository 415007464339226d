/*
 * A full-width sheet pinned to the bottom edge that lists AssetBean rows and reports the currency
 * of the tapped row. The caller fills the list with setData and registers a listener with
 * setCallback. The click lambda reads the callback field on each tap, so a listener set after
 * construction still gets every later tap. Tapping a row does not close the sheet; only the cancel
 * view dismisses it. Showing and dismissing both slide along the bottom edge.
 */
package popWindow

import adapter.AccountSelectAdapter
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.AssetBean
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class AccountBottomTopPopWindow(context: Context) :
    BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    val mContext: Context = context

    private val adapter: AccountSelectAdapter by lazy {
        AccountSelectAdapter(null)
    }
    private var callback: OnCurrencySelectListener? = null

    init {
        setContentView(R.layout.pop_accountbuttomtop)
        setPopupGravity(Gravity.BOTTOM)
        val cancel: TextView = findViewById<TextView>(R.id.cancel)
        val rv: RecyclerView = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        // position indexes adapter.data, so the list last passed to setData decides which currency
        // is sent. With no listener set, a tap does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            callback?.onCurrencySelected(adapter.data[position].currency)
        }
        rv.adapter = adapter
        cancel.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss()
    }

    interface OnCurrencySelectListener {
        fun onCurrencySelected(currency: String)
    }

    fun setCallback(onCallback: OnCurrencySelectListener) {
        this.callback = onCallback
    }

    fun setData(data: MutableList<AssetBean>){
        adapter.setNewInstance(data)
    }

}
