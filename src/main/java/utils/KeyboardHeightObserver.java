/*
 * Detects the soft keyboard opening and closing by watching the visible height of an activity's
 * decor view on each global layout pass. The first pass records a baseline height. A later drop or
 * rise of more than 200 pixels is reported to the listener as show or hide with the size of the
 * change, and the baseline then moves to the new height.
 */
package utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver {

    private final View decorView;
    int lastWindowHeight;
    private KeyboardListener keyboardListener;

    public KeyboardHeightObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int windowHeight = rect.height();
                // Zero means no baseline yet, so the first layout only records the height.
                if (lastWindowHeight == 0) {
                    lastWindowHeight = windowHeight;
                    return;
                }
                if (lastWindowHeight == windowHeight) {// 高度未变
                    return;
                }

                // Changes of 200 pixels or less report nothing and leave the baseline as it was,
                // so a 150-pixel shrink is ignored.
                if (lastWindowHeight - windowHeight > 200) {// 键盘弹出
                    if (keyboardListener != null) {
                        keyboardListener.keyBoardShow(lastWindowHeight - windowHeight);
                    }
                    lastWindowHeight = windowHeight;
                } else if (windowHeight - lastWindowHeight > 200) {// 键盘收起
                    if (keyboardListener != null) {
                        keyboardListener.keyBoardHide(windowHeight - lastWindowHeight);
                    }
                    lastWindowHeight = windowHeight;
                }
            }
        });
    }

    /**
     * Each call builds a new observer whose layout listener stays attached; this class never
     * removes it.
     */
    public static void setKeyboardListener(Activity activity, KeyboardListener keyboardListener) {
        new KeyboardHeightObserver(activity).setListener(keyboardListener);
    }

    private void setListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public interface KeyboardListener {
        void keyBoardHide(int height);

        void keyBoardShow(int height);
    }
}
