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

import annotation.NotNull;
import annotation.Nullable2;

/**
 * Holds the views of a_option_land. A concrete subclass supplies the variable handling.
 */
public abstract class OptionLandBinding extends ViewDataBinding {
    @NotNull
    public final FrameLayout frameLayout;
    @NotNull
    public final ImageButton imageButton;
    @NotNull
    public final OptionView optionView;
    @NotNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Arguments are positional: image button first, then frame, option view, refresh layout. This
     * differs from the field order, so subclass calls must follow the parameter list.
     */
    protected OptionLandBinding(Object obj, View view, int i, ImageButton imageButton2, FrameLayout frameLayout2, OptionView optionView2, SmartRefreshLayout smartRefreshLayout2) {
        super(obj, view, i);
        this.imageButton = imageButton2;
        this.frameLayout = frameLayout2;
        this.optionView = optionView2;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    @NotNull
    public static OptionLandBinding inflate(@NotNull LayoutInflater layoutInflater) {
        // Uses the default component and no parent, so the root stays detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NotNull
    public static OptionLandBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NotNull
    public static OptionLandBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z, @Nullable2 Object obj) {
        return (OptionLandBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_option_land, viewGroup, z, obj);
    }

    @Deprecated
    @NotNull
    public static OptionLandBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable2 Object obj) {
        return (OptionLandBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_option_land, null, false, obj);
    }

    public static OptionLandBinding bind(@NotNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OptionLandBinding bind(@NotNull View view, @Nullable2 Object obj) {
        // view should be the root inflated from a_option_land.
        return (OptionLandBinding) bind(obj, view, R.layout.a_option_land);
    }
}
