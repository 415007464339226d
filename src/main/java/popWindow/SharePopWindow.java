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
        // Set after super.onViewCreated. pop_share must contain R.id.cancel, or findViewById returns null and
        // this throws.
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClicked(v));

    }

    /*popupwindow 关闭动画: 从上直接向下*/
    @Override
    protected Animation onCreateDismissAnimation() {


        // Ends at Direction.BOTTOM, the edge onCreateShowAnimation begins from, so change both together.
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
