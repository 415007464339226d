/*
 * Gives named access to the fourteen views of the a_tixian layout: nine text views, two images,
 * one relative layout, one edit text and one toolbar binding. bind wraps existing views, and
 * inflate creates them from a_tixian. Each overload ends in the base class with that id, using the
 * default component when none is given. The fields are final and are set only in the constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WithdrawBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * This is the only EditText among the fields. Reading or validating what was typed is left to
   * the caller.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final IncludedBarBinding includedToolbar;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView submitText;

  protected WithdrawBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, ImageView iconImage, TextView balanceText, TextView hintText,
      ImageView arrowImage, RelativeLayout formLayout, TextView labelText, TextView valueText,
      EditText amountInput, IncludedBarBinding includedToolbar, TextView noteText,
      TextView actionText, TextView feeText, TextView submitText) {
    // The fourteen view arguments are taken by position. With nine TextView parameters, swapping
    // any two compiles and shows values in the wrong places, so keep this order in line with the
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.balanceText = balanceText;
    this.hintText = hintText;
    this.arrowImage = arrowImage;
    this.formLayout = formLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountInput = amountInput;
    this.includedToolbar = includedToolbar;
    this.noteText = noteText;
    this.actionText = actionText;
    this.feeText = feeText;
    this.submitText = submitText;
  }

  public static WithdrawBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for a_tixian is a WithdrawBinding2; a different type
    // throws ClassCastException.
    return (WithdrawBinding2)bind(component, view, R.layout.a_tixian);
  }

  @NonNull
  public static WithdrawBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on, which inflates the views with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Views are attached only when root is non-null and attachToRoot is true.
    return (WithdrawBinding2)inflateInternal(inflater, R.layout.a_tixian, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached tree for the caller to place.
    return (WithdrawBinding2)inflateInternal(inflater, R.layout.a_tixian, null, false, component);
  }
}
