/*
 * Gives typed access to the f_ipo_sub layout's LinearLayout, TextView, RecyclerView and
 * SmartRefreshLayout. Instances come from inflating f_ipo_sub or from binding an existing root
 * view. Each component-free overload fills in DataBindingUtil's default component and delegates to
 * its component-taking counterpart, which calls ViewDataBinding with the layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IpoSubBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each view argument has a distinct, unrelated type, so a reordered call would fail to compile
   * rather than mis-wire a field.
   */
  protected IpoSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, TextView textView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static IpoSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static IpoSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the layout id picks the concrete binding, view is expected to be the root of an
    // inflated f_ipo_sub layout.
    return (IpoSubBinding)ViewDataBinding.<IpoSubBinding>bind(component, view, R.layout.f_ipo_sub);
  }

  @NonNull
  public static IpoSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IpoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the new tree to root immediately. False leaves it detached, and
    // root, which may be null, only supplies layout parameters.
    return ViewDataBinding.<IpoSubBinding>inflateInternal(inflater, R.layout.f_ipo_sub, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static IpoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree detached from any ViewGroup.
    return ViewDataBinding.<IpoSubBinding>inflateInternal(inflater, R.layout.f_ipo_sub, null, false, component);
  }
}
