/*
 * Binds a layout whose only bound content is a root LinearLayout wrapping an included base_head
 * layout. The constructor maps the tree into two slots, stores the include as header and links it
 * as a child binding. A dirty-flag word uses bit 0x2 for a full invalidation and bit 0x1 for a
 * change reported by the header. Invalidation, pending checks, lifecycle owner and binding
 * execution are each applied here and then forwarded to header.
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

public class BaseHeadContainerBindingImpl extends PayDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots, matching the count given to mapBindings: slot 0 is the root and slot 1 the
    // base_head include.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    // Null because no view outside the include is looked up by id.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 marks every bit dirty until invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public BaseHeadContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BaseHeadContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (BaseHeadBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Must follow super, which is where header is assigned; linking it before the first rebind
    // keeps the include's refresh tied to this binding.
    setContainedBinding(this.header);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Also reports true when only the include has work queued.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include observes the same lifecycle as this binding.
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
    // Only the whole-object id 0 marks bit 0x1 and returns true; other field ids leave the flags
    // unchanged.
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
        // Cleared before executing the include, so a change posted while it runs raises a fresh
        // flag.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(header);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
