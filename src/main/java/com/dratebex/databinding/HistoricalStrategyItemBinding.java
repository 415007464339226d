/*
 * Exposes the four TextViews of the item_historical_straegy layout as textOne to textFour. bind
 * wraps an existing view and the inflate methods create a new one; each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class HistoricalStrategyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Each parameter fills the field of the same name; all four share the TextView type, so passing
   * them out of order still compiles and silently swaps the texts.
   */
  protected HistoricalStrategyItemBinding(Object component, View root, int localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
    super(component, root, localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  public static HistoricalStrategyItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoricalStrategyItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (HistoricalStrategyItemBinding)bind(component, view, R.layout.item_historical_straegy);
  }

  @NonNull
  public static HistoricalStrategyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoricalStrategyItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the inflater takes the root's layout parameters from
    // the parent's type but leaves the view unattached, for the caller to add.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoricalStrategyItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (HistoricalStrategyItemBinding)inflateInternal(inflater, R.layout.item_historical_straegy, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HistoricalStrategyItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Casting the result assumes that inflating item_historical_straegy yields a
    // HistoricalStrategyItemBinding; another binding type throws ClassCastException.
    return (HistoricalStrategyItemBinding)inflateInternal(inflater, R.layout.item_historical_straegy, null, false, component);
  }
}
