// Stand-in for GoodView: a short text (such as "+1") that floats up from a view and fades out.
package com.wx.goodview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class GoodView extends PopupWindow {
    private final TextView mText;

    public GoodView(Context context) {
        super(context);
        mText = new TextView(context);
        setContentView(mText);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setTouchable(false);
    }

    /** The text, its colour and its size in sp. */
    public void setTextInfo(String text, int textColor, int textSize) {
        mText.setText(text);
        mText.setTextColor(textColor);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void show(View v) {
        if (isShowing()) dismiss();
        mText.setAlpha(1f);
        mText.setTranslationY(0f);
        showAsDropDown(v, 0, -2 * v.getHeight());
        mText.animate().translationY(-v.getHeight()).alpha(0f).setDuration(800).withEndAction(this::dismiss).start();
    }
}
