/*
 * Hook for layout inflation that builds skin-aware views from fully qualified tag names. Only the
 * WheelView tag yields a view here.
 */
package views.skinView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import skin.support.app.SkinLayoutInflater;

/**
 * 此类用于实现在布局中实例化自定义 View 以及 View 的 AttributeSet
 */
public class SkinViewInflater implements SkinLayoutInflater {

    @Override
    public View createView(@NonNull Context context, String name, @NonNull AttributeSet attrs) {
        // 将自定义 View name 这里填完整类名, 否则无法识别
        switch (name) {
            case "com.contrarywind.view.WheelView":
                return new SkinWheelView(context, attrs);
            // Every other name returns null, so this inflater creates nothing for it.
            default:
                return null;
        }
    }
}
