/*
 * Keeps final references to the six text views of the d_ipocancel layout, four plain TextView and
 * two DinTextView, filled once by the protected constructor. The static factories either inflate
 * d_ipocancel anew or attach to an existing tree of it. Each reduces to a ViewDataBinding call
 * with that layout id followed by a cast to this class.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.DinTextView;

public abstract class IpoCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final DinTextView dinTextView;

  @NonNull
  public final DinTextView dinTextViewSecond;

  @NonNull
  public final TextView textViewFourth;

  /**
   * Arguments map to fields by position. The four TextView arguments are interchangeable to the
   * compiler, so their order must follow the field order.
   */
  protected IpoCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textViewSecond, TextView textViewThird,
      DinTextView dinTextView, DinTextView dinTextViewSecond, TextView textViewFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.dinTextView = dinTextView;
    this.dinTextViewSecond = dinTextViewSecond;
    this.textViewFourth = textViewFourth;
  }

  @NonNull
  public static IpoCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached result: no parent and no attach, with the default component supplied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpoCancelBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpoCancelBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates d_ipocancel under root when one is given, and casts the result to this abstract
    // class.
    return (IpoCancelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.d_ipocancel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IpoCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IpoCancelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.d_ipocancel, null, false, component);
  }

  public static IpoCancelBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpoCancelBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing tree rather than inflating, so the view must come from d_ipocancel.
    return (IpoCancelBinding)ViewDataBinding.bind(component, view, R.layout.d_ipocancel);
  }
}
