/*
 * Binds the title text, icon, subtitle text and value text of the item_globalcontent layout to
 * named fields, so a caller can fill one item without looking views up. Each bind or inflate
 * overload resolves to the base class with the item_globalcontent id. An omitted component is
 * replaced by the default one.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GlobalContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  protected GlobalContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView subtitleText, TextView valueText) {
    // Three of the four view parameters are TextViews, at positions one, three and four. Passing
    // subtitle and value in swapped order would compile and show each text in the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public static GlobalContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes that the binding for item_globalcontent has this type.
    return (GlobalContentItemBinding)bind(component, view, R.layout.item_globalcontent);
  }

  @NonNull
  public static GlobalContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leaves the result unparented.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching depends on the caller's flag; the default component is filled in before the final
    // overload runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used only when it is non-null; attachToRoot decides whether the views are added
    // to it.
    return (GlobalContentItemBinding)inflateInternal(inflater, R.layout.item_globalcontent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GlobalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the caller places the returned root view itself.
    return (GlobalContentItemBinding)inflateInternal(inflater, R.layout.item_globalcontent, null, false, component);
  }
}
