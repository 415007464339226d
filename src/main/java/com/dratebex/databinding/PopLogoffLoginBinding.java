/*
 * Exposes the four TextViews of the pop_logoff_login layout as fields and provides static inflate
 * and bind factories for it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the @Deprecated ones. Those call inflateInternal or
 * ViewDataBinding.bind with the layout id, and the concrete binding returned is the one the
 * library maps to that id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class PopLogoffLoginBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView firstLabel;

  @androidx.annotation.NonNull
  public final TextView secondLabel;

  @androidx.annotation.NonNull
  public final TextView thirdLabel;

  @androidx.annotation.NonNull
  public final TextView fourthLabel;

  protected PopLogoffLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static PopLogoffLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PopLogoffLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopLogoffLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<PopLogoffLoginBinding>inflateInternal(inflater, R.layout.pop_logoff_login, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopLogoffLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the three-argument form called
    // with null and false.
    return ViewDataBinding.<PopLogoffLoginBinding>inflateInternal(inflater, R.layout.pop_logoff_login, null, false, component);
  }

  public static PopLogoffLoginBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLogoffLoginBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Casts the binding found for pop_logoff_login; any other type would throw ClassCastException.
    return (PopLogoffLoginBinding)bind(component, view, R.layout.pop_logoff_login);
  }
}
