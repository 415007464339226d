/*
 * Holds the seven views of the item_znxg_result_list layout. They are a RelativeLayout item
 * container, an icon, a plain TextView label and four FakeBoldTextView fields for change, ratio,
 * title and value. The constructor stores them once, and the static inflate and bind methods
 * create or attach an instance for that layout id. The deprecated overloads take an explicit
 * component; the rest use DataBindingUtil's default.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class ZnxgResultItemBinding extends ViewDataBinding {
  @NonNull
  public final FakeBoldTextView changeText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FakeBoldTextView ratioText;

  @NonNull
  public final FakeBoldTextView titleText;

  @NonNull
  public final FakeBoldTextView valueText;

  /**
   * Parameters match the field order. changeText, ratioText, titleText and valueText share one
   * type, so swapping any two compiles and shows a value in the wrong view.
   */
  protected ZnxgResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView changeText, ImageView iconImage, RelativeLayout itemLayout, TextView labelText,
      FakeBoldTextView ratioText, FakeBoldTextView titleText, FakeBoldTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeText = changeText;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.labelText = labelText;
    this.ratioText = ratioText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ZnxgResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZnxgResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. Pass false with a parent to get layout parameters
    // without adding the view, which a caller that adds the view itself needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZnxgResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZnxgResultItemBinding>inflateInternal(inflater, R.layout.item_znxg_result_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZnxgResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back unattached and
    // without layout parameters from a parent.
    return ViewDataBinding.<ZnxgResultItemBinding>inflateInternal(inflater, R.layout.item_znxg_result_list, null, false, component);
  }

  public static ZnxgResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZnxgResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZnxgResultItemBinding)bind(component, view, R.layout.item_znxg_result_list);
  }
}
