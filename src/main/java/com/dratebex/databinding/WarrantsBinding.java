package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.WarrantsRv;

/**
 * Binding for R.layout.f_warrants, exposing its single list view as warrantsList.
 */
public abstract class WarrantsBinding extends ViewDataBinding {
  @annotation.NonNull
  public final WarrantsRv warrantsList;

  protected WarrantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WarrantsRv warrantsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warrantsList = warrantsList;
  }

  @annotation.NonNull
  public static WarrantsBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @annotation.NonNull
  public static WarrantsBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static WarrantsBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable2 ViewGroup root, boolean attachToRoot, @annotation.Nullable2 Object component) {
    return (WarrantsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_warrants, root, attachToRoot, component);
  }

  @Deprecated
  @annotation.NonNull
  public static WarrantsBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable2 Object component) {
    // There is no parent and attachToRoot is false, so the returned root is unattached and the
    // caller adds it.
    return (WarrantsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_warrants, null, false, component);
  }

  public static WarrantsBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantsBinding bind(@annotation.NonNull View view, @annotation.Nullable2 Object component) {
    // The view must come from R.layout.f_warrants. The cast requires the binding found for it to
    // be a WarrantsBinding.
    return (WarrantsBinding) ViewDataBinding.bind(component, view, R.layout.f_warrants);
  }
}
