/*
 * Gives typed access to the a_option_land layout: an image button, a frame, an OptionView and a
 * SmartRefreshLayout pull-to-refresh container. The inflate overloads add the default binding
 * component when it is not passed in, then call ViewDataBinding.inflateInternal with that layout.
 * The bind overloads wrap a root that is already inflated. The four final fields are filled once
 * by the constructor of the concrete binding, and nothing here wires refresh events to the other
 * views.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.OptionView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OptionLandBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final OptionView optionView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The arguments run imageButton, frameLayout, optionView, smartRefreshLayout, which differs
     * from the declaration order, so a subclass passing views by position must use this order.
     */
    protected OptionLandBinding(Object obj, View view, int i, ImageButton imageButton2, FrameLayout frameLayout2, OptionView optionView2, SmartRefreshLayout smartRefreshLayout2) {
        super(obj, view, i);
        this.imageButton = imageButton2;
        this.frameLayout = frameLayout2;
        this.optionView = optionView2;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    @NonNull
    public static OptionLandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionLandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, the inflater adds the root to viewGroup; when z is false, viewGroup only
        // shapes its layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OptionLandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (OptionLandBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_option_land, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static OptionLandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, so the caller must place the returned root itself.
        return (OptionLandBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_option_land, null, false, obj);
    }

    public static OptionLandBinding bind(@NonNull View view) {
        // Binds with the default component against a_option_land, so the view must be that
        // layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OptionLandBinding bind(@NonNull View view, @Nullable Object obj) {
        return (OptionLandBinding) bind(obj, view, R.layout.a_option_land);
    }
}
