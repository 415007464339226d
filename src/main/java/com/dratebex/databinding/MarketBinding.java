/*
 * Exposes the eight views of the f_market layout as public final fields. They are two FrameLayout
 * containers, a logo ImageView, a title TextView, a DinTextView price, a summary LinearLayout, a
 * SlidingTabLayout2 and a ViewPager2. Instances come from the static inflate overloads, which all
 * end in ViewDataBinding.inflateInternal with f_market, or from bind for a view already inflated
 * from that layout. Nothing in the class links tabLayout to viewPager; whoever holds the binding
 * must connect them.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;

import views.DinTextView;

public abstract class MarketBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout marketContainer;

  @NonNull
  public final DinTextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * contentContainer and marketContainer are both FrameLayout and are passed by position with
   * other views between them. Swapping the two containers compiles and binds the wrong one.
   */
  protected MarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, ImageView logoImage, SlidingTabLayout2 tabLayout,
      FrameLayout marketContainer, TextView titleText, LinearLayout summaryLayout,
      ViewPager2 viewPager, DinTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.logoImage = logoImage;
    this.marketContainer = marketContainer;
    this.priceText = priceText;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.summaryLayout = summaryLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached through the default component. Use the three-argument overload when the
    // root needs layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketBinding>inflateInternal(inflater, R.layout.f_market, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketBinding>inflateInternal(inflater, R.layout.f_market, null, false, component);
  }

  public static MarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one used in inflate, since the result is cast to MarketBinding.
    return (MarketBinding)bind(component, view, R.layout.f_market);
  }
}
