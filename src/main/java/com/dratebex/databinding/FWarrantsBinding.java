/*
 * Gives typed access to the warrants list in the f_warrants layout. An instance comes either from
 * an inflate overload, which inflates the layout, or from bind, which wraps a view already
 * inflated from it. Overloads without a component argument fetch DataBindingUtil's default
 * component and hand off to the deprecated overloads, which alone call into ViewDataBinding and
 * cast the result. The class is abstract and keeps its single view in a final field set once by
 * the constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.WarrantsRv;

public abstract class FWarrantsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final WarrantsRv warrantsList;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields this
   * binding tracks.
   */
  protected FWarrantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WarrantsRv warrantsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warrantsList = warrantsList;
  }

  @androidx.annotation.NonNull
  public static FWarrantsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FWarrantsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FWarrantsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FWarrantsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_warrants, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FWarrantsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and its root gets no
    // layout params from a parent.
    return (FWarrantsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_warrants, null, false, component);
  }

  public static FWarrantsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FWarrantsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The view must come from R.layout.f_warrants. The cast requires the binding found for it to
    // be a FWarrantsBinding.
    return (FWarrantsBinding) ViewDataBinding.bind(component, view, R.layout.f_warrants);
  }
}
