/*
 * Gives typed access to the a_subscriberecord layout through public final fields: a BaseBar title
 * bar, an IncludedHeaderBinding, a RecyclerView and a SmartRefreshLayout. inflateView creates the
 * views from that layout, and bindView binds to a root already inflated from it. Overloads that
 * omit the binding component pass DataBindingUtil.getDefaultComponent() to deprecated overloads,
 * which call ViewDataBinding and cast the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public abstract class SubscribeRecordBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar titleBar;

  /**
   * An IncludedHeaderBinding rather than a View, so the views it covers are reached through that
   * object's own members.
   */
  @NonNull
  public final IncludedHeaderBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four references are stored once in final fields in parameter order, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected SubscribeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, IncludedHeaderBinding headerBinding, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static SubscribeRecordBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeRecordBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // If ViewDataBinding returns a binding of any other class for root, this cast throws
    // ClassCastException.
    return (SubscribeRecordBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.a_subscriberecord);
  }

  @NonNull
  public static SubscribeRecordBinding inflateView(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent and leaves the new root
    // unattached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeRecordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeRecordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SubscribeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_subscriberecord, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SubscribeRecordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SubscribeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_subscriberecord, null, false, bindingComponent);
  }
}
