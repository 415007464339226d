/*
 * Typed holder for the change_bank_info views. The protected constructor receives the views
 * already found and stores them in final fields. The static inflate and bind methods create or
 * attach that layout and return the matching binding cast to this type. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Views of change_bank_info: bank name, code and account, under the included bar.
 */
public abstract class ChangeBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final TextView bankCode;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final RelativeLayout bankNameLayout;

  @NonNull
  public final TextView confirm;

  /**
   * Binding of an included layout, not a view; the bar's views are reached through its own fields.
   */
  @NonNull
  public final BaseHeadBinding toolbar;

  /**
   * The local field count goes straight to ViewDataBinding. The views are positional, and
   * bankCode, bankName and confirm are all TextViews, so swapping two of them still compiles.
   */
  protected ChangeBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bankAccount, TextView bankCode, TextView bankName, RelativeLayout bankNameLayout, TextView confirm, BaseHeadBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccount = bankAccount;
    this.bankCode = bankCode;
    this.bankName = bankName;
    this.bankNameLayout = bankNameLayout;
    this.confirm = confirm;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChangeBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeBankInfoBinding>inflateInternal(inflater, R.layout.change_bank_info, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false returns a root that is not yet in any hierarchy.
    return ViewDataBinding.<ChangeBankInfoBinding>inflateInternal(inflater, R.layout.change_bank_info, null, false, component);
  }

  public static ChangeBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a change_bank_info layout.
    return (ChangeBankInfoBinding)bind(component, view, R.layout.change_bank_info);
  }
}
