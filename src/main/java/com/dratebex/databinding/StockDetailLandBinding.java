/*
 * Wraps the a_stock_detail_land layout: a header with back and hp buttons, name, price, change and
 * OHLC-style DinTextViews, a chart container with a StockMajorIndex, a PingTextView, and a
 * SlidingTabLayout over a MotionEventViewPager in a page container. Inflate overloads lead to
 * inflateInternal with com.dratebex.R.layout.a_stock_detail_land, and bind overloads lead to
 * ViewDataBinding.bind with that id. All nineteen fields are final and assigned once in the
 * constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

import views.DinTextView;
import views.MotionEventViewPager;
import views.PingTextView;
import views.StockMajorIndex;

public abstract class StockDetailLandBinding extends ViewDataBinding
{

    @androidx.annotation.NonNull
    public final ImageView back;
    @androidx.annotation.NonNull
    public final ImageButton hp;
    @androidx.annotation.NonNull
    public final FrameLayout chartContainer;
    @androidx.annotation.NonNull
    public final DinTextView chgGain;
    @androidx.annotation.NonNull
    public final DinTextView open;
    @androidx.annotation.NonNull
    public final FrameLayout pageContainer;
    @androidx.annotation.NonNull
    public final DinTextView extraText;
    @androidx.annotation.NonNull
    public final RelativeLayout headerLayout;
    @androidx.annotation.NonNull
    public final DinTextView high;
    @androidx.annotation.NonNull
    public final DinTextView latestPrice;
    @androidx.annotation.NonNull
    public final StockMajorIndex chartView;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final DinTextView close;
    @androidx.annotation.NonNull
    public final DinTextView amount;
    @androidx.annotation.NonNull
    public final PingTextView pingText;
    @androidx.annotation.NonNull
    public final MotionEventViewPager viewPager;
    @androidx.annotation.NonNull
    public final SlidingTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final DinTextView turnoverText;
    @androidx.annotation.NonNull
    public final DinTextView low;


    /**
     * Fields are filled by argument position. Several parameter names differ from the field they
     * fill: changeText goes to chgGain, highText to high, lowText to latestPrice, volumeText to
     * low, codeText to open and majorIndex to chartView. Since most arguments are DinTextView,
     * moving one position still compiles but shows a value in the wrong view.
     */
    protected StockDetailLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DinTextView amount, ImageView back, DinTextView changeText, DinTextView close,
        DinTextView highText, ImageButton hp, DinTextView lowText,
        RelativeLayout headerLayout,
        FrameLayout chartContainer, DinTextView volumeText, StockMajorIndex majorIndex,
        PingTextView pingText, TextView nameText, DinTextView codeText, DinTextView turnoverText,
        SlidingTabLayout tabLayout, FrameLayout pageContainer, MotionEventViewPager viewPager,
        DinTextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.amount = amount;
        this.back = back;
        this.chgGain = changeText;
        this.close = close;
        this.high = highText;
        this.hp = hp;
        // latestPrice receives the seventh view argument, the one named lowText.
        this.latestPrice = lowText;
        this.headerLayout = headerLayout;
        this.chartContainer = chartContainer;
        // low receives the argument named volumeText, which sits right after chartContainer.
        this.low = volumeText;
        this.chartView = majorIndex;
        this.pingText = pingText;
        this.nameText = nameText;
        // open receives the argument named codeText, which sits between nameText and turnoverText.
        this.open = codeText;
        this.turnoverText = turnoverText;

        this.tabLayout = tabLayout;
        this.pageContainer = pageContainer;
        this.viewPager = viewPager;

        // extraText is the last argument, after viewPager.
        this.extraText = extraText;

    }

    @androidx.annotation.NonNull
    public static StockDetailLandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates without a parent; the caller
        // attaches getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static StockDetailLandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static StockDetailLandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With root and attachToRoot true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return (StockDetailLandBinding) inflateInternal(inflater,
            com.dratebex.R.layout.a_stock_detail_land, root,
            attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static StockDetailLandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Passes a null root and false, leaving the view unattached.
        return (StockDetailLandBinding) inflateInternal(inflater, com.dratebex.R.layout.a_stock_detail_land,
            null, false, component);
    }

    public static StockDetailLandBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StockDetailLandBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of an a_stock_detail_land layout; the result is cast to this
        // type.
        return (StockDetailLandBinding) ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_stock_detail_land);
    }
}
