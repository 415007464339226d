/*
 * Wraps the views of the f_guide3 layout, three text views and four image views, in final fields.
 * It builds instances by inflating f_guide3 or by binding an existing view of it through
 * ViewDataBinding. The class name and the layout name differ, so a search for the layout must use
 * f_guide3.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GuideBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView imageViewFour;

  /**
   * The text view arguments are renamed on storage: textView becomes confirm, textViewTwo becomes
   * tv and textViewThree becomes tv1. The image views keep their names.
   */
  protected GuideBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImageView imageView, ImageView imageViewTwo, ImageView imageViewThree,
      TextView textViewTwo, TextView textViewThree, ImageView imageViewFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = textView;
    this.imageView = imageView;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.tv = textViewTwo;
    this.tv1 = textViewThree;
    this.imageViewFour = imageViewFour;
  }

  @NonNull
  public static GuideBinding2 inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent with attachToParent false, so the returned root
    // is not part of any hierarchy yet.
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBinding2 inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Each inflate path passes f_guide3 to inflateInternal; changing the id here alone would make
    // the two inflate routes produce different layouts.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_guide3, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GuideBinding2 inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_guide3, null, false, component);
  }

  public static GuideBinding2 bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideBinding2 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for layout f_guide3 to this class.
    return (GuideBinding2)ViewDataBinding.bind(component, view, com.dratebex.R.layout.f_guide3);
  }
}
