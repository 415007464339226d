/*
 * Wraps the fragment_five_day layout, whose only referenced view is a FiveDayView exposed as
 * fiveDayView. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component on to the overloads that accept one. Those delegate to ViewDataBinding with
 * the fragment_five_day layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.chart.FiveDayView;

public abstract class FiveDayBinding extends ViewDataBinding {
  @NonNull
  public final FiveDayView fiveDayView;

  protected FiveDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FiveDayView fiveDayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveDayView = fiveDayView;
  }

  public static FiveDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FiveDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding is created, so view should be the root of an
    // inflated fragment_five_day layout.
    return (FiveDayBinding)ViewDataBinding.<FiveDayBinding>bind(component, view, R.layout.fragment_five_day);
  }

  @NonNull
  public static FiveDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FiveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FiveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root right away. False leaves the tree detached,
    // and root, if given, is used only for layout parameters.
    return ViewDataBinding.<FiveDayBinding>inflateInternal(inflater, R.layout.fragment_five_day, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FiveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a tree that is not attached to any ViewGroup.
    return ViewDataBinding.<FiveDayBinding>inflateInternal(inflater, R.layout.fragment_five_day, null, false, component);
  }
}
