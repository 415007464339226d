/*
 * Holds a typed reference to the single RecyclerView of the f_xgrgdown layout. The bind overloads
 * wrap an existing view tree, and the inflate overloads create one. Each overload without a
 * component adds DataBindingUtil's default component and calls a deprecated overload, which passes
 * the f_xgrgdown layout id to ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Abstract, so only a subclass creates it; recyclerList is final and set once in the constructor.
 */
public abstract class XgrgdownBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerList;

  protected XgrgdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerList) {
    // The parent constructor must run before recyclerList is assigned, so the field is null while
    // the parent constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }

  public static XgrgdownBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XgrgdownBinding bind(@androidx.annotation.NonNull View view, 
      @androidx.annotation.Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building an XgrgdownBinding for the f_xgrgdown
    // layout id.
    return (XgrgdownBinding)ViewDataBinding.bind(component, view, R.layout.f_xgrgdown);
  }

  @androidx.annotation.NonNull
  public static XgrgdownBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static XgrgdownBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static XgrgdownBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_xgrgdown, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static XgrgdownBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned tree detached, with no layout
    // parameters on its root from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_xgrgdown, null, false, component);
  }
}
