package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the twelve views of R.layout.pop_stockdetails, all set once in the constructor and
 * never reassigned.
 */
public abstract class PopStockDetailsBinding extends ViewDataBinding {
  @annotations.NonNull
  public final LinearLayout container;

  @annotations.NonNull
  public final TextView titleText;

  @annotations.NonNull
  public final ImageView iconImage;

  @annotations.NonNull
  public final LinearLayout rowOne;

  @annotations.NonNull
  public final LinearLayout rowTwo;

  @annotations.NonNull
  public final ImageView arrowImage;

  @annotations.NonNull
  public final LinearLayout rowThree;

  @annotations.NonNull
  public final TextView valueText;

  @annotations.NonNull
  public final LinearLayout rowFour;

  @annotations.NonNull
  public final LinearLayout rowFive;

  @annotations.NonNull
  public final TextView detailText;

  @annotations.NonNull
  public final TextView footerText;

  /**
   * Parameters alternate between LinearLayout, TextView and ImageView. Two LinearLayouts or two
   * TextViews can be swapped without a compile error, so the order must match the field list
   * exactly.
   */
  protected PopStockDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, ImageView iconImage, LinearLayout rowOne,
      LinearLayout rowTwo, ImageView arrowImage, LinearLayout rowThree, TextView valueText,
      LinearLayout rowFour, LinearLayout rowFive, TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.arrowImage = arrowImage;
    this.rowThree = rowThree;
    this.valueText = valueText;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  public static PopStockDetailsBinding bind(@annotations.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopStockDetailsBinding bind(@annotations.NonNull View view, @annotations.Nullable2 Object component) {
    // The view must be the root of a pop_stockdetails tree, or the cast fails.
    return (PopStockDetailsBinding)bind(component, view, com.dratebex.R.layout.pop_stockdetails);
  }

  @annotations.NonNull
  public static PopStockDetailsBinding inflate(@annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @annotations.NonNull
  public static PopStockDetailsBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false gives the view that root's layout params without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotations.NonNull
  public static PopStockDetailsBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 ViewGroup root, boolean attachToRoot, @annotations.Nullable2 Object component) {
    return (PopStockDetailsBinding)inflate(inflater, com.dratebex.R.layout.pop_stockdetails, root, attachToRoot, component);
  }

  @Deprecated
  @annotations.NonNull
  public static PopStockDetailsBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 Object component) {
    // The null root and false attachToRoot return a detached view with no parent layout params.
    return (PopStockDetailsBinding)inflate(inflater, com.dratebex.R.layout.pop_stockdetails, null, false, component);
  }
}
