/*
 * Holds typed references to the views of the a_set_password layout: a title bar, a confirm
 * TextView, a FakeBoldTextView title and two PasswordView inputs. The static inflate and bind
 * methods are the entry points. The short forms add DataBindingUtil's default component and
 * forward to the deprecated forms, which inflate or bind R.layout.a_set_password and cast the
 * result to this abstract type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.FakeBoldTextView;
import views.PasswordView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FakeBoldTextView boldTitle;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final PasswordView confirmPasswordView;

  /**
   * passwordView and confirmPasswordView share a type, so swapping those two arguments compiles
   * and only shows up as each field pointing at the other input.
   */
  protected SetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, TextView confirm, FakeBoldTextView boldTitle, PasswordView passwordView,
      PasswordView confirmPasswordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.confirm = confirm;
    this.boldTitle = boldTitle;
    this.passwordView = passwordView;
    this.confirmPasswordView = confirmPasswordView;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The forwarded call passes no parent and attachToRoot false, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding created for this layout is not a
    // SetPasswordBinding.
    return ((SetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_set_password, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((SetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_set_password, null, false, component));
  }

  @Deprecated
  public static SetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; nothing is inflated.
    return ((SetPasswordBinding)bind(component, view, R.layout.a_set_password));
  }
}
