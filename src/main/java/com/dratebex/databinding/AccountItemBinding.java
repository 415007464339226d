/*
 * Keeps typed references to the views of the f_account_item layout and creates instances of
 * itself, either by inflating that layout or by binding a view that already shows it. The inflate
 * methods all end in ViewDataBinding.inflateInternal and the bind methods in ViewDataBinding.bind,
 * each passing the same layout id, so the layout resource and the fields here must change
 * together. Each view field is final and set once in the constructor, and callers read it directly
 * afterwards.
 */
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
 * Being abstract, it is never built with new here; the static factories below return the concrete
 * instance the data binding library creates.
 */
public abstract class AccountItemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox cbShowAmount;

  @NonNull
  public final LinearLayout positionHeader;

  @NonNull
  public final FrameLayout positionEmpty;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final SkinIndicatorView indicatorView;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RecyclerView rvEntrust;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final DinTextView tvTotalProfit;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final DinTextView tvFrozenBalance;

  @NonNull
  public final DinTextView tvLoanLimit;

  @NonNull
  public final DinTextView tvTotalProfitRate;

  @NonNull
  public final DinTextView tvAblePower;

  @NonNull
  public final DinTextView tvFinanceAmount;

  @NonNull
  public final DinTextView tvTotalAsset;

  @NonNull
  public final DinTextView tvEnableBalance;

  @NonNull
  public final DinTextView tvTotalMarketValue;

  @NonNull
  public final View vTip;

  @NonNull
  public final ViewPager2 vpMenu;

  @NonNull
  public final LinearLayout entrustHeader;

  @NonNull
  public final FrameLayout entrustEmpty;

  /**
   * Arguments are positional and their names do not match the fields: checkBox fills cbShowAmount,
   * layoutOne fills positionHeader and viewLine fills vTip. The argument order a caller uses must
   * therefore follow these assignments exactly.
   */
  protected AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CheckBox checkBox, LinearLayout layoutOne, FrameLayout frameLayout,
      LinearLayout layoutTwo, TextView textView, SkinIndicatorView indicatorView,
      RecyclerView recyclerView, RecyclerView recyclerViewTwo, SmartRefreshLayout refreshLayout,
      CommonTabLayout tabLayout, DinTextView dinTextView, TextView tvCurrency,
      DinTextView dinTextViewTwo, DinTextView dinTextViewThree, DinTextView dinTextViewFour,
      DinTextView dinTextViewFive, DinTextView dinTextViewSix, DinTextView dinTextViewSeven,
      DinTextView dinTextViewEight, DinTextView dinTextViewNine, View viewLine, ViewPager2 viewPager,
      LinearLayout layoutThree, FrameLayout frameLayoutTwo) {
    // The base constructor has to run first; it receives the binding component, root view and
    // local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cbShowAmount = checkBox;
    this.positionHeader = layoutOne;
    this.positionEmpty = frameLayout;
    this.emptyLayout = layoutTwo;
    this.tvEmpty = textView;
    this.indicatorView = indicatorView;
    this.rvPosition = recyclerView;
    this.rvEntrust = recyclerViewTwo;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    // The DinTextView parameters dinTextView through dinTextViewNine map in order to
    // tvTotalProfit, tvFrozenBalance, tvLoanLimit, tvTotalProfitRate, tvAblePower,
    // tvFinanceAmount, tvTotalAsset, tvEnableBalance and tvTotalMarketValue. The plain TextView
    // tvCurrency is placed after the first of them.
    this.tvTotalProfit = dinTextView;
    this.tvCurrency = tvCurrency;
    this.tvFrozenBalance = dinTextViewTwo;
    this.tvLoanLimit = dinTextViewThree;
    this.tvTotalProfitRate = dinTextViewFour;
    this.tvAblePower = dinTextViewFive;
    this.tvFinanceAmount = dinTextViewSix;
    this.tvTotalAsset = dinTextViewSeven;
    this.tvEnableBalance = dinTextViewEight;
    this.tvTotalMarketValue = dinTextViewNine;
    this.vTip = viewLine;
    this.vpMenu = viewPager;
    this.entrustHeader = layoutThree;
    this.entrustEmpty = frameLayoutTwo;
  }

  @NonNull
  public static AccountItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the root element are not applied at
    // inflation; the caller adds the root to a container later.
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component. With attachToParent false the parent only
    // supplies layout params; with true the root is also added to it.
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

  public static AccountItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AccountItemBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.f_account_item);
  }
}
