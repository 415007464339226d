package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Binding for layout f_xgrgdown, exposing one view, the RecyclerView below.
 */
public abstract class XgrgdownBinding extends ViewDataBinding {
  @annotation.NonNull
  public final RecyclerView recyclerList;

  protected XgrgdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }

  public static XgrgdownBinding bind(@annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XgrgdownBinding bind(@annotation.NonNull View view, 
      @annotation.Nullable Object component) {
    // The view must be the root of an inflated f_xgrgdown. bind returns the base type, hence the
    // cast.
    return (XgrgdownBinding)ViewDataBinding.bind(component, view, R.layout.f_xgrgdown);
  }

  @annotation.NonNull
  public static XgrgdownBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false further down, so the view comes back unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @annotation.NonNull
  public static XgrgdownBinding inflate(@annotation.NonNull LayoutInflater inflater, 
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root, and the caller must then not add it again.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static XgrgdownBinding inflate(@annotation.NonNull LayoutInflater inflater, 
      @annotation.Nullable ViewGroup root, boolean attachToRoot,
      @annotation.Nullable Object component) {
    return ViewDataBinding.inflate(inflater, R.layout.f_xgrgdown, root, attachToRoot, component);
  }

  @Deprecated
  @annotation.NonNull
  public static XgrgdownBinding inflate(@annotation.NonNull LayoutInflater inflater, 
      @annotation.Nullable Object component) {
    return ViewDataBinding.inflate(inflater, R.layout.f_xgrgdown, null, false, component);
  }
}
