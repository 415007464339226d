/*
 * Provides typed handles on the container, list, refresh layout and footer text of the
 * f_markhotstock layout. bind wraps existing views, and inflate creates them from f_markhotstock.
 * The overloads that omit a component use the default one and then defer to the overloads that
 * take it explicitly.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HotStockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView footerText;

  protected HotStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, RecyclerView listView, SmartRefreshLayout refreshLayout,
      TextView footerText) {
    // The base class is set up first. Then the four views are stored in final fields that are
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.footerText = footerText;
  }

  public static HotStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for f_markhotstock is of this class; a different type
    // throws ClassCastException.
    return (HotStockBinding)bind(component, view, R.layout.f_markhotstock);
  }

  @NonNull
  public static HotStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so nothing is attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to a non-null root. Otherwise root is used only
    // for layout parameters.
    return (HotStockBinding)inflateInternal(inflater, R.layout.f_markhotstock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HotStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach produce a detached view tree.
    return (HotStockBinding)inflateInternal(inflater, R.layout.f_markhotstock, null, false, component);
  }
}
