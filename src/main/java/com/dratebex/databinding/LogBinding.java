/*
 * Declares the view fields of the a_log layout: a BaseBar toolbar, a RecyclerView list and two
 * TextViews. It also offers static factories that inflate the layout or bind an existing view.
 * Overloads without a component fetch the default component and forward to the deprecated ones.
 * Those pass R.layout.a_log to ViewDataBinding, which builds the concrete subclass that calls the
 * constructor here.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.BaseBar;

public abstract class LogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView listView;

  @androidx.annotation.NonNull
  public final BaseBar toolbar;

  @androidx.annotation.NonNull
  public final TextView tip;

  @androidx.annotation.NonNull
  public final TextView upload;

  /**
   * The parameter order (toolbar, listView, tip, upload) differs from the field order
   * above; subclasses must follow this order. The two TextViews can be swapped without any cast
   * failing.
   */
  protected LogBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseBar toolbar,
      RecyclerView listView, TextView tip, TextView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.listView = listView;
    this.tip = tip;
    this.upload = upload;
  }

  @androidx.annotation.NonNull
  public static LogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with a null parent and no attaching.
    // Use the three-argument form to get a parent's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on each call, so a component set on DataBindingUtil later
    // is picked up by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Returns the built binding typed as LogBinding; with attachToRoot true the inflated view is
    // already a child of root.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_log, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_log, null, false, component);
  }

  public static LogBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that already exists, so the layout is not inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds for the view; the cast narrows
    // it to LogBinding.
    return (LogBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_log);
  }
}
