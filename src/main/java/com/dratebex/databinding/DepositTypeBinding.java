/*
 * Declares the view fields of the a_deposit_type layout and the static methods that inflate it or
 * bind an existing view. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to a deprecated overload, which hands the layout id to ViewDataBinding.
 * ViewDataBinding builds the concrete subclass, whose constructor sets these fields once. The
 * fields are final and non-null, so the subclass must supply every view.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.FakeBoldTextView;

public abstract class DepositTypeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final FrameLayout firstContainer;

  @androidx.annotation.NonNull
  public final FrameLayout secondContainer;

  /**
   * Holds the binding of an included layout rather than a plain view, so the header's views are
   * reached through that binding's own fields.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding headerInclude;

  @androidx.annotation.NonNull
  public final RecyclerView listView;

  @androidx.annotation.NonNull
  public final FakeBoldTextView boldText;

  @androidx.annotation.NonNull
  public final FrameLayout emptyContainer;

  /**
   * A subclass must pass views in exactly this parameter order. Three of them are FrameLayouts, so
   * swapping any two of those would compile and run but point the fields at the wrong containers.
   */
  protected DepositTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout firstContainer, FrameLayout secondContainer,
      BaseHeadBinding headerInclude, RecyclerView listView, FakeBoldTextView boldText,
      FrameLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.headerInclude = headerInclude;
    this.listView = listView;
    this.boldText = boldText;
    this.emptyContainer = emptyContainer;
  }

  @androidx.annotation.NonNull
  public static DepositTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DepositTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DepositTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout parameters.
    // When attachToRoot is true, the new view is added to the parent.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_deposit_type, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DepositTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_deposit_type, null, false, component);
  }

  public static DepositTypeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositTypeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view; the cast narrows
    // the result to this type.
    return (DepositTypeBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_deposit_type);
  }
}
