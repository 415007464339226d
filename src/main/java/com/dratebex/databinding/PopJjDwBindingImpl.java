/*
 * Turns an inflated pop_jj_dw tree into a binding. The public constructor has mapBindings walk the
 * tree once and fill a five-slot array. The private constructor casts the four id slots to
 * DinTextView and passes them to PopJjDwBinding. The layout has no variables and no observed
 * fields, so mDirtyFlags only shows whether the one queued rebind has run.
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
 * Binds R.layout.pop_jj_dw: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * PopJjDwBinding.
 */
public class PopJjDwBindingImpl extends PopJjDwBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot from 1 to 4 in the bindings array, and the slots follow the order the
    // superclass constructor takes its views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.all, 1);
    sViewsWithIds.put(R.id.d10, 2);
    sViewsWithIds.put(R.id.d40, 3);
    sViewsWithIds.put(R.id.d5, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public PopJjDwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot plus the four ids, and every slot index in sViewsWithIds must stay below
    // this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopJjDwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (views.DinTextView) bindings[1]
        , (views.DinTextView) bindings[2]
        , (views.DinTextView) bindings[3]
        , (views.DinTextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // mapBindings no longer needs the root's plain tag, so it is cleared here. setRootTag then
    // records this binding on root.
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
    // Nothing is bound, so a pass only resets the flag that invalidateAll set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
