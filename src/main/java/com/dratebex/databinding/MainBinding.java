/*
 * Holds typed references to the views of R.layout.a_main: five TabView fields, a FrameLayout and a
 * LinearLayout. An instance is obtained by binding a root view that already exists or by inflating
 * the layout. The no-component methods forward DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with R.layout.a_main
 * and cast the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.TabView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final TabView account;

    @NonNull
    public final TabView found;

    @NonNull
    public final FrameLayout pageContainer;

    @NonNull
    public final TabView market;

    @NonNull
    public final TabView mine;

    @NonNull
    public final TabView option;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * The five TabViews share one type, so the compiler cannot catch a reordering; only position
     * decides which tab lands in which field. The FrameLayout sits third among the parameters, so
     * tabView3 becomes market, tabView4 becomes mine and tabView5 becomes option.
     */
    protected MainBinding(Object obj, View view, int i10, TabView tabView, TabView tabView2,
            FrameLayout frameLayout, TabView tabView3, TabView tabView4, TabView tabView5,
            LinearLayout linearLayout) {
        // i10 is forwarded as the base class's local field count.
        super(obj, view, i10);
        this.account = tabView;
        this.found = tabView2;
        this.pageContainer = frameLayout;
        this.market = tabView3;
        this.mine = tabView4;
        this.option = tabView5;
        this.bottomBar = linearLayout;
    }

    public static MainBinding fromView(@NonNull View view) {
        return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainBinding fromViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // If the view belongs to another layout, the binding found is not a MainBinding and the
        // cast throws ClassCastException.
        return (MainBinding) ViewDataBinding.bind(component, view,
                R.layout.a_main);
    }

    @NonNull
    public static MainBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the inflated root is added to parent, and the binding still
        // refers to this layout's views.
        return inflateLayoutWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (MainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_main, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MainBinding inflateLayoutUnattached(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because the parent is null, the root's layout_ attributes are not applied until it is
        // added to a container.
        return (MainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.a_main, null, false, component);
    }
}
