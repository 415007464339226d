/*
 * Holds the views of the pop_login_trade layout under six public fields and offers static bind and
 * inflate calls that return this type. The constructor stores its view arguments by position, and
 * its parameter names differ from the fields they fill; callers see only the field names. Forms
 * without a component argument delegate to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class LoginTradePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView sendCodeButton;

  /**
   * Mapping by position: cancelText becomes accountText, confirmText becomes cancelButton,
   * titleText becomes confirmButton, tradePassword becomes etCode and messageText becomes
   * sendCodeButton; only progressbar keeps its name.
   */
  protected LoginTradePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, TextView titleText, EditText tradePassword,
      ProgressBar progressbar, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = cancelText;
    this.cancelButton = confirmText;
    this.confirmButton = titleText;
    this.etCode = tradePassword;
    this.progressbar = progressbar;
    this.sendCodeButton = messageText;
  }

  @Deprecated
  public static LoginTradePopupBinding bind(@NonNull View root, @Nullable Object component) {
    // Casts the library's binding for this root and pop_login_trade; any other binding class
    // throws ClassCastException.
    return (LoginTradePopupBinding)bind(component, root, R.layout.pop_login_trade);
  }

  public static LoginTradePopupBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginTradePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return (LoginTradePopupBinding)inflateInternal(inflater, R.layout.pop_login_trade, root, attachToRoot, component);
  }

  @NonNull
  public static LoginTradePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginTradePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned view is detached.
    return (LoginTradePopupBinding)inflateInternal(inflater, R.layout.pop_login_trade, null, false, component);
  }

  @NonNull
  public static LoginTradePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
