/*
 * Converts an inflated layout into twelve typed view references: ids in the static table get slots
 * 1 to 12, mapBindings fills a 13-entry array from the root, and the private constructor casts
 * each slot into the parent class. The dirty flag is the only state, and no variable or observed
 * field can change any view.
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
 * Binds R.layout.f_tixianrecord: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * TixianRecordBinding.
 */
public class TixianRecordBindingImpl extends TixianRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order follows the parent constructor, so arrow_image at slot 1 is its first view, cast
    // to ImageView.
    sViewsWithIds.put(R.id.arrow_image, 1);
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.amount_text, 3);
    sViewsWithIds.put(R.id.list_container, 4);
    sViewsWithIds.put(R.id.date_text, 5);
    sViewsWithIds.put(R.id.empty_text, 6);
    sViewsWithIds.put(R.id.record_list, 7);
    sViewsWithIds.put(R.id.footer_container, 8);
    sViewsWithIds.put(R.id.refresh_layout, 9);
    sViewsWithIds.put(R.id.status_text, 10);
    sViewsWithIds.put(R.id.icon_image, 11);
    // Slot 12 is the last one, which matches the array size of 13 below.
    sViewsWithIds.put(R.id.total_text, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Nonzero while a pass is owed; -1 flags everything at creation.
   */
  private long mDirtyFlags = -1;

  public TixianRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private TixianRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] must be an AppBarLayout and bindings[9] a SmartRefreshLayout, among others, or
    // the cast throws; the 0 means no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Keeps this binding reachable from the root view through the library.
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
      // Read under the same lock that invalidateAll and executeBindings use when they write the
      // flag.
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
      // There is nothing to evaluate, so resetting the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
}
