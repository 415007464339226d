/*
 * Keeps direct references to the eight TextViews of the R.layout.item_capitalflow layout, labelOne
 * through labelEight. The static inflate overloads create a fresh view tree from that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that was
 * inflated earlier. Overloads that lack a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 数据绑定委托，简化布局与代码的数据连接。
 */
public abstract class CapitalFlowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  /**
   * All eight arguments are TextView and each lands in the field of the same name, so only their
   * order keeps the labels apart; a swap compiles and binds the wrong view.
   */
  protected CapitalFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, TextView labelSeven, TextView labelEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
  }

  @NonNull
  public static CapitalFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CapitalFlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapitalFlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CapitalFlowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_capitalflow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CapitalFlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, so the caller must add the
    // returned root view to a parent itself.
    return (CapitalFlowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_capitalflow, null, false, component);
  }

  public static CapitalFlowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapitalFlowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException follows if the binding found for the view is not a
    // CapitalFlowItemBinding.
    return (CapitalFlowItemBinding)ViewDataBinding.bind(component, view, R.layout.item_capitalflow);
  }
}
