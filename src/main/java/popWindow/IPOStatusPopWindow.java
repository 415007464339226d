/*
 * Shows the d_ipostatus layout as a popup whose show and dismiss are 200 ms scale effects built
 * with the popup library's AnimationHelper. The constructor inflates the layout first, which the
 * chained text setters rely on to find their views. Nothing here binds a close button, so
 * dismissal comes from the caller or the base.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.ScaleConfig;

public class IPOStatusPopWindow extends BasePopupWindow {
    /**
     * setContentView must run before any setter, because the setters search the layout it
     * inflates.
     */
    public IPOStatusPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.d_ipostatus);

    }

    /**
     * Throws if viewId is absent from d_ipostatus or is not a TextView. Returns this for chaining.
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
    protected Animation onCreateDismissAnimation() {
        // The edges are onCreateShowAnimation's reversed, BOTTOM to TOP against TOP to BOTTOM, so keep the pair in
        // step.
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
