/*
 * Exposes the views of the f_kline layout as final typed references: a KLineView, a LinearLayout
 * and eight TextView fields. Callers create it through the static factories, which inflate f_kline
 * or attach to an existing copy of it. Each factory ends in one ViewDataBinding call with that
 * layout id, followed by a cast.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.chart.KLineView;

public abstract class KLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Held as KLineView rather than a base widget type, so its own methods can be called without a
   * cast.
   */
  @NonNull
  public final KLineView kLineView;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final TextView textViewSeventh;

  @NonNull
  public final TextView textViewEighth;

  /**
   * Eight TextView arguments surround the KLineView and the LinearLayout. Because assignment is by
   * position, reordering any two of them compiles but swaps which view each field refers to.
   */
  protected KLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textViewSecond, KLineView kLineView, TextView textViewThird,
      LinearLayout linearLayout, TextView textViewFourth, TextView textViewFifth,
      TextView textViewSixth, TextView textViewSeventh, TextView textViewEighth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textViewSecond = textViewSecond;
    this.kLineView = kLineView;
    this.textViewThird = textViewThird;
    this.linearLayout = linearLayout;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
  }

  @NonNull
  public static KLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: supplies the default component and leaves the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KLineBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot together with the default component.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KLineBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths meet at inflateInternal with f_kline. A null root means nothing is
    // attached, whatever attachToRoot says.
    return (KLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_kline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_kline, null, false, component);
  }

  public static KLineBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KLineBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view given must be an f_kline root; the cast makes the result this class.
    return (KLineBinding)ViewDataBinding.bind(component, view, R.layout.f_kline);
  }
}
