/*
 * Holds the views of the a_bankcarddetails layout as final fields, and offers static factories
 * that either inflate that layout or bind an existing view of it. All of them funnel into
 * ViewDataBinding with the same layout id. One field, baseHead, is itself a binding object rather
 * than a view, so the views inside it are reached through that object.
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

public abstract class BankCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IncludedBarBinding baseHead;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  /**
   * The parameter detailsInclude is stored as baseHead; the other arguments keep their names and
   * must arrive in the order they are assigned below.
   */
  protected BankCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textViewTwo, ImageView imageView, IncludedBarBinding detailsInclude,
      ImageView imageViewTwo, TextView textViewThree, TextView textViewFour,
      RelativeLayout relativeLayout, TextView textViewFive, TextView textViewSix,
      TextView textViewSeven) {
    // Hands the component, root and local field count to ViewDataBinding before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textViewTwo = textViewTwo;
    this.imageView = imageView;
    this.baseHead = detailsInclude;
    this.imageViewTwo = imageViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.relativeLayout = relativeLayout;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
  }

  @NonNull
  public static BankCardDetailsBinding inflateView(@NonNull LayoutInflater inflater) {
    // Shortest entry point: it uses DataBindingUtil's default component and no parent, so the root
    // comes back detached and the caller decides where to add it.
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardDetailsBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCardDetailsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_bankcarddetails, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BankCardDetailsBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_bankcarddetails, null, false, component);
  }

  public static BankCardDetailsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCardDetailsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The bind call returns the base ViewDataBinding, hence the cast; it depends on the layout id
    // a_bankcarddetails matching the view's layout.
    return (BankCardDetailsBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_bankcarddetails);
  }
}
