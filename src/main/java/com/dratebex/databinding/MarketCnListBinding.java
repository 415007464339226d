/*
 * Gives typed access to eight views of the f_marketcnlist layout: three LinearLayouts, two
 * ImageViews, a TextView, a FrameLayout and a RecyclerView. Static factories either wrap an
 * existing root view with ViewDataBinding.bind or inflate the layout with
 * ViewDataBinding.inflateInternal, always with R.layout.f_marketcnlist. The factories without a
 * component argument read DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. A concrete subclass supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class MarketCnListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  /**
   * A suffix number gives the position among fields of the same type: linearLayout2 is the second
   * LinearLayout in declaration and parameter order.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Parameters must follow field order. The three LinearLayouts and the two ImageViews share
   * types, so a swapped pair still compiles and binds the wrong view.
   */
  protected MarketCnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView textView, ImageView imageView, LinearLayout linearLayout2,
      FrameLayout frameLayout, RecyclerView recyclerView, ImageView imageView2,
      LinearLayout linearLayout3) {
    // _localFieldCount goes unchanged to the base class to size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.imageView = imageView;
    this.linearLayout2 = linearLayout2;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.imageView2 = imageView2;
    this.linearLayout3 = linearLayout3;
  }

  public static MarketCnListBinding bindDefault(@NonNull View view) {
    // The component is null when no default was registered with DataBindingUtil.
    return MarketCnListBinding.bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketCnListBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class builds this subclass for R.layout.f_marketcnlist, so the
    // view must be that layout's root.
    return (MarketCnListBinding) ViewDataBinding.bind(component, view, R.layout.f_marketcnlist);
  }

  @NonNull
  public static MarketCnListBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // The result is detached: there was no parent to resolve layout parameters against.
    return MarketCnListBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketCnListBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true the root is added to root as it is inflated; with false, root only
    // supplies layout parameters.
    return MarketCnListBinding.inflateAttachedWith(inflater, root, attachToParent,
        DataBindingUtil.getDefaultComponent()
    );
  }

  @Deprecated
  @NonNull
  public static MarketCnListBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (MarketCnListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_marketcnlist, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MarketCnListBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflateAttachedWith with a null root and attachToParent false.
    return (MarketCnListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_marketcnlist, null, false, component);
  }
}
