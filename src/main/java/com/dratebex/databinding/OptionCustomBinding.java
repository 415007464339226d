/*
 * Holds the two views of the R.layout.f_option_custom layout, an OptionView and a
 * SmartRefreshLayout, as typed fields. Its inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and its bind overloads wrap an existing tree through
 * ViewDataBinding.bind. Both substitute DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.OptionView;

/**
 * 数据绑定委托，简化布局与代码的数据连接。
 */
public abstract class OptionCustomBinding extends ViewDataBinding {
  @NonNull
  public final OptionView optionView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two arguments have different types, so a misordered call fails to compile rather than
   * binding the wrong view.
   */
  protected OptionCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionView optionView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionView = optionView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static OptionCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (OptionCustomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_option_custom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OptionCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned tree detached, and the caller adds
    // it to a parent.
    return (OptionCustomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_option_custom, null, false, component);
  }

  public static OptionCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for view is not an OptionCustomBinding.
    return (OptionCustomBinding)ViewDataBinding.bind(component, view, R.layout.f_option_custom);
  }
}
