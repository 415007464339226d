/*
 * Exposes the six fields of the base_head2 layout: two image buttons, a MsgView, two text views
 * and a FakeBoldTextView. It provides inflate and bind factories that pass the base_head2 layout
 * id to ViewDataBinding. The factories without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated variants that take one explicitly.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.FakeBoldTextView;
import views.MsgView;

public abstract class BaseHead2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton imageButton;

  @NonNull
  public final MsgView msgView;

  @NonNull
  public final ImageButton imageButtonTwo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final FakeBoldTextView fakeBoldText;

  /**
   * Parameter names match the field names one for one, so each argument goes straight to the field
   * of the same name after the base constructor runs.
   */
  protected BaseHead2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imageButton, MsgView msgView, ImageButton imageButtonTwo,
      TextView textView, TextView textViewTwo, FakeBoldTextView fakeBoldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.msgView = msgView;
    this.imageButtonTwo = imageButtonTwo;
    this.textView = textView;
    this.textViewTwo = textViewTwo;
    this.fakeBoldText = fakeBoldText;
  }

  @NonNull
  public static BaseHead2Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHead2Binding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent right away. Parent may
    // be null, in which case nothing is attached and no layout params are derived from it.
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseHead2Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.base_head2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BaseHead2Binding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.base_head2, null, false, component);
  }

  public static BaseHead2Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHead2Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from base_head2, since that layout id is what selects this binding
    // type; the result is cast from the base class.
    return (BaseHead2Binding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.base_head2);
  }
}
