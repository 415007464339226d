package views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An e-mail address field.
 */
public class EmailView extends EditText {
    public EmailView(Context context) {
        this(context, null);
    }

    public EmailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        setSingleLine(true);
    }

    public String getEmail() {
        return getText().toString().trim();
    }
}
