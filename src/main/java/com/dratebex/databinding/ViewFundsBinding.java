/*
 * Holds typed references to each view the funds layout binds, plus bind and inflate factories that
 * return them. The constructor receives twenty views by position and stores each under an ordinal
 * field name. It then stores eighteen of them a second time under descriptive names, so both names
 * point to one view object; frameLayout and pieChart have only the first name. The bind overloads
 * wrap an already inflated R.layout.view_funds tree, while the inflate overloads create one.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.DinTextView;
import views.FakeBoldTextView;
import views.chart.DayFundsView;
import views.chart.SkinPieChart;

public abstract class ViewFundsBinding extends ViewDataBinding {
  /**
   * First of fifteen DinTextView fields. Because they share one type, two of them passed in
   * swapped constructor positions still compile.
   */
  @NonNull
  public final DinTextView firstText;

  @NonNull
  public final DinTextView secondText;

  @NonNull
  public final DinTextView thirdText;

  @NonNull
  public final DinTextView fourthText;

  /**
   * Same object as lineChart.
   */
  @NonNull
  public final DayFundsView dayFundsView;

  /**
   * No descriptive second name is assigned for this view.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DinTextView fifthText;

  @NonNull
  public final DinTextView sixthText;

  @NonNull
  public final DinTextView seventhText;

  @NonNull
  public final DinTextView eighthText;

  @NonNull
  public final FakeBoldTextView boldText;

  /**
   * Like frameLayout, this view has only its ordinal-style name.
   */
  @NonNull
  public final SkinPieChart pieChart;

  @NonNull
  public final DinTextView ninthText;

  @NonNull
  public final DinTextView tenthText;

  @NonNull
  public final DinTextView eleventhText;

  @NonNull
  public final DinTextView twelfthText;

  @NonNull
  public final DinTextView thirteenthText;

  @NonNull
  public final DinTextView fourteenthText;

  /**
   * The only plain TextView here; it is the same object as tvUnit.
   */
  @NonNull
  public final TextView plainText;

  @NonNull
  public final DinTextView fifteenthText;

  // The names FundsDistView reads, one for each view above (its id in view_funds after it).

  /** {@link #firstText}, @+id/big_in */
  @NonNull
  public final DinTextView tvBigInAmount;

  /** {@link #secondText}, @+id/big_in_ratio */
  @NonNull
  public final DinTextView tvBigInPercent;

  /** {@link #thirdText}, @+id/big_out */
  @NonNull
  public final DinTextView tvBigOutAmount;

  /** {@link #fourthText}, @+id/big_out_ratio */
  @NonNull
  public final DinTextView tvBigOutPercent;

  /** {@link #dayFundsView}, @+id/funds_chart */
  @NonNull
  public final DayFundsView lineChart;

  /** {@link #fifthText}, @+id/middle_in */
  @NonNull
  public final DinTextView tvMiddleInAmount;

  /** {@link #sixthText}, @+id/middle_in_ratio */
  @NonNull
  public final DinTextView tvMiddleInPercent;

  /** {@link #seventhText}, @+id/middle_out */
  @NonNull
  public final DinTextView tvMiddleOutAmount;

  /** {@link #eighthText}, @+id/middle_out_ratio */
  @NonNull
  public final DinTextView tvMiddleOutPercent;

  /** {@link #boldText}, @+id/more_title */
  @NonNull
  public final FakeBoldTextView explainView;

  /** {@link #ninthText}, @+id/small_in */
  @NonNull
  public final DinTextView tvSmallInAmount;

  /** {@link #tenthText}, @+id/small_in_ratio */
  @NonNull
  public final DinTextView tvSmallInPercent;

  /** {@link #eleventhText}, @+id/small_out */
  @NonNull
  public final DinTextView tvSmallOutAmount;

  /** {@link #twelfthText}, @+id/small_out_ratio */
  @NonNull
  public final DinTextView tvSmallOutPercent;

  /** {@link #thirteenthText}, @+id/total_in */
  @NonNull
  public final DinTextView tvTotalIn;

  /** {@link #fourteenthText}, @+id/total_out */
  @NonNull
  public final DinTextView tvTotalOut;

  /** {@link #plainText}, @+id/unit */
  @NonNull
  public final TextView tvUnit;

  /** {@link #fifteenthText}, @+id/update_time */
  @NonNull
  public final DinTextView tvUpdateTime;

  /**
   * Parameter order is the contract with the caller that maps the layout. Each position must carry
   * the view for that name, since nothing checks it at run time beyond the declared types.
   */
  protected ViewFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView firstText, DinTextView secondText, DinTextView thirdText,
      DinTextView fourthText, DayFundsView dayFundsView, FrameLayout frameLayout,
      DinTextView fifthText, DinTextView sixthText, DinTextView seventhText,
      DinTextView eighthText, FakeBoldTextView boldText, SkinPieChart pieChart,
      DinTextView ninthText, DinTextView tenthText, DinTextView eleventhText,
      DinTextView twelfthText, DinTextView thirteenthText, DinTextView fourteenthText,
      TextView plainText, DinTextView fifteenthText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Ordinal fields are set first; the descriptive names below reuse these same arguments.
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.dayFundsView = dayFundsView;
    this.frameLayout = frameLayout;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.boldText = boldText;
    this.pieChart = pieChart;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.plainText = plainText;
    this.fifteenthText = fifteenthText;
    // Each descriptive name gets the same reference as its ordinal field, not a new view. For
    // example, tvTotalIn and thirteenthText are one object, so text set through either shows on
    // the same view.
    this.tvBigInAmount = firstText;
    this.tvBigInPercent = secondText;
    this.tvBigOutAmount = thirdText;
    this.tvBigOutPercent = fourthText;
    this.lineChart = dayFundsView;
    this.tvMiddleInAmount = fifthText;
    this.tvMiddleInPercent = sixthText;
    this.tvMiddleOutAmount = seventhText;
    this.tvMiddleOutPercent = eighthText;
    this.explainView = boldText;
    this.tvSmallInAmount = ninthText;
    this.tvSmallInPercent = tenthText;
    this.tvSmallOutAmount = eleventhText;
    this.tvSmallOutPercent = twelfthText;
    this.tvTotalIn = thirteenthText;
    this.tvTotalOut = fourteenthText;
    this.tvUnit = plainText;
    this.tvUpdateTime = fifteenthText;
  }

  public static ViewFundsBinding bind(@NonNull View view) {
    // Shorthand for the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for R.layout.view_funds from view, and the result is cast to
    // this type; view is expected to be that layout's root.
    return (ViewFundsBinding)bind(component, view, R.layout.view_funds);
  }

  @NonNull
  public static ViewFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_funds under root and returns the binding built for
    // the new tree.
    return (ViewFundsBinding)inflateInternal(inflater, R.layout.view_funds, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached, with no parent layout parameters applied
    // while inflating.
    return (ViewFundsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_funds, null, false, component);
  }
}
