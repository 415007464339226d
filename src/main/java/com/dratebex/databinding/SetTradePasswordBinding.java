/*
 * Binds the fields of the a_set_trade_password layout: a BaseBar, two text views, an AccountView
 * and three PasswordView fields. It builds instances by inflating that layout or by binding an
 * existing view of it. Parameter names equal field names, so each view lands in the field of the
 * same name, and each factory passes the layout id a_set_trade_password to ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.AccountView;
import views.BaseBar;
import views.PasswordView;

public abstract class SetTradePasswordBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final AccountView accountView;

  @NonNull
  public final PasswordView passwordOne;

  @NonNull
  public final PasswordView passwordTwo;

  @NonNull
  public final PasswordView passwordThree;

  /**
   * The three PasswordView arguments are stored in the order given, passwordOne first. Swapping
   * arguments would swap which on-screen field each reference points to.
   */
  protected SetTradePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, TextView textView, TextView textViewTwo, AccountView accountView,
      PasswordView passwordOne, PasswordView passwordTwo, PasswordView passwordThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.textView = textView;
    this.textViewTwo = textViewTwo;
    this.accountView = accountView;
    this.passwordOne = passwordOne;
    this.passwordTwo = passwordTwo;
    this.passwordThree = passwordThree;
  }

  @NonNull
  public static SetTradePasswordBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, returning a detached root whose XML
    // layout params are not yet applied.
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetTradePasswordBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetTradePasswordBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With a non-null parent and attachToParent false, parent only supplies layout params; passing
    // true also adds the root to parent before returning.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_set_trade_password, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SetTradePasswordBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_set_trade_password, null, false, component);
  }

  public static SetTradePasswordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetTradePasswordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SetTradePasswordBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_set_trade_password);
  }
}
