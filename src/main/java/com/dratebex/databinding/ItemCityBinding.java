/*
 * Binds the item_city layout, whose only exposed view is one TextView, either by wrapping an
 * existing root view or by inflating the layout. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads,
 * which call the base class with R.layout.item_city.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class ItemCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * A single view argument leaves no ordering to get wrong; _localFieldCount goes to the base
   * class unchanged.
   */
  protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static ItemCityBinding bindDefault(@NonNull View view) {
    // The default component is null unless one was registered with DataBindingUtil.
    return ItemCityBinding.bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_city for the returned binding to be this subclass, as the
    // cast expects.
    return (ItemCityBinding) ViewDataBinding.bind(component, view, R.layout.item_city);
  }

  @NonNull
  public static ItemCityBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout parameters were not resolved against a parent.
    return ItemCityBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing the target container as root with attachToParent false lets the root take that
    // container's layout parameters without adding it.
    return ItemCityBinding.inflateAttachedWith(inflater, root, attachToParent,
        DataBindingUtil.getDefaultComponent()
    );
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (ItemCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateAttachedWith with a null root and attachToParent false.
    return (ItemCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city, null, false, component);
  }
}
