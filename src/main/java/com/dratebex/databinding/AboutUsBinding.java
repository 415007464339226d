/*
 * Holds final, typed references to the views of the a_aboutus layout: one BaseBar, six
 * FrameLayouts and a TextView. An instance comes from inflating the layout through an inflate
 * overload or from wrapping an already inflated root with bind. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload hands the work to ViewDataBinding along with the layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout fifthFrame;

  @NonNull
  public final FrameLayout sixthFrame;

  /**
   * Arguments are stored in the order received. Six of them are FrameLayouts, so a caller that
   * swaps two of those still compiles but wires the wrong frame into the field.
   */
  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame,
      FrameLayout fourthFrame, TextView textView, FrameLayout fifthFrame,
      FrameLayout sixthFrame) {
    // _localFieldCount tells the ViewDataBinding base how many observable fields it must keep
    // listener slots for.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.textView = textView;
    this.fifthFrame = fifthFrame;
    this.sixthFrame = sixthFrame;
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the concrete binding for a_aboutus, so the view passed
    // in should be the root of that layout.
    return (AboutUsBinding)ViewDataBinding.<AboutUsBinding>bind(component, view, R.layout.a_aboutus);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.a_aboutus, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, and its root gets no
    // LayoutParams until it is added to a parent.
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.a_aboutus, null, false, component);
  }
}
