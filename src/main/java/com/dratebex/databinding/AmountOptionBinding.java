/*
 * Binds a root LinearLayout that includes the base_head header and eight views found by id, and
 * hands them to the MarketRefreshBinding constructor. The public constructor maps the view tree
 * into ten slots, and the private one casts each slot to its view type. A long of dirty bits,
 * guarded by this object's lock, records pending work. invalidateAll or a whole-object change on
 * the header sets it, executeBindings clears it and runs the header's own pending bindings, and
 * hasPendingBindings reports it together with the header's state.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.BR;
import com.dratebex.R;

public class AmountOptionBinding extends MarketRefreshBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set. Bit 0x1 marks a header change and 0x2 marks a full invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    // Ten slots: slot 0 is the root, and the root's include of base_head puts that header's
    // binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    // Keyed by view id, so entry order does not matter; each value is the slot where mapBindings
    // stores that view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.zero_layout, 2);
    sViewsWithIds.put(R.id.zero_duihao, 3);
    sViewsWithIds.put(R.id.three_layout, 4);
    sViewsWithIds.put(R.id.three_duihao, 5);
    sViewsWithIds.put(R.id.five_layout, 6);
    sViewsWithIds.put(R.id.five_duihao, 7);
    sViewsWithIds.put(R.id.ten_layout, 8);
    sViewsWithIds.put(R.id.ten_duihao, 9);
  }

  public AmountOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  // Marks the included header binding as changed.
  private boolean onChangeBase(IncludedBarBinding base, int fieldId) {
    // Only a change to the whole header object counts; any other field id returns false and leaves
    // the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included header, the one field counted when the private constructor
        // passes 1 to the superclass.
        return onChangeBase((IncludedBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the header runs, so a change arriving meanwhile sets a bit again
      // and keeps this binding pending.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(base);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Read outside the lock, so pending work inside the header alone still makes this binding
    // report pending.
    if (base.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    base.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites every bit instead of OR-ing, then invalidates the header too before
        // scheduling a rebind.
        mDirtyFlags = 0x2L;
    }
    base.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id and keeps nothing.
    return true;
  }

  private AmountOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order: slot 7
    // (five_duihao) goes first and slot 2 (zero_layout) last. A view of another type at any slot
    // throws ClassCastException here.
    super(bindingComponent, root, 1, (ImageView) bindings[7], (RelativeLayout) bindings[6],
        (IncludedBarBinding) bindings[1], (ImageView) bindings[9], (RelativeLayout) bindings[8],
        (ImageView) bindings[5], (RelativeLayout) bindings[4], (ImageView) bindings[3],
        (RelativeLayout) bindings[2]);
    setContainedBinding(base);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's own tag is cleared, and setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
