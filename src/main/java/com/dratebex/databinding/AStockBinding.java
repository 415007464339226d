/*
 * Holds typed references to the views of the astock_layout layout, so callers reach each view
 * through a field instead of looking it up. An instance comes from bind, which wraps views that
 * already exist, or from inflate, which creates them first. Every overload ends in either the base
 * class bind or inflateInternal with the astock_layout id, and fills in the default component when
 * none is passed. The constructor stores each view once in a final field, so the references stay
 * fixed for the life of the binding.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.MyViewPager;

public abstract class AStockBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MyViewPager pager;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final ImageView iconImage;

  protected AStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart, LinearLayout contentLayout, TextView titleText,
      SlidingTabLayout tabLayout, TextView subtitleText, MyViewPager pager, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText, ImageView iconImage) {
    // View arguments are matched by position only. With six TextView parameters in a row, swapping
    // two of them would still compile and would point a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.subtitleText = subtitleText;
    this.pager = pager;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.iconImage = iconImage;
  }

  public static AStockBinding bind(@NonNull View view) {
    // With no component given, this passes whatever DataBindingUtil holds as its default, which is
    // null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the base class returns for astock_layout is an AStockBinding;
    // any other type fails here with a ClassCastException.
    return (AStockBinding)bind(component, view, R.layout.astock_layout);
  }

  @NonNull
  public static AStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the views are inflated with no parent and are
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root; with a
    // null root there is no parent to attach to.
    return (AStockBinding)inflateInternal(inflater, R.layout.astock_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout's root parameters are not resolved against any container.
    return (AStockBinding)inflateInternal(inflater, R.layout.astock_layout, null, false, component);
  }
}
