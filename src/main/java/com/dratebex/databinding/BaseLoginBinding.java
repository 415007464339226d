/*
 * Gives typed access to fourteen views of a_login, among them the title bar, a PhoneView, a
 * PasswordView, an EditText, a CheckBox and a SkinSmartLoadingView, each in a final field set once
 * by the constructor. The static inflate overloads end in inflateInternal with R.layout.a_login,
 * and the short forms add DataBindingUtil's default component. bind returns the binding of a view
 * already built from that layout.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import views.BaseBar;
import views.PasswordView;
import views.PhoneView;
import views.skinView.SkinSmartLoadingView;

import com.dratebex.R;

/**
 * Views of a_login: phone, SMS code or password input, the agreement check and the login button.
 */
public abstract class BaseLoginBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final EditText editYzm;

  @NonNull
  public final TextView hqyzm;

  @NonNull
  public final ImageView ima;

  @NonNull
  public final SkinSmartLoadingView login;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final TextView qiehuan;

  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final TextView register;

  @NonNull
  public final FrameLayout smsLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final PasswordView passwordInput;

  @NonNull
  public final PhoneView phoneView;

  @NonNull
  public final LinearLayout wjmm;

  protected BaseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, EditText editYzm, TextView hqyzm, ImageView ima, SkinSmartLoadingView login, FrameLayout passwordLayout, TextView qiehuan, CheckBox agreementCheck, TextView register, FrameLayout smsLayout, TextView tv, PasswordView passwordInput, PhoneView phoneView, LinearLayout wjmm) {
    // The views are stored as given. Several share a type, such as the four TextViews and the two
    // FrameLayouts, so a subclass that passes them in the wrong order still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.editYzm = editYzm;
    this.hqyzm = hqyzm;
    this.ima = ima;
    this.login = login;
    this.passwordLayout = passwordLayout;
    this.qiehuan = qiehuan;
    this.agreementCheck = agreementCheck;
    this.register = register;
    this.smsLayout = smsLayout;
    this.tv = tv;
    this.passwordInput = passwordInput;
    this.phoneView = phoneView;
    this.wjmm = wjmm;
  }

  @NonNull
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<BaseLoginBinding>inflateInternal(inflater, R.layout.a_login, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<BaseLoginBinding>inflateInternal(inflater, R.layout.a_login, null, false, component);
  }

  public static BaseLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an a_login layout.
    return (BaseLoginBinding)bind(component, view, R.layout.a_login);
  }
}
