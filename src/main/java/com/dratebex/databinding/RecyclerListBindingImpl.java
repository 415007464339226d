/*
 * Binds a list layout consisting of a root LinearLayout, an included base_head header, a refresh
 * container, a RecyclerView and an empty-state layout with text. The constructor maps six slots,
 * passes the views to the superclass and links the header as a child binding. Dirty bit 0x2 marks
 * a full invalidation, and bit 0x1 marks a whole-object change reported by the header.
 * Invalidation, pending checks, lifecycle owner and execution are applied here first and then
 * passed on to the header.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public class RecyclerListBindingImpl extends FeedbackListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots, the same count as mapBindings: slot 0 root, slot 1 the base_head include, and
    // slots 2 to 5 from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.empty_layout maps to slot 4, and the constructor passes that LinearLayout
    // as the first view argument.
    sViewsWithIds.put(R.id.swipe, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
    sViewsWithIds.put(R.id.tv, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 reads as all bits dirty until invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public RecyclerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for the header include handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (BaseHeadBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Placed after super because header is assigned there, and before invalidateAll so the first
    // rebind covers the include.
    setContainedBinding(this.header);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment replaces any pending 0x1 bit, since a full invalidation already
        // covers the header.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The header's own pending work also makes this binding report true.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onBaseHeadChanged(BaseHeadBinding Header, int fieldId) {
    // Only the whole-object id 0 sets bit 0x1; other ids return false so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags reset before the header executes, so a change during that call is kept as a new
        // bit.
        mDirtyFlags = 0;
    }
    // Runs the include's pending bindings now, as part of this binding's pass.
    ViewDataBinding.executeBindingsOn(header);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
