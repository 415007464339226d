package views.skinView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import skin.support.app.SkinLayoutInflater;

/**
 * Makes the skin version of the flyco tab layouts that layouts name, so that their colours follow
 * the skin.
 */
public class SkinFlycoTabLayoutInflater2 implements SkinLayoutInflater {

    /**
     * Only the fully qualified SlidingTabLayout2 name becomes a SkinSlidingTabLayout2; every other
     * name returns null.
     */
    @Override
    public View createView(@NonNull Context context, String name, @NonNull AttributeSet attrs) {
        switch (name) {
            case "com.flyco.tablayout.SlidingTabLayout2":
                return new SkinSlidingTabLayout2(context, attrs);
            default:
                return null;
        }
    }
}
