/*
 * Gives typed access to the two TextViews of the pop_login_out_confirm layout. The static inflate
 * overloads create the views from that layout id, and bind wraps a view already inflated from it.
 * The overloads taking a component are marked deprecated; the others forward DataBindingUtil's
 * default component to them.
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

public abstract class LoginOutConfirmPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancel;

  /**
   * Both views are TextView. Swapping confirmButton and cancel in a call compiles and puts
   * the message on the button.
   */
  protected LoginOutConfirmPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, TextView cancel) {
    // The component, root and field count are passed through unchanged; the class stores only the
    // two views and declares no observable state.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancel = cancel;
  }

  @NonNull
  public static LoginOutConfirmPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the caller must add
    // the returned root to a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginOutConfirmPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginOutConfirmPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginOutConfirmPopBinding>inflateInternal(inflater, R.layout.pop_login_out_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginOutConfirmPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginOutConfirmPopBinding>inflateInternal(inflater, R.layout.pop_login_out_confirm, null, false, component);
  }

  public static LoginOutConfirmPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginOutConfirmPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for pop_login_out_confirm to this class. The layout id here and in inflate
    // must name the same resource.
    return (LoginOutConfirmPopBinding)bind(component, view, R.layout.pop_login_out_confirm);
  }
}
