/*
 * Casts thirteen views found by id under the root into the parent binding's fields: the static
 * table sets each view's slot, mapBindings fills an array of 14, and the constructor passes the
 * slots in order. Rebinding has no views to update, so the only state is a dirty flag that
 * invalidateAll raises and executeBindings clears.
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
 * Binds R.layout.a_trade_record: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * TradeRecordBinding.
 */
public class TradeRecordBindingImpl extends TradeRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_bar, 1);
    // calendar_select_view at slot 2 is cast to views.CalendarSelectView, the parent's second view
    // argument.
    sViewsWithIds.put(R.id.calendar_select_view, 2);
    sViewsWithIds.put(R.id.calendar_layout, 3);
    sViewsWithIds.put(R.id.linear_layout2, 4);
    sViewsWithIds.put(R.id.din_text_view, 5);
    // select_layout in slot 6 is taken as a plain View, so any view type in the layout fits the
    // cast.
    sViewsWithIds.put(R.id.select_layout, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.linear_layout3, 8);
    sViewsWithIds.put(R.id.din_text_view2, 9);
    sViewsWithIds.put(R.id.status, 10);
    sViewsWithIds.put(R.id.image_view, 11);
    sViewsWithIds.put(R.id.recycler_view2, 12);
    // The highest slot is 13, hence the count of 14 passed to mapBindings.
    sViewsWithIds.put(R.id.smart_refresh_layout, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public TradeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An id missing from the layout leaves its slot null, and the field stays null after the cast.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private TradeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered here.
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (views.CalendarSelectView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (views.DinTextView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (views.DinTextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Frees the root's tag after the walk has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Drops any id and value and still returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag reset remains, and it makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
