/*
 * Gives typed access to the four views of the item_tp_stock layout, a code, a name, a price and a
 * change value, and builds itself by inflating that layout or binding an existing view. The
 * methods without a component argument pass DataBindingUtil's default component to the
 * Object-typed variants. Those variants hand the layout id to ViewDataBinding.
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

import views.DinTextView;
import views.PingTextView;

public abstract class TpStockItemBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView changeText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PingTextView stockPriceText;

  /**
   * The two custom text views have distinct types, but codeText and nameText are both plain
   * TextViews, so swapping those two arguments compiles and fills each field with the other view.
   */
  protected TpStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PingTextView stockPriceText, TextView codeText, DinTextView changeText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockPriceText = stockPriceText;
    this.codeText = codeText;
    this.changeText = changeText;
    this.nameText = nameText;
  }

  @NonNull
  public static TpStockItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its root layout parameters are
    // dropped.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TpStockItemBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_tp_stock, null, false, component);
  }

  @NonNull
  public static TpStockItemBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent's layout parameters still apply but the
    // root is not added; a null parent leaves it detached either way.
    return inflateViewIntoWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TpStockItemBinding inflateViewIntoWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_tp_stock, parent, attachToParent, component);
  }

  public static TpStockItemBinding bindView(@NonNull View view) {
    // Expects a view inflated from item_tp_stock, because the result is cast to this class.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpStockItemBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The cast holds only when ViewDataBinding.bind returns the binding registered for
    // item_tp_stock.
    return (TpStockItemBinding)ViewDataBinding.bind(component, view, R.layout.item_tp_stock);
  }
}
