/*
 * Exposes the header LinearLayout, title TextView and RecyclerView of the warrantsrv_top layout as
 * public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind casts a binding for an existing view from it to this class. The overloads
 * without a component fill in DataBindingUtil's default.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class WarrantsTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters run headerLayout, titleText, recyclerView, while the fields are declared
   * headerLayout, recyclerView, titleText. The three types differ, so a swap here fails to
   * compile.
   */
  protected WarrantsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static WarrantsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarrantsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarrantsTopBinding>inflateInternal(inflater, R.layout.warrantsrv_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WarrantsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WarrantsTopBinding>inflateInternal(inflater, R.layout.warrantsrv_top, null, false, component);
  }

  public static WarrantsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantsTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed must match the one in inflate, since the result is cast to this class.
    return (WarrantsTopBinding)bind(component, view, R.layout.warrantsrv_top);
  }
}
