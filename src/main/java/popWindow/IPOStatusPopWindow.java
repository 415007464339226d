package popWindow;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.e_2;
import razerdp.util.animation.h_2;

public class IPOStatusPopWindow extends BasePopupWindow {
    /**
     * Nothing here sets click listeners on d_ipostatus views.
     */
    public IPOStatusPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.d_ipostatus);

    }

    /**
     * viewId must name a TextView in d_ipostatus or the cast throws; returns this for chaining.
     */
    public IPOStatusPopWindow setViewText(String text, int viewId) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public IPOStatusPopWindow setViewTextColor(int textColor, int viewId) {
        ((TextView) findViewById(viewId)).setTextColor(textColor);
        return this;
    }





    /*popupwindow 关闭动画: 从下往上*/
    @Override
    protected Animation c0() {
        // The edges are g0's reversed, BOTTOM to TOP against TOP to BOTTOM, so keep the pair in
        // step.
        return c_2
                .a()
                .d(new h_2()
                        .h(200)
                        .t(e_2.BOTTOM)
                        .x(e_2.TOP))
                .f();
    }

    /*popupwindow 显示动画: 从上往下*/
    @Override
    protected Animation g0() {
        return c_2
                .a()
                .d(new h_2()
                        .h(200)
                        .t(e_2.TOP)// 初始在顶部
                        .x(e_2.BOTTOM))
                .h();
    }
}
