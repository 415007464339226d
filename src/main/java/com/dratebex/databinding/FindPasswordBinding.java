/*
 * Gives typed access to three views of the a_find_password layout: a BaseBar title bar, the hqyzm
 * TextView and a PhoneView. An instance comes either from inflateView, which inflates the layout,
 * or from bindView, which binds to a root already inflated from it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls
 * ViewDataBinding and casts the result.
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

import com.dratebex.R;

import views.BaseBar;
import views.PhoneView;

public abstract class FindPasswordBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final TextView hqyzm;

  @NonNull
  public final PhoneView phoneView;

  /**
   * Each view is stored once in a final field, and _localFieldCount goes to ViewDataBinding
   * unchanged before any field is set.
   */
  protected FindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, TextView hqyzm, PhoneView phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.hqyzm = hqyzm;
    this.phoneView = phoneView;
  }

  public static FindPasswordBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindPasswordBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // If ViewDataBinding returns a binding of any other class for root, this cast throws
    // ClassCastException.
    return (FindPasswordBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.a_find_password);
  }

  @NonNull
  public static FindPasswordBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FindPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FindPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_find_password, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FindPasswordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the new root attached to nothing, so the caller
    // must add getRoot() to a container itself.
    return (FindPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_find_password, null, false, bindingComponent);
  }
}
