/*
 * Keeps an EditText within a length limit. Whenever NumberUtils.isWithinLimit rejects the trimmed
 * text, it removes one character next to the cursor. All three text events go to an optional
 * TextChangeListener, and afterTextChanged is passed on only after any trimming.
 */
package utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int maxLength;    //截取最大字符 int

    public TextChangeListener listener;

    public EditTextWatcher(EditText editText,int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;

    }
    public EditTextWatcher(EditText editText,int maxLength,TextChangeListener listener) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.listener = listener;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null)
            listener.beforeTextChanged(s,start,count,after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null)
            listener.onTextChanged(s,start,before,count);
    }

    @Override
    public void afterTextChanged(Editable edt) {
        // Selection is read before editing so the cursor can be put back one place left of where
        // the input landed.
        int slen = editText.getSelectionStart();
        int elen = editText.getSelectionEnd();

        boolean b = NumberUtils.isWithinLimit(editText.getText().toString().trim(),maxLength);
        if (!b) {
            if (edt.length() > 0) {
                // 超出限制时删除光标前一个字符
                if (slen>0) {
                    // Removes the character before the cursor plus any selected range, e.g. if the
                    // check fails on "abcdef" with the cursor at 6, delete(5, 6) leaves "abcde"
                    // and the cursor goes to 5.
                    edt.delete(slen - 1, elen);
                    editText.setText(edt);
                }else {
                    // The cursor is at the start, so the first character is removed instead.
                    Editable s = edt.replace(0, 1, "");
                    editText.setText(s);
                }

                // Math.min keeps the cursor inside the shortened text.
                editText.setSelection(Math.min(slen > 0 ? slen - 1 : elen, edt.length()));
            }
        }
        if (listener != null)
            listener.afterTextChanged(edt);
    }

    public interface TextChangeListener{
        void afterTextChanged(Editable edt);
        void beforeTextChanged(CharSequence s, int start, int count, int after);
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

}
