/*
 * Gives typed access to eight views of the f_optionallist layout, among them a RecyclerView and a
 * SmartRefreshLayout, plus a FrameLayout, two ImageViews, two LinearLayouts and a TextView. Static
 * factories either wrap an already inflated root through ViewDataBinding.bind or inflate the
 * layout through ViewDataBinding.inflateInternal, both keyed to R.layout.f_optionallist. The
 * overloads without a component argument read DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones that take it explicitly. A concrete subclass hands the views to the
 * protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OptionalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * imageView2 is the second ImageView in declaration and parameter order; the suffix tracks
   * position within the type, not within the layout.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Parameters are positional and match field order. imageView and imageView2, like linearLayout
   * and linearLayout2, share a type, so a swapped pair compiles but binds the wrong views.
   */
  protected OptionalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, FrameLayout frameLayout,
      ImageView imageView, LinearLayout linearLayout, TextView textView, ImageView imageView2,
      LinearLayout linearLayout2) {
    // _localFieldCount is forwarded unchanged so the base class can size its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.imageView2 = imageView2;
    this.linearLayout2 = linearLayout2;
  }

  public static OptionalListBinding bindDefault(@NonNull View view) {
    // The component is null unless a default was registered with DataBindingUtil.
    return OptionalListBinding.bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionalListBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The view must be the root of f_optionallist, because the cast expects the subclass the base
    // class builds for that layout.
    return (OptionalListBinding) ViewDataBinding.bind(component, view, R.layout.f_optionallist);
  }

  @NonNull
  public static OptionalListBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return OptionalListBinding.inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionalListBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Supply the eventual container as root so the root's layout parameters fit it; pass
    // attachToParent true to also add the view.
    return OptionalListBinding.inflateAttachedWith(inflater, root, attachToParent,
        DataBindingUtil.getDefaultComponent()
    );
  }

  @Deprecated
  @NonNull
  public static OptionalListBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (OptionalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_optionallist, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static OptionalListBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach flag: the caller adds the returned root to a container itself.
    return (OptionalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_optionallist, null, false, component);
  }
}
