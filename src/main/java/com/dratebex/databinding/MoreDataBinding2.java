/*
 * Holds 34 views of the rzg_moredata_en layout: six labels, four rows and twenty-four value text
 * views. An instance is made by inflating rzg_moredata_en through one of the inflate overloads or
 * by wrapping a view already inflated from it with bind. The overloads with no component argument
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding and
 * cast the result to this type. All views are final fields, set once by the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class MoreDataBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView labelFive;

  @androidx.annotation.NonNull
  public final TextView labelFour;

  @androidx.annotation.NonNull
  public final TextView labelOne;

  @androidx.annotation.NonNull
  public final TextView labelSix;

  @androidx.annotation.NonNull
  public final TextView labelThree;

  @androidx.annotation.NonNull
  public final TextView labelTwo;

  @androidx.annotation.NonNull
  public final LinearLayout rowFour;

  @androidx.annotation.NonNull
  public final LinearLayout rowOne;

  @androidx.annotation.NonNull
  public final LinearLayout rowThree;

  @androidx.annotation.NonNull
  public final LinearLayout rowTwo;

  @androidx.annotation.NonNull
  public final TextView valueEight;

  @androidx.annotation.NonNull
  public final TextView valueEighteen;

  @androidx.annotation.NonNull
  public final TextView valueEleven;

  @androidx.annotation.NonNull
  public final TextView valueFifteen;

  @androidx.annotation.NonNull
  public final TextView valueFive;

  @androidx.annotation.NonNull
  public final TextView valueFour;

  @androidx.annotation.NonNull
  public final TextView valueFourteen;

  @androidx.annotation.NonNull
  public final TextView valueNine;

  @androidx.annotation.NonNull
  public final TextView valueNineteen;

  @androidx.annotation.NonNull
  public final TextView valueOne;

  @androidx.annotation.NonNull
  public final TextView valueSeven;

  @androidx.annotation.NonNull
  public final TextView valueSeventeen;

  @androidx.annotation.NonNull
  public final TextView valueSix;

  @androidx.annotation.NonNull
  public final TextView valueSixteen;

  @androidx.annotation.NonNull
  public final TextView valueTen;

  @androidx.annotation.NonNull
  public final TextView valueThirteen;

  @androidx.annotation.NonNull
  public final TextView valueThree;

  @androidx.annotation.NonNull
  public final TextView valueTwelve;

  @androidx.annotation.NonNull
  public final TextView valueTwenty;

  @androidx.annotation.NonNull
  public final TextView valueTwentyFour;

  @androidx.annotation.NonNull
  public final TextView valueTwentyOne;

  @androidx.annotation.NonNull
  public final TextView valueTwentyThree;

  @androidx.annotation.NonNull
  public final TextView valueTwentyTwo;

  @androidx.annotation.NonNull
  public final TextView valueTwo;

  /**
   * After the three base arguments come 34 views, 30 TextViews and 4 LinearLayouts, in an order
   * that is neither numeric nor the field order: valueThree follows rowOne, rowThree follows
   * valueSeven and rowTwo follows valueSix. Because 30 arguments share one type, moving any
   * TextView compiles and only shows up as text in the wrong place, so callers must match this
   * list exactly.
   */
  protected MoreDataBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelFive, TextView labelFour, TextView labelOne, TextView labelSix,
      TextView labelThree, TextView labelTwo, LinearLayout rowFour, LinearLayout rowOne,
      TextView valueThree, TextView valueEight, TextView valueEighteen, TextView valueEleven,
      TextView valueFifteen, TextView valueFive, TextView valueFour, TextView valueFourteen,
      TextView valueNine, TextView valueNineteen, TextView valueOne, TextView valueSeven,
      LinearLayout rowThree, TextView valueSeventeen, TextView valueSix, LinearLayout rowTwo,
      TextView valueSixteen, TextView valueTen, TextView valueThirteen, TextView valueTwelve,
      TextView valueTwenty, TextView valueTwentyFour, TextView valueTwentyOne,
      TextView valueTwentyThree, TextView valueTwentyTwo, TextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments run in field declaration order and pair each parameter with the field of the
    // same name, so the odd parameter order does not leak into the fields.
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    // Value fields are sorted by the spelling of their names, so valueEight precedes valueEighteen
    // and valueTwo comes last; the numbers in the names do not give the order.
    this.valueEight = valueEight;
    this.valueEighteen = valueEighteen;
    this.valueEleven = valueEleven;
    this.valueFifteen = valueFifteen;
    this.valueFive = valueFive;
    this.valueFour = valueFour;
    this.valueFourteen = valueFourteen;
    this.valueNine = valueNine;
    this.valueNineteen = valueNineteen;
    this.valueOne = valueOne;
    this.valueSeven = valueSeven;
    this.valueSeventeen = valueSeventeen;
    this.valueSix = valueSix;
    this.valueSixteen = valueSixteen;
    this.valueTen = valueTen;
    this.valueThirteen = valueThirteen;
    this.valueThree = valueThree;
    this.valueTwelve = valueTwelve;
    this.valueTwenty = valueTwenty;
    this.valueTwentyFour = valueTwentyFour;
    this.valueTwentyOne = valueTwentyOne;
    this.valueTwentyThree = valueTwentyThree;
    this.valueTwentyTwo = valueTwentyTwo;
    this.valueTwo = valueTwo;
  }

  @androidx.annotation.NonNull
  public static MoreDataBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MoreDataBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MoreDataBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Returns the binding that ViewDataBinding builds for rzg_moredata_en; with attachToRoot true
    // the inflated view is also added to root.
    return (MoreDataBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.rzg_moredata_en, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MoreDataBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (MoreDataBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.rzg_moredata_en, null, false, component);
  }

  public static MoreDataBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreDataBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The view must be the root of an rzg_moredata_en inflation; a view from another layout gets a
    // binding of another class and this cast throws ClassCastException.
    return (MoreDataBinding2) ViewDataBinding.bind(component, view, R.layout.rzg_moredata_en);
  }
}
