/*
 * Shows the loading_dialog layout with no animation overrides and no cancel binding, so it uses
 * the base class's defaults. The chained setters change its text or colour.
 */
package popWindow;

import android.content.Context;
import android.widget.TextView;

import com.link_wh.R;

import razerdp.basepopup.BasePopupWindow;

public class ProgressPopWindow extends BasePopupWindow {
    public ProgressPopWindow(Context context) {
        super(context);
        // 建议调用setContentView();
        setContentView(R.layout.loading_dialog);
    }

    public ProgressPopWindow setViewText(String text, int viewId) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public ProgressPopWindow setViewTextColor(int textColor, int viewId) {
        ((TextView) findViewById(viewId)).setTextColor(textColor);
        return this;
    }


}
