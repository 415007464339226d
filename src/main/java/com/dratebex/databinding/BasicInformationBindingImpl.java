/*
 * Binds a_basic_information, whose slot 5 holds a BaseHeadBinding built for the base_head include,
 * while slots 1 to 4, 6 and 7 hold views by id. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on infoBinding, the contained binding. Bit 0
 * of mDirtyFlags marks a change in the include, and bit 1 marks a full invalidation.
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
 * Binds R.layout.a_basic_information: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * BasicInformationBinding, includes first looked up by their layout tag.
 */
public class BasicInformationBindingImpl extends BasicInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 8 to match the slot count. Index 0 is the slot of the root, the parent under which the
    // base_head include sits at slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"base_head"},
        new int[] {5},
        new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_text, 1);
    sViewsWithIds.put(R.id.name_row, 2);
    sViewsWithIds.put(R.id.code_text, 3);
    sViewsWithIds.put(R.id.code_row, 4);
    sViewsWithIds.put(R.id.value_text, 6);
    sViewsWithIds.put(R.id.value_row, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public BasicInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BasicInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count: the include is field 0, which onFieldChange checks with
    // localFieldId < 1.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (BaseHeadBinding) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        );
    // Marks this binding as the include's container, so that the include's rebind requests go
    // through this binding.
    setContainedBinding(this.infoBinding);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is bit 1, the invalidate-all bit, and bit 0 is left for the include. A field change
      // (0x1) and a full invalidation (0x2) can be told apart, giving 0x3 if both are pending.
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so the next pass covers it too.
    infoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or the include has work.
    return infoBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    infoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field k is the k-th include; a change of it sets bit k.
    if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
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
    // Runs the include's pass after this one's flags are cleared; leaving it out would keep the
    // head's updates waiting.
    ViewDataBinding.executeBindingsOn(infoBinding);
  }
}
