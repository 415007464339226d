/*
 * Turns an inflated header into typed fields: nine LinearLayouts, seven ImageViews, two TextViews,
 * a RecyclerView and a SmartRefreshLayout, each located by id in one walk of the view tree. The
 * private constructor casts the 21-slot array into the superclass, clears the root's tag, stores
 * itself on the root and requests a rebind. No values are bound, so the other methods only set,
 * test or clear one dirty bit under the object's lock.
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
 * Binds R.layout.newrv_header: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * NewRvHeaderBinding.
 */
public class NewRvHeaderBindingImpl extends NewRvHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.more_text, 2);
    sViewsWithIds.put(R.id.footer_layout, 3);
    // The item ids are numbered in alphabetical order of their names, not one to seven: item_five
    // is slot 4 and item_one is slot 6. The image ids at 14 to 20 follow the same order, and the
    // constructor passes every view in slot order.
    sViewsWithIds.put(R.id.item_five, 4);
    sViewsWithIds.put(R.id.item_four, 5);
    sViewsWithIds.put(R.id.item_one, 6);
    sViewsWithIds.put(R.id.item_seven, 7);
    sViewsWithIds.put(R.id.item_six, 8);
    sViewsWithIds.put(R.id.item_three, 9);
    sViewsWithIds.put(R.id.title_text, 10);
    sViewsWithIds.put(R.id.item_two, 11);
    sViewsWithIds.put(R.id.recycler_view, 12);
    sViewsWithIds.put(R.id.refresh_layout, 13);
    sViewsWithIds.put(R.id.image_five, 14);
    sViewsWithIds.put(R.id.image_four, 15);
    sViewsWithIds.put(R.id.image_one, 16);
    sViewsWithIds.put(R.id.image_seven, 17);
    sViewsWithIds.put(R.id.image_six, 18);
    sViewsWithIds.put(R.id.image_three, 19);
    sViewsWithIds.put(R.id.image_two, 20);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public NewRvHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: the root plus twenty ids. The base class receives slots 1 to 20 in order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private NewRvHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0 and asks for a rebind; until the rebind runs, hasPendingBindings returns true.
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
    // Every variable id is accepted and the value is dropped, because the layout has no variables
    // to store.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Declines all field changes, so after executeBindings only invalidateAll can make this
    // binding dirty again.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
