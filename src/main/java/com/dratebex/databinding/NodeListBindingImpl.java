/*
 * Binds a BaseBar, a FrameLayout, a RecyclerView and an included layout whose own binding fills
 * slot 3. The include counts as observed local field 0 and sets dirty bit 0 when it changes, while
 * bit 1 marks a full invalidate. Invalidation, pending checks, the lifecycle owner and execution
 * are all passed on to the included binding, so parent and child are refreshed, checked and run
 * together.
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
 * Binds R.layout.a_node_list: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * NodeListBinding, includes first looked up by their layout tag.
 */
public class NodeListBindingImpl extends NodeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 5 to match the slot array. Index 0 says the root holds the include tagged empty_view,
    // which goes to slot 3 and is built from R.layout.empty_view.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"empty_view"},
        new int[] {3},
        new int[] {R.layout.empty_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.node_list, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public NodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, here only the included binding. It matches the
    // localFieldId < 1 check in onFieldChange.
    super(bindingComponent, root, 1
        , (views.BaseBar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (EmptyViewBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    setContainedBinding(this.nodeInclude);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 sits just above the single field bit, so a full invalidate stays distinct from an
      // include change, which sets bit 0.
      mDirtyFlags = 0x2L;
    }
    nodeInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return nodeInclude.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    nodeInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field k is the k-th include; a change of it sets bit k.
    if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        // Example: a change of the include arrives as localFieldId 0, so 1L << 0 = 0x1 is ORed in.
        // Returning true tells the caller the change was handled.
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
    // Runs the included binding's pending work right after this binding clears its own flags.
    ViewDataBinding.executeBindingsOn(nodeInclude);
  }
}
