/*
 * Binds a list layout with a refresh layout, a recycler view and an included empty view, and makes
 * that include share this binding's invalidation, pending checks, lifecycle owner and execution.
 * The include comes back from mapBindings as a binding object in slot 1 and is stored by the
 * superclass as header. Bit 0 of the flags follows the include and bit 1 requests a full pass.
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
 * Binds R.layout.f_allastock: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * AllAstockBinding, includes first looked up by their layout tag.
 */
public class AllAstockBindingImpl extends AllAstockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: the root at 0, the empty_view include at 1 (found by its tag under the root),
    // and the seven ids below at 2 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"empty_view"},
        new int[] {1},
        new int[] {R.layout.empty_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_image, 2);
    sViewsWithIds.put(R.id.empty_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.top_image, 6);
    sViewsWithIds.put(R.id.jg_layout, 7);
    sViewsWithIds.put(R.id.zdf_layout, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public AllAstockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AllAstockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to EmptyViewBinding rather than a View because mapBindings stores a binding
    // object for each include.
    super(bindingComponent, root, 1
        , (EmptyViewBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        );
    // Must follow super, which sets header. It ties the include's rebind requests to this binding.
    setContainedBinding(this.header);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is bit 1, the full-pass bit; bit 0 stays free for the include.
      mDirtyFlags = 0x2L;
    }
    // The include holds its own flags and is invalidated on its own.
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
    // False only when neither this binding nor the include has work pending.
    return header.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the include observing under the same lifecycle owner as the outer layout.
    header.setLifecycleOwner(lifecycleOwner);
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
    // One pass updates the include right after this binding's own flags are cleared.
    ViewDataBinding.executeBindingsOn(header);
  }
}
