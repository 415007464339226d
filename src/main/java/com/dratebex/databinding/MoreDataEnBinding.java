/*
 * Holds typed references to the 30 views of the nxz_moredata_en layout: 26 TextViews and four
 * LinearLayouts. The bind overloads wrap an existing view tree, and the inflate overloads create
 * one. Each overload without a component fills in DataBindingUtil's default component and
 * delegates to a deprecated overload, which hands the nxz_moredata_en layout id to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal. The fields are final and are set only
 * by the constructor of a concrete subclass.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass creates it; none of its 30 final fields changes after the
 * constructor.
 */
public abstract class MoreDataEnBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textFirst;

  @androidx.annotation.NonNull
  public final TextView textSecond;

  @androidx.annotation.NonNull
  public final TextView textThird;

  @androidx.annotation.NonNull
  public final TextView textFourth;

  @androidx.annotation.NonNull
  public final LinearLayout layoutFirst;

  @androidx.annotation.NonNull
  public final LinearLayout layoutSecond;

  @androidx.annotation.NonNull
  public final TextView textFifth;

  @androidx.annotation.NonNull
  public final TextView textSixth;

  @androidx.annotation.NonNull
  public final TextView textSeventh;

  @androidx.annotation.NonNull
  public final TextView textEighth;

  @androidx.annotation.NonNull
  public final TextView textNinth;

  @androidx.annotation.NonNull
  public final TextView textTenth;

  @androidx.annotation.NonNull
  public final TextView textEleventh;

  @androidx.annotation.NonNull
  public final TextView textTwelfth;

  @androidx.annotation.NonNull
  public final TextView textThirteenth;

  @androidx.annotation.NonNull
  public final TextView textFourteenth;

  @androidx.annotation.NonNull
  public final TextView textFifteenth;

  @androidx.annotation.NonNull
  public final TextView textSixteenth;

  @androidx.annotation.NonNull
  public final LinearLayout layoutThird;

  @androidx.annotation.NonNull
  public final TextView textSeventeenth;

  @androidx.annotation.NonNull
  public final TextView textEighteenth;

  @androidx.annotation.NonNull
  public final TextView textNineteenth;

  @androidx.annotation.NonNull
  public final TextView textTwentieth;

  @androidx.annotation.NonNull
  public final LinearLayout layoutFourth;

  @androidx.annotation.NonNull
  public final TextView textTwentyFirst;

  @androidx.annotation.NonNull
  public final TextView textTwentySecond;

  @androidx.annotation.NonNull
  public final TextView textTwentyThird;

  @androidx.annotation.NonNull
  public final TextView textTwentyFourth;

  @androidx.annotation.NonNull
  public final TextView textTwentyFifth;

  @androidx.annotation.NonNull
  public final TextView textTwentySixth;

  /**
   * The arguments interleave the two view types: layoutFirst and layoutSecond follow textFourth,
   * layoutThird follows textSixteenth, and layoutFourth follows textTwentieth. Because 26 of the
   * 30 share the TextView type, moving a TextView argument to another TextView slot still compiles
   * and only shows up as wrong text on screen.
   */
  protected MoreDataEnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth,
      LinearLayout layoutFirst, LinearLayout layoutSecond,
      TextView textFifth, TextView textSixth,
      TextView textSeventh, TextView textEighth,
      TextView textNinth, TextView textTenth,
      TextView textEleventh, TextView textTwelfth,
      TextView textThirteenth, TextView textFourteenth,
      TextView textFifteenth, TextView textSixteenth,
      LinearLayout layoutThird, TextView textSeventeenth,
      TextView textEighteenth, TextView textNineteenth,
      TextView textTwentieth, LinearLayout layoutFourth,
      TextView textTwentyFirst, TextView textTwentySecond,
      TextView textTwentyThird, TextView textTwentyFourth,
      TextView textTwentyFifth, TextView textTwentySixth) {
    // The parent constructor must run first; until the 30 assignments after it, every view field
    // is null.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes to the field of the same name, so a field's meaning rests entirely on the
    // position the subclass passes it in.
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    this.layoutThird = layoutThird;
    this.textSeventeenth = textSeventeenth;
    this.textEighteenth = textEighteenth;
    this.textNineteenth = textNineteenth;
    this.textTwentieth = textTwentieth;
    this.layoutFourth = layoutFourth;
    this.textTwentyFirst = textTwentyFirst;
    this.textTwentySecond = textTwentySecond;
    this.textTwentyThird = textTwentyThird;
    this.textTwentyFourth = textTwentyFourth;
    this.textTwentyFifth = textTwentyFifth;
    this.textTwentySixth = textTwentySixth;
  }

  /**
   * Wraps an already inflated view, and overload resolution sends the default component to
   * bind(View, Object).
   */
  public static MoreDataEnBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreDataEnBinding bind(@androidx.annotation.NonNull View view, 
      @androidx.annotation.Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building a MoreDataEnBinding for the nxz_moredata_en
    // layout id.
    return (MoreDataEnBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.nxz_moredata_en);
  }

  @androidx.annotation.NonNull
  public static MoreDataEnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true also adds the new tree to root; false uses root only for layout parameters.
   */
  @androidx.annotation.NonNull
  public static MoreDataEnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MoreDataEnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.nxz_moredata_en, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MoreDataEnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable Object component) {
    // Fixed to a null parent and attachToRoot false, so the returned tree is detached and its root
    // has no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.nxz_moredata_en, null, false, component);
  }
}
