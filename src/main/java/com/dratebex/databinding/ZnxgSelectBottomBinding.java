/*
 * Holds the ImageView and TextView of the R.layout.item_znxg_select_bottom layout as typed fields.
 * Its inflate overloads create the tree through ViewDataBinding.inflateInternal, and its bind
 * overloads wrap an existing one through ViewDataBinding.bind. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 数据绑定委托，简化布局与代码的数据连接。
 */
public abstract class ZnxgSelectBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  /**
   * The two arguments differ in type, so swapping them fails to compile; each goes to the field of
   * the same name.
   */
  protected ZnxgSelectBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @NonNull
  public static ZnxgSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument inflate, so the result is built without a parent and
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZnxgSelectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZnxgSelectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ZnxgSelectBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_znxg_select_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ZnxgSelectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ZnxgSelectBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_znxg_select_bottom, null, false, component);
  }

  public static ZnxgSelectBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZnxgSelectBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for view is not a ZnxgSelectBottomBinding.
    return (ZnxgSelectBottomBinding)ViewDataBinding.bind(component, view, R.layout.item_znxg_select_bottom);
  }
}
