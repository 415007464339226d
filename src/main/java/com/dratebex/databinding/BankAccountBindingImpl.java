/*
 * Binds the bank details layout: the constructor maps the inflated view tree into a seven-slot
 * array, passes the typed views to the superclass and links the included base_head layout as a
 * child binding. One dirty-flag word tracks pending work. Bit 0x2 means the whole binding is
 * invalid, and bit 0x1 means the header include reported a change. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding first and
 * then forward to the header include, so the two refresh together.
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

public class BankAccountBindingImpl extends ChangeBankInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots, the same count passed to mapBindings: slot 0 is the root LinearLayout, slot 1
    // the base_head include, and slots 2 to 6 the views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot. For example, R.id.bankName lands in slot 3, which the
    // constructor casts to TextView and passes as the third view argument to the superclass.
    sViewsWithIds.put(R.id.bankNameLayout, 2);
    sViewsWithIds.put(R.id.bankName, 3);
    sViewsWithIds.put(R.id.bankCode, 4);
    sViewsWithIds.put(R.id.bankAccount, 5);
    sViewsWithIds.put(R.id.confirm, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public BankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed slot, which onFieldChange handles as slot 0 for
    // the header include.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (BaseHeadBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Runs after super has stored toolbar, so the include is linked to this binding before
    // invalidateAll below requests the first rebind.
    setContainedBinding(this.toolbar);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 header bit is folded into the full-invalidate
        // state.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind inside the include also counts, so the result is true even when only the
    // header has work.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onBaseHeadChanged(BaseHeadBinding ToolbarBinding, int fieldId) {
    // Field id 0 is the data binding library's whole-object id; any other id returns false and
    // schedules nothing.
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
        // Flags are cleared under the lock before the header is rebound, so a change arriving
        // during that rebind sets a new bit instead of being wiped.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
