/*
 * Holds the eight views of the f_option layout as public final fields. They are a content
 * FrameLayout, a search ImageView, a message FrameLayout, a title, a DinTextView price, a summary
 * LinearLayout, a SlidingTabLayout and an androidx ViewPager. The shape mirrors MarketBinding but
 * uses the older ViewPager and SlidingTabLayout types, so code written against one binding does
 * not compile against the other for those two fields. All inflate overloads end in inflateInternal
 * with f_option, and bind wraps a view already inflated from it.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.DinTextView;

public abstract class OptionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView search;

  @NonNull
  public final FrameLayout message;

  @NonNull
  public final DinTextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional. contentContainer and message share the FrameLayout type, so
   * a swap compiles silently and binds the wrong views.
   */
  protected OptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, ImageView search, SlidingTabLayout tabLayout,
      FrameLayout message, TextView titleText, LinearLayout summaryLayout,
      ViewPager viewPager, DinTextView priceText) {
    // Stored as given; the class keeps no state beyond the eight view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.search = search;
    this.message = message;
    this.priceText = priceText;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.summaryLayout = summaryLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with DataBindingUtil's default. It inflates
    // without a parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view joins root's children. When it is false, a non-null
    // root only supplies layout parameters for the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionBinding>inflateInternal(inflater, R.layout.f_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionBinding>inflateInternal(inflater, R.layout.f_option, null, false, component);
  }

  public static OptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionBinding)bind(component, view, R.layout.f_option);
  }
}
