/*
 * A horizontal row built in code: a single-line text box filling the spare width, then an arrow
 * that stays hidden until showMore. Each arrow tap flips the expanded flag, points the arrow up or
 * down and calls expand or collapse on the callback. collapse only resets the flag and the arrow,
 * firing no callback, for a host that has already closed its list.
 */
package views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import skin.support.widget.SkinCompatEditText;

/**
 * The trading account field: the account number and, when saved accounts exist (showMore), an arrow
 * that opens and closes their list through OnExpandCallback.
 */
public class AccountView extends LinearLayout {
    public interface OnExpandCallback {
        void collapse();

        void expand();
    }

    private final EditText input;
    private final ImageView arrow;
    private OnExpandCallback callback;
    /**
     * Starts false, matching the arrow at 0 degrees.
     */
    private boolean expanded = false;

    public AccountView(Context context) {
        this(context, null);
    }

    public AccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        input = new SkinCompatEditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setSingleLine(true);
        input.setHint(com.link_wh.R.string.s_qsrzhhm);
        // A width of 0 with weight 1 gives the box all the width the arrow leaves.
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        arrow.setVisibility(GONE);
        // The flag flips and the arrow turns even when no callback is set.
        arrow.setOnClickListener(v -> {
            expanded = !expanded;
            arrow.setRotation(expanded ? 180f : 0f);
            if (callback != null) {
                if (expanded) callback.expand();
                else callback.collapse();
            }
        });
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getMobile() {
        // Returns the trimmed text; an empty box gives "".
        return input.getText().toString().trim();
    }

    public void setMobile(String mobile) {
        input.setText(mobile);
    }

    public void setOnExpandCallback(OnExpandCallback callback) {
        this.callback = callback;
    }

    public void showMore() {
        arrow.setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        arrow.setRotation(0f);
    }

    public void hideMore() {
        arrow.setVisibility(GONE);
    }
}
