/*
 * Wraps the f_rzlist layout, whose single referenced view is an RzRv exposed as rzRecycler.
 * Inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the overloads that take one. Those call ViewDataBinding with the f_rzlist layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.RzRv;

public abstract class RzListBinding extends ViewDataBinding {
  @NonNull
  public final RzRv rzRecycler;

  protected RzListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RzRv rzRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rzRecycler = rzRecycler;
  }

  public static RzListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RzListBinding bind(@NonNull View view, @Nullable Object component) {
    // Since the layout id chooses the concrete binding, view is expected to be the root of an
    // inflated f_rzlist layout.
    return (RzListBinding)ViewDataBinding.<RzListBinding>bind(component, view, R.layout.f_rzlist);
  }

  @NonNull
  public static RzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the inflated tree to root immediately. False returns it detached,
    // with root used only for layout parameters.
    return ViewDataBinding.<RzListBinding>inflateInternal(inflater, R.layout.f_rzlist, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<RzListBinding>inflateInternal(inflater, R.layout.f_rzlist, null, false, component);
  }
}
