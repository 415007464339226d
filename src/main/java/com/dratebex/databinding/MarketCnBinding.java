/*
 * Gives code typed access to the views of the R.layout.f_marketcn layout. These include a combined
 * chart, a refresh layout, three RecyclerViews, two tab-and-pager pairs, and several icon, frame
 * and text views. Six fields hold further bindings, four of type BaseMarketcnBinding and two of
 * type BaseZjlxqsBinding, and the views of those nested layouts are reached through them. The
 * constructor only stores what it is given. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing one through
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() used when no component is
 * passed.
 */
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
  @NonNull
  public final BaseMarketcnBinding hcnRight;

  @NonNull
  public final BaseMarketcnBinding cnLeft;

  @NonNull
  public final BaseMarketcnBinding cnRight;

  @NonNull
  public final BaseMarketcnBinding hcnLeft;

  /**
   * leftZjlx and rightZjlx are bindings of type BaseZjlxqsBinding rather than views, and the views
   * inside them are read through these objects.
   */
  @NonNull
  public final BaseZjlxqsBinding leftZjlx;

  @NonNull
  public final BaseZjlxqsBinding rightZjlx;

  @NonNull
  public final SkinCombinedChart flowChart;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DinTextView dinText;

  @NonNull
  public final FakeBoldTextView boldA;

  @NonNull
  public final FakeBoldTextView boldB;

  @NonNull
  public final FrameLayout moreCnLayout;

  @NonNull
  public final FrameLayout moreHkLayout;

  @NonNull
  public final FrameLayout moreSseLayout;

  @NonNull
  public final FrameLayout moreSzLayout;

  @NonNull
  public final ImageView jgIconCn;

  @NonNull
  public final ImageView jgIconHk;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView zdfIconCn;

  @NonNull
  public final ImageView zdfIconHk;

  @NonNull
  public final LinearLayout zdfLayoutCn;

  @NonNull
  public final LinearLayout zdfLayoutHk;

  @NonNull
  public final LinearLayout jgLayoutCn;

  @NonNull
  public final LinearLayout jgLayoutHk;

  @NonNull
  public final RecyclerView zsRv;

  @NonNull
  public final RecyclerView cnRv;

  @NonNull
  public final RecyclerView hkRv;

  @NonNull
  public final TextView ggt;

  @NonNull
  public final TextView sseTitle;

  @NonNull
  public final TextView indexTitle;

  @NonNull
  public final TextView cnOnlyLayout;

  @NonNull
  public final TextView szTitle;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final TextView agt;

  @NonNull
  public final View cnOnlyDivider;

  @NonNull
  public final ViewPager2 northPager;

  @NonNull
  public final ViewPager2 southPager;

  @NonNull
  public final SlidingTabLayout2 northTab;

  @NonNull
  public final SlidingTabLayout2 southTab;

  /**
   * Arguments are stored by position, and their names mostly do not match the target fields.
   * titleText fills agt, priceText fills cnOnlyLayout, changeText fills ggt, topPanel fills
   * hcnLeft and bottomPanel fills hcnRight. emptyLeft and emptyRight fill leftZjlx and rightZjlx,
   * and frameA to frameD fill moreCnLayout, moreHkLayout, moreSseLayout and moreSzLayout. labelA
   * and labelB fill sseTitle and indexTitle, and textA and textB fill szTitle and updateTimeText.
   * tabA and tabB fill northTab and southTab, and pagerA and pagerB fill northPager and
   * southPager. Many arguments share a type, so a swap compiles silently.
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
    super(_bindingComponent, _root, _localFieldCount);
    this.agt = titleText;
    this.flowChart = chart;
    this.cnLeft = leftPanel;
    this.cnRight = rightPanel;
    this.cnRv = listLeft;
    this.cnOnlyDivider = divider;
    this.cnOnlyLayout = priceText;
    this.ggt = changeText;
    this.hcnLeft = topPanel;
    this.hcnRight = bottomPanel;
    this.hkRv = listRight;
    this.jgIconCn = arrowLeft;
    this.jgIconHk = arrowRight;
    this.jgLayoutCn = layoutLeft;
    this.jgLayoutHk = layoutRight;
    this.leftZjlx = emptyLeft;
    this.moreCnLayout = frameA;
    this.moreHkLayout = frameB;
    this.moreSseLayout = frameC;
    this.moreSzLayout = frameD;
    this.sseTitle = labelA;
    this.iconA = iconA;
    this.rightZjlx = emptyRight;
    this.refreshLayout = refreshLayout;
    this.northTab = tabA;
    this.southTab = tabB;
    this.indexTitle = labelB;
    this.boldA = boldA;
    this.boldB = boldB;
    this.dinText = dinText;
    this.szTitle = textA;
    this.updateTimeText = textB;
    this.northPager = pagerA;
    this.southPager = pagerB;
    this.zdfIconCn = imageA;
    this.zdfIconHk = imageB;
    this.zdfLayoutCn = layoutA;
    this.zdfLayoutHk = layoutB;
    this.zsRv = listBottom;
  }

  @NonNull
  public static MarketCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument inflate, so the tree is built without a parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for R.layout.f_marketcn is not a
    // MarketCnBinding.
    return (MarketCnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_marketcn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MarketCnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_marketcn, null, false, component);
  }

  public static MarketCnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketCnBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a tree already inflated from R.layout.f_marketcn; no new views
    // are created here.
    return (MarketCnBinding)ViewDataBinding.bind(component, view, R.layout.f_marketcn);
  }
}
