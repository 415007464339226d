/*
 * Maps the f_mine_dqcc layout to typed fields: three LinearLayout rows, a title TextView and a
 * RecyclerView. A caller gets an instance from bind for an inflated view or from an inflate method
 * for a new one. Each method lacking a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does the work.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class MineDqccBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters are positional: the three rows, then titleView, then recyclerView, each stored in
   * the field of the same name; the three rows share a type, so swapping them still compiles.
   */
  protected MineDqccBinding(Object component, View root, int localFieldCount,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, TextView titleView,
      RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  public static MineDqccBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDqccBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for f_mine_dqcc is a MineDqccBinding; otherwise
    // ClassCastException is thrown.
    return (MineDqccBinding)bind(component, view, R.layout.f_mine_dqcc);
  }

  @NonNull
  public static MineDqccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineDqccBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDqccBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing parent lets the inflater resolve layout parameters for the root; attachToParent
    // decides whether the root is also added to it.
    return (MineDqccBinding)inflateInternal(inflater, R.layout.f_mine_dqcc, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MineDqccBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineDqccBinding)inflateInternal(inflater, R.layout.f_mine_dqcc, null, false, component);
  }
}
