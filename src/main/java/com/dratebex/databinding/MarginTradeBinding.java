/*
 * Ties a view tree with a LinearLayout root to the nineteen views that IpoSubscribeBinding
 * receives. The views are found by id through mapBindings and passed up in that constructor's
 * parameter order. The binding has no variables and observes no fields, so after the constructor's
 * invalidateAll a rebind only sets the dirty flag back to 0, and hasPendingBindings then reports
 * false.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BaseBar;
import views.DinTextView;
import views.PingTextView;

public class MarginTradeBinding extends IpoSubscribeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 19 hold the id'd views and slot 0 holds the root, which is why mapBindings is
    // asked for 20 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.market, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.symbol, 4);
    sViewsWithIds.put(R.id.zgs, 5);
    sViewsWithIds.put(R.id.rgfs, 6);
    sViewsWithIds.put(R.id.tbts, 7);
    sViewsWithIds.put(R.id.rzbl_layout, 8);
    sViewsWithIds.put(R.id.rzbs, 9);
    sViewsWithIds.put(R.id.rgsl, 10);
    sViewsWithIds.put(R.id.rgze_icon, 11);
    sViewsWithIds.put(R.id.rgze, 12);
    sViewsWithIds.put(R.id.rgje, 13);
    sViewsWithIds.put(R.id.sxf, 14);
    sViewsWithIds.put(R.id.rzje_layout, 15);
    sViewsWithIds.put(R.id.rzje, 16);
    sViewsWithIds.put(R.id.xjye, 17);
    sViewsWithIds.put(R.id.submit, 18);
    sViewsWithIds.put(R.id.wxts, 19);
  }

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1;
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mRootLayout;

  public MarginTradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private MarginTradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: slot 6 (rgfs) is the fourth
    // argument, and slot 13 (rgje) comes before slot 10 (rgsl). A new id therefore needs both a
    // slot above and its own place in this list.
    super(bindingComponent, root, 0, (BaseBar) bindings[1], (PingTextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (DinTextView) bindings[13], (DinTextView) bindings[10], (DinTextView) bindings[12], (TextView) bindings[11], (FrameLayout) bindings[8], (DinTextView) bindings[9], (DinTextView) bindings[16], (FrameLayout) bindings[15], (TextView) bindings[18], (DinTextView) bindings[14], (DinTextView) bindings[4], (DinTextView) bindings[7], (TextView) bindings[19], (DinTextView) bindings[17], (TextView) bindings[5]);
    this.mRootLayout = (LinearLayout) bindings[0];
    // Removes the root's tag; setRootTag then records this binding on the root view so the binding
    // can be looked up from that view.
    this.mRootLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
