/*
 * Holds final references to five views of the a_maipan layout: a BaseBar, a plain TextView, a
 * DinTextView, a QueueView and a SmartRefreshLayout. Static factories bind an existing tree or
 * inflate a new one with R.layout.a_maipan and cast the result to this class. Overloads lacking a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.DinTextView;
import views.QueueView;

public abstract class TradePadBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final DinTextView priceText;

  @NonNull
  public final QueueView queueView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected TradePadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, TextView valueText, DinTextView priceText, QueueView queueView,
      SmartRefreshLayout refreshLayout) {
    // After the base constructor stores the root and the local field count, the five views are
    // assigned in parameter order. valueText and priceText are different types, so swapping them
    // in a call would not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.valueText = valueText;
    this.priceText = priceText;
    this.queueView = queueView;
    this.refreshLayout = refreshLayout;
  }

  public static TradePadBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePadBinding bindView(@NonNull View view, @Nullable Object component) {
    // Deprecated because it takes an explicit component; the single-argument bindView supplies the
    // default and is the one to call.
    return (TradePadBinding)bind(component, view, R.layout.a_maipan);
  }

  @NonNull
  public static TradePadBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradePadBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradePadBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TradePadBinding)inflateInternal(inflater, R.layout.a_maipan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TradePadBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree, with no parent and no attachment, and returns its binding.
    return (TradePadBinding)inflateInternal(inflater, R.layout.a_maipan, null, false, component);
  }
}
