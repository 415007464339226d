/*
 * Collects the views of the f_pager_trade_account layout into final fields. These include plain
 * and framed containers, an AppBarLayout, a SmartRefreshLayout, a CommonTabLayout with a
 * SkinIndicatorView, a MaxHeightRecyclerView, two RecyclerViews, a ViewPager2, ten DinTextView
 * fields and three bare View fields. A subclass passes every view into the constructor, which
 * assigns each one to its field. Callers get an instance from the static inflate or bind methods,
 * all of which end in ViewDataBinding calls keyed by the f_pager_trade_account layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.MaxHeightRecyclerView;
import views.skinView.SkinIndicatorView;

public abstract class PagerTradeAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final SkinIndicatorView indicatorView;

  @NonNull
  public final LinearLayout layoutFive;

  /**
   * Typed only as View, so any call that needs a specific widget API requires a cast, and the
   * layout, not this class, decides the target of that cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final MaxHeightRecyclerView maxHeightRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView textTwo;

  /**
   * dinText1 to dinText10 are numbered in constructor order only; the layout and the code that
   * fills them decide which text each one holds.
   */
  @NonNull
  public final DinTextView dinText1;

  @NonNull
  public final DinTextView dinText2;

  @NonNull
  public final DinTextView dinText3;

  @NonNull
  public final DinTextView dinText4;

  @NonNull
  public final DinTextView dinText5;

  @NonNull
  public final DinTextView dinText6;

  @NonNull
  public final DinTextView dinText7;

  @NonNull
  public final DinTextView dinText8;

  @NonNull
  public final DinTextView dinText9;

  @NonNull
  public final DinTextView dinText10;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  /**
   * This is a ViewPager2, unlike the ViewPager in AAllastockdeBinding, so it takes a
   * RecyclerView.Adapter and page-change callbacks rather than a PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final FrameLayout frameTwo;

  /**
   * Arguments are positional and several share a type (LinearLayout, FrameLayout, View,
   * DinTextView), so swapping two of the same type compiles and binds the wrong view. The order
   * runs from layoutOne through the containers and lists to tabLayout, then textTwo, the ten
   * DinTextViews, viewTwo, viewThree, viewPager, layoutSix and frameTwo.
   */
  protected PagerTradeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOne, AppBarLayout appBarLayout, LinearLayout layoutTwo,
      LinearLayout layoutThree, FrameLayout frameOne, LinearLayout layoutFour, TextView textOne,
      SkinIndicatorView indicatorView, LinearLayout layoutFive, View viewOne,
      MaxHeightRecyclerView maxHeightRecyclerView, RecyclerView recyclerViewOne,
      RecyclerView recyclerViewTwo, SmartRefreshLayout refreshLayout, CommonTabLayout tabLayout,
      TextView textTwo, DinTextView dinText1, DinTextView dinText2, DinTextView dinText3,
      DinTextView dinText4, DinTextView dinText5, DinTextView dinText6, DinTextView dinText7,
      DinTextView dinText8, DinTextView dinText9, DinTextView dinText10, View viewTwo,
      View viewThree, ViewPager2 viewPager, LinearLayout layoutSix, FrameLayout frameTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.appBarLayout = appBarLayout;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.frameOne = frameOne;
    this.layoutFour = layoutFour;
    this.textOne = textOne;
    this.indicatorView = indicatorView;
    this.layoutFive = layoutFive;
    this.viewOne = viewOne;
    this.maxHeightRecyclerView = maxHeightRecyclerView;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.textTwo = textTwo;
    this.dinText1 = dinText1;
    this.dinText2 = dinText2;
    this.dinText3 = dinText3;
    this.dinText4 = dinText4;
    this.dinText5 = dinText5;
    this.dinText6 = dinText6;
    this.dinText7 = dinText7;
    this.dinText8 = dinText8;
    this.dinText9 = dinText9;
    this.dinText10 = dinText10;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewPager = viewPager;
    this.layoutSix = layoutSix;
    this.frameTwo = frameTwo;
  }

  @NonNull
  public static PagerTradeAccountBinding inflateView(@NonNull LayoutInflater inflater) {
    // The default component is read on every call, so a later setDefaultComponent affects only
    // bindings inflated after it.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerTradeAccountBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerTradeAccountBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, the root's own layout_ attributes are ignored until the caller
    // adds getRoot() to a container.
    return (PagerTradeAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_pager_trade_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PagerTradeAccountBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PagerTradeAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_pager_trade_account, root, attachToRoot, component);
  }

  public static PagerTradeAccountBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerTradeAccountBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds over views that already exist; view must be a root inflated from
    // f_pager_trade_account.
    return (PagerTradeAccountBinding) ViewDataBinding.bind(component, view, R.layout.f_pager_trade_account);
  }
}
