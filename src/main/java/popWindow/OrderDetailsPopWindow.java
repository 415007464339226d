package popWindow;

import android.content.Context;
import android.view.animation.Animation;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.e_2;
import razerdp.util.animation.i_2;

/**
 * 订单详情
 */
public class OrderDetailsPopWindow extends BasePopupWindow {
    /**
     * Offers no text setters and wires no listeners; content comes only from pop_orderdetails.
     */
    public OrderDetailsPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.pop_orderdetails);
    }



    /*popupwindow 关闭动画: 从上直接向下*/
    @Override
    protected Animation c0() {


        // Starts at e_2.IDLE and ends at e_2.BOTTOM, the edge g0 starts from.
        return c_2.a()
                .e(new i_2()
                        .t(e_2.IDLE)
                        .A(e_2.BOTTOM))
                .f();
    }

    /*popupwindow 显示动画: 从下往上*/
    @Override
    protected Animation g0() {

        return c_2
                .a()
                .e(new i_2()
                        .t(e_2.BOTTOM))
                .h();
    }
}
