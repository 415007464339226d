/*
 * Holds references to the many views of the f_markethk layout: a bar chart with its labels and bar
 * containers, a toolbar, two lists, two ViewPager2 widgets with a tab strip, an indicator and a
 * pull-to-refresh container. The constructor takes its views under one set of parameter names and
 * stores them under different field names, matched only by position. Callers must therefore go by
 * the field names. The factories name the layout as com.dratebex.R.layout.f_markethk in full,
 * because R is not imported here.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.FakeBoldTextView;
import views.NestedScrollableHost;
import views.chart.CustomBarChart;
import views.skinView.SkinIndicatorView;

public abstract class MarketHkBinding extends ViewDataBinding {
  @NonNull
  public final View lowBar;

  @NonNull
  public final CustomBarChart chart;

  @NonNull
  public final LinearLayout barRow;

  @NonNull
  public final DinTextView upText;

  @NonNull
  public final FrameLayout zeroBar;

  @NonNull
  public final FrameLayout upBar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final FrameLayout menuLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FakeBoldTextView titleText;

  @NonNull
  public final SkinIndicatorView indicator;

  @NonNull
  public final NestedScrollableHost nestedHost;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final DinTextView lowText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * SlidingTabLayout2 is the ViewPager2 form of the Flyco tab strip, in line with the two
   * ViewPager2 fields below.
   */
  @NonNull
  public final SlidingTabLayout2 slidingTabs;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 vpMenu;

  @NonNull
  public final DinTextView zeroText;

  @NonNull
  public final RecyclerView zsRv;

  /**
   * Arguments must come in exactly this order, because each one is copied into the field at the
   * same position below. For example, the fourth argument, priceText, becomes upText, and the
   * fifth, chartContainer, becomes zeroBar.
   */
  protected MarketHkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CustomBarChart chart, LinearLayout headerLayout,
      DinTextView priceText, FrameLayout chartContainer, FrameLayout tabContainer,
      LinearLayout toolbarLayout, FrameLayout pagerContainer, RecyclerView listView,
      FakeBoldTextView titleText, SkinIndicatorView indicatorView,
      NestedScrollableHost nestedHost, FrameLayout leftContainer,
      FrameLayout rightContainer, DinTextView changeText,
      SmartRefreshLayout refreshLayout, SlidingTabLayout2 slidingTabs,
      ViewPager2 viewPager, ViewPager2 secondViewPager, DinTextView volumeText,
      RecyclerView secondaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    // divider is kept as lowBar and headerLayout as barRow; the field name, not the parameter
    // name, is what callers see.
    this.lowBar = divider;
    this.chart = chart;
    this.barRow = headerLayout;
    this.upText = priceText;
    this.zeroBar = chartContainer;
    this.upBar = tabContainer;
    this.toolbarLayout = toolbarLayout;
    this.menuLayout = pagerContainer;
    this.listView = listView;
    this.titleText = titleText;
    this.indicator = indicatorView;
    this.nestedHost = nestedHost;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    // changeText is kept as lowText, and further down volumeText becomes zeroText.
    this.lowText = changeText;
    this.refreshLayout = refreshLayout;
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
    // secondViewPager is stored as vpMenu and secondaryList as zsRv. Apart from these, viewPager
    // and listView keep their parameter names.
    this.vpMenu = secondViewPager;
    this.zeroText = volumeText;
    this.zsRv = secondaryList;
  }

  @NonNull
  public static MarketHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_markethk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_markethk, null, false, component);
  }

  public static MarketHkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketHkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the result is cast to
    // MarketHkBinding.
    return (MarketHkBinding)bind(component, view, com.dratebex.R.layout.f_markethk);
  }
}
