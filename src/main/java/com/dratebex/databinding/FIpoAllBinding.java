/*
 * Binds layout f_ipo_all, which pairs a RecyclerView with a SmartRefreshLayout and includes a
 * nested empty-view binding. Factories either inflate the layout through inflateInternal or wrap
 * an existing tree through bind; the overloads without a component pass the default component from
 * DataBindingUtil.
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

public abstract class FIpoAllBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its own views are reached through this object.
   */
  @NonNull
  public final EmptyViewBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * All three references are set once here and the fields are final, so they keep pointing at the
   * views of this one tree.
   */
  protected FIpoAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding headerBinding, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FIpoAllBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FIpoAllBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FIpoAllBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FIpoAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_ipo_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FIpoAllBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built with no parent and not attached, so the caller decides where to add it.
    return (FIpoAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_ipo_all, null, false, component);
  }

  public static FIpoAllBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FIpoAllBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from f_ipo_all; the cast throws ClassCastException if the
    // binding returned for it is another type.
    return (FIpoAllBinding)ViewDataBinding.bind(component, view, R.layout.f_ipo_all);
  }
}
