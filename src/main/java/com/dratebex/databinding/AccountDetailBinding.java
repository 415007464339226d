/*
 * Holds typed references to the views of the a_pager_account_detail layout, so callers reach them
 * without looking them up by id. Callers get an instance through the static factories. The inflate
 * forms build a new view tree from that layout, and bindView wraps a tree that already exists.
 * Every factory ends in a ViewDataBinding call keyed by the same layout id and casts the result to
 * this class. The view fields are final and set once in the constructor, so they refer to the same
 * views for the life of the binding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.CountNumberView;
import views.DinTextView;
import views.RingView;
import views.chart.DayProfitView;

/**
 * The class is abstract and its constructor is protected, so it cannot be created with new
 * directly; the static factories below are the way callers get one.
 */
public abstract class AccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final DayProfitView dayProfitView;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RingView ringView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final DinTextView dinTextFirst;

  @NonNull
  public final DinTextView dinTextSecond;

  @NonNull
  public final DinTextView dinTextThird;

  @NonNull
  public final TextView textView;

  @NonNull
  public final DinTextView dinTextFourth;

  @NonNull
  public final DinTextView dinTextFifth;

  @NonNull
  public final DinTextView dinTextSixth;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final DinTextView dinTextSeventh;

  @NonNull
  public final DinTextView dinTextEighth;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final CountNumberView countNumberView;

  @NonNull
  public final RadioButton thirdRadioButton;

  /**
   * Copies each view argument into the field of the same position, and hands the first three
   * arguments unchanged to ViewDataBinding. Several arguments share a type: eight DinTextView,
   * four TextView and three RadioButton. Swapping two of the same type would still compile but
   * would point a field at the wrong view.
   */
  protected AccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, DayProfitView dayProfitView, RadioButton firstRadioButton,
      RadioGroup radioGroup, LinearLayout linearLayout, RingView ringView,
      SmartRefreshLayout smartRefreshLayout, RadioButton secondRadioButton, DinTextView dinTextFirst,
      DinTextView dinTextSecond, DinTextView dinTextThird, TextView textView,
      DinTextView dinTextFourth, DinTextView dinTextFifth, DinTextView dinTextSixth,
      TextView textViewSecond, DinTextView dinTextSeventh, DinTextView dinTextEighth,
      TextView textViewThird, TextView textViewFourth, CountNumberView countNumberView,
      RadioButton thirdRadioButton) {
    // Java requires the super call first, so the ViewDataBinding state exists before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.dayProfitView = dayProfitView;
    this.firstRadioButton = firstRadioButton;
    this.radioGroup = radioGroup;
    this.linearLayout = linearLayout;
    this.ringView = ringView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.secondRadioButton = secondRadioButton;
    this.dinTextFirst = dinTextFirst;
    this.dinTextSecond = dinTextSecond;
    this.dinTextThird = dinTextThird;
    this.textView = textView;
    this.dinTextFourth = dinTextFourth;
    this.dinTextFifth = dinTextFifth;
    this.dinTextSixth = dinTextSixth;
    this.textViewSecond = textViewSecond;
    this.dinTextSeventh = dinTextSeventh;
    this.dinTextEighth = dinTextEighth;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.countNumberView = countNumberView;
    this.thirdRadioButton = thirdRadioButton;
  }

  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and delegates to the two-argument inflate,
    // which returns a tree not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root the inflater takes the new root's layout params from it; if
    // attachToRoot is also true, the views are added to root. The cast assumes the binding built
    // for this layout id is of this class.
    return (AccountDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_pager_account_detail,
      root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached; the caller must add
    // getRoot() to a parent itself.
    return (AccountDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_pager_account_detail,
      null, false, component);
  }

  public static AccountDetailBinding bindView(@NonNull View view) {
    // Binds to a view tree already inflated from a_pager_account_detail instead of inflating a new
    // one, using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view. A result of
    // another class would throw ClassCastException at the cast.
    return (AccountDetailBinding)ViewDataBinding.bind(component, view, R.layout.a_pager_account_detail);
  }
}
