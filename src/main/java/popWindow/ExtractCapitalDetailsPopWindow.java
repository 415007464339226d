/*
 * Shows the pop_extractcapitaldetails layout as a popup that grows from and shrinks into its
 * centre over 300 ms. The constructor sets the layout, so the chained setters can fill its text
 * views straight away. onViewCreated binds the cancel view to dismiss, which runs the shrink
 * animation.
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

public class ExtractCapitalDetailsPopWindow extends BasePopupWindow {
    public ExtractCapitalDetailsPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.pop_extractcapitaldetails);
    }

    public ExtractCapitalDetailsPopWindow setViewText(String text, int viewId) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    /**
     * textColor is a packed colour int passed straight to setTextColor, not a resource id, so a
     * colour resource must be resolved first.
     */
    public ExtractCapitalDetailsPopWindow setViewTextColor(int textColor, int viewId) {
        ((TextView) findViewById(viewId)).setTextColor(textColor);
        return this;
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        contentView.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClicked(v));
    }


    /*popupwindow 关闭动画: 缩小到0*/
    @Override
    protected Animation onCreateDismissAnimation() {
        // The arguments are fromX, toX, fromY and toY, then each pivot as half the popup's own
        // width and height, so it collapses into its centre.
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
