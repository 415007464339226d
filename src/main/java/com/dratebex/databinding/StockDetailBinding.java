/*
 * Gathers final references to the 25 named views of the a_stock_detail layout, including the price
 * and change text, the chart and kline containers, two tab strips, a view pager, a flipper, and
 * the loading, empty and grey overlays. The static factories bind or inflate that layout and cast
 * the result to this class. Screens use these fields to switch between the loading, empty and
 * content states and to write quote values. None of that switching happens here: the class stores
 * the views and does nothing else.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BackView;
import views.DinTextView;
import views.MotionEventViewPager;
import views.PingTextView;
import views.StatusView;
import views.ViewsFlipper;

public abstract class StockDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final BackView backView;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * priceText and pingPriceText are two distinct views of different custom types. Each is written
   * separately by callers.
   */
  @NonNull
  public final DinTextView priceText;

  @NonNull
  public final PingTextView pingPriceText;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tabLayout and subTabLayout share a type. The constructor takes tabLayout first, so swapping
   * the two arguments would compile and invert the fields.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SlidingTabLayout subTabLayout;

  @NonNull
  public final FrameLayout klineContainer;

  @NonNull
  public final PingTextView pingChangeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final DinTextView openText;

  @NonNull
  public final ViewsFlipper flipper;

  /**
   * openText, highText and lowText are all DinTextViews filled by position. The constructor's
   * parameter order is the only thing that decides which view each one holds.
   */
  @NonNull
  public final DinTextView highText;

  @NonNull
  public final DinTextView lowText;

  @NonNull
  public final MotionEventViewPager viewPager;

  /** Covers the screen until the first quote arrives. */
  @NonNull
  public final FrameLayout loadingView;

  /**
   * emptyView sits alongside loadingView and greyLayout. All three are plain references; this
   * class never changes their visibility.
   */
  @NonNull
  public final LinearLayout emptyView;

  /** The quote header and charts, hidden for a stock still in its IPO. */
  @NonNull
  public final LinearLayout greyLayout;

  @NonNull
  public final TextView tvMarketStatus;

  protected StockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, BackView backView, ImageView shareImage, GridLayout gridLayout,
      DinTextView priceText, PingTextView pingPriceText, FrameLayout chartContainer,
      ImageView favoriteImage, StatusView statusView, SmartRefreshLayout refreshLayout,
      SlidingTabLayout tabLayout, SlidingTabLayout subTabLayout, FrameLayout klineContainer,
      PingTextView pingChangeText, TextView nameText, LinearLayout infoLayout, DinTextView openText,
      ViewsFlipper flipper, DinTextView highText, DinTextView lowText,
      MotionEventViewPager viewPager, FrameLayout loadingView, LinearLayout emptyView,
      LinearLayout greyLayout, TextView tvMarketStatus) {
    // The base constructor must receive the root and the local field count before the fields are
    // set. The views then follow in the same order as the parameter list, ending with
    // tvMarketStatus.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.backView = backView;
    this.shareImage = shareImage;
    this.gridLayout = gridLayout;
    this.priceText = priceText;
    this.pingPriceText = pingPriceText;
    this.chartContainer = chartContainer;
    this.favoriteImage = favoriteImage;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.subTabLayout = subTabLayout;
    this.klineContainer = klineContainer;
    this.pingChangeText = pingChangeText;
    this.nameText = nameText;
    this.infoLayout = infoLayout;
    this.openText = openText;
    this.flipper = flipper;
    this.highText = highText;
    this.lowText = lowText;
    this.viewPager = viewPager;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.greyLayout = greyLayout;
    this.tvMarketStatus = tvMarketStatus;
  }

  public static StockDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    // Attaches to a tree already inflated from R.layout.a_stock_detail. The library builds the
    // concrete subclass for that id, and the cast here narrows it to this type.
    return (StockDetailBinding)bind(component, view, R.layout.a_stock_detail);
  }

  @NonNull
  public static StockDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StockDetailBinding)inflateInternal(inflater, R.layout.a_stock_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the returned root is detached. It is ready for setContentView
    // or for adding to a container.
    return (StockDetailBinding)inflateInternal(inflater, R.layout.a_stock_detail, null, false, component);
  }
}
