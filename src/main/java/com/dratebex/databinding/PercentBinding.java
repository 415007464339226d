/*
 * Holds typed references to the two views of the a_persent layout: a title bar and an EditText
 * kept as nicknameInput. The static inflate and bind methods are the entry points. The short forms
 * add DataBindingUtil's default component and forward to the deprecated forms, which inflate or
 * bind R.layout.a_persent and cast the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PercentBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final EditText nicknameInput;

  /**
   * Parameter baseBar is stored as titleBar and inputText as nicknameInput; because the names
   * differ, only argument position links them.
   */
  protected PercentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, EditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = baseBar;
    this.nicknameInput = inputText;
  }

  @NonNull
  public static PercentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PercentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PercentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding built for R.layout.a_persent is not a
    // PercentBinding.
    return ((PercentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_persent, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static PercentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent is given and attachToRoot is false.
    return ((PercentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_persent, null, false, component));
  }

  @Deprecated
  public static PercentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree rather than inflating one.
    return ((PercentBinding)bind(component, view, R.layout.a_persent));
  }
}
