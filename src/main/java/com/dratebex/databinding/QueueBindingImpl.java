/*
 * Binds a screen layout with five id-bearing views, no includes and no observed fields. The
 * constructor maps six slots from the view tree, hands the typed views to the superclass in fixed
 * order and then runs invalidateAll. A single dirty bit, 0x1, is the only binding state:
 * invalidateAll sets it, and executeBindings clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public class QueueBindingImpl extends TradePadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // For example, R.id.name maps to slot 4, which the constructor casts to DinTextView and passes
    // as the third view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.swipe, 2);
    sViewsWithIds.put(R.id.market, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.queue_view, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public QueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root at index 0 and the five ids at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private QueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields, so no change callback can mark this binding dirty.
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (views.DinTextView) bindings[4]
        , (views.QueueView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tag cleared after mapping; setRootTag then stores this binding on the root.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed slots exist, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are evaluated; resetting the flag ends the pending state reported by
        // hasPendingBindings.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
