/*
 * Binds the pop_iknow layout and exposes its three TextViews as firstText, secondText and
 * thirdText. Code obtains it by inflating pop_iknow or by binding an already inflated root.
 * Overloads lacking a component argument insert DataBindingUtil's default component and forward to
 * those that take one, which call ViewDataBinding with the layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class IknowPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * All three view parameters are TextViews, so their order alone decides which view each field
   * refers to, and the compiler cannot catch a swap.
   */
  protected IknowPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static IknowPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static IknowPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The pop_iknow layout id selects the concrete binding, so view is expected to be the root of
    // that layout.
    return (IknowPopBinding)ViewDataBinding.<IknowPopBinding>bind(component, view, R.layout.pop_iknow);
  }

  @NonNull
  public static IknowPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IknowPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IknowPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the new tree to root immediately. False leaves it detached, with
    // root used only for layout parameters.
    return ViewDataBinding.<IknowPopBinding>inflateInternal(inflater, R.layout.pop_iknow, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static IknowPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree that is not yet attached to any
    // ViewGroup.
    return ViewDataBinding.<IknowPopBinding>inflateInternal(inflater, R.layout.pop_iknow, null, false, component);
  }
}
