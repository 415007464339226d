/*
 * Gives typed, final access to the views of the a_withdrawal layout: seven TextView fields, one
 * EditText and an IncludedBarBinding field. Callers obtain it through the static factories, which
 * inflate a_withdrawal or bind to an existing tree of it. Each factory reaches ViewDataBinding
 * with that layout id and casts the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public abstract class WithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final EditText editText;

  /**
   * Typed IncludedBarBinding rather than a widget; it arrives as the seventh constructor argument,
   * between editText and textViewSixth.
   */
  @NonNull
  public final IncludedBarBinding includedBinding;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final TextView textViewSeventh;

  /**
   * Copies nine arguments by position. The seven TextView arguments share a type, so their order
   * is the only thing tying each one to its field.
   */
  protected WithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textViewSecond, TextView textViewThird,
      TextView textViewFourth, TextView textViewFifth, EditText editText,
      IncludedBarBinding includedBinding, TextView textViewSixth, TextView textViewSeventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.editText = editText;
    this.includedBinding = includedBinding;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawalBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawalBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a_withdrawal, adding it to root only when attachToRoot is true and root is
    // non-null.
    return (WithdrawalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_withdrawal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WithdrawalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_withdrawal, null, false, component);
  }

  public static WithdrawalBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an a_withdrawal tree; the returned binding is cast to this
    // class.
    return (WithdrawalBinding)ViewDataBinding.bind(component, view, R.layout.a_withdrawal);
  }
}
