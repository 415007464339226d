/*
 * Binds the f_news layout, exposing its RecyclerView and a nested IncludedHeaderBinding held in
 * includedBinding. Inflate and bind overloads without a component argument use DataBindingUtil's
 * default component and forward to the ones that take it. Those call ViewDataBinding with the
 * f_news layout id.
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

public abstract class NewsBinding extends ViewDataBinding {
  /**
   * This field is a binding rather than a view, so the views it covers are reached through
   * includedBinding's own fields instead of fields of this class.
   */
  @NonNull
  public final IncludedHeaderBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  protected NewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedHeaderBinding includedBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
  }

  public static NewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static NewsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated f_news layout, because the layout id picks
    // the concrete binding.
    return (NewsBinding)ViewDataBinding.<NewsBinding>bind(component, view, R.layout.f_news);
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once. False leaves it detached, with root only
    // supplying layout parameters.
    return ViewDataBinding.<NewsBinding>inflateInternal(inflater, R.layout.f_news, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<NewsBinding>inflateInternal(inflater, R.layout.f_news, null, false, component);
  }
}
