/*
 * Declares the views of the password change layout as public final fields and offers static
 * factories that inflate that layout or bind an existing view to it. Every factory ends in the
 * library with R.layout.a_pwd. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete binding instance that fills these fields is
 * produced by the library call.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import views.BaseBar;
import views.FakeBoldTextView;

import com.dratebex.R;

/**
 * Views of a_pwd: the new password twice, each with its clear and show toggles.
 */
public abstract class BaseChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar networkTip;

  @NonNull
  public final CheckBox showPasswordCheck;

  @NonNull
  public final CheckBox showPassword2Check;

  @NonNull
  public final ImageView clearPassword;

  @NonNull
  public final ImageView clearPassword2;

  @NonNull
  public final TextView findPasswordBtn;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPassword2;

  @NonNull
  public final FakeBoldTextView title;

  /**
   * Only stores the views a subclass hands over; _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field slots by it.
   */
  protected BaseChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar networkTip, CheckBox showPasswordCheck, CheckBox showPassword2Check, ImageView clearPassword, ImageView clearPassword2, TextView findPasswordBtn, EditText newPassword, EditText newPassword2, FakeBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkTip = networkTip;
    this.showPasswordCheck = showPasswordCheck;
    this.showPassword2Check = showPassword2Check;
    this.clearPassword = clearPassword;
    this.clearPassword2 = clearPassword2;
    this.findPasswordBtn = findPasswordBtn;
    this.newPassword = newPassword;
    this.newPassword2 = newPassword2;
    this.title = title;
  }

  @NonNull
  public static BaseChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<BaseChangePasswordBinding>inflateInternal(inflater, R.layout.a_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static BaseChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with no attach gives a view without a parent, so no layout parameters are taken
    // from one.
    return ViewDataBinding.<BaseChangePasswordBinding>inflateInternal(inflater, R.layout.a_pwd, null, false, component);
  }

  public static BaseChangePasswordBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for a_pwd for this view.
    return (BaseChangePasswordBinding)bind(component, view, R.layout.a_pwd);
  }
}
