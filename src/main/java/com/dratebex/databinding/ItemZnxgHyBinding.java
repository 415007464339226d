package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Holder for the icon and label of R.layout.item_znxg_hy. Both fields are set once in the
 * constructor and never reassigned.
 */
public abstract class ItemZnxgHyBinding extends ViewDataBinding {
  @annotations.NonNull
  public final ImageView iconImage;

  @annotations.NonNull
  public final TextView labelText;

  /**
   * The ImageView comes before the TextView. A subclass must pass them in that order, since the
   * types differ and a swap will not compile.
   */
  protected ItemZnxgHyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public static ItemZnxgHyBinding bind(@annotations.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZnxgHyBinding bind(@annotations.NonNull View view, @annotations.Nullable2 Object component) {
    // The view must come from item_znxg_hy, or the cast to this binding type fails.
    return (ItemZnxgHyBinding)bind(component, view, R.layout.item_znxg_hy);
  }

  @annotations.NonNull
  public static ItemZnxgHyBinding inflate(@annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @annotations.NonNull
  public static ItemZnxgHyBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotations.NonNull
  public static ItemZnxgHyBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 ViewGroup root, boolean attachToRoot, @annotations.Nullable2 Object component) {
    return (ItemZnxgHyBinding)inflate(inflater, R.layout.item_znxg_hy, root, attachToRoot, component);
  }

  @Deprecated
  @annotations.NonNull
  public static ItemZnxgHyBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 Object component) {
    // The view is inflated detached, with no parent and no parent layout params.
    return (ItemZnxgHyBinding)inflate(inflater, R.layout.item_znxg_hy, null, false, component);
  }
}
