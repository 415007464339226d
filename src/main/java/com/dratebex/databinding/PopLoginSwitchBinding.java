/*
 * Keeps typed references to the views of the R.layout.pop_login_switch layout: three TextViews, a
 * FakeBoldTextView and a CheckBox. The constructor stores each argument in the field of the same
 * name. Every static factory reaches either ViewDataBinding.inflateInternal, which inflates the
 * layout, or ViewDataBinding.bind, which wraps a view tree inflated earlier. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() down.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.FakeBoldTextView;

/**
 * 数据绑定委托，简化布局与代码的数据连接。
 */
public abstract class PopLoginSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CheckBox switchBox;

  /**
   * cancel, confirm and hintText are all TextView and are told apart only by position.
   * Swapping two of them compiles and binds the wrong view.
   */
  protected PopLoginSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, FakeBoldTextView boldText, TextView hintText,
      CheckBox switchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.boldText = boldText;
    this.hintText = hintText;
    this.switchBox = switchBox;
  }

  @NonNull
  public static PopLoginSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument inflate, so the result has no parent and is not
    // attached; the caller places its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLoginSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null, LayoutInflater uses it to build layout parameters for the inflated
    // root, and attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLoginSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PopLoginSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_login_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopLoginSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopLoginSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_login_switch, null, false, component);
  }

  public static PopLoginSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLoginSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException follows if the binding produced for view is not a PopLoginSwitchBinding.
    return (PopLoginSwitchBinding)ViewDataBinding.bind(component, view, R.layout.pop_login_switch);
  }
}
