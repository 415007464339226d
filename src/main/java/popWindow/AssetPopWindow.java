/*
 * Shows the pop_asset layout as a popup that grows out of its own centre when shown and shrinks
 * back into it when dismissed, each over 300 ms. The constructor sets the layout, so the chained
 * text setters work right after construction and before showing. No cancel view is bound here, so
 * closing is left to the caller or the base class.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;

public class AssetPopWindow extends BasePopupWindow {
    public AssetPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.pop_asset);
    }

    @Override
    public BasePopupWindow setBackgroundColor(int offsetX) {
        return super.setBackgroundColor(offsetX);
    }


    /**
     * Looks the id up in the popup's content view. An id absent from pop_asset makes the call
     * throw on null, and a view that is not a TextView fails the cast. Returns this so several
     * setters can chain.
     */
    public AssetPopWindow setViewText(String text, int viewId) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public AssetPopWindow setViewTextColor(int textColor, int viewId) {
        ((TextView) findViewById(viewId)).setTextColor(textColor);
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
    }

    /*popupwindow 关闭动画: 缩小到0*/
    @Override
    protected Animation onCreateDismissAnimation() {
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    /*popupwindow 显示动画: 从0到正常大小*/
    @Override
    protected Animation onCreateShowAnimation() {

        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }
}
