/*
 * Exposes twelve views of the pop_stockdetails layout through one final field each: a container
 * LinearLayout, five LinearLayout rows, and title, icon, arrow, value, level and footer views. The
 * static bind and inflate methods all end in the base-class bind or inflateInternal, with the
 * layout id written out in full. A concrete subclass supplies the view references to the protected
 * constructor. Only the overloads without a component pick up DataBindingUtil's default one.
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

public abstract class PopStockDetailsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final LinearLayout rowOne;

  @androidx.annotation.NonNull
  public final LinearLayout rowTwo;

  @androidx.annotation.NonNull
  public final ImageView arrowImage;

  @androidx.annotation.NonNull
  public final LinearLayout rowThree;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final LinearLayout rowFour;

  @androidx.annotation.NonNull
  public final LinearLayout rowFive;

  @androidx.annotation.NonNull
  public final TextView levelText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  /**
   * Arguments are positional and must follow the order declared here; each is stored once and the
   * fields are final, so a binding never switches to other views.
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
    // levelText is filled from the eleventh view argument, named detailText, so renaming or
    // reordering either side needs the other checked.
    this.levelText = detailText;
    this.footerText = footerText;
  }

  public static PopStockDetailsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopStockDetailsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // R is fully qualified here because this file does not import it; the cast fails if the view
    // belongs to another layout.
    return (PopStockDetailsBinding)bind(component, view, com.dratebex.R.layout.pop_stockdetails);
  }

  @androidx.annotation.NonNull
  public static PopStockDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PopStockDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, the inflater ignores attachToRoot and the returned root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopStockDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (PopStockDetailsBinding)inflateInternal(inflater, com.dratebex.R.layout.pop_stockdetails, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopStockDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (PopStockDetailsBinding)inflateInternal(inflater, com.dratebex.R.layout.pop_stockdetails, null, false, component);
  }
}
