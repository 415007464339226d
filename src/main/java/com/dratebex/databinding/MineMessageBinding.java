/*
 * Holds the five fields of the a_mine_message layout: a BaseBar, a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and a TextView. It creates instances by inflating a_mine_message or by
 * binding an already inflated view of it. The inflate overloads converge on one
 * ViewDataBinding.inflateInternal call per parent mode, and the bind overloads converge on
 * ViewDataBinding.bind.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public abstract class MineMessageBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Each argument is stored in the field of the same name, after super has passed the component,
   * root and local field count to ViewDataBinding.
   */
  protected MineMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, LinearLayout layout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  @NonNull
  public static MineMessageBinding inflateView(@NonNull LayoutInflater inflater) {
    // Chains to inflateViewNoParent with the default component, which inflates with a null parent
    // and attachToParent false.
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMessageBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMessageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_mine_message, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MineMessageBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_mine_message, null, false, component);
  }

  public static MineMessageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMessageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root inflated from a_mine_message, since that id is what
    // selects this binding type; the base result is then cast.
    return (MineMessageBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_mine_message);
  }
}
