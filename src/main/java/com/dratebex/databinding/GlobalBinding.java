/*
 * Exposes the RecyclerView and SmartRefreshLayout of the f_global layout as final fields. Static
 * factories either bind an existing root view or inflate the layout. The non-deprecated factories
 * read DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component. Each path ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal,
 * both keyed to R.layout.f_global.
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

public abstract class GlobalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The two views have different types, so passing them in the wrong order fails at compile time
   * rather than binding the wrong widget.
   */
  protected GlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    // _localFieldCount is passed through unchanged for the base class to size its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public static GlobalBinding bindDefault(@NonNull View view) {
    // The component may be null when no default was registered with DataBindingUtil.
    return GlobalBinding.bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the subclass for R.layout.f_global; the view
    // must be that layout's root.
    return (GlobalBinding) ViewDataBinding.bind(component, view, R.layout.f_global);
  }

  @NonNull
  public static GlobalBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container-derived layout parameters.
    return GlobalBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // A null root with attachToParent false gives the same result as inflateDefault.
    return GlobalBinding.inflateAttachedWith(inflater, root, attachToParent,
        DataBindingUtil.getDefaultComponent()
    );
  }

  @Deprecated
  @NonNull
  public static GlobalBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (GlobalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_global, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GlobalBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag: the caller must add the returned root to a container
    // itself.
    return (GlobalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_global, null, false, component);
  }
}
