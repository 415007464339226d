/*
 * Gives typed access to the single TextView of the item_bank_name layout, either by inflating that
 * layout or by wrapping a view already inflated from it. Every public factory ends in one of two
 * base-class helpers, bind with the layout id or inflateInternal, and fills in DataBindingUtil's
 * default component when the caller gives none. The concrete subclass those helpers return
 * supplies the view through the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class ItemBankNameBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView nameText;

  protected ItemBankNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so the field keeps pointing at the same view for the binding's
    // whole life.
    this.nameText = nameText;
  }

  public static ItemBankNameBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankNameBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from item_bank_name; a binding for another layout makes it
    // throw ClassCastException.
    return (ItemBankNameBinding)bind(component, view, R.layout.item_bank_name);
  }

  @androidx.annotation.NonNull
  public static ItemBankNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemBankNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBankNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ItemBankNameBinding)inflateInternal(inflater, R.layout.item_bank_name, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBankNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent the root element's layout_ attributes are not turned into LayoutParams,
    // so the caller must add the root to a parent itself.
    return (ItemBankNameBinding)inflateInternal(inflater, R.layout.item_bank_name, null, false, component);
  }
}
