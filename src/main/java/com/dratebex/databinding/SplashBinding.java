/*
 * Holds typed references to the views of R.layout.a_splash: two TextView fields, a FrameLayout and
 * two ImageView fields. Callers either bind a root view that is already inflated or inflate the
 * layout. The shorter factory methods hand DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.bind or inflateInternal and cast the result to
 * SplashBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SplashBinding extends ViewDataBinding {

    @NonNull
    public final TextView skipText;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * Same-typed views are told apart only by position. textView becomes skipText and textView2
     * becomes countdownText, while imageView becomes logoImage and imageView2 becomes
     * backgroundImage. Swapping either pair compiles but binds the wrong views.
     */
    protected SplashBinding(Object obj, View view, int i10, TextView textView,
            FrameLayout frameLayout, TextView textView2, ImageView imageView,
            ImageView imageView2) {
        // i10 is handed on as the local field count the base class observes.
        super(obj, view, i10);
        this.skipText = textView;
        this.adContainer = frameLayout;
        this.countdownText = textView2;
        this.logoImage = imageView;
        this.backgroundImage = imageView2;
    }

    public static SplashBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashBinding fromViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // If the view's binding is not a SplashBinding, the cast throws ClassCastException.
        return (SplashBinding) ViewDataBinding.bind(component, view,
                R.layout.a_splash);
    }

    @NonNull
    public static SplashBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This uses DataBindingUtil's default component. With attachToParent true, the root is
        // added to parent before the binding is returned.
        return inflateLayoutWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (SplashBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_splash, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflateLayoutUnattached(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root's layout_ attributes are not applied until the caller
        // places it in a container.
        return (SplashBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_splash, null, false, component);
    }
}
