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
 * 选择性别
 */
public class SexPopWindow extends BasePopupWindow {
    public SexPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.d_sex_select);
        u1(true);
    }




    /**
     * The clicked view is ignored, so any cancel tap just dismisses.
     */
    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void u0(@NonNull View contentView) {
        super.u0(contentView);
        // The content must contain R.id.cancel, or findViewById returns null and this line throws.
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClicked(v));
    }

    /*popupwindow 关闭动画: 从上直接向下*/
    @Override
    protected Animation c0() {


        // Ends at e_2.BOTTOM, the edge g0 starts from, so alter both to move that edge.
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
