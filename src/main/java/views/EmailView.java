/*
 * An edit field set up for e-mail input on one line; getEmail returns the typed text with
 * surrounding whitespace trimmed.
 */
package views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatEditText;

/**
 * An e-mail address field.
 */
public class EmailView extends SkinCompatEditText {
    public EmailView(Context context) {
        this(context, null);
    }

    public EmailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The e-mail variation asks for a keyboard suited to addresses.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        setSingleLine(true);
    }

    public String getEmail() {
        return getText().toString().trim();
    }
}
