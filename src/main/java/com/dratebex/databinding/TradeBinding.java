/*
 * Exposes the views of the R.layout.f_trade layout as typed fields, among them a StatusView, two
 * DinTextViews, and left/right pairs of FrameLayout and LinearLayout. The constructor copies each
 * argument into the field with the same name. All factories end in ViewDataBinding.inflateInternal
 * for a new tree or ViewDataBinding.bind for an existing one. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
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

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.DinTextView;
import views.StatusView;

/**
 * 数据绑定委托，简化布局与代码的数据连接。
 */
public abstract class TradeBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView accountNo;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final DinTextView valueText;

  /**
   * accountNo and valueText are both DinTextView, and frameLeft/frameRight and
   * linearLeft/linearRight are same-type pairs. These arguments are positional, so a swap within a
   * pair compiles and binds the wrong view.
   */
  protected TradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView accountNo, StatusView statusView, FrameLayout frameLeft, FrameLayout frameRight, ImageView iconView,
      TextView nameText, LinearLayout linearLeft, LinearLayout linearRight, DinTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNo = accountNo;
    this.statusView = statusView;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.iconView = iconView;
    this.nameText = nameText;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.valueText = valueText;
  }

  @NonNull
  public static TradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument inflate with a null root and attachToRoot false, so
    // the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated root view, and attachToRoot
    // decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for R.layout.f_trade is not a
    // TradeBinding.
    return (TradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_trade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_trade, null, false, component);
  }

  public static TradeBinding bind(@NonNull View view) {
    // Wraps an existing tree rather than inflating one; view has to be the root of a tree inflated
    // from R.layout.f_trade.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeBinding)ViewDataBinding.bind(component, view, R.layout.f_trade);
  }
}
