/*
 * Resolves the views of one inflated layout into typed references: the static table gives each
 * view id a slot, mapBindings fills an array by it, and the private constructor casts each slot up
 * to the parent class. With no variables, the only binding state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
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
 * Binds R.layout.f_simulate_trade_record: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * SimulateTradeRecordBinding2.
 */
public class SimulateTradeRecordBinding2Impl extends SimulateTradeRecordBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.delete, 1);
    sViewsWithIds.put(R.id.second_image, 2);
    sViewsWithIds.put(R.id.end_time, 3);
    sViewsWithIds.put(R.id.third_image, 4);
    sViewsWithIds.put(R.id.record_list, 5);
    sViewsWithIds.put(R.id.search_input, 6);
    sViewsWithIds.put(R.id.start_time, 7);
    // Slot 8 is the highest, so the walk below uses an array of 9, with slot 0 holding the root.
    sViewsWithIds.put(R.id.refresh_layout, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding is pending from the moment it exists.
   */
  private long mDirtyFlags = -1;

  public SimulateTradeRecordBinding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SimulateTradeRecordBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked; bindings[6] must be an EditText, bindings[5] a
    // RecyclerView and so on, or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (views.DinTextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (views.DinTextView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's marker tag once the walk has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass in the library that later runs executeBindings.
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
