/*
 * Holds the three views of a_device, the bar, a RecyclerView and a SmartRefreshLayout, as final
 * fields a subclass passes in once. The inflate methods build that layout and return its binding,
 * using the default binding component when the caller gives none. bind wraps a view already
 * inflated from it.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.BaseBar;

import com.dratebex.R;

/**
 * Views of a_device: the bar and a refreshable list.
 */
public abstract class BaseRefreshBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected BaseRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, RecyclerView rv, SmartRefreshLayout refresh) {
    // The base class keeps the root and the local field count; this class only stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rv = rv;
    this.refresh = refresh;
  }

  @NonNull
  public static BaseRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the new view is added to root and root's layout
    // parameters apply.
    return ViewDataBinding.<BaseRefreshBinding>inflateInternal(inflater, R.layout.a_device, root, attachToRoot, component);
  }

  @NonNull
  public static BaseRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseRefreshBinding>inflateInternal(inflater, R.layout.a_device, null, false, component);
  }

  public static BaseRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from a_device.
    return (BaseRefreshBinding)bind(component, view, R.layout.a_device);
  }
}
