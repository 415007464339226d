/*
 * Wraps the a_history_strategy layout, giving typed fields for its BaseBar, container
 * LinearLayout, title TextView, RecyclerView and SmartRefreshLayout. Creation goes through static
 * inflate or bind methods; the ones without a component argument look up DataBindingUtil's default
 * component and pass it down, so every path reaches the base class with the same layout id.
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

import views.BaseBar;

public abstract class HistoryStrategyBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called by a concrete subclass with views it has already located; this constructor performs no
   * lookup and no null check.
   */
  protected HistoryStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, LinearLayout containerLayout, TextView titleText, RecyclerView recyclerList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HistoryStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the returned root view is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false still lets root provide layout
    // parameters.
    return (HistoryStrategyBinding)inflateInternal(inflater, R.layout.a_history_strategy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HistoryStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HistoryStrategyBinding)inflateInternal(inflater, R.layout.a_history_strategy, null, false, component);
  }

  public static HistoryStrategyBinding bind(@NonNull View view) {
    // Reuses an existing view inflated from a_history_strategy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryStrategyBinding)bind(component, view, R.layout.a_history_strategy);
  }
}
