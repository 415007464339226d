/*
 * Holds the twenty-one views of layout a_traderecorddetails as final fields and creates that
 * access by inflating the layout or binding to an existing tree. Each factory reaches either
 * inflateInternal, which builds a new tree, or bind, which wraps one already built, both for
 * a_traderecorddetails. The overloads without a component pass DataBindingUtil's default
 * component, and the parentless inflate uses a null root with attachToRoot false. Most numeric
 * fields are DinTextView, so their types alone do not tell them apart.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BaseBar;
import views.DashView;
import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

public abstract class TradeRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final DinTextView priceText;

  @NonNull
  public final DinTextView quantityText;

  @NonNull
  public final DashView dashView;

  @NonNull
  public final DinTextView feeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout detailRow;

  @NonNull
  public final DinTextView totalText;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final DinTextView rateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final FakeBoldTextView headlineText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final DinTextView balanceText;

  @NonNull
  public final DinTextView costText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final DinTextView openText;

  @NonNull
  public final DinTextView closeText;

  @NonNull
  public final DinTextView highText;

  /**
   * Each argument maps to one field in order; with twelve DinTextView and four TextView
   * parameters, the compiler cannot catch a swapped pair, so the argument order alone fixes which
   * view each field holds.
   */
  protected TradeRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, DinTextView amountText, DinTextView priceText, DinTextView quantityText,
      DashView dashView, DinTextView feeText, TextView dateText, RelativeLayout detailRow,
      DinTextView totalText, PingTextView pingText, TextView volumeText, DinTextView rateText,
      TextView typeText, FakeBoldTextView headlineText, ImageView iconImage,
      DinTextView balanceText, DinTextView costText, TextView timeText, DinTextView openText,
      DinTextView closeText, DinTextView highText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.amountText = amountText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.dashView = dashView;
    this.feeText = feeText;
    this.dateText = dateText;
    this.detailRow = detailRow;
    this.totalText = totalText;
    this.pingText = pingText;
    // nameText is filled from the parameter named volumeText, so code that reads nameText gets
    // whatever view was passed in that position.
    this.nameText = volumeText;
    this.rateText = rateText;
    this.typeText = typeText;
    this.headlineText = headlineText;
    this.iconImage = iconImage;
    this.balanceText = balanceText;
    this.costText = costText;
    this.timeText = timeText;
    this.openText = openText;
    this.closeText = closeText;
    this.highText = highText;
  }

  @NonNull
  public static TradeRecordDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeRecordDetailsBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeRecordDetailsBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
      Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters and
    // leaves attaching to the caller.
    return (TradeRecordDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_traderecorddetails, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TradeRecordDetailsBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TradeRecordDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_traderecorddetails, null, false, component);
  }

  public static TradeRecordDetailsBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeRecordDetailsBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from a_traderecorddetails; the cast throws
    // ClassCastException if the binding returned for it is another type.
    return (TradeRecordDetailsBinding)ViewDataBinding.bind(component, view, R.layout.a_traderecorddetails);
  }
}
