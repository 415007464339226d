/*
 * Abstract holder for the views of the stock_moredata_top layout: twelve TextViews and one
 * LinearLayout, each stored once in a public final field. Static factories bind an inflated view
 * or inflate the layout through the data-binding library, then cast the result to this type.
 * Overloads without a component argument fall back to DataBindingUtil's default component, while
 * the deprecated ones accept one directly.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StockMoreDataTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * This is the only field that is not a TextView, and it sits between textFour and textFive in
   * the constructor's parameter list.
   */
  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  /**
   * Concrete subclasses must pass views in exactly this order. Most parameters share the TextView
   * type, so swapping two of them still compiles but stores each view under the wrong field.
   */
  protected StockMoreDataTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
      LinearLayout layoutOne, TextView textFive, TextView textSix, TextView textSeven,
      TextView textEight, TextView textNine, TextView textTen, TextView textEleven,
      TextView textTwelve) {
    // _localFieldCount tells the library how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.layoutOne = layoutOne;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
  }

  @Deprecated
  public static StockMoreDataTopBinding bindView(@NonNull View view, @Nullable Object component) {
    return (StockMoreDataTopBinding)bind(component, view, com.dratebex.R.layout.stock_moredata_top);
  }

  public static StockMoreDataTopBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockMoreDataTopBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters for the inflated root.
    return (StockMoreDataTopBinding)inflateInternal(inflater, com.dratebex.R.layout.stock_moredata_top, parent, attachToParent, component);
  }

  @NonNull
  public static StockMoreDataTopBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockMoreDataTopBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockMoreDataTopBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root is inflated on its own.
    return (StockMoreDataTopBinding)inflateInternal(inflater, com.dratebex.R.layout.stock_moredata_top, null, false, component);
  }
}
