/*
 * Holds typed references to the five TextViews of the pop_min layout. Views are reached either by
 * wrapping an existing view with bind or by inflating the layout with inflate. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate to a deprecated
 * overload that passes the pop_min layout id to ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Abstract, with five final TextView fields set once by the constructor.
 */
public abstract class PopMinBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textFirst;

  @androidx.annotation.NonNull
  public final TextView textSecond;

  @androidx.annotation.NonNull
  public final TextView textThird;

  @androidx.annotation.NonNull
  public final TextView textFourth;

  @androidx.annotation.NonNull
  public final TextView textFifth;

  /**
   * All five view arguments are TextViews, so passing them in the wrong order still compiles and
   * quietly puts each view under a different field name.
   */
  protected PopMinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth,
      TextView textFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  public static PopMinBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMinBinding bind(@androidx.annotation.NonNull View view, 
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the binding built for the pop_min layout id being a PopMinBinding.
    return (PopMinBinding)ViewDataBinding.bind(component, view, R.layout.pop_min);
  }

  @androidx.annotation.NonNull
  public static PopMinBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PopMinBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is also added to root; if false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopMinBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_min, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopMinBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_min, null, false, component);
  }
}
