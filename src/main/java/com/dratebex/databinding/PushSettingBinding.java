/*
 * Declares the view fields of the a_push_setting layout — a BaseBar toolbar, a RecyclerView and a
 * DinTextView — together with static methods to inflate that layout or bind an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding with the layout id, which builds the concrete subclass whose
 * constructor sets the three fields once.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.BaseBar;
import views.DinTextView;

public abstract class PushSettingBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BaseBar toolbar;

  @androidx.annotation.NonNull
  public final RecyclerView listView;

  @androidx.annotation.NonNull
  public final DinTextView summaryText;

  /**
   * Each view type appears once, so a subclass that passes arguments out of order fails to compile
   * instead of mixing up fields.
   */
  protected PushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar, RecyclerView listView, DinTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.listView = listView;
    this.summaryText = summaryText;
  }

  @androidx.annotation.NonNull
  public static PushSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, so the view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PushSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PushSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The returned binding is typed by the layout id, so it matches this class only when that id
    // maps to a subclass of it.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_push_setting, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PushSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_push_setting, null, false, component);
  }

  public static PushSettingBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushSettingBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind builds for a_push_setting.
    return (PushSettingBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_push_setting);
  }
}
