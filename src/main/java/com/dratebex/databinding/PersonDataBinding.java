/*
 * Keeps final references to the seven fields of the a_persondata layout: three RelativeLayouts,
 * two TextViews, an ImageView and a BaseBar. It supplies factories that inflate that layout or
 * bind an existing view of it. Every factory ends in ViewDataBinding with the layout id
 * a_persondata, and the ones without a component argument use DataBindingUtil's default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.BaseBar;

public abstract class PersonDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final BaseBar bar;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final RelativeLayout relativeLayoutThree;

  /**
   * Arguments share the field names and are assigned in declaration order. A caller must pass them
   * in exactly this sequence: textView, relativeLayout, imageView, relativeLayoutTwo, bar,
   * textViewTwo, relativeLayoutThree.
   */
  protected PersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, RelativeLayout relativeLayout, ImageView imageView,
      RelativeLayout relativeLayoutTwo, BaseBar bar, TextView textViewTwo,
      RelativeLayout relativeLayoutThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.bar = bar;
    this.textViewTwo = textViewTwo;
    this.relativeLayoutThree = relativeLayoutThree;
  }

  @NonNull
  public static PersonDataBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonDataBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the root is added to parent at once. If it is false, parent only
    // lends layout params and the caller adds the root later.
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonDataBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_persondata, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PersonDataBinding inflateViewNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes parent to null and attachToParent to false, the combination inflateView relies on.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_persondata, null, false, component);
  }

  public static PersonDataBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonDataBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PersonDataBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_persondata);
  }
}
