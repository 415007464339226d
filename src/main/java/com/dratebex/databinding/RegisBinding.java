/*
 * Holds the views of the a_regis layout as final typed fields: text inputs, two PasswordView
 * fields, a PhoneView, a CheckBox and a BaseBar. The constructor's parameter names differ from the
 * field names, so the only link between them is the order of assignment. Instances come from the
 * static factories, each of which ends in a ViewDataBinding call keyed by a_regis.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BaseBar;
import views.PasswordView;
import views.PhoneView;

public abstract class RegisBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar networkTip;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editInviteCode;

  @NonNull
  public final EditText editYzm;

  @NonNull
  public final TextView hqyzm;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final PasswordView editPassword;

  @NonNull
  public final PasswordView editRepassword;

  @NonNull
  public final PhoneView mobileInput;

  /**
   * Maps parameters to fields in order: baseBar to networkTip, textView to confirm, editText to
   * editInviteCode, editTextSecond to editYzm, textViewSecond to hqyzm, checkBox to
   * checkAgreement, the two PasswordView arguments to editPassword and editRepassword, and
   * phoneView to mobileInput.
   */
  protected RegisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, TextView textView, EditText editText, EditText editTextSecond,
      TextView textViewSecond, CheckBox checkBox, PasswordView passwordView,
      PasswordView passwordViewSecond, PhoneView phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Swapping the two EditText or the two PasswordView arguments at the call site would still
    // compile but would cross those fields.
    this.networkTip = baseBar;
    this.confirm = textView;
    this.editInviteCode = editText;
    this.editYzm = editTextSecond;
    this.hqyzm = textViewSecond;
    this.checkAgreement = checkBox;
    this.editPassword = passwordView;
    this.editRepassword = passwordViewSecond;
    this.mobileInput = phoneView;
  }

  @NonNull
  public static RegisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to inflateInternal with a_regis, then casts the result to this
    // class.
    return (RegisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_regis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RegisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RegisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_regis, null, false, component);
  }

  public static RegisBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisBinding bindView(@NonNull View view, @Nullable Object component) {
    // Attaches to a tree already inflated from a_regis instead of creating one.
    return (RegisBinding)ViewDataBinding.bind(component, view, R.layout.a_regis);
  }
}
