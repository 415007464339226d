/*
 * Declares the view fields of the a_node_list layout and static methods to inflate it or bind an
 * existing view. The fields are a BaseBar toolbar, a FrameLayout container, an included
 * EmptyViewBinding and a RecyclerView. Every path ends at ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. That builds the concrete subclass, whose constructor
 * sets the fields once.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.BaseBar;

public abstract class NodeListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BaseBar toolbar;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  /**
   * An included layout's binding rather than a view, so the empty-state views inside it are
   * reached as nodeInclude's own fields.
   */
  @androidx.annotation.NonNull
  public final EmptyViewBinding nodeInclude;

  @androidx.annotation.NonNull
  public final RecyclerView nodeList;

  /**
   * Here the parameter order matches the field order, and each type appears once, so a subclass
   * that passes a view in the wrong position fails to compile.
   */
  protected NodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar, FrameLayout container, EmptyViewBinding nodeInclude,
      RecyclerView nodeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.nodeInclude = nodeInclude;
    this.nodeList = nodeList;
  }

  @androidx.annotation.NonNull
  public static NodeListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component; the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NodeListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static NodeListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Passing root with attachToRoot false gives the new view that parent's layout parameters
    // without adding it.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_node_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static NodeListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_node_list, null, false, component);
  }

  public static NodeListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NodeListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Works on a view already inflated from a_node_list; the cast narrows the ViewDataBinding that
    // bind returns.
    return (NodeListBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_node_list);
  }
}
