/*
 * Declares the views of the nxz_moredata layout as public final fields and offers static factories
 * that inflate that layout or bind an existing view to it. Every inflate overload ends in
 * inflateInternal with the layout id, and both bind overloads end in ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so the instance returned is the concrete binding the library maps to that layout
 * id, and that binding's constructor must pass all 30 views in the exact parameter order shown.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MoreDataBinding3 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView firstLabel;

  @androidx.annotation.NonNull
  public final TextView secondLabel;

  @androidx.annotation.NonNull
  public final TextView thirdLabel;

  @androidx.annotation.NonNull
  public final TextView fourthLabel;

  /**
   * The container fields (firstLayout, secondLayout, groupLayout, detailLayout) are interleaved
   * with the labels in constructor order. A caller adding a view must match that position, not the
   * field's type.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout firstLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout secondLayout;

  @androidx.annotation.NonNull
  public final TextView fifthLabel;

  @androidx.annotation.NonNull
  public final TextView sixthLabel;

  @androidx.annotation.NonNull
  public final TextView seventhLabel;

  @androidx.annotation.NonNull
  public final TextView eighthLabel;

  @androidx.annotation.NonNull
  public final TextView ninthLabel;

  @androidx.annotation.NonNull
  public final TextView tenthLabel;

  @androidx.annotation.NonNull
  public final TextView eleventhLabel;

  @androidx.annotation.NonNull
  public final TextView twelfthLabel;

  @androidx.annotation.NonNull
  public final TextView thirteenthLabel;

  @androidx.annotation.NonNull
  public final TextView fourteenthLabel;

  @androidx.annotation.NonNull
  public final TextView fifteenthLabel;

  @androidx.annotation.NonNull
  public final TextView sixteenthLabel;

  @androidx.annotation.NonNull
  public final LinearLayout groupLayout;

  @androidx.annotation.NonNull
  public final TextView seventeenthLabel;

  @androidx.annotation.NonNull
  public final TextView eighteenthLabel;

  @androidx.annotation.NonNull
  public final TextView nineteenthLabel;

  @androidx.annotation.NonNull
  public final TextView twentiethLabel;

  @androidx.annotation.NonNull
  public final RelativeLayout detailLayout;

  @androidx.annotation.NonNull
  public final TextView twentyFirstLabel;

  @androidx.annotation.NonNull
  public final TextView twentySecondLabel;

  @androidx.annotation.NonNull
  public final TextView twentyThirdLabel;

  @androidx.annotation.NonNull
  public final TextView twentyFourthLabel;

  @androidx.annotation.NonNull
  public final TextView twentyFifthLabel;

  @androidx.annotation.NonNull
  public final TextView twentySixthLabel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding tracks.
   * The views are stored exactly as given, with no checks.
   */
  protected MoreDataBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      RelativeLayout firstLayout, RelativeLayout secondLayout, TextView fifthLabel,
      TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel,
      TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel, TextView thirteenthLabel,
      TextView fourteenthLabel, TextView fifteenthLabel, TextView sixteenthLabel,
      LinearLayout groupLayout, TextView seventeenthLabel, TextView eighteenthLabel,
      TextView nineteenthLabel, TextView twentiethLabel, RelativeLayout detailLayout,
      TextView twentyFirstLabel, TextView twentySecondLabel, TextView twentyThirdLabel,
      TextView twentyFourthLabel, TextView twentyFifthLabel, TextView twentySixthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.fourteenthLabel = fourteenthLabel;
    this.fifteenthLabel = fifteenthLabel;
    this.sixteenthLabel = sixteenthLabel;
    this.groupLayout = groupLayout;
    this.seventeenthLabel = seventeenthLabel;
    this.eighteenthLabel = eighteenthLabel;
    this.nineteenthLabel = nineteenthLabel;
    this.twentiethLabel = twentiethLabel;
    this.detailLayout = detailLayout;
    this.twentyFirstLabel = twentyFirstLabel;
    this.twentySecondLabel = twentySecondLabel;
    this.twentyThirdLabel = twentyThirdLabel;
    this.twentyFourthLabel = twentyFourthLabel;
    this.twentyFifthLabel = twentyFifthLabel;
    this.twentySixthLabel = twentySixthLabel;
  }

  @androidx.annotation.NonNull
  public static MoreDataBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the two-argument overload below supplies the null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MoreDataBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MoreDataBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates nxz_moredata and returns its binding; the generic type argument fixes the return
    // type, so no cast is needed here.
    return ViewDataBinding.<MoreDataBinding3>inflateInternal(inflater, com.dratebex.R.layout.nxz_moredata, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MoreDataBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent, LayoutInflater ignores the top view's layout_ attributes, so a caller
    // that later adds the view supplies its own layout parameters.
    return ViewDataBinding.<MoreDataBinding3>inflateInternal(inflater, com.dratebex.R.layout.nxz_moredata, null, false, component);
  }

  public static MoreDataBinding3 bind(@androidx.annotation.NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreDataBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding found for nxz_moredata is a MoreDataBinding3; any other type
    // raises ClassCastException here.
    return (MoreDataBinding3)bind(component, view, com.dratebex.R.layout.nxz_moredata);
  }
}
