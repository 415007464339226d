/*
 * Exposes fifteen views of base_select: the start and end time texts with their icons,
 * accountLayout, accountTv and accountIcon with the matching three xuanze views, a RecyclerView
 * and a SmartRefreshLayout, the bar, and an empty-state layout with its text. All are final and
 * assigned once by the constructor. The static methods inflate base_select or bind an existing
 * view of it, defaulting the binding component when none is given.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.BaseBar;

import com.dratebex.R;

/**
 * Views of base_select: the date range, account and type selectors above a refreshable record list.
 */
public abstract class BaseSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final BaseBar bar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView endTimeIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView startTimeIcon;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final ImageView xuanzeIcon;

  @NonNull
  public final RelativeLayout xuanzeLayout;

  @NonNull
  public final TextView xuanzeTv;

  protected BaseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountIcon, RelativeLayout accountLayout, TextView accountTv, BaseBar bar, LinearLayout emptyLayout, TextView emptyTv, TextView endTime, ImageView endTimeIcon, RecyclerView rv, TextView startTime, ImageView startTimeIcon, SmartRefreshLayout swipe, ImageView xuanzeIcon, RelativeLayout xuanzeLayout, TextView xuanzeTv) {
    // The constructor takes the views in alphabetical order of their field names, and a subclass
    // must pass them the same way. Same-typed neighbours, such as endTime and startTime, would
    // compile if swapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIcon = accountIcon;
    this.accountLayout = accountLayout;
    this.accountTv = accountTv;
    this.bar = bar;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.endTime = endTime;
    this.endTimeIcon = endTimeIcon;
    this.rv = rv;
    this.startTime = startTime;
    this.startTimeIcon = startTimeIcon;
    this.swipe = swipe;
    this.xuanzeIcon = xuanzeIcon;
    this.xuanzeLayout = xuanzeLayout;
    this.xuanzeTv = xuanzeTv;
  }

  @NonNull
  public static BaseSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each overload here uses base_select, so a binding from these methods wraps that layout.
    return ViewDataBinding.<BaseSelectBinding>inflateInternal(inflater, R.layout.base_select, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached, so no layout parameters come from a parent.
    return ViewDataBinding.<BaseSelectBinding>inflateInternal(inflater, R.layout.base_select, null, false, component);
  }

  public static BaseSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a base_select layout.
    return (BaseSelectBinding)bind(component, view, R.layout.base_select);
  }
}
