/*
 * Abstract binding for R.layout.pop_confirm that exposes five views as public final fields: a
 * FakeBoldTextView title and four TextViews. It also offers static inflate and bind factories.
 * Each factory ends in one base-class call with the pop_confirm layout id. The shorter overloads
 * fill in DataBindingUtil's default component, and the forms without a parent inflate with a null
 * root and attachToRoot false.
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

import views.FakeBoldTextView;

public abstract class PopConfirmBinding extends ViewDataBinding {

  @NonNull
  public final FakeBoldTextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contentView;

  /**
   * The parameters come in the order of the layout's ids (cancel, confirm, content_tv,
   * content_tv2, title_tv), as ConfirmDialogBinding5 passes them. Four share the TextView type, so
   * swapping two of them in a subclass call still compiles but binds the wrong views.
   */
  protected PopConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView, TextView confirmView, TextView contentView, TextView messageView,
      FakeBoldTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned by name, not by position. For example, the fourth parameter goes to
    // messageView and the first, cancelView, goes to cancel, so the field order above does not
    // follow the parameter order.
    this.titleView = titleView;
    this.messageView = messageView;
    this.cancel = cancelView;
    this.confirm = confirmView;
    this.contentView = contentView;
  }

  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflation unchanged, so with attachToRoot true the new view
    // is added to root.
    return ViewDataBinding.<PopConfirmBinding>inflateInternal(inflater, R.layout.pop_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopConfirmBinding>inflateInternal(inflater, R.layout.pop_confirm, null, false, component);
  }

  public static PopConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.pop_confirm as the layout id together with the view, then casts the base
    // result to PopConfirmBinding.
    return (PopConfirmBinding)bind(component, view, R.layout.pop_confirm);
  }
}
