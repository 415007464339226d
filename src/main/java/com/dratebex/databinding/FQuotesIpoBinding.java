/*
 * Holds typed references to the views of the f_quotes_ipo layout, so callers reach each view as a
 * field instead of looking it up by id. The bind overloads wrap a view tree that already exists.
 * The inflate overloads build the tree first. Each overload without a component argument fills in
 * DataBindingUtil's default component and passes it to a deprecated overload that takes one, so
 * every path ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout
 * id. The class is abstract and its fields are final, so they are set once, in the constructor, by
 * a concrete subclass.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import views.DinTextView;
import views.DynamicExpandableTextView;
import views.FakeBoldTextView;
import views.IPOProgressView;
import views.PingTextView;
import views.ViewsFlipper;

/**
 * Abstract, so an instance can only come from a subclass; its 38 public final view fields are
 * assigned only by the constructor below, and the NonNull annotations document that rule without
 * checking it at run time.
 */
public abstract class FQuotesIpoBinding extends ViewDataBinding {
  /** @+id/bjr */
  @androidx.annotation.NonNull
  public final TextView tvSponsor;

  /** @+id/bjr_icon */
  @androidx.annotation.NonNull
  public final FakeBoldTextView bjrIcon;

  /** @+id/comment_layout */
  @androidx.annotation.NonNull
  public final LinearLayout commentLayout;

  /** @+id/flipper */
  @androidx.annotation.NonNull
  public final ViewsFlipper flipper;

  /** @+id/fxgb */
  @androidx.annotation.NonNull
  public final DinTextView tvPublishQuantity;

  /** @+id/fxgb_unit */
  @androidx.annotation.NonNull
  public final TextView tvPublishQuantityUnit;

  /** @+id/gsjj */
  @androidx.annotation.NonNull
  public final DynamicExpandableTextView tvCompanyProfile;

  /** @+id/ipo_progress */
  @androidx.annotation.NonNull
  public final IPOProgressView ipoInfoView;

  /** @+id/iv_comment */
  @androidx.annotation.NonNull
  public final ImageView ivComment;

  /** @+id/iv_option */
  @androidx.annotation.NonNull
  public final ImageView ivOption;

  /** @+id/iv_warn */
  @androidx.annotation.NonNull
  public final ImageView ivWarn;

  /** @+id/jgqj */
  @androidx.annotation.NonNull
  public final DinTextView tvPriceRange;

  /** @+id/market */
  @androidx.annotation.NonNull
  public final PingTextView marketTag;

  /** @+id/msgs */
  @androidx.annotation.NonNull
  public final DinTextView tvLotSize;

  /** @+id/msgs_unit */
  @androidx.annotation.NonNull
  public final TextView tvLotSizeUnit;

  /** @+id/name */
  @androidx.annotation.NonNull
  public final TextView tvName;

  /** @+id/option_layout */
  @androidx.annotation.NonNull
  public final LinearLayout optionLayout;

  /** @+id/qgje */
  @androidx.annotation.NonNull
  public final DinTextView tvMinAmount;

  /** @+id/rzbs */
  @androidx.annotation.NonNull
  public final DinTextView tvFinanceMultiple;

  /** @+id/rzbs_layout */
  @androidx.annotation.NonNull
  public final FrameLayout financeLayout;

  /** @+id/rzbs_unit */
  @androidx.annotation.NonNull
  public final TextView tvFinanceMultipleUnit;

  /** @+id/rzll */
  @androidx.annotation.NonNull
  public final DinTextView tvFinanceInterest;

  /** @+id/rzll_layout */
  @androidx.annotation.NonNull
  public final FrameLayout financeInterestLayout;

  /** @+id/scroll */
  @androidx.annotation.NonNull
  public final NestedScrollView scroll;

  /** @+id/symbol */
  @androidx.annotation.NonNull
  public final DinTextView tvSymbol;

  /** @+id/trade */
  @androidx.annotation.NonNull
  public final TextView tvSubscribe;

  /** @+id/tv_comment */
  @androidx.annotation.NonNull
  public final TextView tvComment;

  /** @+id/tv_option */
  @androidx.annotation.NonNull
  public final TextView tvOption;

  /** @+id/tv_warn */
  @androidx.annotation.NonNull
  public final TextView tvWarn;

  /** @+id/warn_layout */
  @androidx.annotation.NonNull
  public final LinearLayout warnLayout;

  /** @+id/yjsz */
  @androidx.annotation.NonNull
  public final DinTextView tvMinMarketValue;

  /** @+id/yjsz2 */
  @androidx.annotation.NonNull
  public final DinTextView tvMaxMarketValue;

  /** @+id/yjsz_unit */
  @androidx.annotation.NonNull
  public final TextView tvMinMarketValueUnit;

  /** @+id/yjsz_unit2 */
  @androidx.annotation.NonNull
  public final TextView tvMaxMarketValueUnit;

  /** @+id/zg_layout */
  @androidx.annotation.NonNull
  public final LinearLayout zgLayout;

  /** @+id/zgb */
  @androidx.annotation.NonNull
  public final DinTextView tvTotalQuantity;

  /** @+id/zgb_unit */
  @androidx.annotation.NonNull
  public final TextView tvTotalQuantityUnit;

  /** @+id/zgs */
  @androidx.annotation.NonNull
  public final TextView zgs;

  /**
   * Arguments are positional, in the order of the layout's ids (alphabetical), and many share a
   * type, so the order must match the subclass call exactly.
   */
  protected FQuotesIpoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSponsor,
      FakeBoldTextView bjrIcon,
      LinearLayout commentLayout,
      ViewsFlipper flipper,
      DinTextView tvPublishQuantity,
      TextView tvPublishQuantityUnit,
      DynamicExpandableTextView tvCompanyProfile,
      IPOProgressView ipoInfoView,
      ImageView ivComment,
      ImageView ivOption,
      ImageView ivWarn,
      DinTextView tvPriceRange,
      PingTextView marketTag,
      DinTextView tvLotSize,
      TextView tvLotSizeUnit,
      TextView tvName,
      LinearLayout optionLayout,
      DinTextView tvMinAmount,
      DinTextView tvFinanceMultiple,
      FrameLayout financeLayout,
      TextView tvFinanceMultipleUnit,
      DinTextView tvFinanceInterest,
      FrameLayout financeInterestLayout,
      NestedScrollView scroll,
      DinTextView tvSymbol,
      TextView tvSubscribe,
      TextView tvComment,
      TextView tvOption,
      TextView tvWarn,
      LinearLayout warnLayout,
      DinTextView tvMinMarketValue,
      DinTextView tvMaxMarketValue,
      TextView tvMinMarketValueUnit,
      TextView tvMaxMarketValueUnit,
      LinearLayout zgLayout,
      DinTextView tvTotalQuantity,
      TextView tvTotalQuantityUnit,
      TextView zgs) {
    // The parent takes the binding component, the root view and the local field count before any
    // view field is set; Java requires this call first, so the view fields are still null while
    // the parent constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // The 38 assignments copy the arguments one to one, with no checks, so a null argument leaves
    // a NonNull field null.
    this.tvSponsor = tvSponsor;
    this.bjrIcon = bjrIcon;
    this.commentLayout = commentLayout;
    this.flipper = flipper;
    this.tvPublishQuantity = tvPublishQuantity;
    this.tvPublishQuantityUnit = tvPublishQuantityUnit;
    this.tvCompanyProfile = tvCompanyProfile;
    this.ipoInfoView = ipoInfoView;
    this.ivComment = ivComment;
    this.ivOption = ivOption;
    this.ivWarn = ivWarn;
    this.tvPriceRange = tvPriceRange;
    this.marketTag = marketTag;
    this.tvLotSize = tvLotSize;
    this.tvLotSizeUnit = tvLotSizeUnit;
    this.tvName = tvName;
    this.optionLayout = optionLayout;
    this.tvMinAmount = tvMinAmount;
    this.tvFinanceMultiple = tvFinanceMultiple;
    this.financeLayout = financeLayout;
    this.tvFinanceMultipleUnit = tvFinanceMultipleUnit;
    this.tvFinanceInterest = tvFinanceInterest;
    this.financeInterestLayout = financeInterestLayout;
    this.scroll = scroll;
    this.tvSymbol = tvSymbol;
    this.tvSubscribe = tvSubscribe;
    this.tvComment = tvComment;
    this.tvOption = tvOption;
    this.tvWarn = tvWarn;
    this.warnLayout = warnLayout;
    // The neighbouring DinTextView pair shows why argument order matters: if the views for yjsz
    // and yjsz2 are passed the other way round, the code still compiles, but tvMinMarketValue
    // holds the view meant for tvMaxMarketValue and the reverse; the two TextView unit fields
    // after them carry the same risk.
    this.tvMinMarketValue = tvMinMarketValue;
    this.tvMaxMarketValue = tvMaxMarketValue;
    this.tvMinMarketValueUnit = tvMinMarketValueUnit;
    this.tvMaxMarketValueUnit = tvMaxMarketValueUnit;
    this.zgLayout = zgLayout;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTotalQuantityUnit = tvTotalQuantityUnit;
    this.zgs = zgs;
  }

  /**
   * Wraps an already inflated view; overload resolution sends the default component to bind(View,
   * Object), which does the work.
   */
  public static FQuotesIpoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FQuotesIpoBinding bind(@androidx.annotation.NonNull View view, 
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so this cast relies on the binding
    // built for the f_quotes_ipo layout id being of this class.
    return (FQuotesIpoBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.f_quotes_ipo);
  }

  /**
   * Shortest inflate form: it adds the default component and goes through inflate(inflater,
   * component), so the new tree has no parent and is not attached anywhere.
   */
  @androidx.annotation.NonNull
  public static FQuotesIpoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the root view; with it
   * true LayoutInflater also adds the new tree to the parent.
   */
  @androidx.annotation.NonNull
  public static FQuotesIpoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate paths that take a parent end here, and the rest end in the two-argument component
   * overload below; both pass the same layout id to inflateInternal.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FQuotesIpoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal is generic, so its result takes this method's return type without the
    // explicit cast the bind path needs.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_quotes_ipo, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false; with no parent,
   * LayoutInflater cannot build the root view's layout parameters, so they stay unset until the
   * caller adds the view to a container.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FQuotesIpoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_quotes_ipo, null, false, component);
  }
}
