/*
 * Collects twenty views of the f_quotes layout in final fields, among them a notice flipper, a
 * major-index view, a sliding tab strip, a pager, a NestedScrollView and four icons. Callers
 * either inflate f_quotes through an inflate overload or wrap an inflated view with bind. The
 * overloads that take no component fetch DataBindingUtil's default component and call the
 * deprecated overloads, which go to ViewDataBinding and cast the result. The constructor stores
 * each view once, renaming two of them.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.MotionEventViewPager;
import views.StockMajorIndex;
import views.ViewsFlipper;

public abstract class QuotesBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout warnLayout;

  @androidx.annotation.NonNull
  public final LinearLayout zgLayout;

  @androidx.annotation.NonNull
  public final ImageView commentIcon;

  @androidx.annotation.NonNull
  public final TextView changeText;

  @androidx.annotation.NonNull
  public final MotionEventViewPager contentPager;

  @androidx.annotation.NonNull
  public final NestedScrollView contentScroll;

  @androidx.annotation.NonNull
  public final ImageView centerIcon;

  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final ImageView leftIcon;

  @androidx.annotation.NonNull
  public final LinearLayout leftPanel;

  @androidx.annotation.NonNull
  public final StockMajorIndex majorIndex;

  @androidx.annotation.NonNull
  public final LinearLayout commentLayout;

  @androidx.annotation.NonNull
  public final ViewsFlipper noticeFlipper;

  @androidx.annotation.NonNull
  public final LinearLayout optionLayout;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final SlidingTabLayout slidingTabs;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /** The chart tabs and their pager, shown once the tabs are set up. */
  @androidx.annotation.NonNull
  public final LinearLayout tabContainer;

  /**
   * Parameter names are not all field names: bottomIcon is stored as commentIcon and rightPanel as
   * optionLayout. Among the twenty views are four ImageViews, seven LinearLayouts and four
   * TextViews, so swapping two of the same type compiles and only puts views under the wrong
   * fields.
   */
  protected QuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout warnLayout, ViewsFlipper noticeFlipper, ImageView bottomIcon,
      ImageView centerIcon, ImageView leftIcon, StockMajorIndex majorIndex,
      LinearLayout zgLayout, LinearLayout headerLayout, NestedScrollView contentScroll,
      SlidingTabLayout slidingTabs, ImageView rightIcon, LinearLayout leftPanel,
      TextView changeText, TextView subtitleText, TextView titleText, TextView valueText,
      MotionEventViewPager contentPager, LinearLayout commentLayout, LinearLayout rightPanel,
      LinearLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warnLayout = warnLayout;
    this.zgLayout = zgLayout;
    // A view passed as bottomIcon is read later through commentIcon, so code searching for a
    // bottomIcon field finds none.
    this.commentIcon = bottomIcon;
    this.changeText = changeText;
    this.contentPager = contentPager;
    this.contentScroll = contentScroll;
    this.centerIcon = centerIcon;
    this.headerLayout = headerLayout;
    this.leftIcon = leftIcon;
    this.leftPanel = leftPanel;
    this.majorIndex = majorIndex;
    this.commentLayout = commentLayout;
    this.noticeFlipper = noticeFlipper;
    // rightPanel is kept as optionLayout; that view is reached only through this name.
    this.optionLayout = rightPanel;
    this.rightIcon = rightIcon;
    this.slidingTabs = slidingTabs;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.tabContainer = tabContainer;
  }

  @androidx.annotation.NonNull
  public static QuotesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static QuotesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static QuotesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Attaches the inflated f_quotes view to root only when attachToRoot is true and root is
    // non-null, then casts the binding ViewDataBinding made for it.
    return (QuotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_quotes, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static QuotesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (QuotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_quotes, null, false, component);
  }

  public static QuotesBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotesBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // A view not inflated from f_quotes gets a binding of another class, and the cast throws
    // ClassCastException.
    return (QuotesBinding) ViewDataBinding.bind(component, view, R.layout.f_quotes);
  }
}
