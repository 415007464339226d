/*
 * Shows the d_sex_select layout as a popup that slides up from the bottom and back down, with the
 * overlay mask enabled. onViewCreated binds the cancel view to dismiss, so tapping it plays the
 * slide-down before the popup closes.
 */
package popWindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

/**
 * 选择性别
 */
public class SexPopWindow extends BasePopupWindow {
    public SexPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.d_sex_select);
        // Set in the constructor, so the mask option is already in place at the first show.
        setOverlayMask(true);
    }




    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Throws if d_sex_select has no view with id cancel.
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClicked(v));
    }

    /*popupwindow 关闭动画: 从上直接向下*/
    @Override
    protected Animation onCreateDismissAnimation() {


        // Ends at Direction.BOTTOM, the edge onCreateShowAnimation starts from, so alter both to move that edge.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM))
                .toDismiss();
    }

    /*popupwindow 显示动画: 从下往上*/
    @Override
    protected Animation onCreateShowAnimation() {

        return AnimationHelper
                .asAnimation()
                .withTranslation(new TranslationConfig()
                        .from(Direction.BOTTOM))
                .toShow();
    }
}
