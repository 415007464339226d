package popWindow;

import android.content.Context;

/**
 * The confirm popup of the delete / open-account prompts: ZyPopWindow's d_delete layout with
 * title, cancel and confirm.
 */
public class DefPopWindow extends ZyPopWindow {
    public DefPopWindow(Context context) {
        super(context);
    }
}
