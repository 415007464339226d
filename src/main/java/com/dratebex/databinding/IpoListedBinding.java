/*
 * Binds the f_ipo_listed layout, exposing a RecyclerView, a SmartRefreshLayout and a nested
 * IncludedHeaderBinding as final fields. Instances come from the static bind or inflate methods;
 * the class is abstract, so each one is a concrete subclass. The methods without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which end in
 * ViewDataBinding.bind or inflateInternal with R.layout.f_ipo_listed.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IpoListedBinding extends ViewDataBinding {
  /**
   * Holds another binding object rather than a View, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludedHeaderBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter names differ from the fields: recyclerViewG is stored as recyclerView and
   * refreshLayoutH as refreshLayout, while includedBinding keeps its name.
   */
  protected IpoListedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedHeaderBinding includedBinding, RecyclerView recyclerViewG,
      SmartRefreshLayout refreshLayoutH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerViewG;
    this.refreshLayout = refreshLayoutH;
  }

  public static IpoListedBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpoListedBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding that bind returns to this class.
    return (IpoListedBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.f_ipo_listed);
  }

  @NonNull
  public static IpoListedBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpoListedBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the parent only shapes the root's layout
    // params. With true, the root is added to it.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpoListedBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<IpoListedBinding>inflateInternal(inflater, R.layout.f_ipo_listed, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static IpoListedBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false flag yield a detached root, and with no parent its layout
    // attributes cannot become layout params.
    return ViewDataBinding.<IpoListedBinding>inflateInternal(inflater, R.layout.f_ipo_listed, null, false, bindingComponent);
  }
}
