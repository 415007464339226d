/*
 * Wraps the item_znxg_hy layout, which holds an ImageView and a TextView, in a typed binding. The
 * short bind and inflate overloads fill in DataBindingUtil's default component. The long overloads
 * call the base-class bind or inflateInternal with R.layout.item_znxg_hy and cast the result. The
 * concrete subclass returned there hands its views to the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class ItemZnxgHyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final TextView labelText;

  protected ItemZnxgHyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText) {
    // The base class is initialised with the component, root and count of observed fields before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public static ItemZnxgHyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZnxgHyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Passing a view from any other layout yields a binding of a different type, so this cast
    // fails with ClassCastException.
    return (ItemZnxgHyBinding)bind(component, view, R.layout.item_znxg_hy);
  }

  @androidx.annotation.NonNull
  public static ItemZnxgHyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemZnxgHyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the returned root is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemZnxgHyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ItemZnxgHyBinding)inflateInternal(inflater, R.layout.item_znxg_hy, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemZnxgHyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemZnxgHyBinding)inflateInternal(inflater, R.layout.item_znxg_hy, null, false, component);
  }
}
