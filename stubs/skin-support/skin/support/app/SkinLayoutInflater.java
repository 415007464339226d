// Stand-in for skin-support's SkinLayoutInflater: makes the view for a layout tag, or null to leave it to the next one.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public interface SkinLayoutInflater {
    View createView(@NonNull Context context, String name, @NonNull AttributeSet attrs);
}
