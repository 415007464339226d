/*
 * Shows the d_delete layout as a centred popup that grows from and shrinks into its middle over
 * 300 ms, with the overlay mask enabled. The constructor sets the layout, the chained setters fill
 * its text views, and onViewCreated wires the cancel view to dismiss.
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

/**
 * 删除
 */
public class ZyPopWindow extends BasePopupWindow {



    public ZyPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.d_delete);
        // Enabled before any show, so the first appearance already uses the mask option.
        setOverlayMask(true);
    }


    public ZyPopWindow setViewText(String text, int viewId) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public ZyPopWindow setViewTextColor(int textColor, int viewId) {
        ((TextView) findViewById(viewId)).setTextColor(textColor);
        return this;
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        // Requires a view with id cancel in d_delete, or findViewById returns null and this
        // throws.
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClicked(v));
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
