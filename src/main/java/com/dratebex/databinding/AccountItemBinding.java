package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.skinView.SkinIndicatorView;

/**
 * Exposes all views of f_account_item: an app bar, tab layout, indicator, two lists under a
 * refresh layout, a pager and a column of DinTextViews. Each field is fixed once the binding
 * exists.
 */
public abstract class AccountItemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout layoutOne;

  /**
   * frameLayout and frameLayoutTwo, like layoutOne to layoutThree, differ only by name. Check
   * which one the layout assigns before using it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SkinIndicatorView indicatorView;

  /**
   * recyclerView and recyclerViewTwo are separate lists; each needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final DinTextView dinTextView;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final DinTextView dinTextViewTwo;

  @NonNull
  public final DinTextView dinTextViewThree;

  @NonNull
  public final DinTextView dinTextViewFour;

  @NonNull
  public final DinTextView dinTextViewFive;

  @NonNull
  public final DinTextView dinTextViewSix;

  @NonNull
  public final DinTextView dinTextViewSeven;

  @NonNull
  public final DinTextView dinTextViewEight;

  @NonNull
  public final DinTextView dinTextViewNine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final FrameLayout frameLayoutTwo;

  /**
   * Twenty-five view parameters, with eight DinTextViews and several LinearLayouts, FrameLayouts
   * and RecyclerViews sharing types. A misordered argument compiles and silently binds the wrong
   * view, so the order must match the layout's view order.
   */
  protected AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CheckBox checkBox, LinearLayout layoutOne, FrameLayout frameLayout,
      LinearLayout layoutTwo, TextView textView, SkinIndicatorView indicatorView,
      RecyclerView recyclerView, RecyclerView recyclerViewTwo, SmartRefreshLayout refreshLayout,
      CommonTabLayout tabLayout, DinTextView dinTextView, TextView textViewTwo,
      DinTextView dinTextViewTwo, DinTextView dinTextViewThree, DinTextView dinTextViewFour,
      DinTextView dinTextViewFive, DinTextView dinTextViewSix, DinTextView dinTextViewSeven,
      DinTextView dinTextViewEight, DinTextView dinTextViewNine, View viewLine, ViewPager2 viewPager,
      LinearLayout layoutThree, FrameLayout frameLayoutTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.layoutOne = layoutOne;
    this.frameLayout = frameLayout;
    this.layoutTwo = layoutTwo;
    this.textView = textView;
    this.indicatorView = indicatorView;
    this.recyclerView = recyclerView;
    this.recyclerViewTwo = recyclerViewTwo;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.dinTextView = dinTextView;
    this.textViewTwo = textViewTwo;
    this.dinTextViewTwo = dinTextViewTwo;
    this.dinTextViewThree = dinTextViewThree;
    this.dinTextViewFour = dinTextViewFour;
    this.dinTextViewFive = dinTextViewFive;
    this.dinTextViewSix = dinTextViewSix;
    this.dinTextViewSeven = dinTextViewSeven;
    this.dinTextViewEight = dinTextViewEight;
    this.dinTextViewNine = dinTextViewNine;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.layoutThree = layoutThree;
    this.frameLayoutTwo = frameLayoutTwo;
  }

  @NonNull
  public static AccountItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In a hosting container, pass it as parent with attachToParent false. Parent then only resolves
   * layout params and the host adds the root itself. Passing true there would add the root twice.
   */
  @NonNull
  public static AccountItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_account_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AccountItemBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_account_item, null, false, component);
  }

  /**
   * The view must be the root of f_account_item; the cast fails for any other layout.
   */
  public static AccountItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AccountItemBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.f_account_item);
  }
}
