// Stand-in for skin-support's SkinCompatManager: records the loaded skin, keeps it across starts and re-skins the live screens.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinCompatManager {
    private static final String PREFS = "skin_support";
    private static volatile SkinCompatManager sInstance;

    private final Application mApplication;
    private final List<SkinLayoutInflater> mInflaters = new ArrayList<>();
    private final List<Activity> mActivities = new ArrayList<>();
    /** Views made by the layout factory: skin views, and plain views with the helper that re-skins their background. */
    private final Map<View, SkinCompatHelper> mViews = new WeakHashMap<>();
    private boolean mSkinWindowBackgroundEnable = true;
    private String mSkinName = "";

    private SkinCompatManager(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Every activity, as the library skins them all; before AppCompat's own factory, which then
                // leaves this one in place and is asked by it.
                LayoutInflater inflater = activity.getLayoutInflater();
                if (inflater.getFactory() == null) {
                    LayoutInflaterCompat.setFactory2(inflater, new SkinFactory(activity));
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
                if (mSkinName.length() > 0) updateWindowBackground(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                mActivities.remove(activity);
            }
        });
    }

    /** Sets the library up for the whole application (every screen), without a base activity. */
    public static synchronized SkinCompatManager withoutActivity(Application application) {
        if (sInstance == null || sInstance.mApplication != application) sInstance = new SkinCompatManager(application);
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    public Context getContext() {
        return mApplication;
    }

    /** Name of the loaded skin, "" for the default one. */
    public String getCurSkinName() {
        return mSkinName;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        mInflaters.add(inflater);
        return this;
    }

    /** Whether a skin change also swaps the windows' background. */
    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        mSkinWindowBackgroundEnable = enable;
        return this;
    }

    /** Loads the skin saved by the last loadSkin or restoreDefaultTheme. */
    public void loadSkin() {
        SharedPreferences prefs = mApplication.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String name = prefs.getString("skin_name", "");
        if (name.length() > 0) loadSkin(name, prefs.getInt("skin_strategy", -1));
    }

    /**
     * Loads a skin built into the app: each colour or drawable named N is then looked up as
     * N_skinName, falling back to N. The skin is saved and every live screen is re-skinned.
     */
    public void loadSkin(String skinName, int strategy) {
        mSkinName = skinName == null ? "" : skinName;
        mApplication.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("skin_name", mSkinName).putInt("skin_strategy", strategy).apply();
        notifyUpdateSkin();
    }

    /** Back to the default skin: the plain resources. */
    public void restoreDefaultTheme() {
        loadSkin("", -1);
    }

    private void notifyUpdateSkin() {
        Set<View> done = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Activity activity : new ArrayList<>(mActivities)) {
            updateWindowBackground(activity);
            View decor = activity.getWindow().peekDecorView();
            if (decor != null) applySkin(decor, done);
        }
        for (View view : new ArrayList<>(mViews.keySet())) {
            if (!done.contains(view)) applySkin(view.getRootView(), done);
        }
    }

    /**
     * Children before their parent, as the library re-skins views in the order they were made (a view's
     * constructor makes its own children first), so a colour a parent's applySkin gives a child stays.
     */
    private void applySkin(View view, Set<View> done) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applySkin(group.getChildAt(i), done);
        }
        if (done.add(view)) applySkin(view, mViews.get(view));
    }

    private static void applySkin(View view, SkinCompatHelper helper) {
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        } else if (helper != null) {
            helper.applySkin();
        }
    }

    private void updateWindowBackground(Activity activity) {
        if (!mSkinWindowBackgroundEnable) return;
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int resId = SkinCompatHelper.checkResourceId(a.getResourceId(0, 0));
        a.recycle();
        if (resId != 0) activity.getWindow().setBackgroundDrawable(SkinCompatResources.getDrawable(activity, resId));
    }

    /** Makes the views of an activity's layouts: the added inflaters first, then AppCompat's (an AppCompat activity), then by class name. */
    private final class SkinFactory implements LayoutInflater.Factory2 {
        private final Activity mActivity;

        SkinFactory(Activity activity) {
            mActivity = activity;
        }

        @Override
        public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
            View view = null;
            for (int i = 0; i < mInflaters.size() && view == null; i++) {
                view = mInflaters.get(i).createView(context, name, attrs);
            }
            if (view == null && mActivity instanceof AppCompatActivity) {
                view = ((AppCompatActivity) mActivity).getDelegate().createView(parent, name, context, attrs);
            }
            if (view == null) view = createViewByName(context, name, attrs);
            if (view instanceof SkinCompatSupportable) {
                mViews.put(view, null);
            } else if (view != null) {
                SkinCompatBackgroundHelper helper = new SkinCompatBackgroundHelper(view);
                if (helper.loadFromAttributes(attrs, 0)) mViews.put(view, helper);
            }
            return view;
        }

        @Override
        public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        /** As LayoutInflater would; null (LayoutInflater then tries itself) for tags such as fragment. */
        private View createViewByName(Context context, String name, AttributeSet attrs) {
            String[] prefixes = name.indexOf('.') >= 0 ? new String[]{""}
                    : new String[]{"android.widget.", "android.view.", "android.webkit."};
            for (String prefix : prefixes) {
                try {
                    return Class.forName(prefix + name, false, context.getClassLoader()).asSubclass(View.class)
                            .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                } catch (ReflectiveOperationException | ClassCastException ignored) {
                    // not in this package, or not constructible here
                }
            }
            return null;
        }
    }
}
