/*
 * Maps the a_trade_record layout to typed fields: a BaseBar, a CalendarSelectView, two
 * RecyclerViews, a SmartRefreshLayout, two DinTextViews, three LinearLayouts, a TextView, an
 * ImageView and one plain View. Instances are created by the data binding library through the
 * static inflate and bind overloads. These fill in the default binding component when none is
 * given and cast the result to this class.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.CalendarSelectView;
import views.DinTextView;

public abstract class TradeRecordBinding extends ViewDataBinding {

    @NonNull

    public final BaseBar baseBar;

    @NonNull

    public final CalendarSelectView calendarSelectView;

    @NonNull

    public final LinearLayout linearLayout;

    @NonNull

    public final LinearLayout linearLayout2;

    @NonNull

    public final DinTextView dinTextView;

    /**
     * Typed only as View, so code using it gets no view-specific methods without a cast; it is set
     * from the constructor parameter named view.
     */
    @NonNull

    public final View selectLayout;

    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final LinearLayout linearLayout3;

    @NonNull

    public final DinTextView dinTextView2;

    @NonNull

    public final TextView textView;

    @NonNull

    public final ImageView imageView;

    @NonNull

    public final RecyclerView recyclerView2;

    @NonNull

    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Parameters are positional and follow the field declaration order. The three LinearLayouts,
     * two DinTextViews and two RecyclerViews each share a type, so swapping two of a kind compiles
     * but assigns the wrong views to fields.
     */
    protected TradeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount

            , BaseBar baseBar

            , CalendarSelectView calendarSelectView

            , LinearLayout linearLayout

            , LinearLayout linearLayout2

            , DinTextView dinTextView

            , View view

            , RecyclerView recyclerView

            , LinearLayout linearLayout3

            , DinTextView dinTextView2

            , TextView textView

            , ImageView imageView

            , RecyclerView recyclerView2

            , SmartRefreshLayout smartRefreshLayout

    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.baseBar = baseBar;

        this.calendarSelectView = calendarSelectView;

        this.linearLayout = linearLayout;

        this.linearLayout2 = linearLayout2;

        this.dinTextView = dinTextView;

        this.selectLayout = view;

        this.recyclerView = recyclerView;

        this.linearLayout3 = linearLayout3;

        this.dinTextView2 = dinTextView2;

        this.textView = textView;

        this.imageView = imageView;

        this.recyclerView2 = recyclerView2;

        this.smartRefreshLayout = smartRefreshLayout;

    }

    @Deprecated

    @NonNull

    public static TradeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Inflates a_trade_record, attaching to root only when attachToRoot is true; the cast
        // holds only if that layout is bound to this class.
        return (TradeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_trade_record, root, attachToRoot, component);

    }

    @NonNull

    public static TradeRecordBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull

    public static TradeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static TradeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Passes no parent, so the returned root is detached and must be added to a hierarchy by
        // the caller.
        return (TradeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_trade_record, null, false, component);

    }

    @Deprecated

    public static TradeRecordBinding bind(@NonNull View view, @Nullable Object component) {

        // Wraps an existing view; it must be the root of an a_trade_record layout, not one of its
        // child views.
        return (TradeRecordBinding) ViewDataBinding.bind(component, view, R.layout.a_trade_record);

    }

    public static TradeRecordBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

}
