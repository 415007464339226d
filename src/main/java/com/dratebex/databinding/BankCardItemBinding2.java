/*
 * Holds direct references to the five views of the item_bankcardlist layout so callers can set
 * text and images on them by field. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that one layout id, and both bind overloads wrap a view already inflated from it. The
 * one-argument and three-argument inflate and the one-argument bind fill in DataBindingUtil's
 * default component, and they are the entry points not marked deprecated.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class BankCardItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView bankText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  /**
   * Parameters are matched by position only. There are three TextView and two ImageView
   * parameters, so swapping bankText with nameText, or iconImage with logoImage, still compiles.
   */
  protected BankCardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankText, ImageView iconImage, ImageView logoImage, TextView nameText,
      TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankText = bankText;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.numberText = numberText;
  }

  @NonNull
  public static BankCardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The default component makes this call resolve to the (LayoutInflater, Object) overload. That
    // overload inflates with no parent and attachToRoot false, so the caller must attach the
    // returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankCardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankCardItemBinding2>inflateInternal(inflater, R.layout.item_bankcardlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BankCardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankCardItemBinding2>inflateInternal(inflater, R.layout.item_bankcardlist, null, false, component);
  }

  public static BankCardItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCardItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which assumes the view was inflated from
    // item_bankcardlist, the id passed here.
    return (BankCardItemBinding2)bind(component, view, R.layout.item_bankcardlist);
  }
}
