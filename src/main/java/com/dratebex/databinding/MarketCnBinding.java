package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.DinTextView;
import views.FakeBoldTextView;
import views.chart.SkinCombinedChart;

/**
 * 数据绑定委托，简化布局与代码的数据连接。
 */
public abstract class MarketCnBinding extends ViewDataBinding {
  /**
   * Panels typed as bindings hold the binding of an included layout rather than a view. Their
   * views are reached through them. All four panels share BaseMarketcnBinding, so a mix-up among
   * them compiles.
   */
  @NonNull
  public final BaseMarketcnBinding bottomPanel;

  @NonNull
  public final BaseMarketcnBinding leftPanel;

  @NonNull
  public final BaseMarketcnBinding rightPanel;

  @NonNull
  public final BaseMarketcnBinding topPanel;

  /**
   * emptyLeft and emptyRight are two instances of the same binding type and are told apart only by
   * constructor position.
   */
  @NonNull
  public final BaseZjlxqsBinding emptyLeft;

  @NonNull
  public final BaseZjlxqsBinding emptyRight;

  @NonNull
  public final SkinCombinedChart chart;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DinTextView dinText;

  @NonNull
  public final FakeBoldTextView boldA;

  @NonNull
  public final FakeBoldTextView boldB;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final FrameLayout frameC;

  @NonNull
  public final FrameLayout frameD;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final RecyclerView listLeft;

  @NonNull
  public final RecyclerView listRight;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView titleText;

  /**
   * divider is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pagerA;

  @NonNull
  public final ViewPager2 pagerB;

  @NonNull
  public final SlidingTabLayout2 tabA;

  @NonNull
  public final SlidingTabLayout2 tabB;

  /**
   * The 39 view arguments are positional, and many share a type: seven TextView, five ImageView,
   * four FrameLayout, four LinearLayout, three RecyclerView, plus pairs of tabs, pagers and bold
   * texts. Reordering any two of one type compiles and silently binds the wrong views.
   */
  protected MarketCnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SkinCombinedChart chart, BaseMarketcnBinding leftPanel, BaseMarketcnBinding rightPanel,
      RecyclerView listLeft, View divider, TextView priceText, TextView changeText, BaseMarketcnBinding topPanel,
      BaseMarketcnBinding bottomPanel, RecyclerView listRight, ImageView arrowLeft, ImageView arrowRight,
      LinearLayout layoutLeft, LinearLayout layoutRight, BaseZjlxqsBinding emptyLeft, FrameLayout frameA,
      FrameLayout frameB, FrameLayout frameC, FrameLayout frameD, TextView labelA, ImageView iconA,
      BaseZjlxqsBinding emptyRight, SmartRefreshLayout refreshLayout, SlidingTabLayout2 tabA, SlidingTabLayout2 tabB,
      TextView labelB, FakeBoldTextView boldA, FakeBoldTextView boldB, DinTextView dinText, TextView textA,
      TextView textB, ViewPager2 pagerA, ViewPager2 pagerB, ImageView imageA, ImageView imageB, LinearLayout layoutA,
      LinearLayout layoutB, RecyclerView listBottom) {
    // _localFieldCount sets how many observable local fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.chart = chart;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.listLeft = listLeft;
    this.divider = divider;
    this.priceText = priceText;
    this.changeText = changeText;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.listRight = listRight;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.emptyLeft = emptyLeft;
    this.frameA = frameA;
    this.frameB = frameB;
    this.frameC = frameC;
    this.frameD = frameD;
    this.labelA = labelA;
    this.iconA = iconA;
    this.emptyRight = emptyRight;
    this.refreshLayout = refreshLayout;
    this.tabA = tabA;
    this.tabB = tabB;
    this.labelB = labelB;
    this.boldA = boldA;
    this.boldB = boldB;
    this.dinText = dinText;
    this.textA = textA;
    this.textB = textB;
    this.pagerA = pagerA;
    this.pagerB = pagerB;
    this.imageA = imageA;
    this.imageB = imageB;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.listBottom = listBottom;
  }

  @NonNull
  public static MarketCnBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates f_marketcn with no parent, so root layout_* attributes are not
    // applied against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root makes attachToRoot have no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes f_marketcn maps to MarketCnBinding. Changing the layout id without the
    // class fails at runtime.
    return (MarketCnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_marketcn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MarketCnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_marketcn, null, false, component);
  }

  public static MarketCnBinding bind(@NonNull View view) {
    // The view must be the root of an inflated f_marketcn.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketCnBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketCnBinding)ViewDataBinding.bind(component, view, R.layout.f_marketcn);
  }
}
