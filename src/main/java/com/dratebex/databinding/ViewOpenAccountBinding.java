/*
 * Exposes the four TextViews of view_open_account as public fields and supplies static factories
 * to inflate that layout or bind an existing view to it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated forms. Those are the only
 * ones that call inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class ViewOpenAccountBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView firstLabel;

  @androidx.annotation.NonNull
  public final TextView secondLabel;

  @androidx.annotation.NonNull
  public final TextView thirdLabel;

  @androidx.annotation.NonNull
  public final TextView fourthLabel;

  protected ViewOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @androidx.annotation.NonNull
  public static ViewOpenAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach: forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewOpenAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewOpenAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // its layout parameters.
    return ViewDataBinding.<ViewOpenAccountBinding>inflateInternal(inflater, R.layout.view_open_account, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewOpenAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent, LayoutInflater drops the top view's layout_ attributes until the caller
    // adds the view somewhere with its own parameters.
    return ViewDataBinding.<ViewOpenAccountBinding>inflateInternal(inflater, R.layout.view_open_account, null, false, component);
  }

  public static ViewOpenAccountBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpenAccountBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast fails with ClassCastException if view_open_account maps to another binding type.
    return (ViewOpenAccountBinding)bind(component, view, R.layout.view_open_account);
  }
}
