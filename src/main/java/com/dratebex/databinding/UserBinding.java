/*
 * Exposes the f_user layout's TextView, RecyclerView and ImageView, plus an IncludedHeaderBinding
 * for a layout included inside it. The factories inflate f_user or bind an existing view through
 * ViewDataBinding. They use DataBindingUtil's default component unless a caller passes one to the
 * deprecated overloads.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class UserBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding object, not a View, so its views are reached through its own members.
   */
  @NonNull
  public final IncludedHeaderBinding includedBinding;

  @NonNull
  public final ImageView imageView;

  /**
   * includedBinding comes third, between recyclerView and imageView; each argument is stored as
   * given.
   */
  protected UserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, RecyclerView recyclerView, IncludedHeaderBinding includedBinding,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.includedBinding = includedBinding;
    this.imageView = imageView;
  }

  @NonNull
  public static UserBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so the caller must attach getRoot() before it is shown.
    return (UserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UserBinding inflateViewInGroupWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_user, root, attachToRoot, component);
  }

  public static UserBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds over an existing f_user view and builds no new one; the layout id selects the binding
    // class.
    return (UserBinding) ViewDataBinding.bind(component, view, R.layout.f_user);
  }
}
