/*
 * Typed holder for the currency_exchange views. The protected constructor stores each view it is
 * given in a public final field. The static inflate and bind overloads create or attach that
 * layout and hand back the binding as this type. Overloads without a component use
 * DataBindingUtil's default, and the deprecated ones take the component as a plain Object.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Views of currency_exchange: the from and to accounts, the amount and the rate, under the included bar.
 */
public abstract class CurrencyExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView dhhCn;

  @NonNull
  public final TextView dhhHk;

  @NonNull
  public final TextView dhhUs;

  /**
   * The only editable view here; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText editPrice;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final TextView fromAccount;

  @NonNull
  public final ImageView fromImage;

  @NonNull
  public final LinearLayout fromLayout;

  /**
   * Binding of an included layout rather than a view, reached through its own fields.
   */
  @NonNull
  public final BaseHeadBinding baseHead;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView kdje;

  @NonNull
  public final TextView redeemAll;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView remind;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView toAccount;

  @NonNull
  public final ImageView toImage;

  @NonNull
  public final LinearLayout toLayout;

  @NonNull
  public final TextView yjtr;

  @NonNull
  public final TextView yjtrCurrency;

  /**
   * Arguments are positional, ordered alphabetically by field name except baseHead, which sits
   * between fromLayout and image. Fourteen of them are TextViews, so swapping two of those still
   * compiles and wires the wrong view to the field.
   */
  protected CurrencyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currency, TextView dhhCn, TextView dhhHk, TextView dhhUs, EditText editPrice, TextView exchange, TextView exchangeRate, TextView fromAccount, ImageView fromImage, LinearLayout fromLayout, BaseHeadBinding baseHead, ImageView image, TextView kdje, TextView redeemAll, TextView refresh, TextView remind, RecyclerView rv, TextView toAccount, ImageView toImage, LinearLayout toLayout, TextView yjtr, TextView yjtrCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.dhhCn = dhhCn;
    this.dhhHk = dhhHk;
    this.dhhUs = dhhUs;
    this.editPrice = editPrice;
    this.exchange = exchange;
    this.exchangeRate = exchangeRate;
    this.fromAccount = fromAccount;
    this.fromImage = fromImage;
    this.fromLayout = fromLayout;
    this.baseHead = baseHead;
    this.image = image;
    this.kdje = kdje;
    this.redeemAll = redeemAll;
    this.refresh = refresh;
    this.remind = remind;
    this.rv = rv;
    this.toAccount = toAccount;
    this.toImage = toImage;
    this.toLayout = toLayout;
    this.yjtr = yjtr;
    this.yjtrCurrency = yjtrCurrency;
  }

  /**
   * A non-null root supplies the layout params of the inflated root view. With attachToRoot false,
   * that view is returned without being added to root.
   */
  @NonNull
  public static CurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrencyExchangeBinding>inflateInternal(inflater, R.layout.currency_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static CurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML take effect only once it is
    // added to a parent.
    return ViewDataBinding.<CurrencyExchangeBinding>inflateInternal(inflater, R.layout.currency_exchange, null, false, component);
  }

  public static CurrencyExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a currency_exchange layout. The cast assumes the binding
    // found for that layout id is this type.
    return (CurrencyExchangeBinding)bind(component, view, R.layout.currency_exchange);
  }
}
