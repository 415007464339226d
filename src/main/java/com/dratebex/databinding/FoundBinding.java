/*
 * Exposes typed references to the views of the R.layout.f_found layout. These include an app bar,
 * a banner pager with its indicator, a refresh layout, a recycler list, two ViewPager2 instances
 * and a SlidingTabLayout2. The constructor only stores the views it is handed. Every factory
 * method resolves either to ViewDataBinding.inflateInternal, which inflates the layout anew, or to
 * ViewDataBinding.bind, which wraps an already inflated tree. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and the one-argument inflate inflates with
 * no parent and without attaching.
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
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import skin.support.widget.SkinCompatTextView;

import views.DinTextView;
import views.FakeBoldTextView;
import views.skinView.SkinIndicatorView;

/**
 * 数据绑定委托，简化布局与代码的数据连接。
 */
public abstract class FoundBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final SkinIndicatorView indicatorView;

  @NonNull
  public final LinearLayout morePlate;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final LinearLayout recommendContainer;

  @NonNull
  public final LinearLayout networkTip;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DinTextView dinText;

  @NonNull
  public final DinTextView dinTextSecond;

  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final FrameLayout message;

  @NonNull
  public final FrameLayout search;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView plateTitle;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final SkinCompatTextView messageBadge;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final ViewPager2 vpMenu;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  /**
   * Arguments map to fields by position, and most parameter names differ from their fields.
   * linearTop goes to headerLayout, linearContent to liveLayout, linearBottom to morePlate,
   * linearMiddle to networkTip and linearLayout2 to recommendContainer. frame goes to message,
   * frameLayout2 to search and skinText to messageBadge. titleText goes to plateTitle, textView2
   * to recommendTitle, firstPager to vp and secondPager to vpMenu. Five LinearLayout, two
   * FrameLayout, two TextView, two DinTextView and two ViewPager2 arguments share types, so a
   * reordering among them compiles and binds the wrong view.
   */
  protected FoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BannerViewPager bannerPager, LinearLayout linearTop, SkinIndicatorView indicator,
      TextView titleText, LinearLayout linearContent, FakeBoldTextView boldText, FrameLayout frame,
      SkinCompatTextView skinText, LinearLayout linearBottom, LinearLayout linearMiddle, RecyclerView recyclerView,
      ImageView imageView, SmartRefreshLayout refreshLayout, SlidingTabLayout2 tabLayout, DinTextView dinText,
      TextView textView2, LinearLayout linearLayout2, FrameLayout frameLayout2, ViewPager2 firstPager,
      ViewPager2 secondPager, AVLoadingIndicatorView loadingIndicator, DinTextView dinTextSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appBar;
    this.banner = bannerPager;
    this.headerLayout = linearTop;
    this.indicatorView = indicator;
    this.plateTitle = titleText;
    this.liveLayout = linearContent;
    this.boldText = boldText;
    this.message = frame;
    this.messageBadge = skinText;
    this.morePlate = linearBottom;
    this.networkTip = linearMiddle;
    this.recommendList = recyclerView;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.dinText = dinText;
    this.recommendTitle = textView2;
    this.recommendContainer = linearLayout2;
    this.search = frameLayout2;
    this.vp = firstPager;
    this.vpMenu = secondPager;
    this.loadingIndicator = loadingIndicator;
    this.dinTextSecond = dinTextSecond;
  }

  @NonNull
  public static FoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument inflate, which passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated root view, and attachToRoot
    // decides whether the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_found, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_found, null, false, component);
  }

  public static FoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding produced for the view is not a
    // FoundBinding.
    return (FoundBinding)ViewDataBinding.bind(component, view, R.layout.f_found);
  }
}
