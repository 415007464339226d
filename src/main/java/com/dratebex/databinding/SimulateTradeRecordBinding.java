/*
 * References the three views of the a_simulate_trade_record layout: a BaseBar, a
 * com.flyco.tablayout SlidingTabLayout and an androidx ViewPager. The static factories inflate the
 * layout or bind to an existing tree of it. Each routes to ViewDataBinding with the
 * a_simulate_trade_record id before casting the result to this class. The fields are final and set
 * once in the constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

public abstract class SimulateTradeRecordBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  /**
   * Tabs and pager are separate fields, and nothing in this class connects the tabs to the pager.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three arguments have distinct types, so a mixed-up order fails to compile instead of
   * crossing fields.
   */
  protected SimulateTradeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SimulateTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimulateTradeRecordBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimulateTradeRecordBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Common end point of the parent-taking inflate. The views are added to root only when
    // attachToRoot is true and root is non-null.
    return (SimulateTradeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_simulate_trade_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimulateTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SimulateTradeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_simulate_trade_record, null, false, component);
  }

  public static SimulateTradeRecordBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimulateTradeRecordBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from a_simulate_trade_record and casts the binding to this
    // class.
    return (SimulateTradeRecordBinding)ViewDataBinding.bind(component, view, R.layout.a_simulate_trade_record);
  }
}
