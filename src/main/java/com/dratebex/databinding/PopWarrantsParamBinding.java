/*
 * Declares the typed view references for R.layout.pop_warrants_param and the factory methods that
 * produce them. The bind overloads wrap an existing view tree, and the inflate overloads create a
 * new one. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(), so all paths end in the library's bind or inflateInternal
 * call for this layout.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class PopWarrantsParamBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores each view exactly as passed; the recyclerView parameter is kept under the field name
   * rv, so callers must pass the views in this positional order.
   */
  protected PopWarrantsParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView firstText, TextView secondText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.firstText = firstText;
    this.secondText = secondText;
    this.rv = recyclerView;
  }

  public static PopWarrantsParamBinding bind(@NonNull View view) {
    // Shorthand for the two-argument bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWarrantsParamBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for R.layout.pop_warrants_param from view, and the result is
    // cast to this type.
    return (PopWarrantsParamBinding)bind(component, view, R.layout.pop_warrants_param);
  }

  @NonNull
  public static PopWarrantsParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWarrantsParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWarrantsParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for the new
    // view tree.
    return (PopWarrantsParamBinding)inflateInternal(inflater, R.layout.pop_warrants_param, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopWarrantsParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached, and no parent layout parameters are
    // used during inflation.
    return (PopWarrantsParamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_warrants_param, null, false, component);
  }
}
