/*
 * Binds a root LinearLayout holding the base_head header, a PhoneView, an EditText and a TextView,
 * and passes them to the ChangePhoneEmailBinding constructor. The public constructor maps the tree
 * into five slots, and the private one casts them. Lock-guarded dirty bits are set by
 * invalidateAll or a whole-object header change and cleared by executeBindings. executeBindings
 * then runs the header's bindings, and hasPendingBindings also consults the header.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.BR;
import com.dratebex.R;

import views.PhoneView;

public class PhoneLoginBinding extends ChangePhoneEmailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set at first; 0x1 marks a header change, 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    // Five slots: root 0, header binding 1, v_phone 2, edit_email 3, confirm 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_phone, 2);
    sViewsWithIds.put(R.id.edit_email, 3);
    sViewsWithIds.put(R.id.confirm, 4);
  }

  public PhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Marks the included header binding as changed.
  private boolean onChangeBase(IncludedBarBinding base, int fieldId) {
    // Other field ids return false and leave the flags alone.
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
        return onChangeBase((IncludedBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the header runs, so a change during the run stays pending.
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
    // Checked outside the lock, so work pending only in the header still counts.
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
        // Overwrites every bit, then invalidates the header before scheduling a rebind.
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

  private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order, not slot order: slot 4 (confirm) as TextView, slot 3 (edit_email) as
    // EditText, the header from slot 1, then slot 2 (v_phone) as PhoneView.
    super(bindingComponent, root, 1, (TextView) bindings[4], (EditText) bindings[3],
        (IncludedBarBinding) bindings[1], (PhoneView) bindings[2]);
    setContainedBinding(base);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
