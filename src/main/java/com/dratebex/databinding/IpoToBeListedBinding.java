/*
 * Exposes the views of the f_ipo_tobelisted layout, a RecyclerView in a SmartRefreshLayout plus a
 * nested EmptyViewBinding for an included layout, and builds itself by inflating that layout or
 * binding an existing view. The methods without a component argument pass DataBindingUtil's
 * default component on to the Object-typed variants. Those variants give the layout id to
 * ViewDataBinding, which does the actual inflate or bind.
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

public abstract class IpoToBeListedBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, so the views inside it are reached through that
   * binding's own fields rather than directly from here.
   */
  @NonNull
  public final EmptyViewBinding includedLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three parameters all have different types, so a mismatched argument order would not
   * compile; the included binding must already exist when this constructor is called.
   */
  protected IpoToBeListedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding includedLayout, RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static IpoToBeListedBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and the layout parameters on its root
    // element are ignored.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IpoToBeListedBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_ipo_tobelisted, null, false, component);
  }

  @NonNull
  public static IpoToBeListedBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent makes the attach flag irrelevant; with a parent and attachToParent true the
    // root is added before return.
    return inflateViewIntoWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IpoToBeListedBinding inflateViewIntoWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_ipo_tobelisted, parent, attachToParent, component);
  }

  public static IpoToBeListedBinding bindView(@NonNull View view) {
    // Expects a view inflated from f_ipo_tobelisted, since the result is cast to this class.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IpoToBeListedBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (IpoToBeListedBinding)ViewDataBinding.bind(component, view, R.layout.f_ipo_tobelisted);
  }
}
