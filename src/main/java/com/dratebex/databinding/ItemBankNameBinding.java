package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Holder for the single TextView of R.layout.item_bank_name. The field is set once in the
 * constructor.
 */
public abstract class ItemBankNameBinding extends ViewDataBinding {
  @annotations.NonNull
  public final TextView nameText;

  protected ItemBankNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public static ItemBankNameBinding bind(@annotations.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankNameBinding bind(@annotations.NonNull View view, @annotations.Nullable2 Object component) {
    // The cast assumes the view is the root of an inflated item_bank_name tree.
    return (ItemBankNameBinding)bind(component, view, R.layout.item_bank_name);
  }

  @annotations.NonNull
  public static ItemBankNameBinding inflate(@annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root supplies layout params but the view is not
   * added to it.
   */
  @annotations.NonNull
  public static ItemBankNameBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotations.NonNull
  public static ItemBankNameBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 ViewGroup root, boolean attachToRoot, @annotations.Nullable2 Object component) {
    return (ItemBankNameBinding)inflate(inflater, R.layout.item_bank_name, root, attachToRoot, component);
  }

  @Deprecated
  @annotations.NonNull
  public static ItemBankNameBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 Object component) {
    // The null root means no layout params are generated, so the caller sizes the view when adding
    // it.
    return (ItemBankNameBinding)inflate(inflater, R.layout.item_bank_name, null, false, component);
  }
}
