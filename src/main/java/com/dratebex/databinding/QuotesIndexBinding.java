/*
 * Holds typed references to the twenty-four views of the f_quotes_index layout: an app bar, six
 * linear layouts, six image views, three text views, a header binding, a flipper, a major-index
 * view, a frame, a list, a tab strip, a more-index view and a pager. bind wraps views that already
 * exist, and inflate creates them. Every overload reaches the base class with the f_quotes_index
 * id, using the default component when none is passed. The constructor assigns each field once, so
 * the references are fixed after construction.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.MoreIndexView;
import views.StockMajorIndex;
import views.ViewsFlipper;

public abstract class QuotesIndexBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed as IncludedHeaderBinding rather than a widget class, so the header is reached through
   * that object's members.
   */
  @NonNull
  public final IncludedHeaderBinding includedHeader;

  @NonNull
  public final ViewsFlipper klineFlipper;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final StockMajorIndex majorIndex;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final MoreIndexView moreIndexView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final LinearLayout layoutSeven;

  @NonNull
  public final LinearLayout layoutEight;

  /**
   * The twenty-four view parameters follow the three base-class arguments in field order. Many
   * share a type, for example six ImageViews and six LinearLayouts, so a misordered argument
   * compiles and silently binds the wrong view.
   */
  protected QuotesIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout topLayout, IncludedHeaderBinding includedHeader,
      ViewsFlipper flipper, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, LinearLayout middleLayout, StockMajorIndex majorIndex,
      FrameLayout frameLayout, LinearLayout bottomLayout, RecyclerView recyclerView,
      SlidingTabLayout tabLayout, ImageView iconFive, TextView textOne, TextView textTwo,
      TextView textThree, MoreIndexView moreIndexView, ViewPager viewPager,
      LinearLayout layoutSix, ImageView iconSix, LinearLayout layoutSeven,
      LinearLayout layoutEight) {
    // The component, root and field count must go to the base class before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.topLayout = topLayout;
    this.includedHeader = includedHeader;
    // The field is klineFlipper, but the parameter is named flipper. This is the one place where
    // the two names differ in this constructor.
    this.klineFlipper = flipper;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.middleLayout = middleLayout;
    this.majorIndex = majorIndex;
    this.frameLayout = frameLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.iconFive = iconFive;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.moreIndexView = moreIndexView;
    this.viewPager = viewPager;
    this.layoutSix = layoutSix;
    this.iconSix = iconSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
  }

  public static QuotesIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotesIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting presumes the binding for f_quotes_index has this type; otherwise a
    // ClassCastException is thrown.
    return (QuotesIndexBinding)bind(component, view, R.layout.f_quotes_index);
  }

  @NonNull
  public static QuotesIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuotesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root.
    return (QuotesIndexBinding)inflateInternal(inflater, R.layout.f_quotes_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuotesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The views are inflated detached, and the caller must add the returned root to a container.
    return (QuotesIndexBinding)inflateInternal(inflater, R.layout.f_quotes_index, null, false, component);
  }
}
