/*
 * Gives typed access to the views of pop_auth_counter_password: a PasswordView, a FakeBoldTextView
 * and two TextViews held as cancel and confirm. bind wraps an inflated view and the inflate
 * methods create the tree, and each default-component overload forwards to its deprecated
 * counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;
import views.PasswordView;

public abstract class PopAuthCounterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Parameter names differ from the fields: textOne becomes cancel, textTwo becomes confirm and
   * boldTextView becomes boldText. The first two arguments are both TextViews, so swapping them
   * compiles but exchanges the cancel and confirm views.
   */
  protected PopAuthCounterPasswordBinding(Object component, View root, int localFieldCount,
                                          TextView textOne, TextView textTwo,FakeBoldTextView boldTextView,PasswordView passwordView) {
    super(component, root, localFieldCount);
    this.cancel = textOne;
    this.confirm = textTwo;
    this.boldText = boldTextView;
    this.passwordView = passwordView;
  }

  public static PopAuthCounterPasswordBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAuthCounterPasswordBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds with pop_auth_counter_password as the layout id and casts the result, which throws
    // ClassCastException if that binding is of another type.
    return (PopAuthCounterPasswordBinding)bind(component, view, R.layout.pop_auth_counter_password);
  }

  @NonNull
  public static PopAuthCounterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopAuthCounterPasswordBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAuthCounterPasswordBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PopAuthCounterPasswordBinding)inflateInternal(inflater, R.layout.pop_auth_counter_password, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PopAuthCounterPasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached and its layout attributes are not
    // resolved against any container.
    return (PopAuthCounterPasswordBinding)inflateInternal(inflater, R.layout.pop_auth_counter_password, null, false, component);
  }
}
