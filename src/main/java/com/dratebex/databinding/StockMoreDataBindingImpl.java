/*
 * Gives typed access to the 42 identified views of one inflated layout: a static table maps each
 * id to a slot, mapBindings walks the root into a 43-entry array, and the private constructor
 * casts every slot and passes them in order to the parent class. With no variables or observed
 * fields, rebinding touches no view; invalidateAll raises a dirty flag, hasPendingBindings reads
 * it and executeBindings clears it, all under the instance lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Binds R.layout.stock_moredata: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * StockMoreDataBinding.
 */
public class StockMoreDataBindingImpl extends StockMoreDataBinding {

  /**
   * Null because this layout brings in no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Shared by all instances and filled once when the class loads; each key is a view id and each
   * value its array slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_label, 1);
    sViewsWithIds.put(R.id.second_label, 2);
    sViewsWithIds.put(R.id.third_label, 3);
    sViewsWithIds.put(R.id.fourth_label, 4);
    // Labels and layouts share one slot sequence: first_layout takes slot 5 right after
    // fourth_label, so bindings[5] is cast to RelativeLayout, not TextView.
    sViewsWithIds.put(R.id.first_layout, 5);
    sViewsWithIds.put(R.id.second_layout, 6);
    sViewsWithIds.put(R.id.fifth_label, 7);
    sViewsWithIds.put(R.id.sixth_label, 8);
    sViewsWithIds.put(R.id.seventh_label, 9);
    sViewsWithIds.put(R.id.eighth_label, 10);
    sViewsWithIds.put(R.id.ninth_label, 11);
    sViewsWithIds.put(R.id.tenth_label, 12);
    sViewsWithIds.put(R.id.group_layout, 13);
    sViewsWithIds.put(R.id.eleventh_label, 14);
    sViewsWithIds.put(R.id.twelfth_label, 15);
    sViewsWithIds.put(R.id.thirteenth_label, 16);
    sViewsWithIds.put(R.id.fourteenth_label, 17);
    sViewsWithIds.put(R.id.fifteenth_label, 18);
    sViewsWithIds.put(R.id.sixteenth_label, 19);
    sViewsWithIds.put(R.id.seventeenth_label, 20);
    sViewsWithIds.put(R.id.eighteenth_label, 21);
    sViewsWithIds.put(R.id.nineteenth_label, 22);
    sViewsWithIds.put(R.id.twentieth_label, 23);
    sViewsWithIds.put(R.id.twenty_first_label, 24);
    sViewsWithIds.put(R.id.twenty_second_label, 25);
    sViewsWithIds.put(R.id.twenty_third_label, 26);
    sViewsWithIds.put(R.id.twenty_fourth_label, 27);
    sViewsWithIds.put(R.id.twenty_fifth_label, 28);
    sViewsWithIds.put(R.id.twenty_sixth_label, 29);
    // detail_layout at slot 30 is another RelativeLayout in the middle of the run of TextViews.
    sViewsWithIds.put(R.id.detail_layout, 30);
    sViewsWithIds.put(R.id.twenty_seventh_label, 31);
    sViewsWithIds.put(R.id.twenty_eighth_label, 32);
    sViewsWithIds.put(R.id.twenty_ninth_label, 33);
    sViewsWithIds.put(R.id.thirtieth_label, 34);
    sViewsWithIds.put(R.id.thirty_first_label, 35);
    sViewsWithIds.put(R.id.thirty_second_label, 36);
    sViewsWithIds.put(R.id.extra_label_a, 37);
    sViewsWithIds.put(R.id.extra_label_b, 38);
    sViewsWithIds.put(R.id.extra_label_c, 39);
    sViewsWithIds.put(R.id.extra_label_d, 40);
    sViewsWithIds.put(R.id.extra_label_e, 41);
    // Slot 42 is the last, so the walk below needs 43 entries, counting slot 0 for the root.
    sViewsWithIds.put(R.id.extra_label_f, 42);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starting at -1 sets all 64 bits, so a binding is pending before invalidateAll narrows the flag
   * to 1.
   */
  private long mDirtyFlags = -1;

  public StockMoreDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An id listed here but missing from the layout leaves a null slot, which passes through its
    // cast and ends as a null field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  private StockMoreDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the slot numbers one to one; the 0 tells the parent that no
    // observable fields are tracked, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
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
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Wipes the root's marker tag once the walk is done with it.
    this.mboundView0.setTag(null);
    // Registers this binding on the root so it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Narrows the flag to bit 1 inside the lock; requestRebind is called outside it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables declared, any id and value are accepted and dropped, and true comes back.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since no expression feeds any view.
      mDirtyFlags = 0;
    }
  }
}
