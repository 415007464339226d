/*
 * Binding base for the gesture layout, with one view field, v. The inflate and bind overloads
 * without a component take it from DataBindingUtil and forward to the deprecated ones. Those hand
 * the layout id to ViewDataBinding.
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

/**
 * Views of gesture: a single view.
 */
public abstract class GestureBinding extends ViewDataBinding {
  @NonNull
  public final View v;

  protected GestureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v = v;
  }

  @NonNull
  public static GestureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GestureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return a GestureBinding without a cast.
    return ViewDataBinding.<GestureBinding>inflateInternal(inflater, R.layout.gesture, root, attachToRoot, component);
  }

  @NonNull
  public static GestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GestureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached for the caller to
    // add.
    return ViewDataBinding.<GestureBinding>inflateInternal(inflater, R.layout.gesture, null, false, component);
  }

  public static GestureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GestureBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select the inherited static ViewDataBinding.bind, not this class's
    // two-argument overload, so there is no recursion. view must be the root of a gesture layout.
    return (GestureBinding)bind(component, view, R.layout.gesture);
  }
}
