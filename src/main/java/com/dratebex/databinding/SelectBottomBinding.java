/*
 * Gives typed access to two views of the d_znxg_select_bottom layout, a TextView and a
 * MaxHeightRecyclerView, through public final fields. inflateView creates them and bindView binds
 * to an existing root. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that call ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.MaxHeightRecyclerView;

public abstract class SelectBottomBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaxHeightRecyclerView optionList;

  /**
   * Both views are stored once in final fields, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected SelectBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaxHeightRecyclerView optionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.optionList = optionList;
  }

  public static SelectBottomBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectBottomBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // If ViewDataBinding returns a binding of any other class for root, this cast throws
    // ClassCastException.
    return (SelectBottomBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.d_znxg_select_bottom);
  }

  @NonNull
  public static SelectBottomBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectBottomBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectBottomBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SelectBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d_znxg_select_bottom, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SelectBottomBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return (SelectBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d_znxg_select_bottom, null, false, bindingComponent);
  }
}
