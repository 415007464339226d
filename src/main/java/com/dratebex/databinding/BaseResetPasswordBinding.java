/*
 * Gives typed access to the five views of a_oldloginpwd: a bar, the qd and wjmm texts, a
 * FakeBoldTextView title and a PasswordView, held in final fields filled by the constructor. Each
 * static inflate resolves to inflateInternal with R.layout.a_oldloginpwd, and the plain versions
 * supply DataBindingUtil's default component. bind attaches a binding to a view already built from
 * that layout.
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

import views.BaseBar;
import views.FakeBoldTextView;
import views.PasswordView;

import com.dratebex.R;

/**
 * Views of a_oldloginpwd: the old password input, its confirm button and the forgot-password link.
 */
public abstract class BaseResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  @NonNull
  public final TextView qd;

  @NonNull
  public final FakeBoldTextView title;

  @NonNull
  public final PasswordView vPassword;

  @NonNull
  public final TextView wjmm;

  protected BaseResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, TextView qd, FakeBoldTextView title, PasswordView vPassword, TextView wjmm) {
    // Stores the views in the order the subclass passes them. Swapping two arguments of the same
    // type, such as qd and wjmm, would compile and silently mix them up.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.qd = qd;
    this.title = title;
    this.vPassword = vPassword;
    this.wjmm = wjmm;
  }

  @NonNull
  public static BaseResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseResetPasswordBinding>inflateInternal(inflater, R.layout.a_oldloginpwd, root, attachToRoot, component);
  }

  @NonNull
  public static BaseResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<BaseResetPasswordBinding>inflateInternal(inflater, R.layout.a_oldloginpwd, null, false, component);
  }

  public static BaseResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (BaseResetPasswordBinding)bind(component, view, R.layout.a_oldloginpwd);
  }
}
