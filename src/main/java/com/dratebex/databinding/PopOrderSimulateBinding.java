/*
 * Holds final references to the pop_order_simulate layout's fourteen views: plain TextViews,
 * DinTextViews, a PingTextView, a FakeBoldTextView and two RelativeLayouts. Instances come from
 * inflating the layout or from binding an existing root. The component-free overloads supply
 * DataBindingUtil's default component and forward to the component-taking ones. Those call the
 * inherited ViewDataBinding helpers with the layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

public abstract class PopOrderSimulateBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final DinTextView secondDinText;

  @NonNull
  public final DinTextView thirdDinText;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final FakeBoldTextView name;

  @NonNull
  public final DinTextView num;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final DinTextView seventhDinText;

  /**
   * Filled from the constructor's eighthDinText parameter.
   */
  @NonNull
  public final DinTextView validityText;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final DinTextView tenthDinText;

  /**
   * There are fourteen view arguments, six of them DinTextView and four TextView. Same-typed
   * arguments can be swapped without a compile error, so position is what decides each field; for
   * example, the eleventh view argument becomes validityText.
   */
  protected PopOrderSimulateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, DinTextView secondDinText, DinTextView thirdDinText,
      PingTextView pingText, TextView fourthText, FakeBoldTextView name,
      DinTextView num, TextView sixthText, RelativeLayout firstLayout,
      DinTextView seventhDinText, DinTextView eighthDinText, RelativeLayout secondLayout,
      TextView ninthText, DinTextView tenthDinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondDinText = secondDinText;
    this.thirdDinText = thirdDinText;
    this.pingText = pingText;
    this.fourthText = fourthText;
    this.name = name;
    this.num = num;
    this.sixthText = sixthText;
    this.firstLayout = firstLayout;
    this.seventhDinText = seventhDinText;
    this.validityText = eighthDinText;
    this.secondLayout = secondLayout;
    this.ninthText = ninthText;
    this.tenthDinText = tenthDinText;
  }

  public static PopOrderSimulateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PopOrderSimulateBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to the inherited ViewDataBinding.bind(Object, View, int), the
    // only overload that takes a layout id. The cast narrows its result to this type.
    return (PopOrderSimulateBinding)bind(component, view, R.layout.pop_order_simulate);
  }

  @NonNull
  public static PopOrderSimulateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopOrderSimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PopOrderSimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal resolves to the inherited helper, as bind does. attachToParent true attaches
    // the tree to parent; false leaves it detached, with parent only shaping layout parameters.
    return (PopOrderSimulateBinding)inflateInternal(inflater, R.layout.pop_order_simulate, parent, attachToParent, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PopOrderSimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached.
    return (PopOrderSimulateBinding)inflateInternal(inflater, R.layout.pop_order_simulate, null, false, component);
  }
}
