/*
 * A full-width account picker that lists CounterBean rows and reports the tapped row's accountId.
 * It scales open from the top toward the bottom over 200 ms and closes the reverse way. The caller
 * supplies rows with setData and a listener with setCallback. A tap closes the window first and
 * then notifies the listener.
 */
package popWindow

import adapter.CounterAccountAdapter
import android.content.Context
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.CounterBean
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

class CounterAccountPopWindow(context: Context) :
    BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    val mContext: Context = context

    private val adapter: CounterAccountAdapter by lazy {
        CounterAccountAdapter(null)
    }

    private var callback: OnAccountSelectListener? = null

    init {
        setContentView(R.layout.pop_counter_account)
        val rv: RecyclerView = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        // A null accountId is sent as an empty string, so the listener always receives a non-null
        // String, which is empty when the row has no id.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            callback?.onAccountSelected(adapter.data[position].accountId?:"")
        }
        rv.adapter = adapter

    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().duration(200).from(Direction.TOP).to(Direction.BOTTOM))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().duration(200).from(Direction.BOTTOM).to(Direction.TOP)).toDismiss()
    }

    interface OnAccountSelectListener {
        fun onAccountSelected(accountId: String)
    }

    fun setCallback(onCallback: OnAccountSelectListener) {
        this.callback = onCallback
    }

    fun setData(data : List<CounterBean>?) {
        adapter.setList(data)
    }

}
