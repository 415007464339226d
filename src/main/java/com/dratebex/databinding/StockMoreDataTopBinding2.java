/*
 * Abstract binding for R.layout.stock_moredata_top_en that exposes twelve TextViews and one
 * LinearLayout as public final fields, plus static inflate and bind factories keyed to that
 * layout. The inflate overloads end in inflateInternal and the bind overloads end in the base
 * bind, both with the layout id. The shorter forms pass DataBindingUtil's default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class StockMoreDataTopBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView leftValueView;

  @NonNull
  public final TextView rightValueView;

  @NonNull
  public final LinearLayout moreDataLayout;

  @NonNull
  public final TextView firstRowView;

  @NonNull
  public final TextView secondRowView;

  @NonNull
  public final TextView thirdRowView;

  @NonNull
  public final TextView fourthRowView;

  @NonNull
  public final TextView fifthRowView;

  @NonNull
  public final TextView sixthRowView;

  @NonNull
  public final TextView seventhRowView;

  @NonNull
  public final TextView eighthRowView;

  /**
   * Twelve of the thirteen view parameters are TextViews, so a subclass that passes two of them in
   * the wrong order still compiles but wires the wrong views. Only moreDataLayout, the fifth,
   * would be caught by its type. For example, swapping firstRowView and eighthRowView sends text
   * meant for the first row to the last.
   */
  protected StockMoreDataTopBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView leftValueView, TextView rightValueView,
      LinearLayout moreDataLayout, TextView firstRowView, TextView secondRowView,
      TextView thirdRowView, TextView fourthRowView, TextView fifthRowView, TextView sixthRowView,
      TextView seventhRowView, TextView eighthRowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.leftValueView = leftValueView;
    this.rightValueView = rightValueView;
    this.moreDataLayout = moreDataLayout;
    this.firstRowView = firstRowView;
    this.secondRowView = secondRowView;
    this.thirdRowView = thirdRowView;
    this.fourthRowView = fourthRowView;
    this.fifthRowView = fifthRowView;
    this.sixthRowView = sixthRowView;
    this.seventhRowView = seventhRowView;
    this.eighthRowView = eighthRowView;
  }

  @NonNull
  public static StockMoreDataTopBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockMoreDataTopBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockMoreDataTopBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here that names a layout uses R.layout.stock_moredata_top_en: this call, the
    // two-argument inflate and the two-argument bind. Changing the layout means changing all
    // three.
    return ViewDataBinding.<StockMoreDataTopBinding2>inflateInternal(inflater, R.layout.stock_moredata_top_en, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockMoreDataTopBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view comes back unattached.
    return ViewDataBinding.<StockMoreDataTopBinding2>inflateInternal(inflater, R.layout.stock_moredata_top_en, null, false, component);
  }

  public static StockMoreDataTopBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockMoreDataTopBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The base bind gets the component, the view and the layout id, and its result is cast to
    // StockMoreDataTopBinding2.
    return (StockMoreDataTopBinding2)bind(component, view, R.layout.stock_moredata_top_en);
  }
}
