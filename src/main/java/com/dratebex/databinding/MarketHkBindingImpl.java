/*
 * Exposes twenty-one views of a layout as typed fields of the base binding, found by id in one
 * tree walk and cast in the private constructor. No variables or observable fields are bound, so a
 * rebind does nothing but clear a single dirty bit. invalidateAll sets that bit and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. Every read and write of
 * the flag holds the binding's own monitor.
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
 * Binds R.layout.f_markethk: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * MarketHkBinding.
 */
public class MarketHkBindingImpl extends MarketHkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 21, with 0 kept for the root. The constructor casts bindings[k]
    // to the type the base class expects, so the view at R.id.chart (slot 2) must be a
    // CustomBarChart or the cast throws.
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.chart, 2);
    sViewsWithIds.put(R.id.header_layout, 3);
    sViewsWithIds.put(R.id.price_text, 4);
    sViewsWithIds.put(R.id.chart_container, 5);
    sViewsWithIds.put(R.id.tab_container, 6);
    sViewsWithIds.put(R.id.toolbar_layout, 7);
    sViewsWithIds.put(R.id.pager_container, 8);
    sViewsWithIds.put(R.id.list_view, 9);
    sViewsWithIds.put(R.id.title_text, 10);
    sViewsWithIds.put(R.id.indicator_view, 11);
    sViewsWithIds.put(R.id.nested_host, 12);
    sViewsWithIds.put(R.id.more_plate_layout, 13);
    sViewsWithIds.put(R.id.more_layout, 14);
    sViewsWithIds.put(R.id.change_text, 15);
    sViewsWithIds.put(R.id.refresh_layout, 16);
    sViewsWithIds.put(R.id.sliding_tabs, 17);
    sViewsWithIds.put(R.id.view_pager, 18);
    sViewsWithIds.put(R.id.second_view_pager, 19);
    sViewsWithIds.put(R.id.volume_text, 20);
    sViewsWithIds.put(R.id.secondary_list, 21);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flag to bit 0.
   */
  private long mDirtyFlags = -1;

  public MarketHkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 equals the highest slot plus one; a smaller size would leave no room for slot 21.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private MarketHkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (views.chart.CustomBarChart) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (views.DinTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (views.FakeBoldTextView) bindings[10]
        , (views.skinView.SkinIndicatorView) bindings[11]
        , (views.NestedScrollableHost) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[14]
        , (views.DinTextView) bindings[15]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
        , (com.flyco.tablayout.SlidingTabLayout2) bindings[17]
        , (androidx.viewpager2.widget.ViewPager2) bindings[18]
        , (androidx.viewpager2.widget.ViewPager2) bindings[19]
        , (views.DinTextView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's view tag once mapping is done, then setRootTag records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a first rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
