/*
 * Turns an inflated pop_stockdetails tree into a binding. The public constructor has mapBindings
 * collect the root and twelve id-tagged views into a thirteen-slot array. The private constructor
 * casts each slot to LinearLayout, TextView or ImageView and passes them in order to
 * PopStockDetailsBinding. The layout holds no variables or observed fields, so mDirtyFlags is the
 * only state: invalidateAll sets it when it requests a rebind, and executeBindings clears it when
 * the rebind runs.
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
 * Binds R.layout.pop_stockdetails: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * PopStockDetailsBinding.
 */
public class PopStockDetailsBindingImpl extends PopStockDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.icon_image, 3);
    sViewsWithIds.put(R.id.lv_layout, 4);
    sViewsWithIds.put(R.id.row_two, 5);
    sViewsWithIds.put(R.id.arrow_image, 6);
    sViewsWithIds.put(R.id.row_three, 7);
    sViewsWithIds.put(R.id.value_text, 8);
    sViewsWithIds.put(R.id.rq_layout, 9);
    sViewsWithIds.put(R.id.rz_layout, 10);
    sViewsWithIds.put(R.id.level_text, 11);
    sViewsWithIds.put(R.id.footer_text, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets all 64 bits, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public PopStockDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is slot 0 for the root plus the twelve ids numbered 1 to 12 above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PopStockDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast throws ClassCastException if the view under that id has another type. For example,
    // slot 5 (row_two) must be a LinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false reports that no observed field changed, which fits the local field count of
    // 0 passed to the superclass.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
