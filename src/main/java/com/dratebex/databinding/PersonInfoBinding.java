/*
 * Binds a root LinearLayout that includes the base_head header and eleven views found by id, and
 * hands them to the InformationAddBinding constructor. The public constructor maps the view tree
 * into thirteen slots, and the private one casts each slot. A lock-guarded long of dirty bits is
 * set by invalidateAll or by a whole-object header change and cleared by executeBindings.
 * executeBindings then runs the header's pending bindings, and hasPendingBindings combines those
 * bits with the header's own state. Variables are not stored.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.BR;
import com.dratebex.R;

public class PersonInfoBinding extends InformationAddBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; 0x1 marks a header change and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    // Thirteen slots: root in 0, the base_head header binding in 1, and the id-mapped views in 2
    // through 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    // Keyed by view id; each value is the slot mapBindings fills with that view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editZhNameLayout, 2);
    sViewsWithIds.put(R.id.editZhName, 3);
    sViewsWithIds.put(R.id.enNameLayout, 4);
    sViewsWithIds.put(R.id.enName, 5);
    sViewsWithIds.put(R.id.sexLayout, 6);
    sViewsWithIds.put(R.id.sex, 7);
    sViewsWithIds.put(R.id.editIdCardLayout, 8);
    sViewsWithIds.put(R.id.editIdCard, 9);
    sViewsWithIds.put(R.id.dateLayout, 10);
    sViewsWithIds.put(R.id.date, 11);
    sViewsWithIds.put(R.id.confirm, 12);
  }

  public PersonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  // Marks the included header binding as changed.
  private boolean onChangeBase(IncludedBarBinding base, int fieldId) {
    // Only a whole-object change on the header sets a bit; other field ids return false.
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
        // Local field 0 is the header, matching the count of 1 passed to the superclass.
        return onChangeBase((IncludedBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the header runs, so a change during the run leaves a bit set again.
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
    // Read outside the lock, so work pending only in the header still counts.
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

  private PersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order. The first is slot 12 (confirm) as TextView, slot 3
    // (editZhName) is cast to EditText, slot 7 (sex) to TextView, and the header from slot 1 is
    // the tenth argument. A type mismatch throws ClassCastException.
    super(bindingComponent, root, 1, (TextView) bindings[12], (TextView) bindings[11],
        (RelativeLayout) bindings[10], (EditText) bindings[9], (RelativeLayout) bindings[8],
        (EditText) bindings[3], (RelativeLayout) bindings[2], (EditText) bindings[5],
        (RelativeLayout) bindings[4], (IncludedBarBinding) bindings[1], (TextView) bindings[7],
        (RelativeLayout) bindings[6]);
    setContainedBinding(base);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root tag is cleared first, then setRootTag records this binding on the root.
    setRootTag(root);
    invalidateAll();
  }
}
