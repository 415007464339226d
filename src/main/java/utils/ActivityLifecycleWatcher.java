/*
 * Tracks whether any of the app's activities is started, and reports foreground and background to
 * a single listener. register stores the listener and adds the callbacks to the Application. The
 * callbacks count started activities. They report foreground when the count goes from zero to one,
 * and background when it drops back to zero. Only starts and stops that happen after register are
 * counted.
 */
package utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleWatcher {

    private ForegroundListener listener;

    /**
     * 注册ActivityLifecycleWatcher
     * @param app   Application
     * @param listener  ForegroundListener
     */
    public void register(Application app, ForegroundListener listener) {
        // Stored before the callbacks are added, so the first start already finds the listener.
        this.listener = listener;
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 反注册ActivityLifecycleWatcher
     *
     * @param app Application
     */
    public void unregister(Application app) {
        app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }


    /**
     * 应用前后台切换监听类
     */
    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    /**
     * Application Activity Lifecycle Callbacks
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        // Number of activities between onStart and onStop, e.g. A started (1, foreground), B
        // started (2), A stopped (1), B stopped (0, background).
        private int startCount = 0;

        @Override
        public void onActivityStarted(Activity activity) {
            startCount += 1;
            if (startCount == 1 && listener != null) {
                listener.onForeground();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startCount -= 1;
            if (startCount == 0 && listener != null) {
                listener.onBackground();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }


        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }


        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
