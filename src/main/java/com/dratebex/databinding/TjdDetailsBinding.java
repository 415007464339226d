/*
 * Holds the views of the a_tjddetails layout: eight text views plus baseHead. baseHead is an
 * IncludedBarBinding rather than a view, so the views inside it are reached through that nested
 * binding. Instances come from static factories that inflate a_tjddetails or bind an existing view
 * of it through ViewDataBinding. DataBindingUtil's default component is used wherever no component
 * is passed.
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

public abstract class TjdDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final IncludedBarBinding baseHead;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final TextView textViewEight;

  /**
   * The constructor parameter detailsInclude is stored as baseHead; textView through textViewEight
   * keep their names and must be passed in this order.
   */
  protected TjdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, IncludedBarBinding detailsInclude, TextView textViewTwo,
      TextView textViewThree, TextView textViewFour, TextView textViewFive, TextView textViewSix,
      TextView textViewSeven, TextView textViewEight) {
    // ViewDataBinding's constructor must run first and receives the component, root and local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.baseHead = detailsInclude;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
  }

  @NonNull
  public static TjdDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TjdDetailsBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the component overload with the default component. Parent may be null, in which
    // case attachToParent has nothing to attach to.
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TjdDetailsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_tjddetails, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TjdDetailsBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_tjddetails, null, false, component);
  }

  public static TjdDetailsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TjdDetailsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding the library returns for layout a_tjddetails to this class.
    return (TjdDetailsBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_tjddetails);
  }
}
