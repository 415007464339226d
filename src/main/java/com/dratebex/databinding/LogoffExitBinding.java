/*
 * Exposes the four text views of the pop_logoff_exit layout as final fields. Instances are built
 * by inflating that layout through an inflate overload or by binding a view that was inflated from
 * it; the overloads that take no component pass DataBindingUtil's default component on to the
 * deprecated ones, which call ViewDataBinding and cast what it returns.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class LogoffExitBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textFour;

  @androidx.annotation.NonNull
  public final TextView textOne;

  @androidx.annotation.NonNull
  public final TextView textThree;

  @androidx.annotation.NonNull
  public final TextView textTwo;

  /**
   * Views arrive in the order textFour, textOne, textThree, textTwo. They share one type, so a
   * reordered call compiles and shows each string in another view.
   */
  protected LogoffExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFour, TextView textOne, TextView textThree, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @androidx.annotation.NonNull
  public static LogoffExitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LogoffExitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LogoffExitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (LogoffExitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_logoff_exit, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LogoffExitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the root is detached until a caller adds it somewhere.
    return (LogoffExitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_logoff_exit, null, false, component);
  }

  public static LogoffExitBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoffExitBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Only a view inflated from pop_logoff_exit fits here; one from another layout gets a binding
    // that this cast rejects with ClassCastException.
    return (LogoffExitBinding) ViewDataBinding.bind(component, view, R.layout.pop_logoff_exit);
  }
}
