/*
 * Shows the d_deposit_bank layout as a popup that slides up from the bottom on show and back down
 * on dismiss, both built with the popup library's AnimationHelper. The constructor sets the layout
 * and onViewCreated binds the cancel view to dismiss. There are no text setters, so the layout's
 * content stays as inflated.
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

public class DepositImagePopWindow extends BasePopupWindow {


    public DepositImagePopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.d_deposit_bank);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Runs after super.onViewCreated. A layout without a cancel id makes findViewById return
        // null, and this call then throws.
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClicked(v));
    }

    /*popupwindow 关闭动画: 从上直接向下*/
    @Override
    protected Animation onCreateDismissAnimation() {


        // Runs from Direction.IDLE to Direction.BOTTOM, and onCreateShowAnimation starts from Direction.BOTTOM, so change both to move
        // that edge.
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
