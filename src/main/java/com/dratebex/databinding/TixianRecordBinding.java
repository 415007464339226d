/*
 * Binds the f_tixianrecord layout as public final fields. The views are an AppBarLayout, a
 * RecyclerView named recordList, a SmartRefreshLayout, two FrameLayout containers, two images and
 * five TextViews for amount, date, empty, status and total text. The constructor stores the twelve
 * views once; static inflate creates them from the layout id, and bind attaches to views already
 * inflated from it. The overloads without a component argument supply DataBindingUtil's default
 * one and are the entry points not marked deprecated.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TixianRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalText;

  /**
   * Parameters come in a different order from the fields, starting with arrowImage before appBar.
   * The five TextViews, the two FrameLayouts and the two ImageViews can each be swapped among
   * themselves without a compile error, so the caller's order must match exactly.
   */
  protected TixianRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, AppBarLayout appBar, TextView amountText, FrameLayout listContainer,
      TextView dateText, TextView emptyText, RecyclerView recordList,
      FrameLayout footerContainer, SmartRefreshLayout refreshLayout, TextView statusText,
      ImageView iconImage, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.amountText = amountText;
    this.arrowImage = arrowImage;
    this.dateText = dateText;
    this.emptyText = emptyText;
    this.footerContainer = footerContainer;
    this.iconImage = iconImage;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  @NonNull
  public static TixianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the default-component overload, so
    // the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TixianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. A true attachToRoot already adds the view to root,
    // so adding it again by hand would fail because it already has a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TixianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TixianRecordBinding>inflateInternal(inflater, R.layout.f_tixianrecord, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TixianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TixianRecordBinding>inflateInternal(inflater, R.layout.f_tixianrecord, null, false, component);
  }

  public static TixianRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TixianRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (TixianRecordBinding)bind(component, view, R.layout.f_tixianrecord);
  }
}
