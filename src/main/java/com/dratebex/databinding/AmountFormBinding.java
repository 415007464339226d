/*
 * Wraps a layout whose root LinearLayout holds an included base_head layout and eleven id-matched
 * views, and exposes them as typed fields of DepositConfirmBinding. The public constructor has the
 * data-binding library map the view tree into a 13-slot array, and the private constructor casts
 * each slot to its field. In dirtyFlags, bit 0x1 marks a change reported by the included binding
 * and bit 0x2 marks a full invalidation. executeBindings clears both bits and forwards the work to
 * the include.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import views.FakeBoldTextView;
import views.imagewatcher.MessagePicturesLayout;

public class AmountFormBinding extends DepositConfirmBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Thirteen slots: 0 is the root, 1 is the included header binding, and 2 to 12 are the views
    // named below.
    includes = new ViewDataBinding.IncludedLayouts(13);
    includes.setIncludes(
        0,
        new String[] {"base_head"},
        new int[] {1},
        new int[] {com.dratebex.R.layout.base_head});
    viewIds = new SparseIntArray();
    // Each id maps to the slot its view fills. For example, add goes to slot 8, which the private
    // constructor casts to ImageView and passes first to the superclass.
    viewIds.put(com.dratebex.R.id.currency_str, 2);
    viewIds.put(com.dratebex.R.id.bank, 3);
    viewIds.put(com.dratebex.R.id.currency, 4);
    viewIds.put(com.dratebex.R.id.et_amount, 5);
    viewIds.put(com.dratebex.R.id.example, 6);
    viewIds.put(com.dratebex.R.id.add_img, 7);
    viewIds.put(com.dratebex.R.id.add, 8);
    viewIds.put(com.dratebex.R.id.img, 9);
    viewIds.put(com.dratebex.R.id.nine_grid, 10);
    viewIds.put(com.dratebex.R.id.tips, 11);
    viewIds.put(com.dratebex.R.id.tv_confirm, 12);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public AmountFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, AmountFormBinding.includes, AmountFormBinding.viewIds));
  }

  private AmountFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. A local field count of 1
    // reserves field 0 for the included binding.
    super(bindingComponent, view, 1
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[3]
        , (FakeBoldTextView) bindings[4]
        , (TextView) bindings[2]
        , (EditText) bindings[5]
        , (TextView) bindings[6]
        , (IncludedBarBinding) bindings[1]
        , (ImageView) bindings[9]
        , (MessagePicturesLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    // Registers the include as local field 0 so its changes arrive through onFieldChange.
    setContainedBinding(includedBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // After the flags are cleared, the only work is flushing the include's own pending bindings.
    ViewDataBinding.executeBindingsOn(this.includedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    if (this.includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags rather than ORing them, which drops any 0x1 bit. It also resets the
        // include before scheduling a rebind.
        this.dirtyFlags = 0x2L;
    }
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onBaseHeadChanged((IncludedBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onBaseHeadChanged(IncludedBarBinding object, int fieldId) {
    switch (fieldId) {
      // 0 is the id that stands for all fields
      case 0: {
        synchronized(this) {
            // Marks this binding dirty so it reports pending work. Returning true makes the
            // library schedule a rebind.
            this.dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    return true;
  }
}
