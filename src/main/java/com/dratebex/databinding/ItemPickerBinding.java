/*
 * Abstract binding for R.layout.item_picker that exposes one FakeBoldTextView, text, and offers
 * static factories. Each inflate overload ends in inflateInternal with that layout id, and each
 * bind overload ends in the base bind with it. The shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class ItemPickerBinding extends ViewDataBinding {

  @NonNull
  public final FakeBoldTextView text;

  protected ItemPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged. The one- and two-argument forms use a
    // null root with attachToRoot false, so their view comes back unattached.
    return ViewDataBinding.<ItemPickerBinding>inflateInternal(inflater, R.layout.item_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPickerBinding>inflateInternal(inflater, R.layout.item_picker, null, false, component);
  }

  public static ItemPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given R.layout.item_picker as the layout id along with the view, and its
    // result is cast to this type.
    return (ItemPickerBinding)bind(component, view, R.layout.item_picker);
  }
}
