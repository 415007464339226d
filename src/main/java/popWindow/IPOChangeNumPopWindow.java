/*
 * Shows the d_ipochangenum layout as a popup with scale show and dismiss animations from the popup
 * library, each lasting 200 ms, with the dismiss running the show's edges reversed. Its
 * constructor takes a Dialog rather than a plain Context. No cancel view is wired here, so closing
 * rests with the caller or the base.
 */
package popWindow;

import android.app.Dialog;
import android.view.animation.Animation;
import android.widget.TextView;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.ScaleConfig;

/**
 * 新股申购弹框
 */
public class IPOChangeNumPopWindow extends BasePopupWindow {
    public IPOChangeNumPopWindow(Dialog context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.d_ipochangenum);

    }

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
    protected Animation onCreateDismissAnimation() {
        // Runs for 200 ms, against 300 ms in this package's centre-scaling popups.
        return AnimationHelper
                .asAnimation()
                .withScale(new ScaleConfig()
                        .duration(200)
                        .from(Direction.BOTTOM)
                        .to(Direction.TOP))
                .toDismiss();
    }

    /*popupwindow 显示动画: 从上往下*/
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper
                .asAnimation()
                .withScale(new ScaleConfig()
                        .duration(200)
                        .from(Direction.TOP)// 初始在顶部
                        .to(Direction.BOTTOM))
                .toShow();
    }
}
