/*
 * Binds R.layout.a_withdrawal to nine fields: eight views found by id and one included layout,
 * whose binding sits in slot 7. mapBindings fills a ten-slot array using both tables, and the
 * constructor registers the included binding as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding and then forward to the child.
 * When the child reports a change, onFieldChange marks it dirty through local field 0.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.BR;
import com.dratebex.R;

/**
 * Binds R.layout.a_withdrawal: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * WithdrawalBinding, includes first looked up by their layout tag.
 */
public class WithdrawalBindingImpl extends WithdrawalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include table is sized ten to match the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Within the view in slot 0, the child tagged base_head is bound as R.layout.base_head and its
    // binding is placed in slot 7. This is why no id in sViewsWithIds maps to slot 7.
    sIncludes.setIncludes(0,
        new String[] {"base_head"},
        new int[] {7},
        new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view, 1);
    sViewsWithIds.put(R.id.text_view_second, 2);
    sViewsWithIds.put(R.id.text_view_third, 3);
    sViewsWithIds.put(R.id.text_view_fourth, 4);
    sViewsWithIds.put(R.id.text_view_fifth, 5);
    sViewsWithIds.put(R.id.edit_text, 6);
    sViewsWithIds.put(R.id.text_view_sixth, 8);
    sViewsWithIds.put(R.id.text_view_seventh, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public WithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private WithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, namely the included binding at index 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (IncludedBarBinding) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Registers the include as a child so its changes arrive in onFieldChange as local field 0;
    // without this, edits inside the include would not mark this binding dirty.
    setContainedBinding(this.includedBinding);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 belongs to the include, so the full-rebind flag moves up to bit 1 (0x2L); the child
      // is invalidated too, so both rebind.
      mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding has any flag set, or if the include still has work of its own.
    return includedBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding follows the same lifecycle as this one.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field k is the k-th include; a change of it sets bit k.
    if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        // For example, localFieldId 0 gives 1L << 0 = 0x1, so flags of 0 become 0x1 and
        // hasPendingBindings turns true.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clears this binding's flags and then runs the include's bindings right away instead of
    // waiting for its own scheduled pass.
    ViewDataBinding.executeBindingsOn(includedBinding);
  }
}
