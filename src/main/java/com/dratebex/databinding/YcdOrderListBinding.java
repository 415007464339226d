/*
 * Binds the f_ycdorderlist layout's container LinearLayout, RecyclerView and SmartRefreshLayout to
 * final fields. Instances come from bind for an inflated view or from the inflate methods for a
 * new tree. Each method without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does the binding or
 * inflation.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class YcdOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are positional, container first, then recyclerView and refreshLayout, each kept in
   * the same-named field.
   */
  protected YcdOrderListBinding(Object component, View root, int localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(component, root, localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static YcdOrderListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YcdOrderListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for f_ycdorderlist is a YcdOrderListBinding; any other
    // type throws ClassCastException.
    return (YcdOrderListBinding)bind(component, view, R.layout.f_ycdorderlist);
  }

  @NonNull
  public static YcdOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YcdOrderListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YcdOrderListBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (YcdOrderListBinding)inflateInternal(inflater, R.layout.f_ycdorderlist, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static YcdOrderListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root to a
    // container, and its root layout attributes are not applied against a parent.
    return (YcdOrderListBinding)inflateInternal(inflater, R.layout.f_ycdorderlist, null, false, component);
  }
}
