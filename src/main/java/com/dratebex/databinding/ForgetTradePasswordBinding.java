/*
 * Holds typed references to the views of the a_forget_trade_password layout: a title bar, a
 * confirm TextView, and custom email and account views. The static inflate and bind methods are
 * the entry points. The short forms supply DataBindingUtil's default component and forward to the
 * deprecated forms, which inflate or bind R.layout.a_forget_trade_password and cast the result to
 * this abstract type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.AccountView;
import views.BaseBar;
import views.EmailView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ForgetTradePasswordBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EmailView emailView;

  @NonNull
  public final AccountView accountView;

  /**
   * Arguments are stored in declaration order. A subclass must pass baseBar, confirm, emailView
   * and accountView in exactly this sequence.
   */
  protected ForgetTradePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, TextView confirm, EmailView emailView, AccountView accountView) {
    // The fields are final, so each is set once here and a binding never points at a different
    // view afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.confirm = confirm;
    this.emailView = emailView;
    this.accountView = accountView;
  }

  @NonNull
  public static ForgetTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgetTradePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The forwarded call passes no parent and attachToRoot false, so the returned root view is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ForgetTradePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding built for this layout id is not a
    // ForgetTradePasswordBinding.
    return ((ForgetTradePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_forget_trade_password, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ForgetTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ForgetTradePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_forget_trade_password, null, false, component));
  }

  @Deprecated
  public static ForgetTradePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view tree inflated elsewhere; no new views are created, only the binding for the
    // existing ones.
    return ((ForgetTradePasswordBinding)bind(component, view, R.layout.a_forget_trade_password));
  }
}
