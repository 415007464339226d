/*
 * Gives typed access to twenty views of the newrv_header layout: a title and a more text, seven
 * item layouts with seven images, a footer, one further linear layout, a RecyclerView and a
 * SmartRefreshLayout. It is reached by inflating newrv_header through an inflate overload or by
 * binding a view already inflated from it; the overloads without a component take
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding and cast its result. The constructor stores each view once in a final field,
 * renaming several on the way.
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

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NewRvHeaderBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rightTitleLayout;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final ImageView imageFive;

  @androidx.annotation.NonNull
  public final ImageView imageFour;

  @androidx.annotation.NonNull
  public final ImageView imageOne;

  @androidx.annotation.NonNull
  public final ImageView imageSeven;

  @androidx.annotation.NonNull
  public final ImageView imageSix;

  @androidx.annotation.NonNull
  public final ImageView imageThree;

  @androidx.annotation.NonNull
  public final ImageView imageTwo;

  @androidx.annotation.NonNull
  public final LinearLayout layout4;

  @androidx.annotation.NonNull
  public final LinearLayout layout3;

  @androidx.annotation.NonNull
  public final LinearLayout layout0;

  @androidx.annotation.NonNull
  public final LinearLayout layout6;

  @androidx.annotation.NonNull
  public final LinearLayout layout5;

  @androidx.annotation.NonNull
  public final LinearLayout layout2;

  @androidx.annotation.NonNull
  public final LinearLayout layout1;

  @androidx.annotation.NonNull
  public final TextView moreText;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Twenty views follow the base arguments, and their names differ from the fields: container
   * lands in rightTitleLayout and each itemN lands in a zero-based layout field. The seven item
   * layouts and the seven images each share one type, so a reordered call compiles and wires the
   * wrong view.
   */
  protected NewRvHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView moreText, LinearLayout footerLayout,
      LinearLayout itemFive, LinearLayout itemFour, LinearLayout itemOne,
      LinearLayout itemSeven, LinearLayout itemSix, LinearLayout itemThree,
      TextView titleText, LinearLayout itemTwo, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView imageFive, ImageView imageFour,
      ImageView imageOne, ImageView imageSeven, ImageView imageSix, ImageView imageThree,
      ImageView imageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container argument is stored under the name rightTitleLayout; no field named container
    // exists.
    this.rightTitleLayout = container;
    this.footerLayout = footerLayout;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSeven = imageSeven;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    // Field index is one less than the item number: itemOne goes to layout0, itemFive to layout4
    // and itemSeven to layout6, so code that reads layout4 gets the fifth item.
    this.layout4 = itemFive;
    this.layout3 = itemFour;
    this.layout0 = itemOne;
    this.layout6 = itemSeven;
    this.layout5 = itemSix;
    this.layout2 = itemThree;
    this.layout1 = itemTwo;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static NewRvHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NewRvHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NewRvHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates newrv_header, attaching it to root only when attachToRoot is true,
    // and returns the binding built for it.
    return (NewRvHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.newrv_header, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NewRvHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (NewRvHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.newrv_header, null, false, component);
  }

  public static NewRvHeaderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewRvHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // A view from any layout but newrv_header gets a binding of another class, and the cast throws
    // ClassCastException.
    return (NewRvHeaderBinding) ViewDataBinding.bind(component, view, R.layout.newrv_header);
  }
}
