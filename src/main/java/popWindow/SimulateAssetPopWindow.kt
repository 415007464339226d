/*
 * Popup at the top of the screen listing assets; tapping a row passes that row's assetId to
 * AssetCallback.select, while tapping the child view with id v reports onAssetChildClick instead.
 * setAssets replaces the whole list.
 */
package popWindow

import adapter.SimulateAssetAdapter
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bean.Asset
import com.chad.library.adapter.base.BaseQuickAdapter
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow
import views.MaxHeightRecyclerView

class SimulateAssetPopWindow(private val mContext: Context, private val callBack: AssetCallback) : BasePopupWindow(mContext) {

    /**
     * Starts with no data; rows arrive only through setAssets.
     */
    private val adapter by lazy { SimulateAssetAdapter(null) }

    init {
        setContentView(R.layout.d_simulate_asset)
        initView()
    }

    private fun initView() {
        setPopupGravity(Gravity.TOP)
        val rv = findViewById<MaxHeightRecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(mContext)
        // Registering the child id routes taps on that view to the child listener rather than the
        // row listener.
        adapter.addChildClickViewIds(R.id.v)
        rv.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(baseQuickAdapter, view, position)
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemChildClick(baseQuickAdapter, view, position)
        }
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        callBack.select(adapter.data[position].assetId)
    }

    private fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position 0 closes the popup instead of reporting; any other position reports its asset,
        // so position 2 sends adapter.data[2].assetId.
        if (position == 0) {
            dismiss()
        } else {
            callBack.onAssetChildClick(adapter.data[position].assetId)
        }
    }

    fun setAssets(list: List<Asset>) {
        adapter.setNewInstance(list.toMutableList())
    }

    interface AssetCallback {
        fun select(assetId: Int)
        fun onAssetChildClick(assetId: Int)
    }

}
