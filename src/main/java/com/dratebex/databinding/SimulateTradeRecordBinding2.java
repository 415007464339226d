package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;

/**
 * Abstract holder for the views of R.layout.f_simulate_trade_record. A concrete subclass supplies
 * the views, and each field is set once in the constructor and never reassigned.
 */
public abstract class SimulateTradeRecordBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView firstImage;

  @androidx.annotation.NonNull
  public final ImageView secondImage;

  @androidx.annotation.NonNull
  public final DinTextView firstText;

  @androidx.annotation.NonNull
  public final ImageView thirdImage;

  @androidx.annotation.NonNull
  public final RecyclerView recordList;

  @androidx.annotation.NonNull
  public final EditText searchInput;

  @androidx.annotation.NonNull
  public final DinTextView secondText;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable fields the
   * subclass can track. The views must arrive in this exact parameter order.
   */
  protected SimulateTradeRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, DinTextView firstText, ImageView thirdImage,
      RecyclerView recordList, EditText searchInput, DinTextView secondText,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.thirdImage = thirdImage;
    this.recordList = recordList;
    this.searchInput = searchInput;
    this.secondText = secondText;
    this.refreshLayout = refreshLayout;
  }

  public static SimulateTradeRecordBinding2 bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, so this path matches the deprecated overload given a null
    // component only if no default has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimulateTradeRecordBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of a tree inflated from f_simulate_trade_record, or the cast to
    // this type fails.
    return (SimulateTradeRecordBinding2)bind(component, view, R.layout.f_simulate_trade_record);
  }

  @androidx.annotation.NonNull
  public static SimulateTradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SimulateTradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SimulateTradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (SimulateTradeRecordBinding2)inflateInternal(inflater, R.layout.f_simulate_trade_record, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SimulateTradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The null root and false attachToRoot leave the result detached and without parent layout
    // params.
    return (SimulateTradeRecordBinding2)inflateInternal(inflater, R.layout.f_simulate_trade_record, null, false, component);
  }
}
