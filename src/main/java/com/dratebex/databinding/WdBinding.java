/*
 * Declares three TextView references for R.layout.wd and factory methods that either bind an
 * existing tree or inflate a new one. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), and each path ends in the library's bind or
 * inflateInternal for this layout.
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

import com.dratebex.R;

public abstract class WdBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Views are stored in the order given, so a caller must pass them in firstText, secondText,
   * thirdText order; the shared type means a swap still compiles.
   */
  protected WdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static WdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WdBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding for R.layout.wd from view, and the result is cast to this
    // type.
    return (WdBinding)bind(component, view, R.layout.wd);
  }

  @NonNull
  public static WdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.wd under root, attaching only when attachToRoot is true.
    return (WdBinding)inflateInternal(inflater, R.layout.wd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the new view unattached.
    return (WdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wd, null, false, component);
  }
}
