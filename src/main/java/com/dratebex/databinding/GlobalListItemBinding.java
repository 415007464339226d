/*
 * Holds typed references to the five views of the item_globallist layout, built either by wrapping
 * an existing view with bind or by inflating the layout with inflate. Every overload without a
 * component argument supplies DataBindingUtil's default component and delegates to a deprecated
 * overload that passes the item_globallist layout id to ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Abstract, so only a subclass creates it; the five view fields are final and set once in the
 * constructor.
 */
public abstract class GlobalListItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutRow;

  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerList;

  @androidx.annotation.NonNull
  public final TextView textTitle;

  protected GlobalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, RelativeLayout layoutRow,
      FrameLayout frameContainer, RecyclerView recyclerList,
      TextView textTitle) {
    // The parent must run before the five fields are assigned; the arguments are positional, so
    // the order here must match the subclass's call.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.layoutRow = layoutRow;
    this.frameContainer = frameContainer;
    this.recyclerList = recyclerList;
    this.textTitle = textTitle;
  }

  public static GlobalListItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalListItemBinding bind(@androidx.annotation.NonNull View view, 
      @androidx.annotation.Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding of this class for the
    // item_globallist layout id.
    return (GlobalListItemBinding)ViewDataBinding.bind(component, view, R.layout.item_globallist);
  }

  @androidx.annotation.NonNull
  public static GlobalListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GlobalListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the new tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GlobalListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_globallist, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GlobalListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached and its root has no
    // layout parameters from a parent yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_globallist, null, false, component);
  }
}
