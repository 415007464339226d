/*
 * Wraps fourteen views, among them an AppBarLayout, a BaseBar, a RecyclerView and a
 * SmartRefreshLayout, as typed fields of the base binding. They are found by id in one walk into a
 * 15-slot array and cast in slot order by the private constructor, which then tags the root and
 * schedules a rebind. Without variables or observed fields, the binding's only state is a dirty
 * bit read and written under its own lock.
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
 * Binds R.layout.a_plate_detail: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * PlateDetailBinding.
 */
public class PlateDetailBindingImpl extends PlateDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number matches an argument position in the constructor. R.id.source_tv at slot 11
    // is cast to DinTextView, while the text ids at 9, 10 and 12 are cast to TextView.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.header_left, 3);
    sViewsWithIds.put(R.id.header_right, 4);
    sViewsWithIds.put(R.id.jg_icon, 5);
    sViewsWithIds.put(R.id.jg_layout, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.refresh_layout, 8);
    sViewsWithIds.put(R.id.first_tv, 9);
    sViewsWithIds.put(R.id.second_tv, 10);
    sViewsWithIds.put(R.id.source_tv, 11);
    sViewsWithIds.put(R.id.change_tv, 12);
    sViewsWithIds.put(R.id.zdf_icon, 13);
    sViewsWithIds.put(R.id.zdf_layout, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set at creation; the constructor's invalidateAll replaces this with 0x1 before
   * the object is returned.
   */
  private long mDirtyFlags = -1;

  public PlateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: one per id plus the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private PlateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (views.BaseBar) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (views.DinTextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because nothing else can be dirty, and hasPendingBindings only
      // tests for nonzero.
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
    // Accepts any id and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables exist, so changes are never accepted.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
