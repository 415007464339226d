/*
 * Lays out a calling-code label and a phone-number edit field in one horizontal row. The label
 * starts as "+86" and changes only through setAreaCode. getMobile returns the typed number
 * trimmed, while getAreaCode returns the label text unchanged.
 */
package views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import skin.support.widget.SkinCompatEditText;
import skin.support.widget.SkinCompatTextView;

/**
 * A phone number field with its country calling code in front ("+86" until one is set).
 */
public class PhoneView extends LinearLayout {
    private final TextView areaCodeView;
    private final EditText input;

    public PhoneView(Context context) {
        this(context, null);
    }

    public PhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        areaCodeView = new SkinCompatTextView(context);
        areaCodeView.setText("+86");
        // Eight dp of right padding, converted to pixels by screen density, separates the code
        // from the number.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        areaCodeView.setPadding(0, 0, pad, 0);
        addView(areaCodeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        input = new SkinCompatEditText(context);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setSingleLine(true);
        input.setHint(com.link_wh.R.string.s_qsrsjh);
        // A width of 0 with weight 1 lets the field take all the width the label leaves.
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public String getMobile() {
        return input.getText().toString().trim();
    }

    public void setMobile(String mobile) {
        input.setText(mobile);
    }

    /**
     * Returned untrimmed, exactly as last set, including the plus sign while the default is kept.
     */
    public String getAreaCode() {
        return areaCodeView.getText().toString();
    }

    public void setAreaCode(String areaCode) {
        areaCodeView.setText(areaCode);
    }
}
