/*
 * Ignores clicks that come within 1000 ms of the last accepted one and passes the rest to
 * onSingleClick.
 */
package utils;

import android.view.View;

/**
 * 防止短时连续点击, 多次触发跳转
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_INTERVAL = 1000; //重复点击间隔时间(ms)
    /**
     * Static, so every instance shares one interval: after a click accepted at 5000 ms on any
     * view, a click at 5500 ms on any other is dropped, and one at 6000 ms runs.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_INTERVAL) {  // 每隔1s响应一次点击事件
            lastClickTime = currentTime;
            onSingleClick(v); //执行点击事件
        }
    }


    /**
     * 执行单次点击事件
     * @param view 点击的控件
     */
    public abstract void onSingleClick(View view);

    /**
     * 点击事件回调接口
     */
    public interface ClickCallback {
        /**
         * 执行单次点击事件的回调
         * @param v - 被点击的控件
         */
        void onClick2(View v);
    }
}
