/*
 * Declares the view references of the stock_moredata_en layout as public final fields, which a
 * concrete subclass fills once through the protected constructor. The static inflate methods
 * create views from R.layout.stock_moredata_en and return their binding, while bind attaches to
 * views that already exist. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work through
 * ViewDataBinding.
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

/**
 * Holds 38 TextViews and 4 LinearLayouts. In field order, layout1 and layout2 follow text4,
 * layout3 follows text10 and layout4 follows text16.
 */
public abstract class StockMoreDataBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text15;

  @NonNull
  public final TextView text16;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView text17;

  @NonNull
  public final TextView text18;

  @NonNull
  public final TextView text19;

  @NonNull
  public final TextView text20;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text23;

  @NonNull
  public final TextView text24;

  @NonNull
  public final TextView text25;

  @NonNull
  public final TextView text26;

  @NonNull
  public final TextView text27;

  @NonNull
  public final TextView text28;

  @NonNull
  public final TextView text29;

  @NonNull
  public final TextView text30;

  @NonNull
  public final TextView text31;

  @NonNull
  public final TextView text32;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text34;

  @NonNull
  public final TextView text35;

  @NonNull
  public final TextView text36;

  @NonNull
  public final TextView text37;

  @NonNull
  public final TextView text38;

  /**
   * Each parameter is stored in the field of the same name. The parameter list places layout4
   * after text26, not after text16 as the fields do, so a subclass must follow this list.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks for the
   * subclass.
   */
  protected StockMoreDataBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1, TextView text2, TextView text3, TextView text4, LinearLayout layout1,
      LinearLayout layout2, TextView text5, TextView text6, TextView text7, TextView text8,
      TextView text9, TextView text10, LinearLayout layout3, TextView text11, TextView text12,
      TextView text13, TextView text14, TextView text15, TextView text16, TextView text17,
      TextView text18, TextView text19, TextView text20, TextView text21, TextView text22,
      TextView text23, TextView text24, TextView text25, TextView text26, LinearLayout layout4,
      TextView text27, TextView text28, TextView text29, TextView text30, TextView text31,
      TextView text32, TextView text33, TextView text34, TextView text35, TextView text36,
      TextView text37, TextView text38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.layout3 = layout3;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    // Assigned by name, so layout4 is set here even though its argument arrives ten positions
    // later.
    this.layout4 = layout4;
    this.text17 = text17;
    this.text18 = text18;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
    this.text24 = text24;
    this.text25 = text25;
    this.text26 = text26;
    this.text27 = text27;
    this.text28 = text28;
    this.text29 = text29;
    this.text30 = text30;
    this.text31 = text31;
    this.text32 = text32;
    this.text33 = text33;
    this.text34 = text34;
    this.text35 = text35;
    this.text36 = text36;
    this.text37 = text37;
    this.text38 = text38;
  }

  @NonNull
  public static StockMoreDataBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the view gets no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockMoreDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockMoreDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its result comes back as StockMoreDataBinding2 without a cast
    // here. The concrete type is whichever binding is created for this layout id.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.stock_moredata_en, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StockMoreDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view carries no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.stock_moredata_en, null, false, component);
  }

  public static StockMoreDataBinding2 bind(@NonNull View view) {
    // For views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockMoreDataBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for R.layout.stock_moredata_en is a
    // StockMoreDataBinding2; the method adds no check of its own.
    return (StockMoreDataBinding2)ViewDataBinding.bind(component, view, com.dratebex.R.layout.stock_moredata_en);
  }
}
