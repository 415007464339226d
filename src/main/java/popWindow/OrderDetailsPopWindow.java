/*
 * Shows the pop_orderdetails layout as a bottom sheet style popup that slides up on show and down
 * on dismiss, using the popup library's translation config. It has no setters or click bindings,
 * so it displays the layout as inflated.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

/**
 * 订单详情
 */
public class OrderDetailsPopWindow extends BasePopupWindow {
    public OrderDetailsPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.pop_orderdetails);
    }



    /*popupwindow 关闭动画: 从上直接向下*/
    @Override
    protected Animation onCreateDismissAnimation() {


        // Starts at Direction.IDLE and ends at Direction.BOTTOM, the edge g0 starts from.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM))
                .toDismiss();
    }

    /*popupwindow 显示动画: 从下往上*/
    @Override
    protected Animation onCreateShowAnimation() {

        // Only the start edge is set, so the slide ends at the config's default end point.
        return AnimationHelper
                .asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.BOTTOM))
                .toShow();
    }
}
