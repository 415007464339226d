/*
 * Binds f_ipo_all with one included layout. The static tables route the include tagged empty_view
 * to slot 1 and two ids to slots 2 and 3, and the constructor registers the include's binding as a
 * child. Invalidation, pending checks, the lifecycle owner and rebinds are each forwarded to that
 * child, so both update together.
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
 * Binds R.layout.f_ipo_all: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * FIpoAllBinding, includes first looked up by their layout tag.
 */
public class FIpoAllBindingImpl extends FIpoAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Index 0 is the view holding the include (the root). Then come the tag the include carries,
    // its slot 1, and the layout it inflates.
    sIncludes.setIncludes(0,
        new String[] {"empty_view"},
        new int[] {1},
        new int[] {R.layout.empty_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FIpoAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FIpoAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the included binding, observed as field 0.
    super(bindingComponent, root, 1
        , (EmptyViewBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
    // Makes headerBinding report to this binding, so its rebind requests go through this one.
    setContainedBinding(this.headerBinding);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 sits above the single field bit 0 and marks a full rebind. For example, a later
      // header change ORs in 1, giving 0x3.
      mDirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return headerBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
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
    // Runs the header's pending bindings now, in the same pass as this binding.
    ViewDataBinding.executeBindingsOn(headerBinding);
  }
}
