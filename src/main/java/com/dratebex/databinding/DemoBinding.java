/*
 * Binds the f_demo layout but exposes no view fields. It is useful only to inflate that layout, or
 * attach to a copy of it, and to reach the root through ViewDataBinding. Every factory ends in the
 * same ViewDataBinding call keyed by f_demo.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class DemoBinding extends ViewDataBinding {
  /**
   * Takes only the three ViewDataBinding arguments, since the class declares no fields of its own.
   */
  protected DemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DemoBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below; root and attachToRoot pass through
    // unchanged.
    return (DemoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_demo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DemoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_demo, null, false, component);
  }

  public static DemoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an f_demo tree for the cast to this class to succeed.
    return (DemoBinding)ViewDataBinding.bind(component, view, R.layout.f_demo);
  }
}
