package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.e_2;
import razerdp.util.animation.i_2;

/**
 * 分享的弹窗
 */
public class SharePopWindow extends BasePopupWindow {
    public SharePopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.pop_share);
    }



    /**
     * Ignores the clicked view and only dismisses.
     */
    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Set after super.u0. pop_share must contain R.id.cancel, or findViewById returns null and
        // this throws.
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClicked(v));

    }

    /*popupwindow 关闭动画: 从上直接向下*/
    @Override
    protected Animation onCreateDismissAnimation() {


        // Ends at e_2.BOTTOM, the edge g0 begins from, so change both together.
        return c_2.a()
                .e(new i_2()
                        .t(e_2.IDLE)
                        .A(e_2.BOTTOM))
                .f();
    }

    /*popupwindow 显示动画: 从下往上*/
    @Override
    protected Animation onCreateShowAnimation() {

        return c_2
                .a()
                .e(new i_2()
                        .t(e_2.BOTTOM))
                .h();
    }
}
