/*
 * Binds a bank details layout of 38 id-mapped views and one included header, and ties the header
 * to this binding. The 40-slot array from mapBindings goes to the superclass in slot order, with
 * the include arriving as a binding object in slot 13. After construction, invalidation, pending
 * checks, the lifecycle owner and execution all pass through to the header. The flags keep bit 0
 * for header changes and bit 1 for full passes.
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
 * Binds R.layout.a_bankdetails: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * BankDetailsBinding, includes first looked up by their layout tag.
 */
public class BankDetailsBindingImpl extends BankDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 40 = root slot 0 + include slot 13 + 38 ids. setIncludes(0, …) places the base_head include,
    // found by its tag under the root, in slot 13, inflated from R.layout.base_head.
    sIncludes = new ViewDataBinding.IncludedLayouts(40);
    sIncludes.setIncludes(0,
        new String[] {"base_head"},
        new int[] {13},
        new int[] {R.layout.base_head});
    // The ids jump from 12 to 14 because the include fills slot 13. Renumbering any entry means
    // changing the matching cast in the private constructor too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.row_first, 1);
    sViewsWithIds.put(R.id.text_first, 2);
    sViewsWithIds.put(R.id.text_second, 3);
    sViewsWithIds.put(R.id.text_third, 4);
    sViewsWithIds.put(R.id.row_second, 5);
    sViewsWithIds.put(R.id.row_third, 6);
    sViewsWithIds.put(R.id.row_fourth, 7);
    sViewsWithIds.put(R.id.text_fourth, 8);
    sViewsWithIds.put(R.id.text_fifth, 9);
    sViewsWithIds.put(R.id.text_sixth, 10);
    sViewsWithIds.put(R.id.text_seventh, 11);
    sViewsWithIds.put(R.id.row_eighth, 12);
    sViewsWithIds.put(R.id.text_eighth, 14);
    sViewsWithIds.put(R.id.text_ninth, 15);
    sViewsWithIds.put(R.id.image_one, 16);
    sViewsWithIds.put(R.id.image_two, 17);
    sViewsWithIds.put(R.id.text_tenth, 18);
    sViewsWithIds.put(R.id.text_eleventh, 19);
    sViewsWithIds.put(R.id.text_twelfth, 20);
    sViewsWithIds.put(R.id.text_thirteenth, 21);
    sViewsWithIds.put(R.id.text_fourteenth, 22);
    sViewsWithIds.put(R.id.text_fifteenth, 23);
    sViewsWithIds.put(R.id.text_sixteenth, 24);
    sViewsWithIds.put(R.id.text_seventeenth, 25);
    sViewsWithIds.put(R.id.text_eighteenth, 26);
    sViewsWithIds.put(R.id.text_nineteenth, 27);
    sViewsWithIds.put(R.id.text_twentieth, 28);
    sViewsWithIds.put(R.id.text_twenty_first, 29);
    sViewsWithIds.put(R.id.text_twenty_second, 30);
    sViewsWithIds.put(R.id.text_twenty_third, 31);
    sViewsWithIds.put(R.id.text_twenty_fourth, 32);
    sViewsWithIds.put(R.id.text_twenty_fifth, 33);
    sViewsWithIds.put(R.id.text_twenty_sixth, 34);
    sViewsWithIds.put(R.id.text_twenty_seventh, 35);
    sViewsWithIds.put(R.id.text_twenty_eighth, 36);
    sViewsWithIds.put(R.id.text_twenty_ninth, 37);
    sViewsWithIds.put(R.id.text_thirtieth, 38);
    sViewsWithIds.put(R.id.text_thirty_first, 39);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 makes the binding report pending work until the constructor's invalidateAll and the first
   * pass.
   */
  private long mDirtyFlags = -1;

  public BankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  private BankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1, for the include. Slot 13 is cast to IncludedBarBinding and every
    // other slot to a view; argument order must follow the superclass constructor exactly.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (IncludedBarBinding) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        );
    // Only valid after super has set includedHeader. It makes this binding the header's container,
    // so the header's rebind requests are routed here.
    setContainedBinding(this.includedHeader);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root keeps no plain tag once mapping has found it; setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 1, the full-pass bit, leaving bit 0 for header changes.
      mDirtyFlags = 0x2L;
    }
    // The header keeps its own flags, so it is invalidated too; otherwise a full pass would leave
    // its views stale.
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Falls through to the header when this binding has nothing pending, so one call covers both.
    return includedHeader.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header observes under the same lifecycle owner as the outer binding.
    includedHeader.setLifecycleOwner(lifecycleOwner);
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
    // Clearing the flags first and then running the header's bindings updates both in one pass.
    ViewDataBinding.executeBindingsOn(includedHeader);
  }
}
