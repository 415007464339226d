package popWindow;

import android.app.Dialog;
import android.view.animation.Animation;
import android.widget.TextView;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.e_2;
import razerdp.util.animation.h_2;

/**
 * 新股申购弹框
 */
public class IPOChangeNumPopWindow extends BasePopupWindow {
    /**
     * Takes a Dialog rather than a Context like the sibling windows, so callers must pass the
     * hosting Dialog.
     */
    public IPOChangeNumPopWindow(Dialog context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.d_ipochangenum);

    }

    /**
     * viewId must name a TextView in d_ipochangenum or the cast throws; returns this.
     */
    public IPOChangeNumPopWindow setViewText(String text, int viewId) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public IPOChangeNumPopWindow setViewTextColor(int textColor, int viewId) {
        ((TextView) findViewById(viewId)).setTextColor(textColor);
        return this;
    }





    /*popupwindow 关闭动画: 从下往上*/
    @Override
    protected Animation c0() {
        // Arguments mirror g0's: BOTTOM then TOP here, against TOP then BOTTOM there. Edit both
        // together.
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
