// Stand-in for skin-support's SkinCardViewInflater: card views are made as usual and their backgrounds re-skinned by the manager.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public class SkinCardViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(@NonNull Context context, String name, @NonNull AttributeSet attrs) {
        return null;
    }
}
