/*
 * Holds the four TextViews of the pop_withdrawal_confirm layout and offers static bind and inflate
 * calls that return this type. The constructor stores views by position, and two parameter names
 * differ from the fields they fill. Forms without a component argument delegate to the deprecated
 * ones with DataBindingUtil's default component.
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

import com.dratebex.R;

public abstract class WithdrawalConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * By position: feeText becomes firstText and titleText becomes secondText, while amountText and
   * cancel keep their names.
   */
  protected WithdrawalConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView cancel, TextView feeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.cancel = cancel;
    this.firstText = feeText;
    this.secondText = titleText;
  }

  @Deprecated
  public static WithdrawalConfirmBinding bind(@NonNull View root, @Nullable Object component) {
    // Casts the library's binding for this root and pop_withdrawal_confirm; any other binding
    // class throws ClassCastException.
    return (WithdrawalConfirmBinding)bind(component, root, R.layout.pop_withdrawal_confirm);
  }

  public static WithdrawalConfirmBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return (WithdrawalConfirmBinding)inflateInternal(inflater, R.layout.pop_withdrawal_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned view is detached.
    return (WithdrawalConfirmBinding)inflateInternal(inflater, R.layout.pop_withdrawal_confirm, null, false, component);
  }

  @NonNull
  public static WithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
