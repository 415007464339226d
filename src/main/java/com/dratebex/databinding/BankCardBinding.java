/*
 * Exposes the title text, the toolbar binding and the list of the a_bankcard layout as final
 * fields. bind wraps views that already exist, while inflate creates them from a_bankcard. The
 * shorter overloads supply the default component and defer to the longer ones.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BankCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Typed as IncludedBarBinding, so code that touches the toolbar works through that object's
   * members.
   */
  @NonNull
  public final IncludedBarBinding includedToolbar;

  @NonNull
  public final RecyclerView listView;

  protected BankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, IncludedBarBinding includedToolbar, RecyclerView listView) {
    // The three references are stored after the base class is set up, in the same order as the
    // parameters. Callers pass them by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.includedToolbar = includedToolbar;
    this.listView = listView;
  }

  public static BankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the a_bankcard binding is a BankCardBinding; a mismatch throws
    // ClassCastException.
    return (BankCardBinding)bind(component, view, R.layout.a_bankcard);
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component and then hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (BankCardBinding)inflateInternal(inflater, R.layout.a_bankcard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The views are inflated with no parent and no attachment.
    return (BankCardBinding)inflateInternal(inflater, R.layout.a_bankcard, null, false, component);
  }
}
