/*
 * Collects twenty-five views of one inflated layout into typed references: the static id table
 * assigns slots 1 to 25, mapBindings fills a 26-slot array from the root, and the private
 * constructor casts each entry for the parent class. No variables or watched fields exist, so
 * rebinding updates no view, and the dirty flag only records whether a pass is still owed.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Binds R.layout.a_stock_detail: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * StockDetailBinding.
 */
public class StockDetailBindingImpl extends StockDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers decide constructor order: R.id.divider at slot 1 becomes the first view
    // argument, cast to plain View.
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.back_view, 2);
    sViewsWithIds.put(R.id.share_image, 3);
    sViewsWithIds.put(R.id.grid_layout, 4);
    sViewsWithIds.put(R.id.price_text, 5);
    sViewsWithIds.put(R.id.ping_price_text, 6);
    sViewsWithIds.put(R.id.chart_container, 7);
    sViewsWithIds.put(R.id.favorite_image, 8);
    sViewsWithIds.put(R.id.status_view, 9);
    sViewsWithIds.put(R.id.refresh_layout, 10);
    sViewsWithIds.put(R.id.tab_layout, 11);
    sViewsWithIds.put(R.id.sub_tab_layout, 12);
    sViewsWithIds.put(R.id.kline_container, 13);
    sViewsWithIds.put(R.id.ping_change_text, 14);
    sViewsWithIds.put(R.id.name_text, 15);
    sViewsWithIds.put(R.id.info_layout, 16);
    sViewsWithIds.put(R.id.open_text, 17);
    sViewsWithIds.put(R.id.flipper, 18);
    sViewsWithIds.put(R.id.high_text, 19);
    sViewsWithIds.put(R.id.low_text, 20);
    sViewsWithIds.put(R.id.view_pager, 21);
    sViewsWithIds.put(R.id.loading_view, 22);
    sViewsWithIds.put(R.id.empty_view, 23);
    sViewsWithIds.put(R.id.grey_layout, 24);
    // The highest slot is 25, which gives the array size of 26 used below.
    sViewsWithIds.put(R.id.tv_market_status, 25);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Nonzero means a binding pass is pending; -1 marks every bit until invalidateAll sets the flag
   * to 1.
   */
  private long mDirtyFlags = -1;

  public StockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A view id absent from the layout leaves its slot null, and the cast in the next constructor
    // lets that null through.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private StockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields to watch; slots 11 and 12 are both cast to
    // SlidingTabLayout, and a slot whose view has another type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (views.BackView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.GridLayout) bindings[4]
        , (views.DinTextView) bindings[5]
        , (views.PingTextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (views.StatusView) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[11]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (views.PingTextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (views.DinTextView) bindings[17]
        , (views.ViewsFlipper) bindings[18]
        , (views.DinTextView) bindings[19]
        , (views.DinTextView) bindings[20]
        , (views.MotionEventViewPager) bindings[21]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag the walk used to recognise the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass, so a fresh binding is not reported as settled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 under the lock replaces any bits already set; requestRebind runs after the lock
      // is released.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no field id was registered, so no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
