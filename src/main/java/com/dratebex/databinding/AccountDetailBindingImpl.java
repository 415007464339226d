/*
 * Hands the 22 id-mapped views of the account detail layout to the superclass fields and tracks
 * only whether a bindings pass is due. There are no variables or expressions, so a pass just
 * clears the flags. The public constructor maps the view tree once into a 23-slot array. The
 * private one passes slots 1 to 22 to the superclass in order, then tags the root and schedules
 * the first pass.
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
 * Binds R.layout.a_pager_account_detail: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * AccountDetailBinding.
 */
public class AccountDetailBindingImpl extends AccountDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id is mapped to the slot that mapBindings fills with that view. A slot number here must
    // match the index in its cast in the private constructor; changing only one side gives a field
    // the wrong view or throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_bar, 1);
    sViewsWithIds.put(R.id.day_profit_view, 2);
    sViewsWithIds.put(R.id.first_radio_button, 3);
    sViewsWithIds.put(R.id.radio_group, 4);
    sViewsWithIds.put(R.id.linear_layout, 5);
    sViewsWithIds.put(R.id.ring_view, 6);
    sViewsWithIds.put(R.id.smart_refresh_layout, 7);
    sViewsWithIds.put(R.id.second_radio_button, 8);
    sViewsWithIds.put(R.id.din_text_first, 9);
    sViewsWithIds.put(R.id.din_text_second, 10);
    sViewsWithIds.put(R.id.din_text_third, 11);
    sViewsWithIds.put(R.id.text_view, 12);
    sViewsWithIds.put(R.id.din_text_fourth, 13);
    sViewsWithIds.put(R.id.din_text_fifth, 14);
    sViewsWithIds.put(R.id.din_text_sixth, 15);
    sViewsWithIds.put(R.id.text_view_second, 16);
    sViewsWithIds.put(R.id.din_text_seventh, 17);
    sViewsWithIds.put(R.id.din_text_eighth, 18);
    sViewsWithIds.put(R.id.text_view_third, 19);
    sViewsWithIds.put(R.id.text_view_fourth, 20);
    sViewsWithIds.put(R.id.count_number_view, 21);
    sViewsWithIds.put(R.id.third_radio_button, 22);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 with every bit set, so hasPendingBindings reports work even before invalidateAll
   * narrows the flags to bit 0.
   */
  private long mDirtyFlags = -1;

  public AccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root at 0 plus the 22 mapped ids at 1 to 22.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private AccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (views.chart.DayProfitView) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (views.RingView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (views.DinTextView) bindings[9]
        , (views.DinTextView) bindings[10]
        , (views.DinTextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (views.DinTextView) bindings[13]
        , (views.DinTextView) bindings[14]
        , (views.DinTextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (views.DinTextView) bindings[17]
        , (views.DinTextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (views.CountNumberView) bindings[21]
        , (android.widget.RadioButton) bindings[22]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the plain tag that marked the root in the layout; the binding itself is attached to
    // the view by setRootTag next.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last because it requests a rebind, which needs every field above already set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this binding uses; any nonzero value means a pass is due.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and value and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so no observed object is registered and
    // no change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are reset; with no expressions there are no view properties to write.
      mDirtyFlags = 0;
    }
  }
}
