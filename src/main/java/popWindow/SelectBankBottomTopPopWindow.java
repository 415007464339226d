/*
 * Shows the pop_selectbankbuttomtop layout as a popup that slides up from the bottom and back
 * down, holding a RecyclerView list. The caller passes a BaseQuickAdapter through
 * setRecyclerAdapter to fill the list, and can set text through the chained setters. The context
 * given to the constructor is kept for building the list's layout manager.
 */
package popWindow;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

/**
 * 选择银行卡的弹框
 */
public class SelectBankBottomTopPopWindow extends BasePopupWindow {
    /**
     * Used only to build the RecyclerView's layout manager. It is assigned after setContentView,
     * which does not need it.
     */
    private final Context context;

    public SelectBankBottomTopPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.pop_selectbankbuttomtop);
        this.context = context;

    }

    /**
     * Each call installs a fresh vertical LinearLayoutManager and replaces the adapter, so a
     * second call drops the first list's scroll state. The id rv must be a RecyclerView in the
     * layout. The method returns void, so it does not chain.
     */
    public void setRecyclerAdapter(BaseQuickAdapter adapter){
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    public SelectBankBottomTopPopWindow setViewText(String text, int viewId) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public SelectBankBottomTopPopWindow setViewTextColor(int textColor, int viewId) {
        ((TextView) findViewById(viewId)).setTextColor(textColor);
        return this;
    }





    /*popupwindow 关闭动画: 从上直接向下*/
    @Override
    protected Animation onCreateDismissAnimation() {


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
