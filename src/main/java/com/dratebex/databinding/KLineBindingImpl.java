/*
 * Binds a chart layout: a KLineView, an index container and nine text views, exposed through the
 * superclass, plus the root. mapBindings fills an eleven-slot array by the id table, and the
 * private constructor casts slots 1..10 in slot order. mDirtyFlags, under the instance lock,
 * records whether a rebind is pending. executeBindings only clears it.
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
 * Binds R.layout.f_kline: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * KLineBinding.
 */
public class KLineBindingImpl extends KLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1..10: k_line_view at 3 is cast to views.chart.KLineView, index_layout at 5 to
    // LinearLayout, and the other eight to TextView.
    sViewsWithIds.put(R.id.boll, 1);
    sViewsWithIds.put(R.id.bufuquan, 2);
    sViewsWithIds.put(R.id.k_line_view, 3);
    sViewsWithIds.put(R.id.cjl, 4);
    sViewsWithIds.put(R.id.index_layout, 5);
    sViewsWithIds.put(R.id.houfuquan, 6);
    sViewsWithIds.put(R.id.kdj, 7);
    sViewsWithIds.put(R.id.ma, 8);
    sViewsWithIds.put(R.id.qianfuquan, 9);
    sViewsWithIds.put(R.id.rsi, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public KLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven is the root plus the ten ids above; the count must grow with the table or a higher
    // slot falls outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private KLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (views.chart.KLineView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit, since nothing else is bound that could be marked dirty.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
