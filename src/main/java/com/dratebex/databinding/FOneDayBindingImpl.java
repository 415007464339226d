/*
 * Connects f_one_day to its typed binding. The id table gives five views slots 1 to 5, and
 * mapBindings fills a six-slot array with the root at 0. The private constructor casts each slot
 * to its parent field's type. No variables or observed fields exist, so a rebind only clears the
 * dirty flag.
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
 * Binds R.layout.f_one_day: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * FOneDayBinding.
 */
public class FOneDayBindingImpl extends FOneDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.one_day_view, 2);
    sViewsWithIds.put(R.id.frame_layout, 3);
    sViewsWithIds.put(R.id.trade_list_layout, 4);
    sViewsWithIds.put(R.id.mx_rv, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll narrows the value to 0x1.
   * hasPendingBindings is true while any bit remains.
   */
  private long mDirtyFlags = -1;

  public FOneDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FOneDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is cast only to View, so top_view may be any view type. bindings[2] must be a
    // views.chart.OneDayView, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (views.chart.OneDayView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared under the same lock that invalidateAll and hasPendingBindings use, so a concurrent
    // check sees either pending or done.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
