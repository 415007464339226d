/*
 * Binds the a_market_refresh layout, which has four RelativeLayout rows each paired with an
 * ImageView, plus an included bar binding. Callers obtain an instance from an inflate overload,
 * which ends in inflateInternal with R.layout.a_market_refresh, or from a bind overload, which
 * ends in ViewDataBinding.bind with the same id. Overloads lacking a component use the default
 * data binding component, and all nine fields are final and set once in the constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class MarketRefreshBinding extends ViewDataBinding
{

    @androidx.annotation.NonNull
    public final ImageView iconFour;
    @androidx.annotation.NonNull
    public final ImageView iconOne;
    @androidx.annotation.NonNull
    public final ImageView iconThree;
    @androidx.annotation.NonNull
    public final ImageView iconTwo;
    @androidx.annotation.NonNull
    public final IncludedBarBinding base;
    @androidx.annotation.NonNull
    public final RelativeLayout rowFour;
    @androidx.annotation.NonNull
    public final RelativeLayout rowThree;
    @androidx.annotation.NonNull
    public final RelativeLayout rowTwo;
    @androidx.annotation.NonNull
    public final RelativeLayout rowOne;


    /**
     * Arguments come in pairs of icon then row for rows one to four, with the included bar binding
     * placed between the first and second pairs. Because the icons share one type and the rows
     * share another, swapping two positions would still compile but wire the wrong views.
     */
    protected MarketRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconOne, RelativeLayout rowOne, IncludedBarBinding includedBinding,
        ImageView iconTwo, RelativeLayout rowTwo, ImageView iconThree, RelativeLayout rowThree,
        ImageView iconFour, RelativeLayout rowFour) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconOne = iconOne;
        this.rowOne = rowOne;
        // The included bar binding is exposed as base.
        this.base = includedBinding;
        this.iconTwo = iconTwo;
        this.rowTwo = rowTwo;
        this.iconThree = iconThree;
        this.rowThree = rowThree;
        this.iconFour = iconFour;
        this.rowFour = rowFour;
    }

    @androidx.annotation.NonNull
    public static MarketRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates without a parent and leaves the view
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MarketRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MarketRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A non-null root with attachToRoot true adds the inflated layout to root before
        // returning; with false, root only supplies layout parameters.
        return (MarketRefreshBinding) inflateInternal(inflater,
            R.layout.a_market_refresh, root,
            attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MarketRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Equivalent to the overload above with a null root and attachToRoot false.
        return (MarketRefreshBinding) inflateInternal(inflater, R.layout.a_market_refresh,
            null, false, component);
    }

    public static MarketRefreshBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketRefreshBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of an a_market_refresh layout; the returned binding is cast to
        // this type.
        return (MarketRefreshBinding) ViewDataBinding.bind(component, view, R.layout.a_market_refresh);
    }
}
