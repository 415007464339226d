/*
 * Binds a list screen layout with no includes and no observed fields. The constructor maps ten
 * slots from the view tree and passes nine id-bearing views to the superclass in a fixed
 * positional order. The dirty flags hold a single bit, 0x1, set by invalidateAll and cleared by
 * executeBindings. No binding expressions run, so this bit is the only state these methods change.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public class IndexBarBindingImpl extends HyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the ten-slot array. For example, R.id.rv goes to slot 7, which the
    // constructor casts to RecyclerView and passes as the fifth view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.jg_layout, 2);
    sViewsWithIds.put(R.id.jg_icon, 3);
    sViewsWithIds.put(R.id.zdf_layout, 4);
    sViewsWithIds.put(R.id.zdf_icon, 5);
    sViewsWithIds.put(R.id.swipe, 6);
    sViewsWithIds.put(R.id.rv, 7);
    sViewsWithIds.put(R.id.empty_layout, 8);
    sViewsWithIds.put(R.id.tv, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public IndexBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: root at 0 plus the nine ids at 1 through 9; sIncludes is null since no layout is
    // included.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private IndexBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange simply returns false.
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag bit exists here because there is no include to track.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed slots, no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole of the work: no view properties are set from expressions.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
