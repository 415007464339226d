/*
 * Exposes typed fields for the views of the a_exchangerecord layout, among them a BaseBar, a
 * RecyclerView, and several TextViews, ImageViews and RelativeLayouts. Every inflate overload ends
 * in inflateInternal with that layout id, and both bind overloads end in the base bind method with
 * the same id; the non-deprecated forms only add DataBindingUtil's default component before
 * delegating.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

public abstract class ExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final TextView filterText;

  /**
   * Takes views already found by a concrete subclass and assigns them unchanged; the three
   * ImageView parameters and the three TextView parameters can be swapped without a compile error,
   * so argument order matters.
   */
  protected ExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, LinearLayout containerLayout, TextView titleText, ImageView backIcon,
      RecyclerView recyclerList, TextView emptyText, ImageView rightIcon, RelativeLayout rightLayout,
      ImageView filterIcon, RelativeLayout filterLayout, TextView filterText) {
    // The base class uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.recyclerList = recyclerList;
    this.emptyText = emptyText;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
    this.filterIcon = filterIcon;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
  }

  @NonNull
  public static ExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout parameters on the root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds because the runtime creates the binding class registered for
    // R.layout.a_exchangerecord.
    return (ExchangeRecordBinding)inflateInternal(inflater, R.layout.a_exchangerecord, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExchangeRecordBinding)inflateInternal(inflater, R.layout.a_exchangerecord, null, false, component);
  }

  public static ExchangeRecordBinding bind(@NonNull View view) {
    // For a view already inflated from a_exchangerecord; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExchangeRecordBinding)bind(component, view, R.layout.a_exchangerecord);
  }
}
