/*
 * Holds typed references to the views of the a_iposubcribe layout: a title bar, a market tag, name
 * and method texts, a run of DinTextView amounts, two FrameLayout rows, fee and tip texts, and
 * submit and prospectus views. The static inflate and bind methods are the entry points. The short
 * forms add DataBindingUtil's default component and forward to the deprecated forms, which inflate
 * or bind R.layout.a_iposubcribe and cast the result. A concrete subclass fills the fields through
 * the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.DinTextView;
import views.PingTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IpoSubscribeBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar networkTipView;

  @NonNull
  public final PingTextView marketTag;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subscribeMethodText;

  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final DinTextView tradeNumText;

  @NonNull
  public final DinTextView totalCostText;

  @NonNull
  public final TextView totalCostInfoIcon;

  @NonNull
  public final FrameLayout financeRatioRow;

  @NonNull
  public final DinTextView financeRatioText;

  @NonNull
  public final DinTextView financeAmountText;

  @NonNull
  public final FrameLayout financeAmountRow;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final DinTextView fareText;

  @NonNull
  public final DinTextView symbolText;

  @NonNull
  public final DinTextView feeTipText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final DinTextView tvEnableBalance;

  @NonNull
  public final TextView prospectusButton;

  /**
   * Parameter names differ from field names, so only position links them. The first argument,
   * baseBar, becomes networkTipView, pingText becomes marketTag and captionB becomes submitButton.
   * With nine DinTextView and six TextView parameters, two same-typed views passed in the wrong
   * order still compile and only show up at runtime.
   */
  protected IpoSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, PingTextView pingText, TextView label, TextView value, DinTextView dinValueA,
      DinTextView dinValueB, DinTextView dinValueC, TextView caption, FrameLayout frameA,
      DinTextView dinValueD, DinTextView dinValueE, FrameLayout frameB, TextView captionB,
      DinTextView dinValueF, DinTextView dinValueG, DinTextView dinValueH, TextView captionC,
      DinTextView dinValueI, TextView captionD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkTipView = baseBar;
    this.marketTag = pingText;
    this.nameText = label;
    this.subscribeMethodText = value;
    this.amountText = dinValueA;
    this.tradeNumText = dinValueB;
    this.totalCostText = dinValueC;
    this.totalCostInfoIcon = caption;
    this.financeRatioRow = frameA;
    this.financeRatioText = dinValueD;
    this.financeAmountText = dinValueE;
    this.financeAmountRow = frameB;
    this.submitButton = captionB;
    this.fareText = dinValueF;
    this.symbolText = dinValueG;
    this.feeTipText = dinValueH;
    this.tipText = captionC;
    this.tvEnableBalance = dinValueI;
    this.prospectusButton = captionD;
  }

  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument deprecated form, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IpoSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding created for R.layout.a_iposubcribe is not an
    // IpoSubscribeBinding. When attachToRoot is true, the new tree is added to root.
    return ((IpoSubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_iposubcribe, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached, and its layout params are not derived from any parent.
    return ((IpoSubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_iposubcribe, null, false, component));
  }

  @Deprecated
  public static IpoSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating a new one.
    return ((IpoSubscribeBinding)bind(component, view, R.layout.a_iposubcribe));
  }
}
