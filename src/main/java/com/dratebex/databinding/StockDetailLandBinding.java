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

/**
 * Binding for layout a_stock_detail_land: price, change, open, high, low, volume and turnover
 * texts, a name and a code, a chart container, a tab layout with a view pager, and a back button.
 */
public abstract class StockDetailLandBinding extends ViewDataBinding
{

    @annotation.NonNull
    public final ImageView arrowIcon;
    @annotation.NonNull
    public final ImageButton backButton;
    @annotation.NonNull
    public final FrameLayout chartContainer;
    @annotation.NonNull
    public final DinTextView changeText;
    @annotation.NonNull
    public final DinTextView codeText;
    @annotation.NonNull
    public final FrameLayout pageContainer;
    @annotation.NonNull
    public final DinTextView extraText;
    @annotation.NonNull
    public final RelativeLayout headerLayout;
    @annotation.NonNull
    public final DinTextView highText;
    @annotation.NonNull
    public final DinTextView lowText;
    @annotation.NonNull
    public final StockMajorIndex majorIndex;
    @annotation.NonNull
    public final TextView nameText;
    @annotation.NonNull
    public final DinTextView openText;
    @annotation.NonNull
    public final DinTextView priceText;
    @annotation.NonNull
    public final PingTextView pingText;
    @annotation.NonNull
    public final MotionEventViewPager viewPager;
    @annotation.NonNull
    public final SlidingTabLayout tabLayout;
    @annotation.NonNull
    public final DinTextView turnoverText;
    @annotation.NonNull
    public final DinTextView volumeText;


    /**
     * Nineteen views arrive in a fixed order that differs from the field declarations. Nine are
     * DinTextView and two are FrameLayout, so swapping two of them compiles yet binds the wrong
     * view. Callers must keep this sequence.
     */
    protected StockDetailLandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DinTextView priceText, ImageView arrowIcon, DinTextView changeText, DinTextView openText,
        DinTextView highText, ImageButton backButton, DinTextView lowText,
        RelativeLayout headerLayout,
        FrameLayout chartContainer, DinTextView volumeText, StockMajorIndex majorIndex,
        PingTextView pingText, TextView nameText, DinTextView codeText, DinTextView turnoverText,
        SlidingTabLayout tabLayout, FrameLayout pageContainer, MotionEventViewPager viewPager,
        DinTextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.priceText = priceText;
        this.arrowIcon = arrowIcon;
        this.changeText = changeText;
        this.openText = openText;
        this.highText = highText;
        this.backButton = backButton;
        this.lowText = lowText;
        this.headerLayout = headerLayout;
        this.chartContainer = chartContainer;
        this.volumeText = volumeText;
        this.majorIndex = majorIndex;
        this.pingText = pingText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.turnoverText = turnoverText;

        this.tabLayout = tabLayout;
        this.pageContainer = pageContainer;
        this.viewPager = viewPager;

        this.extraText = extraText;

    }

    @annotation.NonNull
    public static StockDetailLandBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @annotation.NonNull
    public static StockDetailLandBinding inflate(@annotation.NonNull LayoutInflater inflater,
        @annotation.Nullable2 ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @annotation.NonNull
    public static StockDetailLandBinding inflate(@annotation.NonNull LayoutInflater inflater,
        @annotation.Nullable2 ViewGroup root,
        boolean attachToRoot, @annotation.Nullable2 Object component) {
        // The cast fails with ClassCastException when the layout maps to another binding type.
        return (StockDetailLandBinding) inflateInternal(inflater,
            com.dratebex.R.layout.a_stock_detail_land, root,
            attachToRoot, component);
    }

    @Deprecated
    @annotation.NonNull
    public static StockDetailLandBinding inflate(@annotation.NonNull LayoutInflater inflater,
        @annotation.Nullable2 Object component) {
        // With no parent, the layout's root layout_ attributes are not applied until the caller
        // adds the view.
        return (StockDetailLandBinding) inflateInternal(inflater, com.dratebex.R.layout.a_stock_detail_land,
            null, false, component);
    }

    public static StockDetailLandBinding bind(@annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StockDetailLandBinding bind(@annotation.NonNull View view, @annotation.Nullable2 Object component) {
        // Binds an already inflated view of a_stock_detail_land; it does not inflate.
        return (StockDetailLandBinding) ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_stock_detail_land);
    }
}
