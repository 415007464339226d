/*
 * Wraps the f_ranklist layout's RecyclerView and SmartRefreshLayout in two final fields. bind
 * covers a view that is already inflated and the inflate methods build a new one. Every overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that calls the ViewDataBinding helpers.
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

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RankListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views are stored from same-named parameters after the base constructor has recorded the
   * component, the root and localFieldCount.
   */
  protected RankListBinding2(Object component, View root, int localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(component, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static RankListBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for f_ranklist is a RankListBinding2; another type throws
    // ClassCastException.
    return (RankListBinding2)bind(component, view, R.layout.f_ranklist);
  }

  @NonNull
  public static RankListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankListBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankListBinding2 inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and a non-null parent, the root is added to parent as it is
    // inflated.
    return (RankListBinding2)inflateInternal(inflater, R.layout.f_ranklist, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RankListBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RankListBinding2)inflateInternal(inflater, R.layout.f_ranklist, null, false, component);
  }
}
